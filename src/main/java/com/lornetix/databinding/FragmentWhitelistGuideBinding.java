/*
 * Gives typed access to the fragment_whitelist_guide layout: an included toolbar exposed through a
 * nested BaseToolbarBinding plus seven required TextViews. inflate builds the layout and hands the
 * root to bind, which resolves the toolbar first and then each TextView by ID, throwing with the
 * resource name of the first one not found. getRoot returns the LinearLayout root.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentWhitelistGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvHtc;

  @NonNull
  public final TextView tvHuashuo;

  @NonNull
  public final TextView tvHuawei;

  @NonNull
  public final TextView tvOppo;

  @NonNull
  public final TextView tvSanxing;

  @NonNull
  public final TextView tvVivo;

  @NonNull
  public final TextView tvXiaomi;

  /**
   * Private: bind is the only caller, and calls it only after all eight views are in hand.
   */
  private FragmentWhitelistGuideBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull TextView tvHtc,
      @NonNull TextView tvHuashuo, @NonNull TextView tvHuawei, @NonNull TextView tvOppo,
      @NonNull TextView tvSanxing, @NonNull TextView tvVivo, @NonNull TextView tvXiaomi) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.tvHtc = tvHtc;
    this.tvHuashuo = tvHuashuo;
    this.tvHuawei = tvHuawei;
    this.tvOppo = tvOppo;
    this.tvSanxing = tvSanxing;
    this.tvVivo = tvVivo;
    this.tvXiaomi = tvXiaomi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhitelistGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhitelistGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; with true it would return
    // parent.
    View root = inflater.inflate(R.layout.fragment_whitelist_guide, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhitelistGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup returning null breaks to the throw below with id left at that lookup's ID.
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar's raw View is wrapped here, before the TextViews are checked, so any exception
      // from this call leaves bind before them.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.tv_htc;
      TextView tvHtc = ViewBindings.findChildViewById(rootView, id);
      if (tvHtc == null) {
        break missingId;
      }

      id = R.id.tv_huashuo;
      TextView tvHuashuo = ViewBindings.findChildViewById(rootView, id);
      if (tvHuashuo == null) {
        break missingId;
      }

      id = R.id.tv_huawei;
      TextView tvHuawei = ViewBindings.findChildViewById(rootView, id);
      if (tvHuawei == null) {
        break missingId;
      }

      id = R.id.tv_oppo;
      TextView tvOppo = ViewBindings.findChildViewById(rootView, id);
      if (tvOppo == null) {
        break missingId;
      }

      id = R.id.tv_sanxing;
      TextView tvSanxing = ViewBindings.findChildViewById(rootView, id);
      if (tvSanxing == null) {
        break missingId;
      }

      id = R.id.tv_vivo;
      TextView tvVivo = ViewBindings.findChildViewById(rootView, id);
      if (tvVivo == null) {
        break missingId;
      }

      // If every view but tv_xiaomi is present, this is the failing lookup and the message ends in
      // :id/tv_xiaomi.
      id = R.id.tv_xiaomi;
      TextView tvXiaomi = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaomi == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentWhitelistGuideBinding((LinearLayout) rootView, binding_layoutToolbar,
          tvHtc, tvHuashuo, tvHuawei, tvOppo, tvSanxing, tvVivo, tvXiaomi);
    }
    // getResourceName gives the package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
