/*
 * Gives typed access to the views of the fragment_user layout. Either inflate overload builds the
 * layout and hands its root to bind, which looks up eight required child views by ID and throws if
 * any is absent, so an instance exists only with every field filled. getRoot returns the
 * ConstraintLayout root for display.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnAgreement;

  @NonNull
  public final TextView btnEditUser;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvModule;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final FoolTextView tvPo;

  @NonNull
  public final TextView tvType;

  private FragmentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnAgreement, @NonNull TextView btnEditUser,
      @NonNull ImageButton btnUp, @NonNull ImageView ivAvatar, @NonNull RecyclerView rvModule,
      @NonNull TextView tvNickName, @NonNull FoolTextView tvPo, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnEditUser = btnEditUser;
    this.btnUp = btnUp;
    this.ivAvatar = ivAvatar;
    this.rvModule = rvModule;
    this.tvNickName = tvNickName;
    this.tvPo = tvPo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, since with true the inflater would return the
    // parent instead of the layout root that bind needs; the parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, else this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, skipping the return and landing on the error path
    // with id still holding the ID that was not found.
    missingId: {
      // The ID is set before each lookup, so the error names the first missing view in this order;
      // if only tv_po is absent, the message ends in :id/tv_po.
      id = R.id.btn_agreement;
      LinearLayoutCompat btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_edit_user;
      TextView btnEditUser = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUser == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_module;
      RecyclerView rvModule = ViewBindings.findChildViewById(rootView, id);
      if (rvModule == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_po;
      FoolTextView tvPo = ViewBindings.findChildViewById(rootView, id);
      if (tvPo == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Requires the passed root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new FragmentUserBinding((ConstraintLayout) rootView, btnAgreement, btnEditUser, btnUp,
          ivAvatar, rvModule, tvNickName, tvPo, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
