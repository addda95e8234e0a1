/*
 * Wraps an iFlytek speech engine as a single, lazily created shared instance. Construction first
 * registers the SDK utility, then creates the engine with the voice "vixy". If creation throws,
 * the engine stays null, and speak and stop then do nothing. A companion flag, shared by every
 * caller, controls whether speak starts playback.
 */
package com.lornetix.util

import android.content.Context
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechUtility

class SpeechSynthesizer private constructor(val context: Context) {
    private var speechSynthesizer: com.iflytek.cloud.SpeechSynthesizer? = null

    companion object {

        var instance: SpeechSynthesizer? = null
        private var mIsSpeak = true

        fun getInstance(context: Context): SpeechSynthesizer {
            return instance ?: let {
                instance = SpeechSynthesizer(context.applicationContext)
                instance!!
            }
        }
    }

    init {
        // This registration runs before the engine is created in the try block below.
        SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");
        try {
            val synthesizer = com.iflytek.cloud.SpeechSynthesizer.createSynthesizer(context, null)
            synthesizer.setParameter(SpeechConstant.VOICE_NAME, "vixy")
            speechSynthesizer = synthesizer
        } catch (e: Exception) {
        }
    }

    fun speak(text: String) {
        // While speaking is switched off through isSpeak(false), the text is dropped rather than
        // queued.
        if (mIsSpeak) speechSynthesizer?.startSpeaking(
            text,
            null
        )
    }

    fun stop() {
        speechSynthesizer?.stopSpeaking()
    }

    fun isSpeak(isSpeak: Boolean) {
        Companion.mIsSpeak = isSpeak
    }


}
