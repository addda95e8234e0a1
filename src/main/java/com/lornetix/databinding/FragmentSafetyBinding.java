/*
 * Binds a safety screen layout rooted in a NestedScrollView to sixteen typed child references,
 * none of them nested bindings. Both inflate overloads create the view tree and pass it to bind,
 * which looks up each id in a fixed order and constructs the instance only after all sixteen are
 * found. Because the lookups stop at the first null, a layout missing several views reports only
 * the earliest one in that order. Callers reach the scroll view itself through getRoot.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentSafetyBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so bind requires the passed view to be one, and getRoot
   * returns that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FoolTextView btn120;

  @NonNull
  public final FoolTextView btn122;

  @NonNull
  public final FoolTextView btnAuth;

  @NonNull
  public final FoolTextView btnContact;

  @NonNull
  public final FoolTextView btnPolice;

  @NonNull
  public final FoolTextView btnService;

  /**
   * Shares the id btn_up with FragmentPasswordBinding. Ids are resolved under each binding's own
   * root, so each binding finds its own view.
   */
  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final LinearLayout layout120;

  @NonNull
  public final ConstraintLayout layoutAuth;

  @NonNull
  public final ConstraintLayout layoutContact;

  @NonNull
  public final ConstraintLayout layoutRecord;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, and the argument order after the root matches the order in which bind resolves the
   * views.
   */
  private FragmentSafetyBinding(@NonNull NestedScrollView rootView, @NonNull FoolTextView btn120,
      @NonNull FoolTextView btn122, @NonNull FoolTextView btnAuth, @NonNull FoolTextView btnContact,
      @NonNull FoolTextView btnPolice, @NonNull FoolTextView btnService,
      @NonNull ImageButton btnUp, @NonNull LinearLayout layout120,
      @NonNull ConstraintLayout layoutAuth, @NonNull ConstraintLayout layoutContact,
      @NonNull ConstraintLayout layoutRecord, @NonNull LinearLayout layoutService,
      @NonNull TextView tvTip, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btn120 = btn120;
    this.btn122 = btn122;
    this.btnAuth = btnAuth;
    this.btnContact = btnContact;
    this.btnPolice = btnPolice;
    this.btnService = btnService;
    this.btnUp = btnUp;
    this.layout120 = layout120;
    this.layoutAuth = layoutAuth;
    this.layoutContact = layoutContact;
    this.layoutRecord = layoutRecord;
    this.layoutService = layoutService;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here; attaching happens in the next
    // step if asked.
    View root = inflater.inflate(R.layout.fragment_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that was not
    // found. For example, if the first five buttons exist but btn_service does not, the block
    // exits with id equal to R.id.btn_service, and the remaining ten lookups never run.
    missingId: {
      id = R.id.btn_120;
      FoolTextView btn120 = ViewBindings.findChildViewById(rootView, id);
      if (btn120 == null) {
        break missingId;
      }

      id = R.id.btn_122;
      FoolTextView btn122 = ViewBindings.findChildViewById(rootView, id);
      if (btn122 == null) {
        break missingId;
      }

      id = R.id.btn_auth;
      FoolTextView btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      FoolTextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_police;
      FoolTextView btnPolice = ViewBindings.findChildViewById(rootView, id);
      if (btnPolice == null) {
        break missingId;
      }

      id = R.id.btn_service;
      FoolTextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.layout_120;
      LinearLayout layout120 = ViewBindings.findChildViewById(rootView, id);
      if (layout120 == null) {
        break missingId;
      }

      // The next three lookups expect ConstraintLayout, and findChildViewById returns the view
      // typed as the receiving variable. A view of another type under that id therefore fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.layout_auth;
      ConstraintLayout layoutAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuth == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      ConstraintLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_record;
      ConstraintLayout layoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.layout_service;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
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

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a NestedScrollView.
      return new FragmentSafetyBinding((NestedScrollView) rootView, btn120, btn122, btnAuth,
          btnContact, btnPolice, btnService, btnUp, layout120, layoutAuth, layoutContact,
          layoutRecord, layoutService, tvTip, tvTip2, tvTip3, tvTips);
    }
    // getResourceName gives the package:type/entry form of the id, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
