// Stand-in for the iFlytek speech SDK (MSC, com.iflytek.cloud): the parameter names the app sets.
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String VOICE_NAME = "voice_name";
}
