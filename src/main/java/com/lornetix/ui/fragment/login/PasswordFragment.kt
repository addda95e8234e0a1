/*
 * Lets one screen serve three password flows, chosen by the "pwd_type" argument: login,
 * registration, and the "forgetPassword" reset. initialize sets the screen text and the listeners,
 * and the login button sends the request that matches the flow to the LoginViewModel. observerData
 * subscribes to the view model's results, which chain onward. For login and registration,
 * credentials go into Caches, then driverAuth is called, and depending on the status the flow
 * either opens a browser page or runs driverUserInfo and then getBusiness before MainActivity
 * starts. The password field is written on click and read later by the observers.
 */
package com.lornetix.ui.fragment.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.utils.AppConfigUtils
import com.teltedor.common.utils.ConnectNetworkManager
import com.teltedor.common.utils.SoftKeyBoardUtils
import com.teltedor.common.utils.SystemUtil
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentPasswordBinding
import com.lornetix.ext.isOpenedAudioPermissions
import com.lornetix.ext.isOpenedGps
import com.lornetix.ext.navi
import com.lornetix.model.params.DriverParams
import com.lornetix.model.params.LoginParams
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.H5Config
import com.lornetix.ui.activity.LoginActivity
import com.lornetix.ui.activity.MainActivity
import com.lornetix.util.Caches
import com.lornetix.viewmodel.LoginViewModel
import org.jetbrains.anko.internals.AnkoInternals
import kotlin.text.trim

class PasswordFragment : AppFragment<FragmentPasswordBinding, LoginViewModel>() {

    /**
     * Read lazily from the fragment arguments, so it is null when no bundle or key was supplied. A
     * null value falls into the non-login branch of initialize and matches no request branch on
     * click.
     */
    private val passwordType by lazy { arguments?.getString("pwd_type") }

    /**
     * Phone number from the arguments. It is passed unchanged into every request and into the
     * verify screen bundle.
     */
    private val phone by lazy { arguments?.getString("phone") }

    /**
     * Set only when the login button is clicked. The success observers read it later to store it
     * in Caches, so it must be assigned before any result arrives.
     */
    private var password:String?=null

    override fun initialize() {
        // Only the value "login" gets the login layout. "register", "forgetPassword" and any other
        // value all get the set-password layout with the helper text.
        when (passwordType) {
            "login" -> {
                binding.tvTitle.text = "请输入登录密码"
                binding.tvSendTo.text = "请使用${getString(R.string.app_name)}账号密码登录"
                binding.tvForgetPassword.visibility = View.VISIBLE
                binding.btnLogin.text = "登录"
            }
            else -> {
                binding.tvTitle.text = "设置登录密码"
                binding.layoutPassword.isHelperTextEnabled = true
                binding.layoutPassword.helperText = "必须包含数字、字母、符号中至少2种元素"
                // If phone is null, String.format inserts the text "null".
                binding.tvSendTo.text = String.format("您正在设置手机号%s的密码", phone)
                binding.tvForgetPassword.visibility = View.GONE
                binding.btnLogin.text = "确定"
            }
        }
        binding.btnUp.notFastClick {
            navigateUp()
        }
        binding.etPassword.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses the raw, untrimmed length. For example, 7 characters disables the button, 8
                // to 16 enables it, and 17 disables it. A null s gives a null length, which is not
                // in the range, so the button is disabled.
                binding.btnLogin.isEnabled = s?.length in 8..16
            }
        })
        binding.tvForgetPassword.notFastClick {
            //忘记密码  发送验证码
            viewModel.sendVerifyCode(2,phone)
        }
        // Binds the button to this fragment's lifecycle so textShowProgress and textHideProgress
        // can change its text.
        bindProgressButton(this, binding.btnLogin)
        binding.btnLogin.notFastClick {
            // Trimmed here, so leading or trailing spaces that counted toward the 8–16 length
            // check are not sent.
            password = binding.etPassword.text.toString().trim()
            // The progress state stays until one of the result observers calls textHideProgress.
            binding.btnLogin.textShowProgress()
            if (SoftKeyBoardUtils.isSoftShowing(mActivity)){
                SoftKeyBoardUtils.hideSoftKeyboard(mActivity)
            }
            when (passwordType) {
                "register" -> {
                    viewModel.userRegister(LoginParams(password = password,phone = phone))
                }
                "forgetPassword"->{
                    viewModel.userForgetPassword(LoginParams(password = password,phone = phone))
                }
                "login" -> {
                    viewModel.userLogin(LoginParams(phone = phone, password = password))
                }
            }
        }
    }

    /**
     * All the observers below are registered in one pass. If sendSmsState already has an observer,
     * none of them are added again, which keeps repeated calls from stacking duplicate observers.
     */
    override fun observerData() {
        if(viewModel.sendSmsState.hasObservers()){
            return
        }
        viewModel.sendSmsState.observe(this) {
            parseState(it, {
                Toast.makeText(requireActivity(), "验证码发送成功", Toast.LENGTH_SHORT).show()
                navi(this, R.id.verifyFragment,bundleOf("send_type" to 2, "phone" to phone))
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            // Runs on both success and error, because it sits outside parseState.
            binding.btnLogin.textHideProgress()
        }
        //登录
        viewModel.userLoginInfo.observe(this) {
            parseState(it, { loginInfo ->
                Caches.accessToken = loginInfo?.accessToken
                Caches.userId = loginInfo?.userId
                Caches.userPhone = phone
                Caches.queryVersion = loginInfo?.queryVersion
                Caches.passWord = password
                // Starts the authorization check, whose result arrives in the driverAuthInfo
                // observer. updateDriver is sent next without waiting for it.
                viewModel.driverAuth(Caches.userId)
                val driverParams = DriverParams().apply {
                    appVersion = appViewModel.appVersionName
                    phoneModel = appViewModel.phoneModel
                    driverPhoneNetwork = ConnectNetworkManager.getInstance().networkType //网络动态
                    // "1" when GPS is on, otherwise "2". The microphone field below uses "1" when
                    // the audio permission is granted and "2" when it is not.
                    driverPhonePosition = if (this@PasswordFragment.isOpenedGps()) "1" else "2" //定位动态
                    driverPhoneMicrophone = if (!this@PasswordFragment.isOpenedAudioPermissions()) "2" else "1" //麦克风动态
                }
                viewModel.updateDriver(driverParams)
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            binding.btnLogin.textHideProgress()
        }
        //司机审核状态
        viewModel.driverAuthInfo.observe(this){
            parseState(it, {
                // Status 1 and every unlisted status, including null, open a browser page and
                // finish the activity. Each uses a different URL template that is filled with
                // userId and accessToken. Only status 4 continues the in-app flow.
                when(it?.authStatus){
                    1->{
                        val driverAuthUrl = String.format(H5Config.DRIVER_AUTH,Caches.userId,Caches.accessToken)
                        BrowserActivity.open(mActivity, driverAuthUrl, null, false)
                        mActivity.finish()
                    }
                    4->{
                        viewModel.driverUserInfo()
                    }
                    else->{
                        val driverAuthUrl = String.format(H5Config.DRIVER_IN_AUTH,Caches.userId,Caches.accessToken)
                        BrowserActivity.open(mActivity, driverAuthUrl, null, false)
                        mActivity.finish()
                    }
                }
            },{
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
        //注册
        viewModel.userRegisterInfo.observe(this) {
            // Does the same work as the login observer, except queryVersion is not stored and the
            // version and model come straight from AppConfigUtils and SystemUtil.
            parseState(it, { registerInfo ->
                Caches.accessToken=registerInfo?.accessToken
                Caches.userId=registerInfo?.userId
                Caches.userPhone=phone
                Caches.passWord =password
                viewModel.driverAuth(Caches.userId)
                val driverParams = DriverParams().apply {
                    appVersion = AppConfigUtils.appVersionName(DriverApp.instance)
                    phoneModel = SystemUtil.getDeviceBrand() + SystemUtil.getSystemModel()
                    driverPhoneNetwork = ConnectNetworkManager.getInstance().networkType //网络动态
                    driverPhonePosition = if (this@PasswordFragment.isOpenedGps()) "1" else "2" //定位动态
                    driverPhoneMicrophone = if (!this@PasswordFragment.isOpenedAudioPermissions()) "2" else "1" //麦克风动态
                }
                viewModel.updateDriver(driverParams)
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            binding.btnLogin.textHideProgress()
        }
        //忘记密码
        viewModel.userForgetPasswordInfo.observe(this) {
            parseState(it, {
                // After a successful reset, the current activity finishes and LoginActivity starts
                // with a slide animation. On failure, the user stays on this screen.
                mActivity.finish()
                AnkoInternals.internalStartActivity(requireActivity(), LoginActivity::class.java, emptyArray())
                requireActivity().overridePendingTransition(
                    com.teltedor.common.R.anim.slide_in_left,
                    com.teltedor.common.R.anim.slide_out_left
                )
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
        //司机用户详情
        viewModel.driverInfo.observe(this){
            // There is no error callback, so on failure getBusiness is never called and
            // MainActivity is not reached.
            parseState(it, { driverInfo->
                Caches.driverInfo = driverInfo
                viewModel.getBusiness()
            })
            binding.btnLogin.textHideProgress()
        }
        //获取业务
        viewModel.businessInfo.observe(this){
            parseState(it, { list->
                list?.let {
                    // Appends the list to any business items already in the shared appViewModel. A
                    // null list adds nothing.
                    appViewModel.businessInfo.addAll(it)
                }
            })
            // MainActivity opens whether or not the business request succeeded, because this code
            // runs outside parseState.
            AnkoInternals.internalStartActivity(requireActivity(), MainActivity::class.java, emptyArray())
            requireActivity().overridePendingTransition(
                com.teltedor.common.R.anim.slide_in_left,
                com.teltedor.common.R.anim.slide_out_left
            )
            mActivity.finish()
        }
    }

}
