/*
 * Base for bottom sheets that share one frame layout, which supplies a title, a close button, a
 * confirm button and a placeholder stub that each subclass fills with its own layout.
 * onViewCreated inflates the subclass layout into the stub, passes it to initContentView, and then
 * sets the title and the buttons from the abstract hooks. onStart pins the window to the bottom of
 * the screen at full width with a transparent background.
 */
package com.lornetix.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import org.jetbrains.anko.sdk27.coroutines.onClick

abstract class BaseBottomDialog : AppCompatDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.base_bottom_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each cast throws if base_bottom_dialog lacks the id, because a null view cannot be cast.
        val stub = this.view?.findViewById<View>(R.id.placeHolder) as ViewStub
        val tvTitle = this.view?.findViewById<View>(R.id.tv_title) as TextView
        val button = this.view?.findViewById<View>(R.id.btn_close) as ImageButton
        btnConfirm = this.view?.findViewById<View>(R.id.btn_confirm) as TextView

        // The layout resource must be set before inflate(). The stub is replaced by the inflated
        // content, which is then handed to initContentView.
        stub.layoutResource = bindContentView()
        val view = stub.inflate()
        initContentView(view)

        tvTitle.text = getTitle()

        button.onClick {
            dismiss()
        }
        btnConfirm.notFastClick { onConfirmButtonClick() }
        btnConfirm.visibility = if (isShowConfirmButton()) View.VISIBLE else View.GONE
    }


    override fun onStart() {
        super.onStart()
        // The window spans the full display width in pixels, and its gravity keeps it on the
        // bottom edge.
        dialog!!.window!!.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            setWindowAnimations(R.style.AppTheme_BottomDialogAnimation)
            attributes = with(attributes) {
                gravity = Gravity.BOTTOM
                width = resources.displayMetrics.widthPixels
                this
            }
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, null)
    }


    abstract fun initContentView(view: View)

    @LayoutRes
    abstract fun bindContentView(): Int

    abstract fun isShowConfirmButton(): Boolean

    abstract fun getTitle(): CharSequence

    abstract fun onConfirmButtonClick()

    /**
     * Assigned only in onViewCreated, so calling setConfirmEnabled before the view exists throws.
     */
    lateinit var btnConfirm: TextView

    fun setConfirmEnabled(isEnable: Boolean) {
        btnConfirm.isEnabled = isEnable
    }

}
