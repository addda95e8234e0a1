/*
 * Login screen activity whose initialize hook is empty, adding no logic of its own.
 */
package com.lornetix.ui.activity

import com.lornetix.base.AppActivity
import com.lornetix.databinding.ActivityLoginBinding
import com.lornetix.viewmodel.LoginViewModel

class LoginActivity : AppActivity<ActivityLoginBinding,LoginViewModel>() {
    override fun initialize() {

    }
}
