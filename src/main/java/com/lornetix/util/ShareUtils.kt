/*
 * Builds WeChat share requests for plain text, web pages and mini-program cards, and sends each
 * through the app-wide DriverApp.wxApi. One instance is created lazily on the application context
 * and then reused. The web-page and mini-program paths download a thumbnail on a background
 * thread. They build and send the request only in the completion callback, so sending always waits
 * for the download attempt to finish.
 */
package com.lornetix.util

import android.content.Context
import com.lornetix.app.DriverApp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.net.URL
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

/**
 * describe： 微信分享功能
 */
class ShareUtils private constructor(val context: Context) {

    companion object {
        var instance: ShareUtils? = null

        /**
         * Returns the stored instance if there is one; otherwise it creates one on the application
         * context, so no Activity is kept alive, and stores it.
         */
        fun getInstance(context: Context): ShareUtils {
            return instance ?: let {
                instance = ShareUtils(context.applicationContext)
                instance!!
            }
        }
    }

    /**
     * Sends plain text to a chat session; the description defaults to empty.
     */
    fun textShare(text: String, description: String = "") {
        val textObj = WXTextObject()
        textObj.text = text

        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.description = description

        val req = SendMessageToWX.Req()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        DriverApp.wxApi.sendReq(req)
    }

    fun urlShare(url: String, title: String, description: String = "", imgUrl: String?) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        // The thumbnail is downloaded off the main thread, and the request is sent only after it
        // arrives; if the download fails, the page is shared without it.
        doAsync {
            val img = try { imgUrl?.let { URL(it).readBytes() } } catch (e: Exception) { null }
            onComplete {
                msg.thumbData = img
                val req = SendMessageToWX.Req()
                req.message = msg
                DriverApp.wxApi.sendReq(req)
            }
        }
    }

    /**
     * 分享到小程序
     */
    fun appletShare(
        path: String?,
        title: String?,
        imgUrl: String?
    ) {
        // The path chooses which page of the mini program the recipient opens; the release type
        // opens the published build.
        val mWXMiniProgramObject = WXMiniProgramObject()
        mWXMiniProgramObject.webpageUrl = "http://www.qq.com"
        mWXMiniProgramObject.miniprogramType =
            WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        mWXMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID"
        mWXMiniProgramObject.path = path
        val msg = WXMediaMessage(mWXMiniProgramObject)
        msg.title = title

        doAsync {
            // A null imgUrl skips the download, and any exception while opening or reading the URL
            // gives null, so the card is still sent without a thumbnail.
            val img = try { imgUrl?.let { URL(it).readBytes() } } catch (e: Exception) { null }
            // onComplete runs after the background block, so thumbData is always assigned before
            // the request is built and sent.
            onComplete {
                msg.thumbData = img
                val req = SendMessageToWX.Req()
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                DriverApp.wxApi.sendReq(req)

            }
        }

    }

}
