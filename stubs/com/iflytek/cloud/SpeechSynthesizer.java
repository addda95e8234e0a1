// Stand-in for the iFlytek speech SDK (MSC, com.iflytek.cloud): the speech synthesizer. There is no voice here: each
// text it is asked to say is kept, in order, and logged (tag SpeechSynthesizer); a run reads them with getSpokenTexts.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    private static final String TAG = "SpeechSynthesizer";
    private static SpeechSynthesizer sSynthesizer;
    private static final List<String> sSpoken = new ArrayList<>();

    private final Map<String, String> mParams = new HashMap<>();

    private SpeechSynthesizer() {
    }

    /** Null until SpeechUtility.createUtility has been called, as with the SDK. */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        if (SpeechUtility.getUtility() == null) {
            return null;
        }
        if (sSynthesizer == null) {
            sSynthesizer = new SpeechSynthesizer();
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return sSynthesizer;
    }

    public boolean setParameter(String key, String value) {
        mParams.put(key, value);
        return true;
    }

    /**
     * The listener is ignored here, whereas the SDK reports the start, progress and completion of
     * speaking to it.
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        synchronized (sSpoken) {
            sSpoken.add(text);
        }
        Log.i(TAG, "[" + mParams.get(SpeechConstant.VOICE_NAME) + "] " + text);
        return 0;
    }

    /** Nothing is playing: each text is done as soon as it is kept. */
    public void stopSpeaking() {
    }

    public static List<String> getSpokenTexts() {
        synchronized (sSpoken) {
            return new ArrayList<>(sSpoken);
        }
    }
}
