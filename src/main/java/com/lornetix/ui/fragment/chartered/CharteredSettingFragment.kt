/*
 * Lets a chartered-service driver choose driver labels, service labels and up to nine display
 * photos, then submits them through CharteredViewModel as a CharteredConfigParams. Label lists
 * come in through the fragment arguments, and the existing config then arrives through observed
 * LiveData, which preselects photos and labels and sets up the review banner according to
 * authStatus. Newly picked photos enter params.photos as local file paths, and uploadFile later
 * swaps each one for its uploaded URL. Submit is refused while any local path is still in that
 * list. params.photos has to stay index-aligned with the photo adapter's data, because removing a
 * photo deletes the same position from both.
 */
package com.lornetix.ui.fragment.chartered

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.net.toFile
import com.github.dhaval2404.imagepicker.ImagePicker
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentCharteredSettingBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.setSpacing
import com.lornetix.manager.ObsManager
import com.lornetix.model.CharteredDriverLabel
import com.lornetix.model.CharteredSerivceLabel
import com.lornetix.model.params.CharteredConfigParams
import com.lornetix.ui.adapter.CharteredAddPhotoAdapter
import com.lornetix.ui.adapter.CharteredDriverLabelAdapter
import com.lornetix.ui.adapter.CharteredLabelAdapter
import com.lornetix.ui.dialog.PhotoPicker
import com.lornetix.viewmodel.CharteredViewModel
import com.tencent.bugly.Bugly
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.dip

class CharteredSettingFragment : AppFragment<FragmentCharteredSettingBinding, CharteredViewModel>() {
    private val addPhotoAdapter by lazy { CharteredAddPhotoAdapter(ArrayList()) }

    //司机标签
    private val driverLabelAdapter by lazy { CharteredDriverLabelAdapter(ArrayList()) }

    //特色服务标签
    private val charteredLabelAdapter by lazy {
        CharteredLabelAdapter()
    }
    lateinit var footView: View
    var obsManager: ObsManager? = null
    /**
     * Every picked file is added here and none is ever removed; the submit check compares these
     * paths against params.photos to find uploads that have not finished.
     */
    private val photoFileList: MutableList<File> = mutableListOf()
    var driverLabel:List<CharteredDriverLabel>? = null
    private var serviceLabel:List<CharteredSerivceLabel>? = null
    val params = CharteredConfigParams()
    /**
     * Coroutines launched here start on the main thread, so uploadFile touches params.photos only
     * after returning from its IO block.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "设置")
        serviceLabel = arguments?.getParcelableArrayList("serviceLabel")
        featureServiceAdapter(serviceLabel)
        driverLabel = arguments?.getParcelableArrayList("driverLabel")
        driverLabelAdapter(driverLabel)
        addPhotoAdapter()
        // The details observer and onActivityResult append to this list through safe calls, so it
        // has to exist before details arrive or those appends silently do nothing.
        params.photos = ArrayList()
        viewModel.charterConfigDetailsInfo()
        viewModel.charterConfigSuccess()
        // The checks run in a fixed order: no photos, then a pending upload, then more than nine
        // photos; the first one that fails shows its toast and stops the submit.
        binding.btnSubmit.notFastClick {
            if (addPhotoAdapter.data.size==0) {
                Toast.makeText(requireActivity(), "请上传展示图片", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            // A picked file's path stays in params.photos until its upload replaces it with a URL.
            // For example, [url1, /cache/b.jpg] with b.jpg in photoFileList means one upload is
            // still running.
            if (photoFileList.any { params.photos?.contains(it.path) == true }) {
                Toast.makeText(requireActivity(), "图片上传中，请稍候", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (addPhotoAdapter.data.size>9) {
                Toast.makeText(requireActivity(), "展示图片不能超过9张", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            // Only checked labels are sent, by name, and labels whose name is null are dropped.
            params.driverLables = driverLabelAdapter.data.filter { it.isCheck }.mapNotNull { it.name }
            params.serviceLables = charteredLabelAdapter.data.filter { it.isCheck }.mapNotNull { it.name }
            viewModel.charterConfig(params)
        }
    }

    override fun observerData() {
        viewModel.charterConfigInfo.observe(this) {
            parseState(it, {
                Toast.makeText(requireActivity(), "提交成功", Toast.LENGTH_SHORT).show()
                navigateUp()
            }, { error ->
                Toast.makeText(requireActivity(), error.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.charterConfigDetailsInfo.observe(this) {
            parseState(it, { info ->
                if (info==null) return@parseState
               // Existing photo URLs are shown and also appended to params.photos, so they survive
               // a resubmit and line up with the adapter positions.
               addPhotoAdapter.setList(info.photos)
                info.photos?.forEach {
                    params.photos?.add(it)
                }
                // Each match flips isCheck instead of setting it, so the outcome depends on the
                // label's prior state; an unchecked label named once in driverLables ends up
                // checked.
                driverLabel?.forEach {label->
                    info.driverLables?.forEach {
                        if (label.name == it){
                            label.isCheck = !label.isCheck
                        }
                    }
                }
                driverLabelAdapter.setList(driverLabel)
                // Status 1 shows the in-review title, removes the add footer and the remove
                // buttons and hides submit; status 3 shows the rejection reason; any other value
                // leaves the form as it is.
                when (info.authStatus) {
                    1 -> {
                        binding.llExamine.visibility = View.VISIBLE
                        binding.tvExamineTitle.text = "审核中"
                        addPhotoAdapter.removeFooterView(footView)
                        addPhotoAdapter.hideBtnRemove()
                        binding.btnSubmit.visibility = View.GONE
                        charteredLabelAdapter.updateIsEnabled()
                        driverLabelAdapter.updateIsEnabled()
                    }
                    3 -> {
                        binding.llExamine.visibility = View.VISIBLE
                        binding.tvExamineTitle.text = "审核失败，请修改后重新提交"
                        binding.tvExamine.visibility = View.VISIBLE
                        binding.tvExamine.text = "原因：${info.authRemark}"
                    }
                }
                // Service labels are set to true outright rather than toggled, and a full refresh
                // follows because any number of rows may have changed.
                charteredLabelAdapter.data.forEach { labelInfo ->
                    info.serviceLables?.forEach {
                        if (labelInfo.name == it) {
                            labelInfo.isCheck = true
                        }
                    }
                }
                charteredLabelAdapter.notifyDataSetChanged()
            })
        }
        // Only the failure branch acts here: it reveals the review layout and writes the error
        // message as the reason.
        viewModel.charterConfigSuccessInfo.observe(this) {
            parseState(it, {
            }, {
                binding.llExamine.visibility = View.VISIBLE
                binding.tvExamine.text = "原因：${it.errorMsg}"
            })
        }
    }

    private fun addPhotoAdapter() {
        binding.rvPhoto.adapter = addPhotoAdapter
        footView =
            layoutInflater.inflate(R.layout.item_chartered_foot_add, null)
        // Both picker choices first request their permission and then start ImagePicker with
        // request code 0, compressing to about 1024 KB and capping the image at 1080x1080.
        footView.findViewById<RelativeLayout>(R.id.btn_add).setOnClickListener {
            val picker = PhotoPicker()
            picker.setOnCameraClickListener {
                requestPermission(arrayOf(Manifest.permission.CAMERA)) { all, grant ->
                    if (grant) {
                        ImagePicker.with(this)
                            .cameraOnly()
                            .compress(1024)
                            .maxResultSize(1080, 1080)
                            .start(0)
                    }
                }
            }
            picker.setOnGalleryClickListener {
                requestPermission(arrayOf(Manifest.permission.READ_MEDIA_IMAGES)) { all, grant ->
                    if (grant) {
                        ImagePicker.with(this)
                            .galleryOnly()
                            .compress(1024)
                            .maxResultSize(1080, 1080)
                            .start(0)
                    }
                }
            }
            picker.show(childFragmentManager)
        }
        addPhotoAdapter.addFooterView(footView)
        // Removing the same position from the adapter and from params.photos keeps the two
        // aligned; with nine photos, removing one leaves eight and shows the footer again.
        addPhotoAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_remove) {
                addPhotoAdapter.removeAt(position)
                params.photos?.removeAt(position)
            }
            footView.visibility = if (addPhotoAdapter.data.size < 9) View.VISIBLE else View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This branches on resultCode only, so a cancelled pick matches neither case and nothing
        // happens.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val fileUri = data!!.data
                // Recording the file lets the submit check see its path as pending until the
                // upload replaces it.
                photoFileList.add(fileUri!!.toFile())
                params.photos?.add(photoFileList.last().path)
                // The adapter shows the URI string at once, while params holds the file path until
                // uploadFile replaces it with the uploaded URL.
                addPhotoAdapter.addData(data.dataString!!)
                // The footer is hidden once the ninth photo is added, which stops further picks.
                footView.visibility = if (addPhotoAdapter.data.size < 9) View.VISIBLE else View.GONE
                uploadFile(data.data!!.toFile())
            }

            ImagePicker.RESULT_ERROR -> {
                val msgStr = ImagePicker.getError(data)
                Toast.makeText(requireActivity(), msgStr, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun driverLabelAdapter(info: List<CharteredDriverLabel>?) {
        binding.rvRemark.setSpacing(requireActivity().dip(10), requireActivity().dip(10))
        // With the change duration at zero, toggling a label redraws its row without the change
        // animation.
        binding.rvRemark.itemAnimator?.changeDuration = 0
        driverLabelAdapter.setList(info)
        binding.rvRemark.adapter = driverLabelAdapter
        // Selection lives in the label objects themselves, and submit reads it back through the
        // isCheck filter.
        driverLabelAdapter.setOnItemClickListener { _, _, position ->
            val data = driverLabelAdapter.data
            data[position].isCheck = !data[position].isCheck
            driverLabelAdapter.notifyItemChanged(position)
        }
    }

    private fun featureServiceAdapter(info: List<CharteredSerivceLabel>?) {
        charteredLabelAdapter.setList(info)
        // Service labels toggle through a child-view click, not a whole-item click as driver
        // labels do.
        charteredLabelAdapter.setOnItemChildClickListener { _, _, position ->
            val data = charteredLabelAdapter.data
            data[position].isCheck = !data[position].isCheck
            charteredLabelAdapter.notifyItemChanged(position)
        }
        binding.rvFeature.adapter = charteredLabelAdapter
    }
    /**
     * The upload runs on the IO dispatcher and the result is written back on the main thread, so
     * params.photos is only ever changed from the main thread.
     */
    private fun uploadFile(file: File): Job = uiScope.launch {
        // 保证 OBS manager 可用
        if (obsManager == null) {
            // The manager is created on the first upload and reused by every later one.
            obsManager = ObsManager(Bugly.applicationContext, lifecycle)
        }
        // 1. 生成 唯一文件资源名称
        val objectName = String.format(
            "%s-%s-%s",
            "ANDROID",
            "FEEDBACK",
            System.currentTimeMillis()
        ) + "." + file.extension
        // 2. 上传
        val objectResult = withContext(Dispatchers.IO) {
            obsManager!!.upload(objectName, file, ObsManager.NAME_IMAGE_PUBLIC)
        }
         // The URL replaces the file path entry once the upload finishes on the IO thread, so
         // params.photos keeps the order the images were picked and shown.
         val index = params.photos?.indexOf(file.path) ?: -1
         // If the photo was removed before its upload finished, its path is gone, indexOf returns
         // -1 and the URL is discarded.
         if (index >= 0) params.photos?.set(index, objectResult.objectUrl)
    }

}
