/*
 * Shows the progress of one withdrawal, looked up by the integer id passed in the fragment
 * arguments. `initialize` routes both the toolbar back action and the system back button to
 * `walletFragment`. `needRefreshData` sends an asynchronous request, and its callback writes the
 * result straight into the views. The view model is not used here, and `observerData` has nothing
 * to do.
 */
package com.lornetix.ui.fragment.wallet

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentWalletDetailsBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.naviPopUpTo
import com.lornetix.model.WalletDetails
import com.lornetix.network.APP_SERVICE
import com.lornetix.network.ApiResponse
import com.lornetix.viewmodel.WalletViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletDetailsFragment : AppFragment<FragmentWalletDetailsBinding, WalletViewModel>() {

    /**
     * Read once, on first access. It is null when the fragment has no arguments bundle.
     */
    private val id by lazy { arguments?.getInt("id") }

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "提现进度") {
            naviPopUpTo(R.id.walletFragment)
        }
        // Passing the fragment as lifecycle owner keeps this callback active only while the
        // fragment is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            naviPopUpTo(R.id.walletFragment)
        }
    }


    override fun needRefreshData() {
        APP_SERVICE.withdrawAmount(id.toString())
            .enqueue(object : Callback<ApiResponse<WalletDetails>> {
                override fun onResponse(
                    call: Call<ApiResponse<WalletDetails>>,
                    response: Response<ApiResponse<WalletDetails>>
                ) {
                    // The response can arrive after the user has left the screen. Without this
                    // check, the binding calls below would touch a detached or destroyed view.
                    if (!isAdded || view == null) return
                    // A null or empty id in the payload counts as "no record", so the empty
                    // overlay covers the details.
                    binding.rlEmpty.visibility =
                        if (response.body()?.data?.id.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.tvName.text =
                        "提现到支付宝" + response.body()?.data?.accountName
                    binding.tvMoney.text =
                        response.body()?.data?.withdrawAmount.toString()
                    binding.tvNumber.text =
                        response.body()?.data?.id.toString()

                    // "3" shows the transfer times; "2" and "5" show the failure icon and reason
                    when (response.body()?.data?.auditStatus) {
                        "3" -> {
                            // Only the status "3" branch reveals the account row and fills the
                            // third timestamp. Any other status leaves both at their layout
                            // defaults.
                            binding.rlAccount.visibility = View.VISIBLE
                            binding.tvTime1.text = response.body()?.data?.createTime
                            binding.tvTime2.text = response.body()?.data?.submitTime
                            binding.tvTime3.text = response.body()?.data?.transferTime
                        }

                        "2", "5" -> {
                            binding.tvRemark.visibility = View.VISIBLE
                            val drawable1: Drawable =
                                resources.getDrawable(R.mipmap.ic_fail_orange)
                            // `setCompoundDrawables` draws nothing for a drawable without bounds,
                            // so the bounds are set to its intrinsic size first.
                            drawable1.setBounds(
                                0,
                                0,
                                drawable1.intrinsicWidth,
                                drawable1.intrinsicHeight
                            )
                            binding.tvProcess.setCompoundDrawables(null, null, drawable1, null)
                            binding.tvTime1.text = response.body()?.data?.createTime
                            binding.tvTime2.text = response.body()?.data?.submitTime
                            binding.tvRemark.text = "原因：${response.body()?.data?.remark}"
                        }
                    }
                }

                override fun onFailure(call: Call<ApiResponse<WalletDetails>>, t: Throwable) {
                    if (!isAdded) return
                    // When the throwable has a message, it is shown before the generic failure
                    // toast, so the user can see two toasts in a row.
                    t.message?.let {
                        Toast.makeText(
                            requireActivity(),
                            it,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    Toast.makeText(
                        requireActivity(),
                        "失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })

    }

    override fun observerData() {
    }
}
