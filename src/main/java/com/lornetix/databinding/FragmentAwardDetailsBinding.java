/*
 * Binds a detail screen whose LinearLayout root holds a scroll view, text fields for an item's
 * attributes, two lists, several sections, a map view and two included sub-layouts. inflate
 * creates the view tree and passes the root to bind. bind resolves all twenty-six required views
 * in a fixed sequence and builds the holder only if each one is found. The first missing id ends
 * the search and is reported by resource name in a NullPointerException. Callers then reach each
 * view through its public final field, and the nested bindings expose their own children.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.lornetix.R;

public final class FragmentAwardDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnHistory;

  public final TextView btnOrder;

  public final TextView btnSend;

  /**
   * The map view from the AMap SDK. This binding only holds the reference; it forwards no
   * lifecycle calls such as create, resume or destroy, so the owner of the screen must drive
   * those.
   */
  public final TextureMapView heatMap;

  /**
   * Binding for an included sub-layout. Its own children are accessed through it and are not
   * re-exposed here.
   */
  public final ItemEmptyAllBinding inView;

  public final BaseToolbarBinding layoutToolbar;

  public final LinearLayout llDetalis;

  public final LinearLayout llInfo;

  public final LinearLayout llInvite;

  public final LinearLayout llRewards;

  public final LinearLayout llRule;

  public final RelativeLayout rlCode;

  public final RecyclerView rvProgress;

  public final RecyclerView rvRewards;

  /**
   * Lookups search the subtree beneath the root, so views placed inside this scroll view are found
   * just as direct children are.
   */
  public final NestedScrollView scrollView;

  public final TextView tvActiveAddress;

  public final TextView tvActiveCondition;

  public final TextView tvActiveDetails;

  public final TextView tvActiveEtime;

  public final TextView tvActiveId;

  public final TextView tvActiveSettlement;

  public final TextView tvActiveStime;

  public final TextView tvActiveTitle;

  public final TextView tvLevel;

  public final TextView tvOrder;

  public final TextView tvShare;

  /**
   * Parameters are positional and many share a type, for example thirteen TextViews and five
   * LinearLayouts. Swapping two of them in the call from bind would still compile but would route
   * fields to the wrong views, so the argument order must follow this parameter list.
   */
  private FragmentAwardDetailsBinding(LinearLayout rootView, TextView btnHistory, TextView btnOrder,
      TextView btnSend, TextureMapView heatMap, ItemEmptyAllBinding inView,
      BaseToolbarBinding layoutToolbar, LinearLayout llDetalis, LinearLayout llInfo,
      LinearLayout llInvite, LinearLayout llRewards, LinearLayout llRule, RelativeLayout rlCode,
      RecyclerView rvProgress, RecyclerView rvRewards, NestedScrollView scrollView,
      TextView tvActiveAddress, TextView tvActiveCondition, TextView tvActiveDetails,
      TextView tvActiveEtime, TextView tvActiveId, TextView tvActiveSettlement,
      TextView tvActiveStime, TextView tvActiveTitle, TextView tvLevel, TextView tvOrder,
      TextView tvShare) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnOrder = btnOrder;
    this.btnSend = btnSend;
    this.heatMap = heatMap;
    this.inView = inView;
    this.layoutToolbar = layoutToolbar;
    this.llDetalis = llDetalis;
    this.llInfo = llInfo;
    this.llInvite = llInvite;
    this.llRewards = llRewards;
    this.llRule = llRule;
    this.rlCode = rlCode;
    this.rvProgress = rvProgress;
    this.rvRewards = rvRewards;
    this.scrollView = scrollView;
    this.tvActiveAddress = tvActiveAddress;
    this.tvActiveCondition = tvActiveCondition;
    this.tvActiveDetails = tvActiveDetails;
    this.tvActiveEtime = tvActiveEtime;
    this.tvActiveId = tvActiveId;
    this.tvActiveSettlement = tvActiveSettlement;
    this.tvActiveStime = tvActiveStime;
    this.tvActiveTitle = tvActiveTitle;
    this.tvLevel = tvLevel;
    this.tvOrder = tvOrder;
    this.tvShare = tvShare;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAwardDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned view is the layout root rather than the
   * parent. addView is called only when attachToParent is true, and a null parent in that case
   * throws.
   */
  public static FragmentAwardDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_award_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAwardDetailsBinding bind(View rootView) {
    int id;
    // Every branch below either continues or breaks out of this block. Falling out of it is only
    // possible by a break, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.btn_history;
      TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_order;
      TextView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.heat_map;
      TextureMapView heatMap = ViewBindings.findChildViewById(rootView, id);
      if (heatMap == null) {
        break missingId;
      }

      // The included layout is found by its include id; the nested bind then resolves the
      // sub-layout's own children.
      id = R.id.in_view;
      View inView = ViewBindings.findChildViewById(rootView, id);
      if (inView == null) {
        break missingId;
      }
      // Runs before the toolbar lookup. If in_view exists but layout_toolbar does not, this nested
      // binding is created and then discarded when the throw follows.
      ItemEmptyAllBinding binding_inView = ItemEmptyAllBinding.bind(inView);

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Both nested bindings are created before the plain lookups, so a failure inside either
      // nested bind surfaces ahead of any missing view later in the list.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      // The id spelling must match the layout resource exactly; the field name follows it.
      id = R.id.ll_detalis;
      LinearLayout llDetalis = ViewBindings.findChildViewById(rootView, id);
      if (llDetalis == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_rewards;
      LinearLayout llRewards = ViewBindings.findChildViewById(rootView, id);
      if (llRewards == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      // Typed as RelativeLayout, unlike the sibling sections, so the layout must declare rl_code
      // as a RelativeLayout or a subclass, or the assignment throws ClassCastException.
      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      // The two lists are only located here; no adapter or layout manager is set, so the caller
      // must configure both before they show rows.
      id = R.id.rv_progress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.rv_rewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The tv_active_* lookups run as a block. A layout missing, for example, both tv_active_id
      // and tv_level reports tv_active_id, because it comes first.
      id = R.id.tv_active_address;
      TextView tvActiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_active_condition;
      TextView tvActiveCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveCondition == null) {
        break missingId;
      }

      id = R.id.tv_active_details;
      TextView tvActiveDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveDetails == null) {
        break missingId;
      }

      id = R.id.tv_active_etime;
      TextView tvActiveEtime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveEtime == null) {
        break missingId;
      }

      id = R.id.tv_active_id;
      TextView tvActiveId = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveId == null) {
        break missingId;
      }

      id = R.id.tv_active_settlement;
      TextView tvActiveSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveSettlement == null) {
        break missingId;
      }

      id = R.id.tv_active_stime;
      TextView tvActiveStime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStime == null) {
        break missingId;
      }

      id = R.id.tv_active_title;
      TextView tvActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root; any other root type throws
      // ClassCastException even after all twenty-six lookups have passed.
      return new FragmentAwardDetailsBinding((LinearLayout) rootView, btnHistory, btnOrder, btnSend,
          heatMap, binding_inView, binding_layoutToolbar, llDetalis, llInfo, llInvite, llRewards,
          llRule, rlCode, rvProgress, rvRewards, scrollView, tvActiveAddress, tvActiveCondition,
          tvActiveDetails, tvActiveEtime, tvActiveId, tvActiveSettlement, tvActiveStime,
          tvActiveTitle, tvLevel, tvOrder, tvShare);
    }
    // The message is "Missing required view with ID: " plus a name of the form package:id/entry,
    // for example package:id/heat_map when the map view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
