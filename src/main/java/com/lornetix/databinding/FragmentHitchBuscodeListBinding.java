/*
 * Inflates the fragment_hitch_buscode_list layout, or takes a tree already inflated from it, and
 * resolves four required children into final fields: a Button, a toolbar wrapped in a
 * BaseToolbarBinding, a RecyclerView and a TextView. Both inflate overloads route through bind,
 * which throws on the first absent child. The RecyclerView is only stored, so any adapter or
 * layout manager is left to the caller.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentHitchBuscodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A nested binding built from the layout_toolbar view, not the view itself.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvNewOrder;

  @NonNull
  public final TextView tvInfo;

  private FragmentHitchBuscodeListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull RecyclerView rvNewOrder, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutToolbar = layoutToolbar;
    this.rvNewOrder = rvNewOrder;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchBuscodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchBuscodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_hitch_buscode_list, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException; the view is
    // attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchBuscodeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Built right after the toolbar view is found, so it exists before rv_new_order and tv_info
      // are checked.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_new_order;
      RecyclerView rvNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvNewOrder == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentHitchBuscodeListBinding((LinearLayout) rootView, btnConfirm,
          binding_layoutToolbar, rvNewOrder, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
