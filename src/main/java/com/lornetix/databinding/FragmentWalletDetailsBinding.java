/*
 * Gives typed access to the eleven required child views of the fragment_wallet_details layout,
 * whose root is a LinearLayout. inflate builds the layout and passes its root to bind; bind finds
 * the included toolbar first and wraps it in a BaseToolbarBinding, then checks the remaining ten
 * views by ID. The first view not found ends the search with a NullPointerException naming its ID,
 * so no partly filled instance is ever returned.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentWalletDetailsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the narrower LinearLayout type instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar, built by BaseToolbarBinding.bind in bind below.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  /**
   * Only bind constructs this, and only after every argument was found non-null.
   */
  private FragmentWalletDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlEmpty, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvProcess, @NonNull TextView tvRemark,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.rlAccount = rlAccount;
    this.rlEmpty = rlEmpty;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvProcess = tvProcess;
    this.tvRemark = tvRemark;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs, while still
    // using parent to build its layout params.
    View root = inflater.inflate(R.layout.fragment_wallet_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call and reaches the throw, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before rl_account is looked up, so anything this call throws leaves bind before the
      // remaining views are checked.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // Last lookup: reaching it means the ten before it all succeeded; if tv_time3 alone is
      // missing, the error ends in :id/tv_time3.
      id = R.id.tv_time3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentWalletDetailsBinding((LinearLayout) rootView, binding_layoutToolbar,
          rlAccount, rlEmpty, tvMoney, tvName, tvNumber, tvProcess, tvRemark, tvTime1, tvTime2,
          tvTime3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
