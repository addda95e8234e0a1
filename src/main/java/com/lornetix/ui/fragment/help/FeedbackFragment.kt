/*
 * Collects a complaint form: it loads a two-level problem classification, lets the user pick a
 * category and then a sub-case, attaches up to nine photos that upload in the background, and
 * submits. Type list "1" is requested when an order id is present, otherwise "2". Its result fills
 * the top list, a top choice fills the bottom list, and a bottom choice sets bottomId. Picked
 * photos arrive in onActivityResult, are shown and uploaded, and each change rebuilds
 * params.pictureUrls from the shown photos. Submitting calls feedback, whose observer either
 * navigates to the result screen or shows the error.
 */
package com.lornetix.ui.fragment.help

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.github.dhaval2404.imagepicker.ImagePicker
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentFeedbackBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ext.stampToMonthDay
import com.lornetix.ext.toFile
import com.lornetix.manager.ObsManager
import com.lornetix.model.ProblemType
import com.lornetix.model.params.FeedbackParams
import com.lornetix.ui.adapter.CharteredAddPhotoAdapter
import com.lornetix.ui.adapter.ReportTagBottomAdapter
import com.lornetix.ui.adapter.ReportTagTopAdapter
import com.lornetix.ui.dialog.PhotoPicker
import com.lornetix.util.Caches
import com.lornetix.viewmodel.HelpViewModel
import com.tencent.bugly.Bugly
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackFragment : AppFragment<FragmentFeedbackBinding, HelpViewModel>() {

    private val back by lazy { arguments?.getString("back") }
    /**
     * Defaults to false when the fragment has no arguments; passed on unchanged to the result
     * screen.
     */
    private val more by lazy { arguments?.getBoolean("more") ?: false }

    /**
     * Null only without arguments; a missing key gives "", which hides the trip layout and
     * requests type list "2".
     */
    private val orderId by lazy { arguments?.getString("orderId", "") }
    private val startLocation by lazy { arguments?.getString("startLocation") }
    private val endLocation by lazy { arguments?.getString("endLocation") }
    private val businessId by lazy { arguments?.getString("businessId") }

    private val startPretime by lazy { arguments?.getLong("startPretime") }

    private val addPhotoAdapter by lazy { CharteredAddPhotoAdapter(mutableListOf()) }
    private lateinit var footView: View
    /**
     * Filled in stages: orderId in initialize, pictureUrls after each upload or removal, and the
     * remaining fields on confirm.
     */
    private val params = FeedbackParams()
    // The uploaded URL of each picked photo
    private val pictureUrls = mutableMapOf<String, String>()

    private var topAdapter: ReportTagTopAdapter? = null
    private var bottomAdapter: ReportTagBottomAdapter? = null
    /**
     * Id of the chosen sub-case; null means none is chosen, which blocks submission.
     */
    private var bottomId: String? = null

    /**
     * Uploads run in this main-thread scope and switch to IO only for the upload call, so the map
     * and params are touched on the main thread.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Created on the first upload and reused for later ones.
     */
    private var obsManager: ObsManager? = null

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "投诉反馈")

        binding.layoutTravel.isVisible = !orderId.isNullOrEmpty()

        if (isNotNullAndEmpty(orderId)) {
            viewModel.workOrderTypeList("1")
        } else {
            viewModel.workOrderTypeList("2")
        }
        // A non-numeric id such as "A12" becomes null rather than throwing.
        params.orderId = orderId?.toIntOrNull()
        binding.tvTime.text = stampToMonthDay(startPretime ?: 0L)
        binding.tvStart.text = startLocation
        binding.tvEnd.text = endLocation

        // Sets footView, which onActivityResult and the remove handler read, so it must run before
        // any photo result arrives.
        addPhotoAdapter()

        // Starts empty, so a feedback without photos sends an empty list.
        params.pictureUrls = mutableListOf()
        binding.etPhone.setText(Caches.userPhone)

        binding.btnSelectPicture.notFastClick {
        }

        // Binding comes first so that textShowProgress can draw on the button.
        bindProgressButton(binding.btnConfirm)
        binding.btnConfirm.notFastClick {
            val phone = binding.etPhone.text.toString()
            val feedback = binding.etFeedback.text.toString()
            // Checks run in order (sub-case, content, phone), and only the first failure is
            // reported.
            if (bottomId == null) {
                Toast.makeText(requireActivity(), "请选择问题分类和情况", Toast.LENGTH_SHORT).show()
            } else if (feedback.isEmpty()) {
                Toast.makeText(requireActivity(), "请输入您的反馈内容", Toast.LENGTH_SHORT).show()
            } else if (phone.isEmpty()) {
                Toast.makeText(requireActivity(), "请输入您的手机号", Toast.LENGTH_SHORT).show()
            } else {
                // The progress state stays until the feedbackInfo observer hides it, on success or
                // on error.
                binding.btnConfirm.textShowProgress()
                params.apply {
                    // cityCode is null while no location is known.
                    cityCode = appViewModel.myLocation?.adCode
                    createUserPhone = phone
                    workContent = feedback
                    orderTypeId = bottomId
                }
                // Sends only the photo URLs whose uploads have completed by this moment.
                viewModel.feedback(params)
            }
        }
    }

    private fun addPhotoAdapter() {
        binding.btnSelectPicture.adapter = addPhotoAdapter
        // The footer, inflated without a parent, acts as the add button after the photos.
        footView = layoutInflater.inflate(R.layout.item_chartered_foot_add, null)
        footView.findViewById<RelativeLayout>(R.id.btn_add).setOnClickListener {
            PhotoPicker().apply {
                setOnCameraClickListener {
                    // Permission is asked on each tap; if it is refused, nothing further happens.
                    requestPermission(arrayOf(Manifest.permission.CAMERA)) { _, granted ->
                        if (granted) {
                            ImagePicker.with(this@FeedbackFragment)
                                .cameraOnly()
                                .compress(1024)
                                .maxResultSize(1080, 1080)
                                .start(0)
                        }
                    }
                }
                setOnGalleryClickListener {
                    requestPermission(arrayOf(Manifest.permission.READ_MEDIA_IMAGES)) { _, granted ->
                        if (granted) {
                            ImagePicker.with(this@FeedbackFragment)
                                .galleryOnly()
                                .compress(1024)
                                .maxResultSize(1080, 1080)
                                .start(0)
                        }
                    }
                }
            }.show(childFragmentManager)
        }
        addPhotoAdapter.addFooterView(footView)

        // Runs for any child click, so the footer's visibility is recomputed even for views other
        // than remove.
        addPhotoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_remove) {
                addPhotoAdapter.removeAt(position)
                // Rebuilt from the photos still shown, so the removed photo's URL goes with it,
                // whether or not its upload has finished.
                params.pictureUrls = addPhotoAdapter.data.mapNotNull { pictureUrls[it] }.toMutableList()
            }
            // The add button is hidden once nine photos are chosen
            footView.visibility = if (addPhotoAdapter.data.size < 9) View.VISIBLE else View.GONE
        }
    }

    private fun topAdapterFun(info: MutableList<ProblemType>?) {
        // The first call builds the adapter and its listener, and later calls only swap the list.
        if (topAdapter == null) {
            topAdapter = ReportTagTopAdapter(info)
            topAdapter!!.setOnItemClickListener { adapter, view, position ->
                if (topAdapter!!.select(position) == -1) {
                    binding.llBottom.visibility = View.GONE
                } else {
                    // Cleared so that a sub-case picked under another category cannot be
                    // submitted.
                    bottomId = null
                    bottomAdapterFun(info?.get(position)?.nextList?.toMutableList())
                    binding.llBottom.visibility = View.VISIBLE
                }
                bottomAdapter?.select(-1)
            }
        } else {
            topAdapter!!.setList(info)
        }
        binding.rvTop.adapter = topAdapter
    }

    private fun bottomAdapterFun(info: MutableList<ProblemType.Next>?) {
        if (bottomAdapter == null) {
            bottomAdapter = ReportTagBottomAdapter(info)
            bottomAdapter!!.setOnItemClickListener { adapter, view, position ->
                bottomId = if (bottomAdapter!!.select(position) == -1) {
                    null
                } else {
                    bottomAdapter!!.data[position].id
                }
            }
        } else {
            bottomAdapter!!.setList(info)
        }
        binding.rvBottom.adapter = bottomAdapter
    }

    override fun observerData() {
        viewModel.workOrderTypeListInfo.observe(this) {
            // On success the received list fills the top adapter; on error its message is shown.
            parseState(it, { topAdapterFun(it?.toMutableList()) }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.feedbackInfo.observe(this) {
            parseState(it, {
                navi(R.id.feedbackResultFragment, bundleOf(
                    "back" to back,
                    "businessId" to businessId,
                    "more" to more
                ))
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            // Runs after both outcomes, so the button leaves its progress state either way.
            binding.btnConfirm.textHideProgress()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancel, falls through and does nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // The photo's dataString is both its entry in the adapter and its key in
                // pictureUrls.
                addPhotoAdapter.addData(data?.dataString!!)
                // With nine photos, 9 < 9 is false and the add footer is hidden.
                footView.visibility = if (addPhotoAdapter.data.size < 9) View.VISIBLE else View.GONE
                // The photo is added before the upload starts, so the rebuild at the end of the
                // upload can find it among the shown photos.
                uploadFile(data.data!!.toFile(requireContext()), data.dataString!!)
            }
            ImagePicker.RESULT_ERROR -> {
                val errorText = ImagePicker.getError(data)
                Toast.makeText(requireActivity(), errorText, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun uploadFile(file: File, photo: String): Job = uiScope.launch {
        if (obsManager == null) obsManager = ObsManager(
            Bugly.applicationContext, lifecycle
        )
        val type = "FEEDBACK"
        // Gives names such as "ANDROID-FEEDBACK-1700000000000.jpg", with the extension taken from
        // the picked file.
        val fileName = String.format(
            "%s-%s-%s",
            "ANDROID",
            type,
            System.currentTimeMillis()
        ) + "." + file.extension
        val uploadFile = withContext(Dispatchers.IO) {
            obsManager!!.upload(fileName, file, ObsManager.NAME_IMAGE_PUBLIC)
        }
        // The URL is kept under its photo when the upload returns; pictureUrls follows the order
        // of the photos still shown, whatever order the uploads finish in.
        pictureUrls[photo] = uploadFile.objectUrl
        // A photo removed before its upload finishes is no longer in the adapter, so mapNotNull
        // leaves out its URL even though it stays in the map.
        params.pictureUrls = addPhotoAdapter.data.mapNotNull { pictureUrls[it] }.toMutableList()
    }

}
