/*
 * Lists the user's cars, and each row's button either binds that car through the view model or
 * opens a web page to edit it. A toolbar button opens the same page to add a car. The list loads
 * in needRefreshData. After a successful bind the list is requested again, so the rows show the
 * new state.
 */
package com.lornetix.ui.fragment.user

import android.widget.TextView
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentCarManageBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.adapter.CarManageAdapter
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel

/**
 * Description:车辆管理
 */
class CarManageFragment : AppFragment<FragmentCarManageBinding, MainViewModel>() {

    /**
     * Lazy, so the adapter and its click listener are created on first use in initialize.
     */
    private val carListAdapter by lazy {
        CarManageAdapter().apply {
            setOnItemChildClickListener { adapter, _, position ->
                val textView = adapter.getViewByPosition(position, R.id.btn_click) as TextView
                // The action is chosen from the button's current label: "出车" binds the car by its
                // id, and any other label opens the edit page for that car.
                if (textView.text.toString() == "出车") {
                    viewModel.carBinding(data[position].carId.toString())
                } else {
                    // The car id and the cached access token go into the page address.
                    BrowserActivity.open(mActivity, "https://web.fleet.example/#/pages/join/addcar?tenantId=50&carId=${data[position].carId}&accessToken=${Caches.accessToken}", "修改车辆")
                }
            }
        }
    }

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "车辆管理")
        binding.rvCarList.adapter = carListAdapter

        binding.btnAdd.notFastClick {
            BrowserActivity.open(mActivity, "https://web.fleet.example/#/pages/join/addcar?tenantId=50&accessToken=${Caches.accessToken}", "新增车辆")
        }
    }

    /**
     * The list loads here rather than in initialize.
     */
    override fun needRefreshData() {
        viewModel.carList()
    }

    override fun observerData() {
        viewModel.carListInfo.observe(this) {
            parseState(it, {
                carListAdapter.setList(it)
            })
        }

        viewModel.carBindingInfo.observe(this) {
            parseState(it, {
                // A successful bind triggers a reload instead of changing the row in place.
                viewModel.carList()
            })
        }
    }
}
