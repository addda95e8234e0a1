/*
 * Binds the views of the fragment_healthy_sign layout to typed public fields. These are
 * RelativeLayout rows, a remark input, two radio groups with two buttons each, a submit control
 * and a set of text views. inflate builds the tree from the layout and passes it to bind. bind
 * looks up every required view by id in a fixed order, wraps the included toolbar in its own
 * BaseToolbarBinding, and hands all results to the private constructor. Because that constructor
 * is private and runs only after all lookups pass, every public field of a returned instance is
 * set. A missing id makes bind throw, naming the first view not found.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentHealthySignBinding implements ViewBinding
{
    /**
     * Exposed through getRoot. Its type matches the cast at the end of bind, so the layout's root
     * element must be a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * The fields prefixed btn that are typed RelativeLayout are containers rather than Button
     * widgets. Anything set through them, such as a listener or enabled state, applies to the
     * whole container.
     */
    @NonNull
    public final RelativeLayout btnHealthy;

    @NonNull
    public final RelativeLayout btnInspect;

    @NonNull
    public final RelativeLayout btnMask;

    @NonNull
    public final RelativeLayout btnPlace;

    /**
     * Unlike the btn fields around it, this one is a FoolTextView rather than a RelativeLayout.
     */
    @NonNull
    public final FoolTextView btnSubmit;

    @NonNull
    public final RelativeLayout btnTemperature;

    @NonNull
    public final RelativeLayout btnTime;

    @NonNull
    public final RelativeLayout btnVaccines;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final LinearLayoutCompat layout1;

    /**
     * The included toolbar is exposed as its own binding; its child views are reached through this
     * field's members.
     */
    @NonNull
    public final BaseToolbarBinding layoutToolbar;

    /**
     * Each radio button is exposed separately from its group, so a single button and its group can
     * both be addressed. The binding itself does not record which group holds which button.
     */
    @NonNull
    public final RadioButton rbDisinfectOne;

    @NonNull
    public final RadioButton rbDisinfectTwo;

    @NonNull
    public final RadioButton rbStatusOne;

    @NonNull
    public final RadioButton rbStatusTwo;

    @NonNull
    public final RadioGroup rgDisinfect;

    @NonNull
    public final RadioGroup rgStatus;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType1;

    @NonNull
    public final TextView tvType2;

    @NonNull
    public final TextView tvType3;

    @NonNull
    public final TextView tvType4;

    @NonNull
    public final TextView tvType5;

    @NonNull
    public final TextView tvType6;

    @NonNull
    public final TextView tvType7;

    @NonNull
    public final TextView tvType8;

    @NonNull
    public final TextView tvType9;

    /**
     * Private, so instances come only from bind. The parameter order must match the call at the
     * end of bind; many neighbouring parameters share a type, so a swap would still compile.
     */
    private FragmentHealthySignBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout btnHealthy, @NonNull RelativeLayout btnInspect,
            @NonNull RelativeLayout btnMask, @NonNull RelativeLayout btnPlace,
            @NonNull FoolTextView btnSubmit, @NonNull RelativeLayout btnTemperature,
            @NonNull RelativeLayout btnTime, @NonNull RelativeLayout btnVaccines,
            @NonNull EditText etRemark, @NonNull LinearLayoutCompat layout1,
            @NonNull BaseToolbarBinding layoutToolbar, @NonNull RadioButton rbDisinfectOne,
            @NonNull RadioButton rbDisinfectTwo, @NonNull RadioButton rbStatusOne,
            @NonNull RadioButton rbStatusTwo, @NonNull RadioGroup rgDisinfect,
            @NonNull RadioGroup rgStatus, @NonNull TextView tvTemperature, @NonNull TextView tvTime,
            @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull TextView tvType3,
            @NonNull TextView tvType4, @NonNull TextView tvType5, @NonNull TextView tvType6,
            @NonNull TextView tvType7, @NonNull TextView tvType8, @NonNull TextView tvType9) {
        this.rootView = rootView;
        this.btnHealthy = btnHealthy;
        this.btnInspect = btnInspect;
        this.btnMask = btnMask;
        this.btnPlace = btnPlace;
        this.btnSubmit = btnSubmit;
        this.btnTemperature = btnTemperature;
        this.btnTime = btnTime;
        this.btnVaccines = btnVaccines;
        this.etRemark = etRemark;
        this.layout1 = layout1;
        this.layoutToolbar = layoutToolbar;
        this.rbDisinfectOne = rbDisinfectOne;
        this.rbDisinfectTwo = rbDisinfectTwo;
        this.rbStatusOne = rbStatusOne;
        this.rbStatusTwo = rbStatusTwo;
        this.rgDisinfect = rgDisinfect;
        this.rgStatus = rgStatus;
        this.tvTemperature = tvTemperature;
        this.tvTime = tvTime;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.tvType4 = tvType4;
        this.tvType5 = tvType5;
        this.tvType6 = tvType6;
        this.tvType7 = tvType7;
        this.tvType8 = tvType8;
        this.tvType9 = tvType9;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHealthySignBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent: the root gets no container layout params and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHealthySignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and the inflater never attaches. With
        // attachToParent true, parent must be non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_healthy_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so on a missing view the root is already in parent when
        // the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentHealthySignBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view and reports its id below.
        int id;
        // Each step stores the id before looking it up, so on a break id names exactly the view
        // that was not found. The views after it are never checked.
        missingId: {
            id = R.id.btn_healthy;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries the id. A view found with the id but of another class fails with a
            // ClassCastException instead of being reported as missing.
            RelativeLayout btnHealthy = ViewBindings.findChildViewById(rootView, id);
            if (btnHealthy == null) {
                break missingId;
            }

            id = R.id.btn_inspect;
            RelativeLayout btnInspect = ViewBindings.findChildViewById(rootView, id);
            if (btnInspect == null) {
                break missingId;
            }

            id = R.id.btn_mask;
            RelativeLayout btnMask = ViewBindings.findChildViewById(rootView, id);
            if (btnMask == null) {
                break missingId;
            }

            id = R.id.btn_place;
            RelativeLayout btnPlace = ViewBindings.findChildViewById(rootView, id);
            if (btnPlace == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            FoolTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.btn_temperature;
            RelativeLayout btnTemperature = ViewBindings.findChildViewById(rootView, id);
            if (btnTemperature == null) {
                break missingId;
            }

            id = R.id.btn_time;
            RelativeLayout btnTime = ViewBindings.findChildViewById(rootView, id);
            if (btnTime == null) {
                break missingId;
            }

            id = R.id.btn_vaccines;
            RelativeLayout btnVaccines = ViewBindings.findChildViewById(rootView, id);
            if (btnVaccines == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.layout_1;
            // The type here is the appcompat LinearLayoutCompat, so the layout must declare that
            // class for this id, not a plain LinearLayout.
            LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            // Looked up as a plain View because it is the root of an included layout. It becomes a
            // BaseToolbarBinding only after it is known to exist.
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // Runs before the radio and text lookups, so anything BaseToolbarBinding.bind throws
            // surfaces before those views are checked.
            BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

            // The buttons are looked up before their groups, so the order decides which id is
            // reported when several are missing. If both rb_status_one and rg_status are absent,
            // the message names rb_status_one.
            id = R.id.rb_disinfect_one;
            RadioButton rbDisinfectOne = ViewBindings.findChildViewById(rootView, id);
            if (rbDisinfectOne == null) {
                break missingId;
            }

            id = R.id.rb_disinfect_two;
            RadioButton rbDisinfectTwo = ViewBindings.findChildViewById(rootView, id);
            if (rbDisinfectTwo == null) {
                break missingId;
            }

            id = R.id.rb_status_one;
            RadioButton rbStatusOne = ViewBindings.findChildViewById(rootView, id);
            if (rbStatusOne == null) {
                break missingId;
            }

            id = R.id.rb_status_two;
            RadioButton rbStatusTwo = ViewBindings.findChildViewById(rootView, id);
            if (rbStatusTwo == null) {
                break missingId;
            }

            id = R.id.rg_disinfect;
            RadioGroup rgDisinfect = ViewBindings.findChildViewById(rootView, id);
            if (rgDisinfect == null) {
                break missingId;
            }

            id = R.id.rg_status;
            RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, id);
            if (rgStatus == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The ids put an underscore before the digit, as in tv_type_1, while the fields do
            // not. Renaming an id in the layout means changing it here too.
            id = R.id.tv_type_1;
            TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
            if (tvType1 == null) {
                break missingId;
            }

            id = R.id.tv_type_2;
            TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
            if (tvType2 == null) {
                break missingId;
            }

            id = R.id.tv_type_3;
            TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
            if (tvType3 == null) {
                break missingId;
            }

            id = R.id.tv_type_4;
            TextView tvType4 = ViewBindings.findChildViewById(rootView, id);
            if (tvType4 == null) {
                break missingId;
            }

            id = R.id.tv_type_5;
            TextView tvType5 = ViewBindings.findChildViewById(rootView, id);
            if (tvType5 == null) {
                break missingId;
            }

            id = R.id.tv_type_6;
            TextView tvType6 = ViewBindings.findChildViewById(rootView, id);
            if (tvType6 == null) {
                break missingId;
            }

            id = R.id.tv_type_7;
            TextView tvType7 = ViewBindings.findChildViewById(rootView, id);
            if (tvType7 == null) {
                break missingId;
            }

            id = R.id.tv_type_8;
            TextView tvType8 = ViewBindings.findChildViewById(rootView, id);
            if (tvType8 == null) {
                break missingId;
            }

            id = R.id.tv_type_9;
            TextView tvType9 = ViewBindings.findChildViewById(rootView, id);
            if (tvType9 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast assumes rootView is this layout's
            // LinearLayout root, as inflate produces it.
            return new FragmentHealthySignBinding((LinearLayout) rootView, btnHealthy, btnInspect,
                    btnMask, btnPlace, btnSubmit, btnTemperature, btnTime, btnVaccines, etRemark,
                    layout1, binding_layoutToolbar, rbDisinfectOne, rbDisinfectTwo, rbStatusOne,
                    rbStatusTwo, rgDisinfect, rgStatus, tvTemperature, tvTime, tvType1, tvType2,
                    tvType3, tvType4, tvType5, tvType6, tvType7, tvType8, tvType9);
        }
        // getResourceName turns the int id back into a name of the form package:id/entry. A
        // missing et_remark, for example, yields a message ending in id/et_remark.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's non-null contract, so no caller holds a
        // binding with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
