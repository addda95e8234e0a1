/*
 * Gives typed access to the twelve required child views of the fragment_wallet layout, one of
 * which is wrapped in its own nested binding. inflate builds the layout and calls bind; bind looks
 * the views up by ID one after another, stopping at the first absent one and throwing with its
 * resource name. Only when every lookup succeeds is the private constructor called, so each public
 * field is non-null. getRoot returns the ConstraintLayout root.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnWithdrawal;

  /**
   * Typed as the nested BaseToolbarBinding rather than a View, so callers reach the toolbar's own
   * views through it.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout layoutWallet;

  /**
   * Typed as a plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvWaitPrice;

  @NonNull
  public final TextView tvWithdrawPrice;

  private FragmentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnWithdrawal, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull ConstraintLayout layoutWallet, @NonNull View line, @NonNull RecyclerView rvWallet,
      @NonNull MagicIndicator tabLayout, @NonNull TextView tvPrice, @NonNull TextView tvTip,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView tvWaitPrice,
      @NonNull TextView tvWithdrawPrice) {
    this.rootView = rootView;
    this.btnWithdrawal = btnWithdrawal;
    this.layoutToolbar = layoutToolbar;
    this.layoutWallet = layoutWallet;
    this.line = line;
    this.rvWallet = rvWallet;
    this.tabLayout = tabLayout;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvWaitPrice = tvWaitPrice;
    this.tvWithdrawPrice = tvWithdrawPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; with true the inflater would return parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out here, leaving id at the ID that failed and skipping
    // the return.
    missingId: {
      id = R.id.btn_withdrawal;
      FoolTextView btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Looked up as a plain View because it is passed on to BaseToolbarBinding.bind rather than
      // stored directly.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found and before later lookups, so
      // an exception from it propagates out of bind before layout_wallet is checked.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.layout_wallet;
      ConstraintLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_wallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      id = R.id.tv_wait_price;
      TextView tvWaitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPrice == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_price;
      TextView tvWithdrawPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawPrice == null) {
        break missingId;
      }

      // The cast needs the passed root to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new FragmentWalletBinding((ConstraintLayout) rootView, btnWithdrawal,
          binding_layoutToolbar, layoutWallet, line, rvWallet, tabLayout, tvPrice, tvTip, tvTip2,
          tvTip3, tvWaitPrice, tvWithdrawPrice);
    }
    // Example: if everything up to tv_tip2 is present but tv_tip3 is not, id is R.id.tv_tip3 and
    // the message ends in :id/tv_tip3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
