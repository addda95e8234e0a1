/*
 * Binds the small fragment_feedback_result layout: a back control and the included toolbar, both
 * required. inflate builds the tree from the layout and hands it to bind. bind looks up each view
 * by id, wraps the toolbar in BaseToolbarBinding, and throws with the first missing id instead of
 * returning a partial binding.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentFeedbackResultBinding implements ViewBinding
{
    private final LinearLayout rootView;

    @NonNull
    public final FoolTextView btnBack;

    @NonNull
    public final BaseToolbarBinding layoutToolbar;

    private FragmentFeedbackResultBinding(@NonNull LinearLayout rootView,
            @NonNull FoolTextView btnBack, @NonNull BaseToolbarBinding layoutToolbar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.layoutToolbar = layoutToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. With attachToParent true, parent must be
        // non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_feedback_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackResultBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view and reports its id below.
        int id;
        // id always holds the last id tried. If btn_back is absent, the message names btn_back and
        // the toolbar is never looked up.
        missingId: {
            id = R.id.btn_back;
            FoolTextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new FragmentFeedbackResultBinding((LinearLayout) rootView, btnBack,
                    binding_layoutToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
