/*
 * Activity base that builds its ViewBinding and ViewModel by reflection from its two type
 * arguments and wires the ViewModel's loading events to showLoading and dismissLoading. onCreate
 * fixes the order: the pre-content hook, setContentView, the ViewModel, initialize, the loading
 * observers, then observerData. Subclasses must extend it directly with concrete type arguments,
 * binding first and ViewModel second, because both are read from genericSuperclass.
 */
package com.teltedor.common.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.teltedor.common.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseVBVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    /**
     * Set in onCreate before initialize runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    lateinit var viewModel: VM

    /**
     * The default message applies only to direct calls, since the observer always passes the
     * posted text.
     */
    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any content view exists, so binding is not yet set.
        injectViewBefore()
        setContentView(injectViewBind())
        injectViewModel()
        // initialize sees both binding and viewModel set, but the loading observers are not yet
        // registered.
        initialize()
        registerUiChange()
        observerData()
    }

    /**
     * 在setContentView之前调用
     */
    open fun injectViewBefore() {}

    private fun injectViewBind(): View {
        // The cast fails with ClassCastException when the direct superclass is not parameterized,
        // e.g. for a subclass of a subclass.
        val type = javaClass.genericSuperclass as ParameterizedType //拿到泛型参数
        // Index 0 is the ViewBinding type; its generated static inflate(LayoutInflater) is called.
        val vbClazz = type.actualTypeArguments[0] as Class<VB>
        // Calls the binding class's static inflate(LayoutInflater), which builds the views without
        // a parent.
        binding = vbClazz.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        return binding.root
    }

    private fun injectViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // Index 1 is the ViewModel type, scoped to this activity.
            val mClass = type.actualTypeArguments[1] as Class<VM>
            // The provider uses this activity's ViewModelStore, so the same instance comes back
            // after a configuration change.
            viewModel = ViewModelProvider(this)[mClass]
        }
    }

    /**
     * Must run after injectViewModel, because it reads viewModel.
     */
    private fun registerUiChange() {
        //显示弹窗
        viewModel.loadingChange.showDialog.observeInActivity(this, Observer {
            // The posted string becomes the loading message.
            showLoading(it)
        })
        //关闭弹窗
        viewModel.loadingChange.dismissDialog.observeInActivity(this, Observer {
            dismissLoading()
        })
    }

    /**
     * 初始化
     */
    abstract fun initialize()

    /**
     * observerdata
     */
    open fun observerData() {}
}
