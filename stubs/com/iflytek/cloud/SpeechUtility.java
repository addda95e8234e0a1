// Stand-in for the iFlytek speech SDK (MSC, com.iflytek.cloud): the utility that must exist before a synthesizer
// can be created (the app id in its parameters is for iFlytek's servers, which are not used here).
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility sUtility;

    private SpeechUtility() {
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (sUtility == null) {
            sUtility = new SpeechUtility();
        }
        return sUtility;
    }

    public static synchronized SpeechUtility getUtility() {
        return sUtility;
    }
}
