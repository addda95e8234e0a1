/*
 * Shows one charter order: a refresh asks the view model for the order by the id from the
 * arguments, and each LiveData result goes through parseState to a handler object for success or
 * error. A photo picked under request code 101 or 102 is shown in the start or end image, uploaded
 * on the IO dispatcher, and its URL sent back with photo type 1 or 2.
 */
package com.lornetix.ui.fragment.chartered

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.net.toFile
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.github.dhaval2404.imagepicker.ImagePicker
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentCharteredOrderDetailsBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.manager.ObsManager
import com.lornetix.model.params.OrderMileagePhotoParams
import com.lornetix.viewmodel.CharteredViewModel
import com.tencent.bugly.Bugly
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CharteredOrderDetailsFragment : AppFragment<FragmentCharteredOrderDetailsBinding, CharteredViewModel>() {

    /**
     * Read once on first access; null when the arguments or the "orderId" key are absent.
     */
    val orderId: String? by lazy {
        arguments?.getString("orderId")
    }

    private var uiScope = CoroutineScope(Dispatchers.Main)

    var obsManager: ObsManager? = null
    /**
     * One params object shared by all uploads; each upload overwrites its three fields before
     * sending.
     */
    private val params = OrderMileagePhotoParams()


    var userPhone: String? = null


    override fun initialize() {

        binding.layoutToolbar.toolbar.initToolbar(
            activity = mActivity,
            titleStr = "订单详情",
        )

        binding.btnSafety.notFastClick {
            navi(R.id.safetyFragment)
        }
    }


    override fun needRefreshData() {
        viewModel.charterOrderInfo(orderId)
    }


    /**
     * Each observer uses this fragment as lifecycle owner, so updates stop once it is destroyed.
     */
    override fun observerData() {
        viewModel.charterOrderInfo.observe(this) {
            parseState(it, CharterOrderInfoObserver(this@CharteredOrderDetailsFragment))
        }
        viewModel.orderCallInfo.observe(this) {
            parseState(it, CustomerPhoneObserver(this), CustomerPhoneErrorObserver(this))
        }
        viewModel.charterArriveStartInfo.observe(this) {
            parseState(it, ObserverData3Refresh(this), ObserverData3Error(this))
        }
        viewModel.charterFinishedInfo.observe(this) {
            parseState(it, ObserverData4Refresh(this), ObserverData4Error(this))
        }
    }


    /**
     * Replaces the adapter on every call; attachToRoot false lets the FlowLayout add each tag view
     * itself.
     */
    fun changeAdapter(commentList: MutableList<String>) {
        binding.rvComment.adapter = object : TagAdapter<String?>(commentList) {
            override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                val view = layoutInflater.inflate(
                    R.layout.item_evaluate_reason,
                    binding.rvComment,
                    false
                ) as TextView
                view.text = s
                return view
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Code 101 is the start photo, uploaded as type 1; 102 below is the end photo,
                    // type 2.
                    101 -> {
                        binding.ivStartPhoto.setPadding(0, 0, 0, 0)
                        binding.ivStartPhoto.isVisible = true
                        binding.ivStartPhoto.setImageURI(data?.data)
                        // The !! throws if no URI came back, and toFile throws unless the URI has
                        // the file scheme.
                        uploadFile(data?.data!!.toFile(), 1)
                    }

                    102 -> {
                        binding.ivEndPhoto.setPadding(0, 0, 0, 0)
                        binding.ivEndPhoto.isVisible = true
                        binding.ivEndPhoto.setImageURI(data?.data)
                        uploadFile(data?.data!!.toFile(), 2)
                    }
                }
            }

            // Picker failures show the picker's error text; a cancelled pick matches neither
            // branch and does nothing.
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(requireActivity(), ImagePicker.getError(data), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }


    private fun uploadFile(file: File, type: Int) = uiScope.launch {
        // The manager is built only on the first upload and kept for later ones.
        obsManager ?: ObsManager(Bugly.applicationContext, lifecycle).run { obsManager = this }
        // For a file photo.jpg this gives ANDROID-FEEDBACK-<current millis>.jpg.
        val name: String = "ANDROID-FEEDBACK-${System.currentTimeMillis()}.${file.extension}"
        // The upload runs on the IO dispatcher and the coroutine resumes on the main thread with
        // its result.
        val result = withContext(Dispatchers.IO) { uploadResult(this@CharteredOrderDetailsFragment, name, file) }
        params.orderId = orderId
        params.photoType = type
        params.photoUrl = result.objectUrl
        viewModel.charterMileagePhoto(params)
        // The upload outcome is handled by UploadStateHandler, tied to this fragment's lifecycle.
        viewModel.charterMileagePhoto.observe(
            this@CharteredOrderDetailsFragment,
            Observer(UploadStateHandler(this@CharteredOrderDetailsFragment))
        )
    }


}
