/*
 * Builds a form for adding a by-day charter product, prefilled from a ProductInfo argument when
 * one is passed. The day count and latest booking time are picked in dialogs. The confirm button
 * checks the fields, fills CreateProductParams and calls charterInsertProduct. observerData reacts
 * to charterInsertProductState by going back on success or showing the error message.
 */
package com.lornetix.ui.fragment.chartered

import android.widget.Toast
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentCreateProductBinding
import com.lornetix.ext.formatMoney
import com.lornetix.ext.initToolbar
import com.lornetix.ext.inputDouble2
import com.lornetix.ext.toSubLast
import com.lornetix.model.ProductInfo
import com.lornetix.model.params.CreateProductParams
import com.lornetix.ui.dialog.ProductDayNumDialog
import com.lornetix.ui.dialog.ProductLatestTimeDialog
import com.lornetix.viewmodel.CharteredViewModel
import java.text.SimpleDateFormat

/**
 * @description 新增按天包车
 */
class CreateProductFragment:AppFragment<FragmentCreateProductBinding,CharteredViewModel>(){

    /**
     * Lazy, so arguments are read on first use in initialize; null when no "productInfo" was
     * passed, which leaves the form empty and productid null.
     */
    private val productInfo:ProductInfo?by lazy {
        arguments?.getParcelable("productInfo")
    }
    /**
     * One instance is reused on every submit, and its fields are overwritten each time.
     */
    private val params = CreateProductParams()
    private var productid:String ?=null
    /**
     * Holds the bare time text apart from tvTime, whose label wraps it in a sentence; the submit
     * handler parses this field, not the label.
     */
    var time :String ?=null
    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(
            mActivity,
            "新增按天包车"
        )

        productInfo?.let {product->
            binding.etTitle.setText(product.productTitle)
            binding.tvDay.setText("${product.days}天")
            binding.tvTime.setText("最晚${product.lastScheduledTime}可预定当天")
            time = product.lastScheduledTime
            binding.etPrice.setText(product.price.formatMoney())
            productid = product.productId
        }

        notFastClick(binding.tvDay){
            ProductDayNumDialog.newInstance {
                binding.tvDay.setText(it.title)
            }.show(childFragmentManager)
        }

        notFastClick(binding.tvTime){
            ProductLatestTimeDialog.newInstance {
                binding.tvTime.setText("最晚${it.title}可预定当天")
                time = it.title
            }.show(childFragmentManager)
        }

        binding.etPrice.inputDouble2()

        bindProgressButton(binding.btnConfirm)
        notFastClick(binding.btnConfirm){
            val title =binding.etTitle.text.toString()
            val day = binding.tvDay.text.toString()
            val time = binding.tvTime.text.toString()
            val price = binding.etPrice.text.toString()

            if(title.isEmpty()){
                Toast.makeText(requireActivity(),"请输入标题",Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if(day.isEmpty()){
                Toast.makeText(requireActivity(),"请输入天数",Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if(time.isEmpty()){
                Toast.makeText(requireActivity(),"请输入预约时间",Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if(price.isEmpty()){
                Toast.makeText(requireActivity(),"请输入金额",Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if(price.toDouble()==0.0){
                Toast.makeText(requireActivity(),"总价不能为0元",Toast.LENGTH_SHORT).show()
                return@notFastClick
            }

            binding.btnConfirm.textShowProgress()

            // Only the hour and minute are parsed, so the millis sent as lastScheduledTime are
            // measured from the format's default date at that clock time.
            val timeStr = SimpleDateFormat("HH:mm").parse(this@CreateProductFragment.time).time
            params.productType = 2
            params.productTitle = title
            params.price = price.toDouble()
            params.days = day.toSubLast().toDouble()
            params.lastScheduledTime = timeStr
            // Stays null unless the screen was opened with a product.
            params.productId = productid
            viewModel.charterInsertProduct(params)
        }


    }

    override fun observerData() {
        viewModel.charterInsertProductState.observe(this){
            parseState(it,
                {
                    navigateUp()
                    Toast.makeText(requireActivity(),"提交成功",Toast.LENGTH_SHORT).show()
                },{
                    Toast.makeText(requireActivity(),it.errorMsg,Toast.LENGTH_SHORT).show()
                }
            )
            // Runs after parseState on every emission, so the button progress stops whether the
            // request succeeded or failed.
            binding.btnConfirm.textHideProgress()
        }
    }
}
