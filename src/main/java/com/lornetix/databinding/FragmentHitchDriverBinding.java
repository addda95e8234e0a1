/*
 * Holds typed references to the views of the fragment_hitch_driver layout, whose root is a
 * NestedScrollView. Callers get an instance from inflate, which builds the layout and optionally
 * adds it to a parent, or from bind, when the view tree already exists. bind looks up every child
 * id in one fixed order and either builds the binding from all of them or throws on the first id
 * it cannot find. The fields are final and set once by the private constructor, so a binding stays
 * tied to the single tree it was built from.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentHitchDriverBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object that was passed to bind,
   * after bind has cast it to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The declared type is what bind's lookup is cast to. If the layout puts a view at btn_code that
   * is not a FoolTextView (or a subclass), bind fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final FoolTextView btnCode;

  /**
   * Declared as a LinearLayout even though the name has a btn prefix. Callers get container
   * methods here, not a Button API. btnStart below is the same.
   */
  @NonNull
  public final LinearLayout btnEnd;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnMessage;

  @NonNull
  public final FoolTextView btnSelf;

  @NonNull
  public final LinearLayout btnStart;

  /**
   * Typed as plain View, so any view class at divider_1 binds without a cast failure. divider2
   * behaves the same way.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Each layout* field is a ConstraintLayout found by its own id. Changing the class of any of
   * these views in the XML breaks bind with a ClassCastException unless the field type here
   * changes with it.
   */
  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutCityOrder;

  @NonNull
  public final ConstraintLayout layoutCommonRoute;

  @NonNull
  public final ConstraintLayout layoutHitchAssignOrder;

  @NonNull
  public final ConstraintLayout layoutHitchUnOrder;

  @NonNull
  public final ConstraintLayout layoutHitchWxOrder;

  @NonNull
  public final ConstraintLayout layoutIntercityOrder;

  @NonNull
  public final ConstraintLayout layoutToday;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * bind only finds these RecyclerViews and attaches no adapter or layout manager to any of them.
   * Whatever code holds the binding is responsible for that setup.
   */
  @NonNull
  public final RecyclerView rvCityOrder;

  @NonNull
  public final RecyclerView rvCommonRoute;

  @NonNull
  public final RecyclerView rvEnd;

  @NonNull
  public final RecyclerView rvHitchAssignOrder;

  @NonNull
  public final RecyclerView rvHitchOrder;

  @NonNull
  public final RecyclerView rvHitchWxOrder;

  @NonNull
  public final RecyclerView rvIntercityOrder;

  /**
   * From here on the fields are declared as plain TextView, so a TextView subclass placed at these
   * ids in the layout still binds, because the implicit cast accepts subclasses.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAssign;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatement;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  /**
   * This is the last view bind looks up. If it is missing, every earlier lookup has already
   * succeeded and the exception names tv_wxassign.
   */
  @NonNull
  public final TextView tvWxassign;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument list in bind exactly. Many neighbouring parameters share a type (for example the run
   * of TextViews), so swapping two arguments would still compile and silently wire the wrong views
   * to fields.
   */
  private FragmentHitchDriverBinding(@NonNull NestedScrollView rootView,
      @NonNull FoolTextView btnCode, @NonNull LinearLayout btnEnd, @NonNull ImageButton btnMenu,
      @NonNull ImageButton btnMessage, @NonNull FoolTextView btnSelf,
      @NonNull LinearLayout btnStart, @NonNull View divider1, @NonNull View divider2,
      @NonNull ImageView ivBanner, @NonNull ConstraintLayout layoutAddress,
      @NonNull ConstraintLayout layoutCityOrder, @NonNull ConstraintLayout layoutCommonRoute,
      @NonNull ConstraintLayout layoutHitchAssignOrder, @NonNull ConstraintLayout layoutHitchUnOrder,
      @NonNull ConstraintLayout layoutHitchWxOrder, @NonNull ConstraintLayout layoutIntercityOrder,
      @NonNull ConstraintLayout layoutToday, @NonNull ConstraintLayout layoutToolbar,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvCityOrder,
      @NonNull RecyclerView rvCommonRoute, @NonNull RecyclerView rvEnd,
      @NonNull RecyclerView rvHitchAssignOrder, @NonNull RecyclerView rvHitchOrder,
      @NonNull RecyclerView rvHitchWxOrder, @NonNull RecyclerView rvIntercityOrder,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvAssign, @NonNull TextView tvCount, @NonNull TextView tvDuration,
      @NonNull TextView tvEnd, @NonNull TextView tvManage, @NonNull TextView tvMore,
      @NonNull TextView tvOperation, @NonNull TextView tvOther, @NonNull TextView tvStart,
      @NonNull TextView tvStatement, @NonNull TextView tvTip, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3, @NonNull TextView tvTip4, @NonNull TextView tvWxassign) {
    // Each assignment copies a reference only. The binding and the view hierarchy share the same
    // view objects, so changes made through a field show up on screen.
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnEnd = btnEnd;
    this.btnMenu = btnMenu;
    this.btnMessage = btnMessage;
    this.btnSelf = btnSelf;
    this.btnStart = btnStart;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivBanner = ivBanner;
    this.layoutAddress = layoutAddress;
    this.layoutCityOrder = layoutCityOrder;
    this.layoutCommonRoute = layoutCommonRoute;
    this.layoutHitchAssignOrder = layoutHitchAssignOrder;
    this.layoutHitchUnOrder = layoutHitchUnOrder;
    this.layoutHitchWxOrder = layoutHitchWxOrder;
    this.layoutIntercityOrder = layoutIntercityOrder;
    this.layoutToday = layoutToday;
    this.layoutToolbar = layoutToolbar;
    this.llTitle = llTitle;
    this.rvCityOrder = rvCityOrder;
    this.rvCommonRoute = rvCommonRoute;
    this.rvEnd = rvEnd;
    this.rvHitchAssignOrder = rvHitchAssignOrder;
    this.rvHitchOrder = rvHitchOrder;
    this.rvHitchWxOrder = rvHitchWxOrder;
    this.rvIntercityOrder = rvIntercityOrder;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAssign = tvAssign;
    this.tvCount = tvCount;
    this.tvDuration = tvDuration;
    this.tvEnd = tvEnd;
    this.tvManage = tvManage;
    this.tvMore = tvMore;
    this.tvOperation = tvOperation;
    this.tvOther = tvOther;
    this.tvStart = tvStart;
    this.tvStatement = tvStatement;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvWxassign = tvWxassign;
  }

  /**
   * Fulfils ViewBinding by returning the NestedScrollView root. Fragments usually return this from
   * onCreateView so the inflated tree becomes their view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Without a parent, the inflater has no parent
   * type to build layout params from, so the root's layout attributes from the XML are not turned
   * into params.
   */
  @NonNull
  public static FragmentHitchDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When it is false, parent may be null and is only used while inflating.
   */
  @NonNull
  public static FragmentHitchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. Giving parent here lets the inflater create layout params
    // that suit the parent's type, while attaching stays under the control of the branch below.
    View root = inflater.inflate(R.layout.fragment_hitch_driver, parent, false);
    // Adds the root explicitly so that, in both cases, the returned root is the inflated layout
    // itself and not the parent that LayoutInflater returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown when the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a NestedScrollView. Lookups search
   * beneath it for each id. The result holds references to those same views; nothing is inflated
   * or copied here.
   */
  @NonNull
  public static FragmentHitchDriverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    missingId: {
      // The lookups run in a fixed order. If btn_code is found but btn_end is absent, id holds
      // R.id.btn_end when the break happens, and all later ids are never checked.
      id = R.id.btn_code;
      FoolTextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_end;
      LinearLayout btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_self;
      FoolTextView btnSelf = ViewBindings.findChildViewById(rootView, id);
      if (btnSelf == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_city_order;
      ConstraintLayout layoutCityOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutCityOrder == null) {
        break missingId;
      }

      id = R.id.layout_common_route;
      ConstraintLayout layoutCommonRoute = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonRoute == null) {
        break missingId;
      }

      id = R.id.layout_hitch_assign_order;
      ConstraintLayout layoutHitchAssignOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutHitchAssignOrder == null) {
        break missingId;
      }

      id = R.id.layout_hitch_un_order;
      ConstraintLayout layoutHitchUnOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutHitchUnOrder == null) {
        break missingId;
      }

      id = R.id.layout_hitch_wx_order;
      ConstraintLayout layoutHitchWxOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutHitchWxOrder == null) {
        break missingId;
      }

      id = R.id.layout_intercity_order;
      ConstraintLayout layoutIntercityOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntercityOrder == null) {
        break missingId;
      }

      id = R.id.layout_today;
      ConstraintLayout layoutToday = ViewBindings.findChildViewById(rootView, id);
      if (layoutToday == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_city_order;
      RecyclerView rvCityOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvCityOrder == null) {
        break missingId;
      }

      id = R.id.rv_common_route;
      RecyclerView rvCommonRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonRoute == null) {
        break missingId;
      }

      id = R.id.rv_end;
      RecyclerView rvEnd = ViewBindings.findChildViewById(rootView, id);
      if (rvEnd == null) {
        break missingId;
      }

      id = R.id.rv_hitch_assign_order;
      RecyclerView rvHitchAssignOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvHitchAssignOrder == null) {
        break missingId;
      }

      id = R.id.rv_hitch_order;
      RecyclerView rvHitchOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvHitchOrder == null) {
        break missingId;
      }

      id = R.id.rv_hitch_wx_order;
      RecyclerView rvHitchWxOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvHitchWxOrder == null) {
        break missingId;
      }

      id = R.id.rv_intercity_order;
      RecyclerView rvIntercityOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvIntercityOrder == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_assign;
      TextView tvAssign = ViewBindings.findChildViewById(rootView, id);
      if (tvAssign == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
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

      id = R.id.tv_tip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_wxassign;
      TextView tvWxassign = ViewBindings.findChildViewById(rootView, id);
      if (tvWxassign == null) {
        break missingId;
      }

      // The cast only succeeds if the given root really is a NestedScrollView. Any other root
      // class throws a ClassCastException here, even when every child view was found.
      return new FragmentHitchDriverBinding((NestedScrollView) rootView, btnCode, btnEnd, btnMenu,
          btnMessage, btnSelf, btnStart, divider1, divider2, ivBanner, layoutAddress,
          layoutCityOrder, layoutCommonRoute, layoutHitchAssignOrder, layoutHitchUnOrder,
          layoutHitchWxOrder, layoutIntercityOrder, layoutToday, layoutToolbar, llTitle,
          rvCityOrder, rvCommonRoute, rvEnd, rvHitchAssignOrder, rvHitchOrder, rvHitchWxOrder,
          rvIntercityOrder, tv1, tv2, tv3, tvAssign, tvCount, tvDuration, tvEnd, tvManage, tvMore,
          tvOperation, tvOther, tvStart, tvStatement, tvTip, tvTip2, tvTip3, tvTip4, tvWxassign);
    }
    // getResourceName returns the full name in package:type/entry form. A missing btn_end is
    // reported as <package>:id/btn_end, which names the exact XML id to look for.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the missing id. The failure happens at bind time instead of
    // later, when a null field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
