// Stand-in for the UnionPay payment control (com.unionpay.UPPayAssistEx). startPay hands the order to the UnionPay
// payment app, which this machine doesn't have: it logs the order (tag UPPayAssistEx), nothing is paid, and it
// answers PLUGIN_NOT_FOUND as the SDK does without that app.
package com.unionpay;

import android.content.Context;
import android.util.Log;

public class UPPayAssistEx {
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        Log.i("UPPayAssistEx", "mode " + mode + ", not paid: " + orderInfo);
        return PLUGIN_NOT_FOUND;
    }
}
