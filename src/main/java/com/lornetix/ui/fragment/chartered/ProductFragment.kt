/*
 * Shows the charter product list and lets the user create, hide, edit, reprice or delete products.
 * needRefreshData asks the view model for the list, and the charterProductListInfo observer passes
 * a successful result to getProductList, which builds or refills the adapter. Item buttons call
 * view model mutations. Each mutation's observer reloads the list on success, so the screen
 * re-renders through the same path; any failure shows its errorMsg in a toast.
 */
package com.lornetix.ui.fragment.chartered

import android.widget.Toast
import androidx.core.os.bundleOf
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentProductBinding
import com.lornetix.ext.initMenuToolbar
import com.lornetix.ext.navi
import com.lornetix.model.ProductInfo
import com.lornetix.model.params.ChangePrice
import com.lornetix.ui.adapter.ProductListAdapter
import com.lornetix.ui.dialog.CharteredChangePriceDialog
import com.lornetix.ui.dialog.CreateProductDialog
import com.lornetix.viewmodel.CharteredViewModel
import unnamed.alertDialog

class ProductFragment : AppFragment<FragmentProductBinding, CharteredViewModel>() {
    private var productListAdapter: ProductListAdapter? = null
    override fun initialize() {
        binding.layoutToolbar.toolbar.run {
            initMenuToolbar(mActivity, "包车套餐", "", onMenu = {})
        }

        // The dialog's day and hour choices open the same two destinations that btn_update picks
        // between by productType.
        binding.btnCreateProduct.notFastClick {
            CreateProductDialog.newInstance().setOnDay {
                navi(R.id.createProductFragment)
            }.setOnHour {
                navi(R.id.charteredHourFragment)
            }.show(childFragmentManager)
        }

        // productListAdapter is still null here because it is only created once the first list
        // arrives; getProductList attaches it again at that point.
        binding.rvProduct.adapter = productListAdapter
    }

    override fun needRefreshData() {
        viewModel.charterProductList()
    }

    override fun observerData() {
        // On success this hands the loaded list to getProductList, which is the only place the
        // adapter is created or updated.
        viewModel.charterProductListInfo.observe(this) {
            parseState(it, {
                getProductList(it)
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        // A successful hide toggle re-requests the whole list rather than patching one row.
        viewModel.updateProductSwitchInfo.observe(this) {
            parseState(it, {
                viewModel.charterProductList()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.charterUpdateProductPriceInfo.observe(this) {
            parseState(it, {
                viewModel.charterProductList()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.deleteProductInfo.observe(this) {
            parseState(it, {
                Toast.makeText(requireActivity(), "删除成功", Toast.LENGTH_SHORT).show()
                viewModel.charterProductList()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }

    fun getProductList(info: List<ProductInfo>) {
        // The adapter and its click listener are created on the first list only; later lists go
        // through setList, so the listener is registered once.
        if (productListAdapter == null) {
            productListAdapter = ProductListAdapter(info.toMutableList()).apply {
                setOnItemChildClickListener { adapter, view, position ->
                    val info = data[position]
                    when (view.id) {
                        R.id.btn_hide -> {
                            viewModel.updateProductSwitch(info.productId)
                        }
                        R.id.btn_del -> {
                            deleteProduct(info.productId)
                        }
                        R.id.btn_update -> {
                            val bundle = bundleOf(
                                "productInfo" to info
                            )
                            // A productType of 1 opens the hour editor; every other value opens
                            // the day editor, both with the product in the bundle under
                            // "productInfo".
                            if (info.productType == 1) {
                                navi(R.id.charteredHourFragment, bundle)
                            } else
                                navi(R.id.createProductFragment, bundle)
                        }
                        R.id.btn_update_price -> {
                            CharteredChangePriceDialog.newInstance().onPositive {
                                viewModel.charterUpdateProductPrice(
                                    ChangePrice().apply {
                                        price = it.toDouble()
                                        // The productId is read from data[position] when the
                                        // dialog is confirmed, not when the button was clicked.
                                        productId = data[position].productId
                                    }
                                )
                            }.show(childFragmentManager)
                        }
                    }
                }
            }
        } else {
            productListAdapter?.run {
                setList(info)
            }
        }
        binding.rvProduct.adapter = productListAdapter
    }

    /**
     * Deletion runs only after the user confirms; the result comes back through the
     * deleteProductInfo observer, which reloads the list.
     */
    private fun deleteProduct(productId: String?) {
        alertDialog {
            setTitle("提示")
            setMessage("您是否要删除该产品?")
            setCancelText("取消")
            setConfirmText("确定")
            onCancel {
                dismiss()
            }
            onConfirm {
                dismiss()
                viewModel.deleteProduct(productId)
            }
        }.show(childFragmentManager)
    }
}
