/*
 * Base fragment that builds its view binding and view model by reflection from the two type
 * arguments a subclass passes, then runs a fixed setup order. onCreateView inflates the binding
 * once and reuses the cached root. onViewCreated then creates the view model, calls initialize,
 * routes the view model's loading events to showLoading and dismissLoading, and calls
 * observerData. onResume styles the status bar, schedules the lazy load on the first visible
 * resume, and calls needRefreshData on every resume.
 */
package com.teltedor.common.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.delay
import com.teltedor.common.network.manager.NetState
import com.teltedor.common.network.manager.NetworkStateManager
import com.teltedor.common.permission.PermissionInterceptor
import java.lang.reflect.ParameterizedType

abstract class BaseVBVMFragment<VB: ViewBinding,VM: BaseViewModel>: Fragment() {

    lateinit var binding:VB
    lateinit var viewModel:VM
    var savedInstanceState: Bundle? = null
    lateinit var mActivity:AppCompatActivity

    /**
     * Each setup pass in onViewCreated resets this to true, and only the delayed lazy-load block
     * clears it, so it gates both lazyLoadData and network callbacks.
     */
    private var isFirst = true  // 是否首次显示
    var lastView: View? = null
    /**
     * When isNeedFragmentCreate is false, this is cleared after the first setup, so later views of
     * the same instance skip setup and keep the first binding and view model.
     */
    var isFragmentViewInit = true // fragment的视图是否还需要初始化

    //fragment是否每次都需要重新初始化
    open fun isNeedFragmentCreate():Boolean{
        return false
    }

    /**
     * 懒加载时间
     */
    open fun lazyLoadTime(): Long {
        return 300
    }

    abstract fun showLoading(message:String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reusing the first inflated view means a fragment returning from the back stack gets the
        // same view tree and its state instead of a fresh inflation.
        if (lastView == null) {
            lastView = injectViewBind(container)
        }
        return lastView
    }

    private fun injectViewBind(container: ViewGroup?):View{
        // Reads only the direct superclass's type arguments, so this cast works only when the
        // concrete fragment extends this class directly with concrete types; index 0 is the
        // binding class.
        val type = javaClass.genericSuperclass as ParameterizedType //拿到泛型参数
        val vbClazz = type.actualTypeArguments[0] as Class<VB> //拿到viewBinding Class
            // Calls the binding's static inflate(inflater, parent, attachToParent) with false, so
            // the container supplies layout params only and the fragment manager attaches the
            // view.
            binding =  vbClazz.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
        .invoke(null, layoutInflater, container, false) as VB
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if(isNeedFragmentCreate()){
            super.onViewCreated(view, savedInstanceState)
            isFirst = true
            this.savedInstanceState = savedInstanceState
            injectViewModel()
            initialize()
            registerUiChange()
            observerData()
        }else if(isFragmentViewInit){
            super.onViewCreated(view, savedInstanceState)
            isFirst = true
            this.savedInstanceState = savedInstanceState
            injectViewModel()
            initialize()
            registerUiChange()
            observerData()
            isFragmentViewInit = false
        }
    }


    private fun injectViewModel() {
        // ViewModelProvider选择生命周期所有者
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // Index 1 is the view model class, under the same direct-subclass requirement as the
            // binding.
            val mClass = type.actualTypeArguments[1] as Class<VM>
            // Scoping the provider to this fragment keeps one view model per fragment instance
            // across view recreation.
            viewModel = ViewModelProvider(this)[mClass]
        }
    }


    private fun registerUiChange() {
        //显示弹窗
        viewModel.loadingChange.showDialog.observeInFragment(this, Observer {
            showLoading(it)
        })

        //关闭弹窗
        viewModel.loadingChange.dismissDialog.observeInFragment(this, Observer {
            dismissLoading()
        })
    }

    /**
     * 初始化
     */
    abstract fun initialize()

    /**
     * 懒加载数据
     */
    abstract fun lazyLoadData()

    /**
     * The operation when network state changed
     */
    open fun onNetworkStateChanged(netState: NetState) {

    }

    /**
     * 需要刷新数据的业务
     */
    open fun needRefreshData() {

    }

    /**
     * observerdata
     */
    open fun observerData(){}

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false) // 第一个参数是被依赖的Fragment
            .statusBarDarkFont(true) // 状态栏字体是深色
            .init()
        onVisible()
        needRefreshData()
    }

    private fun onVisible() {
        // During onResume the lifecycle is still STARTED, so isFirst alone decides whether to
        // load; the block runs through delay with lazyLoadTime(), 300 by default.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            delay(lazyLoadTime()) {
                lazyLoadData()
                //监听网络状态改变
                NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(
                    this,
                    Observer {
                        //根据是否第一次请求数据
                        if (!isFirst) {
                            onNetworkStateChanged(it)
                        }
                    })

                isFirst = false
            }
        }
    }

    /**
     * 请求权限，通过PermissionInterceptor拦截处理
     */
    open fun requestPermission(permission: Array<String>,callback:OnPermissionCallback) {
        // Each request attaches a new PermissionInterceptor before the callback receives the
        // result.
        XXPermissions.with(this)
            .permission(*permission)
            .interceptor(PermissionInterceptor())
            .request(callback)
    }

    /**
     * Wraps the single permission in an array so both overloads share one request path.
     */
    open fun requestPermission(permission: String, callback: OnPermissionCallback) =
        requestPermission(arrayOf(permission), callback)
}
