// Stand-in for the iFlytek speech SDK (MSC, com.iflytek.cloud): the speaking listener type (the app passes none).
package com.iflytek.cloud;

/**
 * The SDK's interface declares callbacks such as onSpeakBegin and onCompleted; this one declares
 * none.
 */
public interface SynthesizerListener {
}
