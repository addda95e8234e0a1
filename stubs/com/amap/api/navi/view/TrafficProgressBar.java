// Stand-in for AMap's com.amap.api.navi.view.TrafficProgressBar (the navigation engine is native and arm-only): a
// plain view; the stand-in navigation has no route traffic to show in it.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TrafficProgressBar extends View {
    public TrafficProgressBar(Context context) {
        super(context);
    }

    public TrafficProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrafficProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
