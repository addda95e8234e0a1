/*
 * Base for dialog fragments whose view binding is built by reflection from the subclass's type
 * argument. onCreateView inflates that binding and returns its root. onViewCreated then hands
 * control to the subclass through initialize. onStart applies the window settings returned by the
 * overridable gravity, size, animation and dim methods, so the binding is usable from initialize
 * onwards.
 */
package com.teltedor.common.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 功能描述：弹窗基类，binding由泛型参数生成，窗口位置、宽高、动画和背景暗度由子类给出
 */
abstract class BaseDialogFragment<VB : ViewBinding> : AppCompatDialogFragment() {

    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The runtime class must directly extend BaseDialogFragment with a concrete binding type,
        // because only then is the generic superclass a ParameterizedType whose first argument is
        // the binding class.
        val type = javaClass.genericSuperclass as ParameterizedType
        val vbClazz = type.actualTypeArguments[0] as Class<VB>
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean); passing false
        // leaves attaching the root to the fragment machinery.
        binding = vbClazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * 初始化，此时dialog已创建
     */
    abstract fun initialize()

    open fun gravity(): Int = Gravity.CENTER

    open fun dialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    open fun dialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * 窗口动画样式，0为默认动画
     */
    open fun dialogAnimationRes(): Int = 0

    open fun dimAmount(): Float = 0.5f

    override fun onStart() {
        super.onStart()
        // Window attributes are applied in onStart because the dialog window exists only by then.
        dialog?.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            if (dialogAnimationRes() != 0) setWindowAnimations(dialogAnimationRes())
            attributes = attributes.also {
                it.gravity = gravity()
                it.width = dialogWidth()
                it.height = dialogHeight()
                it.dimAmount = dimAmount()
            }
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, null)
    }
}
