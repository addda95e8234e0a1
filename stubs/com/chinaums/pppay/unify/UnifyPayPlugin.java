// Stand-in for the ChinaUMS pay plugin (com.chinaums.pppay.unify). The plugin hands a request to the WeChat or Alipay
// app, which this machine doesn't have: the request is logged (tag UnifyPayPlugin) and nothing is paid.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.util.Log;

public class UnifyPayPlugin {
    private static UnifyPayPlugin sInstance;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UnifyPayPlugin();
        }
        return sInstance;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        Log.i("UnifyPayPlugin", "channel " + request.payChannel + ", not paid: " + request.payData);
    }
}
