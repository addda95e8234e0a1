/*
 * Binds the views of the fragment_feedback_details layout to typed public fields, so callers can
 * reach each one without repeated id lookups. Callers get an instance in one of two ways: through
 * inflate, which builds the view tree from the layout and then calls bind, or by calling bind on a
 * tree inflated elsewhere. bind looks up every required child by id in a fixed order and wraps the
 * included toolbar in its own BaseToolbarBinding. It then passes all results to the private
 * constructor, so a returned binding has every field set. If any id is absent, bind throws rather
 * than returning a partial binding.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentFeedbackDetailsBinding implements ViewBinding
{
    /**
     * Kept private and exposed through getRoot, as the ViewBinding interface requires. Its type
     * matches the cast at the end of bind, so the layout's root element must be a
     * NestedScrollView.
     */
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout layoutFeedback;

    /**
     * This is not a raw view: the included toolbar layout is exposed as its own binding, so its
     * child views are reached through this field's members.
     */
    @NonNull
    public final BaseToolbarBinding layoutToolbar;

    @NonNull
    public final ConstraintLayout layoutTravel;

    @NonNull
    public final RecyclerView rvFeedback;

    @NonNull
    public final TextView tvComplaintTime;

    @NonNull
    public final TextView tvComplaintType;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSituation;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvSubmitTime;

    @NonNull
    public final TextView tvSystemFeedback;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTip3;

    @NonNull
    public final TextView tvTip4;

    @NonNull
    public final TextView tvTip5;

    @NonNull
    public final TextView tvTip6;

    @NonNull
    public final TextView tvTip7;

    @NonNull
    public final TextView tvTip8;

    @NonNull
    public final TextView tvTip9;

    /**
     * Private, so the only way to get an instance is bind, which guarantees each argument came
     * from a successful lookup. The parameter order must match the argument order of the call at
     * the end of bind, since most parameters share the type TextView and a swap would still
     * compile.
     */
    private FragmentFeedbackDetailsBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout layoutFeedback, @NonNull BaseToolbarBinding layoutToolbar,
            @NonNull ConstraintLayout layoutTravel, @NonNull RecyclerView rvFeedback,
            @NonNull TextView tvComplaintTime, @NonNull TextView tvComplaintType,
            @NonNull TextView tvEnd, @NonNull TextView tvFeedback, @NonNull TextView tvPhone,
            @NonNull TextView tvSituation, @NonNull TextView tvSort, @NonNull TextView tvStart,
            @NonNull TextView tvSubmitTime, @NonNull TextView tvSystemFeedback,
            @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvTip2,
            @NonNull TextView tvTip3, @NonNull TextView tvTip4, @NonNull TextView tvTip5,
            @NonNull TextView tvTip6, @NonNull TextView tvTip7, @NonNull TextView tvTip8,
            @NonNull TextView tvTip9) {
        this.rootView = rootView;
        this.layoutFeedback = layoutFeedback;
        this.layoutToolbar = layoutToolbar;
        this.layoutTravel = layoutTravel;
        this.rvFeedback = rvFeedback;
        this.tvComplaintTime = tvComplaintTime;
        this.tvComplaintType = tvComplaintType;
        this.tvEnd = tvEnd;
        this.tvFeedback = tvFeedback;
        this.tvPhone = tvPhone;
        this.tvSituation = tvSituation;
        this.tvSort = tvSort;
        this.tvStart = tvStart;
        this.tvSubmitTime = tvSubmitTime;
        this.tvSystemFeedback = tvSystemFeedback;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.tvTip4 = tvTip4;
        this.tvTip5 = tvTip5;
        this.tvTip6 = tvTip6;
        this.tvTip7 = tvTip7;
        this.tvTip8 = tvTip8;
        this.tvTip9 = tvTip9;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent: the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always false here and is done separately below, so calling with
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_feedback_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view and reports its id below.
        int id;
        // Each step stores the id before looking it up, so on a break id names exactly the view
        // that was not found. The views after it are never checked.
        missingId: {
            id = R.id.layout_feedback;
            // findChildViewById searches the descendants of rootView and returns null when none
            // carries the id. The result is cast to the declared type, so a view of a different
            // class fails here with a ClassCastException instead of being reported as missing.
            ConstraintLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeedback == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            // Held as a plain View because it is the root of an included layout. It is converted
            // to BaseToolbarBinding only once it is known to exist.
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything BaseToolbarBinding.bind throws
            // surfaces before the rest of this layout is checked.
            BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

            id = R.id.layout_travel;
            ConstraintLayout layoutTravel = ViewBindings.findChildViewById(rootView, id);
            if (layoutTravel == null) {
                break missingId;
            }

            id = R.id.rv_feedback;
            RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (rvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_complaint_time;
            TextView tvComplaintTime = ViewBindings.findChildViewById(rootView, id);
            if (tvComplaintTime == null) {
                break missingId;
            }

            id = R.id.tv_complaint_type;
            TextView tvComplaintType = ViewBindings.findChildViewById(rootView, id);
            if (tvComplaintType == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_situation;
            TextView tvSituation = ViewBindings.findChildViewById(rootView, id);
            if (tvSituation == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_submit_time;
            TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitTime == null) {
                break missingId;
            }

            id = R.id.tv_system_feedback;
            TextView tvSystemFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemFeedback == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The nine tip views are separate ids, checked one by one. A layout that drops, for
            // example, tv_tip5 makes bind leave with id set to R.id.tv_tip5, after tv_tip through
            // tv_tip4 have been found.
            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_tip2;
            TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip2 == null) {
                break missingId;
            }

            id = R.id.tv_tip3;
            TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip3 == null) {
                break missingId;
            }

            id = R.id.tv_tip4;
            TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip4 == null) {
                break missingId;
            }

            id = R.id.tv_tip5;
            TextView tvTip5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip5 == null) {
                break missingId;
            }

            id = R.id.tv_tip6;
            TextView tvTip6 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip6 == null) {
                break missingId;
            }

            id = R.id.tv_tip7;
            TextView tvTip7 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip7 == null) {
                break missingId;
            }

            id = R.id.tv_tip8;
            TextView tvTip8 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip8 == null) {
                break missingId;
            }

            id = R.id.tv_tip9;
            TextView tvTip9 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip9 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast assumes rootView is the
            // NestedScrollView root of this layout, as inflate produces it; any other root type
            // throws a ClassCastException.
            return new FragmentFeedbackDetailsBinding((NestedScrollView) rootView, layoutFeedback,
                    binding_layoutToolbar, layoutTravel, rvFeedback, tvComplaintTime,
                    tvComplaintType, tvEnd, tvFeedback, tvPhone, tvSituation, tvSort, tvStart,
                    tvSubmitTime, tvSystemFeedback, tvTime, tvTip, tvTip2, tvTip3, tvTip4, tvTip5,
                    tvTip6, tvTip7, tvTip8, tvTip9);
        }
        // getResourceName turns the int id back into a name of the form package:id/entry. A
        // missing tv_phone, for example, yields a message ending in id/tv_phone.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, keeps the non-null contract of bind, so
        // callers never hold a binding with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
