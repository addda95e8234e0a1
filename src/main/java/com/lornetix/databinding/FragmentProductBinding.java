/*
 * Binds a product layout rooted in a LinearLayout to its four named children, one of which is
 * itself wrapped in a BaseToolbarBinding. The inflate overloads build the view tree and pass it to
 * bind. bind resolves each id in order and creates the instance only once all four are found;
 * otherwise it throws a NullPointerException carrying the first missing id's resource name.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCreateProduct;

  @NonNull
  public final LinearLayout btnHour;

  /**
   * Holds a nested binding for the included toolbar layout rather than its root View.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvProduct;

  private FragmentProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCreateProduct, @NonNull LinearLayout btnHour,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.btnCreateProduct = btnCreateProduct;
    this.btnHour = btnHour;
    this.layoutToolbar = layoutToolbar;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off lets the parent shape the root's layout
    // parameters, while adding the view stays optional.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_create_product;
      TextView btnCreateProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateProduct == null) {
        break missingId;
      }

      id = R.id.btn_hour;
      LinearLayout btnHour = ViewBindings.findChildViewById(rootView, id);
      if (btnHour == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Looked up as a plain View because BaseToolbarBinding.bind, not this class, resolves the
      // toolbar's own children. An exception from that call leaves this method before rv_product
      // is checked.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new FragmentProductBinding((LinearLayout) rootView, btnCreateProduct, btnHour,
          binding_layoutToolbar, rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
