/*
 * Exposes typed references to the seven child views of the activity_search_address layout under a
 * ConstraintLayout root: two image buttons, an EditText, a nested ConstraintLayout, a
 * RecyclerView, a TextView and a plain View. inflate builds the tree and passes it to bind, which
 * resolves the views by id one after another. The binding is built only once every view is found;
 * otherwise bind throws with the resource name of the first missing id.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ActivitySearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnExpressDel;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final EditText etExpressSearchAddress;

  @NonNull
  public final ConstraintLayout expressToolbar;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvCity;

  /**
   * Declared as a plain View, so any widget type under view_line is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller, and it calls this only after each lookup has returned
   * non-null.
   */
  private ActivitySearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnExpressDel, @NonNull ImageButton btnUp,
      @NonNull EditText etExpressSearchAddress, @NonNull ConstraintLayout expressToolbar,
      @NonNull RecyclerView rvAddress, @NonNull TextView tvCity, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnExpressDel = btnExpressDel;
    this.btnUp = btnUp;
    this.etExpressSearchAddress = etExpressSearchAddress;
    this.expressToolbar = expressToolbar;
    this.rvAddress = rvAddress;
    this.tvCity = tvCity;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent, which only shapes the layout params. The view is attached by
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return, with id recording which view
    // was absent. When btn_express_del exists but btn_up is missing, the exception names btn_up
    // and the remaining five lookups never run.
    missingId: {
      ImageButton btnExpressDel = ViewBindings.findChildViewById(rootView, R.id.btn_express_del);
      if (btnExpressDel == null) {
        id = R.id.btn_express_del;
        break missingId;
      }

      ImageButton btnUp = ViewBindings.findChildViewById(rootView, R.id.btn_up);
      if (btnUp == null) {
        id = R.id.btn_up;
        break missingId;
      }

      EditText etExpressSearchAddress = ViewBindings.findChildViewById(rootView,
          R.id.et_express_search_address);
      if (etExpressSearchAddress == null) {
        id = R.id.et_express_search_address;
        break missingId;
      }

      // Each lookup searches the whole subtree below rootView, so the views found above are
      // located whether or not they sit inside this toolbar.
      ConstraintLayout expressToolbar = ViewBindings.findChildViewById(rootView,
          R.id.express_toolbar);
      if (expressToolbar == null) {
        id = R.id.express_toolbar;
        break missingId;
      }

      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, R.id.rv_address);
      if (rvAddress == null) {
        id = R.id.rv_address;
        break missingId;
      }

      TextView tvCity = ViewBindings.findChildViewById(rootView, R.id.tv_city);
      if (tvCity == null) {
        id = R.id.tv_city;
        break missingId;
      }

      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        id = R.id.view_line;
        break missingId;
      }

      // The cast of rootView to ConstraintLayout fails with ClassCastException if the given tree
      // has another root type.
      return new ActivitySearchAddressBinding((ConstraintLayout) rootView, btnExpressDel, btnUp,
          etExpressSearchAddress, expressToolbar, rvAddress, tvCity, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
