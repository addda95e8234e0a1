/*
 * Binds the view_evaluate layout's rating bar, tag flow layout and text views to typed fields.
 * Either inflate overload creates a new root from the layout, optionally adds it to a parent, then
 * hands that root to bind. bind finds all seven required children or throws, naming the first
 * missing one. The root must be a ConstraintLayout, since bind casts it.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ViewEvaluateBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts to ConstraintLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnIssue;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TagFlowLayout rvComment;

  @NonNull
  public final FoolTextView tvAnonymity;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentBlue;

  @NonNull
  public final TextView tvTitle;

  private ViewEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull FoolTextView btnIssue,
      @NonNull ScaleRatingBar ratingBar, @NonNull TagFlowLayout rvComment,
      @NonNull FoolTextView tvAnonymity, @NonNull TextView tvComment,
      @NonNull TextView tvCommentBlue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnIssue = btnIssue;
    this.ratingBar = ratingBar;
    this.rvComment = rvComment;
    this.tvAnonymity = tvAnonymity;
    this.tvComment = tvComment;
    this.tvCommentBlue = tvCommentBlue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root; with no parent, the inflater gives the root no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so parent only supplies layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.view_evaluate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEvaluateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // A break jumps past the return to the throw, which reports the first absent child in lookup
    // order.
    missingId: {
      id = R.id.btn_issue;
      FoolTextView btnIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnIssue == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      TagFlowLayout rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_anonymity;
      FoolTextView tvAnonymity = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymity == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_blue;
      TextView tvCommentBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentBlue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new ViewEvaluateBinding((ConstraintLayout) rootView, btnIssue, ratingBar, rvComment,
          tvAnonymity, tvComment, tvCommentBlue, tvTitle);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
