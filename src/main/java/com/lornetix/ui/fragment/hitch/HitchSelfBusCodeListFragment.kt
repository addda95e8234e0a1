/*
 * Lets the user pick one unfinished hitched order and opens the bus code screen for it. initialize
 * binds the adapter, asks the view model for unfinished orders and wires the confirm button, while
 * observerData fills the list when that result arrives. A row tap sets driverOrderId and select,
 * which the confirm button then reads.
 */
package com.lornetix.ui.fragment.hitch

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchBuscodeListBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ui.adapter.HitchSelfNewOrderAdapter
import com.lornetix.viewmodel.HitchViewModel

class HitchSelfBusCodeListFragment :
    AppFragment<FragmentHitchBuscodeListBinding, HitchViewModel>() {
    var driverOrderId: String? = null
    var select = false

    private val selfNewOrderAdapter by lazy {
        HitchSelfNewOrderAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                for (bean in data) {
                    bean.isChecked = false
                }
                data[position].isChecked = true
                select = true
                binding.btnConfirm.isEnabled = true
                driverOrderId = data[position].id
                notifyDataSetChanged()
            }
        }
    }

    override fun initialize() {
        //设置标题
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "乘车码")

        binding.rvNewOrder.adapter = selfNewOrderAdapter

        viewModel.unFinishHitchedOrders()

        binding.btnConfirm.notFastClick {
            // select stays false until a row is tapped, so the toast shows instead of navigating
            // with a null driverOrderId.
            if(select){
                navi(this,R.id.hitchBusCodeFragment, bundleOf("driverOrderId" to driverOrderId))
            }else{
                Toast.makeText(requireActivity(),"请选择行程",Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun observerData() {
        viewModel.hitchUnFinishedInfo.observe(this) {
            parseState(it,{list->
                if(list != null && list.size > 0){
                    binding.tvInfo.visibility = View.GONE
                    selfNewOrderAdapter.setList(list)
                }else{
                    binding.tvInfo.visibility = View.VISIBLE
                }
            })
        }
    }
}
