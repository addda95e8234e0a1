/*
 * Lets the user create or edit an hourly charter product. An optional ProductInfo argument fills
 * in the price and intercity switch and sets productId for editing. Confirm checks the price,
 * fills the shared params, shows progress on the button and calls the view model. observerData
 * then navigates back on success or shows the error message.
 */
package com.lornetix.ui.fragment.chartered

import android.widget.Toast
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentCharteredHourBinding
import com.lornetix.ext.formatMoney
import com.lornetix.ext.initToolbar
import com.lornetix.ext.inputDouble2
import com.lornetix.model.ProductInfo
import com.lornetix.model.params.CreateProductParams
import com.lornetix.viewmodel.CharteredViewModel

/**
 * 包车小时
 */
class CharteredHourFragment :
    AppFragment<FragmentCharteredHourBinding, CharteredViewModel>() {

    /**
     * Read lazily on first use; null when no "productInfo" argument is passed, which means a new
     * product is being created.
     */
    private val productInfo by lazy { arguments?.getParcelable<ProductInfo>("productInfo") }

    /**
     * One instance is reused for every submission, so productId keeps the value set for editing.
     */
    private val params = CreateProductParams()

    override fun initialize() {

        binding.layoutToolbar.toolbar.initToolbar(mActivity, "小时包车")

        binding.etPrice.inputDouble2()

        //传入有值,填充数据,进入编辑模式 productInfo!=null
        productInfo?.apply {
            binding.etPrice.setText(price.formatMoney())
            binding.switchIntercity.setOpened(crossCityStatus == 1)//是否跨程 1:开启,2:关闭
            params.productId = this.productId
        }

        bindProgressButton(binding.btnConfirm)
        binding.btnConfirm.notFastClick {
            binding.etPrice.text.toString().apply {
                if (isEmpty()) {
                    Toast.makeText(requireActivity(), "请输入金额", Toast.LENGTH_SHORT).show()
                    return@notFastClick
                }
                // For example, "0.00" parses to 0.0 and is rejected here.
                if (this.toDouble() == 0.0) {
                    Toast.makeText(requireActivity(), "单价不能为0元", Toast.LENGTH_SHORT).show()
                    return@notFastClick
                }

                binding.btnConfirm.textShowProgress()
                params.productType = 1//1 -小时
                params.price = this.toDouble()
                // Uses the same coding as the prefill: 1 when the switch is on, 2 when it is off.
                params.crossCityStatus = if (binding.switchIntercity.isOpened) 1 else 2//是否跨程 1:开启,2:关闭

                viewModel.charterInsertProduct(params)
            }
        }
    }

    override fun observerData() {

        viewModel.charterInsertProductState.observe(this) { resultState ->
            parseState(resultState, {
                //提交成功
                this.navigateUp()
                Toast.makeText(requireActivity(), "提交成功", Toast.LENGTH_SHORT).show()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            // Runs after both the success and the error branch, so the button always leaves its
            // progress state.
            binding.btnConfirm.textHideProgress()
        }
    }
}
