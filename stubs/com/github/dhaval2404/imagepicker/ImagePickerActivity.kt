// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker, com.github.dhaval2404.imagepicker): the activity
// that asks the system camera or gallery for a picture, scales and compresses it into a file of the app and
// returns that file's Uri; an error returns RESULT_ERROR with a message, a cancel RESULT_CANCELED.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImagePickerActivity : Activity() {

    private val provider by lazy {
        ImagePicker.ImageProvider.valueOf(
            intent.getStringExtra(ImagePicker.EXTRA_IMAGE_PROVIDER) ?: ImagePicker.ImageProvider.GALLERY.name
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val request = if (provider == ImagePicker.ImageProvider.CAMERA) {
            // No output file is passed, so the camera returns only the small thumbnail bitmap in
            // the "data" extra, where the library has the camera write a full-size image to a
            // file.
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        } else {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        }
        try {
            startActivityForResult(request, REQUEST_PICK)
        } catch (e: ActivityNotFoundException) {
            setError(if (provider == ImagePicker.ImageProvider.CAMERA) "Camera not found" else "Gallery not found")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK) return
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val bitmap = try {
            readPicture(data)
        } catch (e: Exception) {
            null
        }
        if (bitmap == null) {
            setError("Failed to read the picked image")
            return
        }
        val file = try {
            compress(bitmap)
        } catch (e: Exception) {
            setError("Failed to compress image")
            return
        }
        setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)).putExtra(ImagePicker.EXTRA_FILE_PATH, file.absolutePath))
        finish()
    }

    /** The camera answers with its shot in the "data" extra, the gallery with a content Uri. */
    @Suppress("DEPRECATION")
    private fun readPicture(data: Intent?): Bitmap? {
        (data?.extras?.get("data") as? Bitmap)?.let { return it }
        val uri = data?.data ?: return null
        return contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }

    private fun compress(source: Bitmap): File {
        val maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0)
        val maxSize = intent.getLongExtra(ImagePicker.EXTRA_IMAGE_MAX_SIZE, 0L)
        var bitmap = source
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.width > maxWidth || bitmap.height > maxHeight)) {
            val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
            bitmap = Bitmap.createScaledBitmap(
                bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true
            )
        }
        val dir = getExternalFilesDir(Environment.DIRECTORY_DCIM) ?: File(cacheDir, "image_picker")
        dir.mkdirs()
        val file = File(dir, "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date()) + ".jpg")
        var quality = 100
        do {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            quality -= 10
        } while (maxSize > 0 && file.length() > maxSize && quality > 0)
        return file
    }

    private fun setError(message: String) {
        setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, message))
        finish()
    }

    companion object {
        private const val REQUEST_PICK = 4281
    }
}
