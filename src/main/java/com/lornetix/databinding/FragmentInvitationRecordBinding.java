/*
 * Binds the fragment_invitation_record layout, whose root is a LinearLayout, to typed references
 * for six children. The inflate overloads build the view tree and pass it to bind. bind checks the
 * included toolbar first and wraps it with BaseToolbarBinding.bind, then finds the remaining
 * children by id. The first missing child makes bind throw a NullPointerException naming its id.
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

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentInvitationRecordBinding implements ViewBinding {
  /**
   * Root of this layout is a LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding wrapped around the view with id layout_toolbar, rather than the view itself.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final FoolTextView lineFor;

  @NonNull
  public final FoolTextView lineForMe;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final TextView tvFor;

  @NonNull
  public final TextView tvForMe;

  private FragmentInvitationRecordBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull FoolTextView lineFor,
      @NonNull FoolTextView lineForMe, @NonNull RecyclerView rvRoute, @NonNull TextView tvFor,
      @NonNull TextView tvForMe) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.lineFor = lineFor;
    this.lineForMe = lineForMe;
    this.rvRoute = rvRoute;
    this.tvFor = tvFor;
    this.tvForMe = tvForMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView attaches the root when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_invitation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // layout_toolbar is looked up first, so when it is missing it is reported before any other
    // absent view, for example ahead of a missing rv_route.
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Exceptions from BaseToolbarBinding.bind pass straight through, because they bypass this
      // block's missing-id message.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.line_for;
      FoolTextView lineFor = ViewBindings.findChildViewById(rootView, id);
      if (lineFor == null) {
        break missingId;
      }

      id = R.id.line_for_me;
      FoolTextView lineForMe = ViewBindings.findChildViewById(rootView, id);
      if (lineForMe == null) {
        break missingId;
      }

      id = R.id.rv_route;
      RecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvRoute == null) {
        break missingId;
      }

      id = R.id.tv_for;
      TextView tvFor = ViewBindings.findChildViewById(rootView, id);
      if (tvFor == null) {
        break missingId;
      }

      id = R.id.tv_for_me;
      TextView tvForMe = ViewBindings.findChildViewById(rootView, id);
      if (tvForMe == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentInvitationRecordBinding((LinearLayout) rootView, binding_layoutToolbar,
          lineFor, lineForMe, rvRoute, tvFor, tvForMe);
    }
    // Resolves the stored id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
