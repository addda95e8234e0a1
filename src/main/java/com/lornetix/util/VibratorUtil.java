/*
 * Plays a fixed vibration pattern with two pulses, once or looping, on devices that have a
 * vibrator.
 */
package com.lornetix.util;

import android.content.Context;
import android.os.Vibrator;

/**
 * 震动提醒
 */
public class VibratorUtil {

    /**
     * Timings in ms: no delay, then 500 on, 300 off and 500 on.
     */
    private static final long[] PATTERN = {0, 500, 300, 500};

    /**
     * Vibrates twice; with isRepeat the pattern repeats until the vibrator is cancelled.
     */
    public static void Vibrate(Context context, boolean isRepeat) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // Repeat index 0 loops from the start of PATTERN; -1 plays it once.
            vibrator.vibrate(PATTERN, isRepeat ? 0 : -1);
        }
    }
}
