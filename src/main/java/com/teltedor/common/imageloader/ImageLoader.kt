/*
 * Adds load overloads to ImageView that each start a Glide request from a resource id, Bitmap,
 * Drawable, Uri, File or String and put the result into the view. Every overload applies the same
 * two optional settings, a circular crop and a placeholder resource, before into is called.
 */
package com.teltedor.common.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import java.io.File

/**
 * 功能描述：图片加载
 */

/**
 * Resource加载图片
 */
fun ImageView.load(
    @DrawableRes resId: Int?,
    isCircle: Boolean = false,
    @DrawableRes placeholder: Int? = null
) {
    // with(this) binds the request to the view, so Glide follows the lifecycle of the view's host
    // when it pauses or clears the load.
    GlideApp.with(this)
        .load(resId)
        .apply {
            // The circular crop is added only when isCircle is true.
            if (isCircle) circleCrop()
            // With a null placeholder the call is skipped and no placeholder is set.
            placeholder?.let { placeholder(it) }
        }
        .into(this)
}

/**
 * Bitmap加载图片
 */
fun ImageView.load(
    bitmap: Bitmap?,
    isCircle: Boolean = false,
    @DrawableRes placeholder: Int? = null
) {
    // Each overload repeats this chain, so a change to the options must be made in all six to keep
    // them alike.
    GlideApp.with(this)
        .load(bitmap)
        .apply {
            if (isCircle) circleCrop()
            placeholder?.let { placeholder(it) }
        }
        .into(this)
}

/**
 * drawable加载图片
 */
fun ImageView.load(
    drawable: Drawable?,
    isCircle: Boolean = false,
    @DrawableRes placeholder: Int? = null
) {
    GlideApp.with(this)
        .load(drawable)
        .apply {
            if (isCircle) circleCrop()
            placeholder?.let { placeholder(it) }
        }
        .into(this)
}

/**
 * Uri加载图片
 */
fun ImageView.load(
    uri: Uri?,
    isCircle: Boolean = false,
    @DrawableRes placeholder: Int? = null
) {
    GlideApp.with(this)
        .load(uri)
        .apply {
            if (isCircle) circleCrop()
            placeholder?.let { placeholder(it) }
        }
        .into(this)
}

/**
 * File加载图片
 */
fun ImageView.load(
    file: File?,
    isCircle: Boolean = false,
    @DrawableRes placeholder: Int? = null
) {
    GlideApp.with(this)
        .load(file)
        .apply {
            if (isCircle) circleCrop()
            placeholder?.let { placeholder(it) }
        }
        .into(this)
}

/**
 * String加载图片
 */
fun ImageView.load(
    string: String?,
    isCircle: Boolean = false,
    @DrawableRes placeholder: Int? = null
) {
    GlideApp.with(this)
        .load(string)
        .apply {
            if (isCircle) circleCrop()
            placeholder?.let { placeholder(it) }
        }
        .into(this)
}
