/*
 * Exposes this package's TextView drawable extension functions as static methods for Java callers.
 * Each method only forwards to its aliased extension. The two hideDrawable overloads differ only
 * in taking the new text as a string or as a string resource id.
 */
package com.teltedor.common.widget.progress

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.StringRes
import com.teltedor.common.widget.progress.hideDrawable as hideDrawableExt
import com.teltedor.common.widget.progress.isDrawableActive as isDrawableActiveExt
import com.teltedor.common.widget.progress.showDrawable as showDrawableExt

class DrawableButtonUtils {

    companion object {

        @JvmStatic
        fun showDrawable(view: TextView, drawable: Drawable, params: DrawableParams) =
            view.showDrawableExt(drawable, params)

        @JvmStatic
        fun isDrawableActive(textView: TextView): Boolean = textView.isDrawableActiveExt()

        @JvmStatic
        fun hideDrawable(view: TextView, newText: String?) = view.hideDrawableExt(newText)

        @JvmStatic
        fun hideDrawable(view: TextView, @StringRes newTextRes: Int) =
            view.hideDrawableExt(newTextRes)
    }

}
