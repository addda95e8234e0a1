/*
 * Binds the fragment_withdraw_record layout, whose root is itself a RecyclerView, so bind does no
 * child lookups. It checks the root for null, casts it, and stores that one object both as the
 * root and as rvWallet.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornetix.R;

public final class FragmentWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvWallet;

  private FragmentWithdrawRecordBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvWallet) {
    this.rootView = rootView;
    this.rvWallet = rvWallet;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawRecordBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored in both fields
    // instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvWallet and rootView are the same instance; a root of any other view class throws a
    // ClassCastException here.
    RecyclerView rvWallet = (RecyclerView) rootView;

    return new FragmentWithdrawRecordBinding((RecyclerView) rootView, rvWallet);
  }
}
