/*
 * Exposes the view model from DriverApp.onCreate, read lazily on first access.
 */
package com.lornetix.app

import com.lornetix.viewmodel.AppViewModel

/**
 * 获取当前进程AppViewModel
 */
val appViewModel: AppViewModel by lazy {
    DriverApp.appViewModelInstance
}
