/*
 * Pins down the shared BaseViewModel and extension helpers through their observable effects.
 * statesOf records every ResultState a request pushes into a fresh LiveData. The first test checks
 * the Loading-then-Success order, the code and message on errors, the timeout mapping and the
 * callback form of request. The second feeds parseState each state by hand. The third drives
 * notFastClick through performClick and sets the shared lastClickTime directly to place taps
 * inside or outside the half-second window.
 */
package com.teltedor.common.ext

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.lornetix.network.ApiResponse
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.network.AppException
import com.teltedor.common.network.BaseResponse
import com.teltedor.common.network.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.SocketTimeoutException

/**
 * The rules every screen rests on: how a response becomes a ResultState, how a ResultState reaches
 * the screen's callbacks, and which taps a debounced button lets through.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseLibraryRulesTest {

    private val viewModel = BaseViewModel()

    /**
     * observeForever records every value, including the Loading pushed before the block answers.
     * Idling the main looper lets the request finish and post its result before the list is
     * returned. A new LiveData per call keeps states from separate requests apart.
     */
    private fun <T> statesOf(block: suspend () -> BaseResponse<T?>): List<ResultState<T>> {
        val states = mutableListOf<ResultState<T>>()
        val liveData = MutableLiveData<ResultState<T>>()
        liveData.observeForever { states += it }
        viewModel.request(block, liveData)
        shadowOf(Looper.getMainLooper()).idle()
        return states
    }

    @Test
    fun requestTurnsTheResponseCodeIntoSuccessOrAnErrorCarryingCodeAndMessage() {
        assertEquals(
            listOf(ResultState.Loading("请求网络中..."), ResultState.Success("O1")),
            statesOf { ApiResponse(200, "操作成功", "O1") }
        )

        // A non-200 code becomes an Error whose AppException keeps the server's code and msg
        // unchanged, here 500 and its message.
        val refused = statesOf<String> { ApiResponse(500, "订单已被抢", null) }.last() as ResultState.Error
        assertEquals(500 to "订单已被抢", refused.error.errorCode to refused.error.errorMsg)

        val timedOut = statesOf<String> { throw SocketTimeoutException() }.last() as ResultState.Error
        assertEquals(AppException.TIMEOUT_ERROR, timedOut.error.errorCode)

        // The callback form follows the same rule.
        val results = mutableListOf<String>()
        viewModel.request({ ApiResponse(200, "", "U1") }, { results += "ok:$it" }, { results += "error" })
        viewModel.request({ ApiResponse<String>(401, "登录过期", null) }, { results += "ok" },
            { results += "${it.errorCode}:${it.errorMsg}" })
        // Both requests are queued before this one idle; the expected list requires the success
        // callback of the first to run before the error callback of the second.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ok:U1", "401:登录过期"), results)
    }

    @Test
    fun parseStateHandsEachStateToItsOwnCallback() {
        val owner = object : LifecycleOwner {
            override fun getLifecycle() = LifecycleRegistry(this)
        }
        val calls = mutableListOf<String>()
        val onSuccess = { data: String? -> calls += "success:$data" }
        val onError = { e: AppException -> calls += "error:${e.errorCode}" }

        owner.parseState(ResultState.Loading("..."), onSuccess, onError) { calls += "loading" }
        owner.parseState(ResultState.Success("O1"), onSuccess, onError) { calls += "loading" }
        owner.parseState(ResultState.Error(AppException(9, "订单已取消")), onSuccess, onError) { calls += "loading" }
        // The plain-function form takes the owner as its first argument. A Success holding null
        // still reaches onSuccess, which records "success:null".
        parseState(owner, ResultState.Success<String>(null), onSuccess, onError)
        // Without an error callback an error is dropped.
        owner.parseState(ResultState.Error(AppException(500, "")), onSuccess)

        assertEquals(listOf("loading", "success:O1", "error:9", "success:null"), calls)
    }

    @Test
    fun notFastClickLetsOneTapThroughPerHalfSecondAcrossAllButtons() {
        val context = RuntimeEnvironment.getApplication()
        var confirm = 0
        var cancel = 0
        val confirmButton = View(context).apply { notFastClick { confirm++ } }
        val cancelButton = View(context)
        notFastClick(cancelButton) { cancel++ }
        // lastClickTime is shared by every debounced view, so resetting it to 0 makes the first
        // tap below count whatever earlier tests left there.
        lastClickTime = 0

        confirmButton.performClick()
        confirmButton.performClick()
        // This tap is on another button but falls inside the same window, so it is dropped as
        // well, giving 1 to 0.
        cancelButton.performClick()
        assertEquals(1 to 0, confirm to cancel)

        // A dropped tap does not restart the interval; it is counted from the last accepted tap.
        lastClickTime = System.currentTimeMillis() - 400
        cancelButton.performClick()
        assertEquals(0, cancel)
        // Now 500 ms or a little more have passed since the last accepted tap, so this tap is let
        // through.
        lastClickTime -= 100
        cancelButton.performClick()
        assertEquals(1 to 1, confirm to cancel)
    }
}
