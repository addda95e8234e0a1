package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

// Only the page is passed; the second parameter keeps its default.
suspend fun MainViewModel.orderList(page: Int) = APP_SERVICE.orderList(page)
