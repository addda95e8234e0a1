/*
 * Shows a face-to-face QR code and lets the user save it to the gallery. On start the view model
 * is asked for the code data, and `observerData` draws the background image and a QR bitmap with
 * the launcher icon as its logo. Each of the two buttons stores a target view in `view`: the whole
 * layout or just the code. It then requests storage permissions, and the permission callback
 * screenshots that stored view.
 */
package com.lornetix.ui.fragment.user

import android.Manifest
import android.graphics.BitmapFactory
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.imageloader.load
import com.lornetix.R
import com.lornetix.base.AppActivity
import com.lornetix.databinding.ActivityWelfareFaceCodeBinding
import com.lornetix.ext.initToolbar
import com.lornetix.util.ScreenShotUtils
import com.lornetix.viewmodel.RewardViewModel
import com.uuzuche.lib_zxing.activity.CodeUtils
import org.jetbrains.anko.dip

class WelfareFaceCodeActivity : AppActivity<ActivityWelfareFaceCodeBinding, RewardViewModel>() {
    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(this, "面对面扫码")
        val permissions: MutableList<String> = mutableListOf()
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Only starts the request; the result arrives through `faceToFaceInfo`, which is observed
        // in `observerData`.
        viewModel.faceToFace()
        binding.btnConfirm.notFastClick {
            // The target must be stored before launching, because the permission callback reads
            // the field only when it fires.
            view = binding.rlView
            locationPermissions.launch(permissions.toTypedArray())
        }
        binding.btnConfirm1.notFastClick {
            view = binding.ivCode
            locationPermissions.launch(permissions.toTypedArray())
        }
    }

    //获取图片及存储权限
    private val locationPermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, Boolean> ->
            // Handle Permission granted/rejected
            var readLocationPermission = false
            // Only the entries other than the write permission set the flag, so with the two keys
            // requested here the read grant decides: write denied but read granted still saves.
            for (it in permissions.entries) {
                // 以非写入权限（读取权限）的授权结果为准
                if (it.key != Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    readLocationPermission = it.value
                }
            }
            if (readLocationPermission) {
                getPhoto(view)
            } else {
                Toast.makeText(this, "请开启存储权限", Toast.LENGTH_SHORT).show()
            }
        }


    /**
     * Shared between the button handlers and the permission callback, and null until a button is
     * tapped.
     */
    var view: View? = null

    //将视图截图保存到相册
    private fun getPhoto(view: View?) {
        if (ScreenShotUtils.saveScreenshotFromView(view, this)) {
            Toast.makeText(this, "已保存到相册", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun observerData() {
        viewModel.faceToFaceInfo.observe(this) {
            parseState(it, {
                binding.ivBackground.load(it?.qrcodeBgimg)
                //自定义LOGO
                val mCustomBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                // The size is 200dp converted to pixels, e.g. 600×600 px at density 3.
                val qrBitmap = CodeUtils.createImage(
                    it?.qrcodeUrl, dip(200), dip(200),
                    mCustomBitmap
                )
                binding.ivCode.setImageBitmap(qrBitmap)
            }, {
                // The failure branch shows the error message carried by the state.
                Toast.makeText(this, it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }

}
