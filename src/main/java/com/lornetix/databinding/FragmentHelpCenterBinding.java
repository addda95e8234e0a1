/*
 * Holds typed references to the views of the fragment_help_center layout. It works the same way:
 * inflate builds the tree, then bind finds each required child by ID and passes them all to the
 * private constructor. The included toolbar is wrapped in its own BaseToolbarBinding, while the
 * other fields are the views themselves. The root is a ConstraintLayout, and layoutOther is a
 * separate ConstraintLayout inside it.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentHelpCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnHelp;

  @NonNull
  public final FoolTextView btnPolice;

  @NonNull
  public final FoolTextView btnProgress;

  @NonNull
  public final FoolTextView btnReport;

  @NonNull
  public final ExpandableListView elvHelp;

  @NonNull
  public final ConstraintLayout layoutOther;

  /**
   * A nested binding over the toolbar subtree rather than a view, created inside bind as soon as
   * that subtree is found.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  /**
   * Typed as plain View, so any widget class under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  private FragmentHelpCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnHelp, @NonNull FoolTextView btnPolice,
      @NonNull FoolTextView btnProgress, @NonNull FoolTextView btnReport,
      @NonNull ExpandableListView elvHelp, @NonNull ConstraintLayout layoutOther,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull View line, @NonNull TextView tvTip,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnPolice = btnPolice;
    this.btnProgress = btnProgress;
    this.btnReport = btnReport;
    this.elvHelp = elvHelp;
    this.layoutOther = layoutOther;
    this.layoutToolbar = layoutToolbar;
    this.line = line;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; parent only supplies layout params. Attaching is done by
    // hand so that bind always gets the layout root itself.
    View root = inflater.inflate(R.layout.fragment_help_center, parent, false);
    // Passing true with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    // Only the break statements reach the code after this block, because the success path returns
    // from inside it.
    missingId: {
      id = R.id.btn_help;
      FoolTextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_police;
      FoolTextView btnPolice = ViewBindings.findChildViewById(rootView, id);
      if (btnPolice == null) {
        break missingId;
      }

      id = R.id.btn_progress;
      FoolTextView btnProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnProgress == null) {
        break missingId;
      }

      id = R.id.btn_report;
      FoolTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.elv_help;
      ExpandableListView elvHelp = ViewBindings.findChildViewById(rootView, id);
      if (elvHelp == null) {
        break missingId;
      }

      id = R.id.layout_other;
      ConstraintLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Built before line, tvTip and tvTip2 are checked, so this call is made even when one of
      // those is missing and the method then throws.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the layout root is not a ConstraintLayout, regardless of the
      // child lookups.
      return new FragmentHelpCenterBinding((ConstraintLayout) rootView, btnHelp, btnPolice,
          btnProgress, btnReport, elvHelp, layoutOther, binding_layoutToolbar, line, tvTip, tvTip2);
    }
    // id still holds the last ID tried. For example, with tv_tip missing, the message names
    // R.id.tv_tip in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
