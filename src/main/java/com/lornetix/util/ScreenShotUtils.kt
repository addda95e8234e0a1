/*
 * Renders a view into an ARGB_8888 bitmap and writes it as a PNG into a new MediaStore image row,
 * returning whether the write succeeded.
 */
package com.lornetix.util

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View

/**
 * 截图保存到相册
 */
object ScreenShotUtils {

    /**
     * Draws the view into a bitmap and inserts it as a PNG into the gallery; false when the view
     * is missing or not laid out, or the gallery refuses it.
     */
    fun saveScreenshotFromView(view: View?, activity: Activity): Boolean {
        // A view that has not been laid out has zero size, and createBitmap throws on a zero width
        // or height, so it returns early.
        if (view == null || view.width <= 0 || view.height <= 0) return false
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val values = ContentValues().apply {
            // The current time in milliseconds keeps display names apart from one call to the
            // next.
            put(MediaStore.Images.Media.DISPLAY_NAME, "screenshot_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = activity.contentResolver
        // A null uri from insert means no row was created, and the call returns false.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return try {
            // A null stream gives false; otherwise the result is compress's own success flag. The
            // quality of 100 has no effect because PNG is lossless.
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            // Runs on every path after insert, whether the write succeeds, fails or throws.
            bitmap.recycle()
        }
    }
}
