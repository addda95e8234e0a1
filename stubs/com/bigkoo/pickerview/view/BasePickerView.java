// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, com.bigkoo.pickerview): shows the picker's layout
// at the bottom of the activity over a dimmed screen (or in a dialog), and hides it again.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    private final FrameLayout mRootView;
    private final FrameLayout mContentContainer;
    private Dialog mDialog;
    private boolean mShowing;

    public BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        context = pickerOptions.context;
        mContentContainer = new FrameLayout(context);
        mContentContainer.setClickable(true);
        mContentContainer.setBackgroundColor(0xFFFFFFFF);
        mRootView = new FrameLayout(context);
        mRootView.setBackgroundColor(0x60000000);
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            }
        });
        View layout = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, mContentContainer);
        if (pickerOptions.customListener != null) {
            pickerOptions.customListener.customLayout(layout);
        }
    }

    protected WheelView findWheel(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : (WheelView) mContentContainer.findViewById(id);
    }

    /**
     * The content appears and disappears at once here, where the library's picker slides in and
     * out with an animation.
     */
    public void show() {
        if (mShowing) {
            return;
        }
        mShowing = true;
        if (mPickerOptions.isDialog) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCancelable(mPickerOptions.cancelable);
            detach(mContentContainer);
            mDialog.setContentView(mContentContainer);
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mShowing = false;
                }
            });
            mDialog.show();
            return;
        }
        ViewGroup decor = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        detach(mContentContainer);
        mRootView.addView(mContentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        decor.addView(mRootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
            return;
        }
        detach(mRootView);
        detach(mContentContainer);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
