// Stand-in for EasyWindow (com.github.getActivity:EasyWindow, com.hjq.window): a floating window added to the
// WindowManager, found again by its tag. Members: with, setContentView, setTag, setGravity, setOnClickListener,
// show, cancel, isShowing, cancelByTag.
package com.hjq.window;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Only content, tag, gravity and a whole-window click are kept; EasyWindow's dragging, animation
 * styles and auto-dismiss duration have no counterpart, and the window always stays wrap-content,
 * translucent and not focusable.
 */
public class EasyWindow<X extends EasyWindow<?>> {

    private static final List<EasyWindow<?>> sWindows = new ArrayList<>();

    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> easyWindow, V view);
    }

    private final Context mContext;
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
    private View mDecorView;
    private String mTag;
    private boolean mShowing;

    public static EasyWindow<?> with(Application application) {
        return new EasyWindow<>(application);
    }

    private EasyWindow(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    @SuppressWarnings("unchecked")
    public X setContentView(int layoutId) {
        mDecorView = LayoutInflater.from(mContext).inflate(layoutId, null);
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setTag(String tag) {
        mTag = tag;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setGravity(int gravity) {
        mParams.gravity = gravity;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setOnClickListener(final OnClickListener<? extends View> listener) {
        mDecorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnClickListener<View>) listener).onClick(EasyWindow.this, v);
            }
        });
        return (X) this;
    }

    public void show() {
        if (mShowing) {
            mWindowManager.updateViewLayout(mDecorView, mParams);
            return;
        }
        mWindowManager.addView(mDecorView, mParams);
        mShowing = true;
        synchronized (sWindows) {
            sWindows.add(this);
        }
    }

    public void cancel() {
        if (!mShowing) {
            return;
        }
        mWindowManager.removeViewImmediate(mDecorView);
        mShowing = false;
        synchronized (sWindows) {
            sWindows.remove(this);
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    public static void cancelByTag(String tag) {
        if (tag == null) {
            return;
        }
        List<EasyWindow<?>> windows;
        synchronized (sWindows) {
            windows = new ArrayList<>(sWindows);
        }
        for (EasyWindow<?> window : windows) {
            if (tag.equals(window.mTag)) {
                window.cancel();
            }
        }
    }
}
