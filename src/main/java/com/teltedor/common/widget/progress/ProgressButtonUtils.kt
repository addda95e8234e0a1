/*
 * Exposes this package's TextView progress extension functions as static methods for Java callers.
 * Each method only forwards to the aliased extension. The hideProgress overloads take the new text
 * either as a string or as a string resource id.
 */
package com.teltedor.common.widget.progress

import android.widget.TextView
import androidx.annotation.StringRes
import com.teltedor.common.widget.progress.hideProgress as hideProgressExt
import com.teltedor.common.widget.progress.isProgressActive as isProgressActiveExt
import com.teltedor.common.widget.progress.showProgress as showProgressExt

class ProgressButtonUtils {


    companion object {
        @JvmStatic
        fun showProgress(textView: TextView, progressParams: ProgressParams) =
            textView.showProgressExt(progressParams)

        @JvmStatic
        fun isProgressActive(textView: TextView): Boolean = textView.isProgressActiveExt()

        @JvmStatic
        fun hideProgress(textView: TextView, newText: String?) = textView.hideProgressExt(newText)

        @JvmStatic
        fun hideProgress(textView: TextView, @StringRes newTextRes: Int) =
            textView.hideProgressExt(newTextRes)

    }


}
