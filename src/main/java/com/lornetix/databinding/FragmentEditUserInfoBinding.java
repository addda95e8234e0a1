/*
 * Binds the edit-user-info fragment layout, whose root is a NestedScrollView rather than a
 * LinearLayout. inflate builds the tree from R.layout.fragment_edit_user_info and hands the root
 * to bind. bind looks up 28 children by id, in the same order as the fields: eight btn views,
 * eight ConstraintLayout containers, the toolbar, tv1 to tv8, and the card-number, city and name
 * texts. Only a fully resolved instance is returned. Otherwise bind throws a NullPointerException
 * naming the first id not found, and callers never see a partly filled binding.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentEditUserInfoBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll view itself. A caller that places
   * this binding in a container adds the scrolling wrapper, not its content.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The btn-prefixed fields are declared as TextView. bind assigns whatever view it finds at those
   * ids to that type, so a view of an unrelated class at one of those ids would fail the cast on
   * assignment.
   */
  @NonNull
  public final TextView btnCard;

  @NonNull
  public final TextView btnDriver;

  @NonNull
  public final TextView btnInsur;

  @NonNull
  public final TextView btnLicense;

  @NonNull
  public final TextView btnOnline;

  @NonNull
  public final TextView btnOnlineTrans;

  @NonNull
  public final TextView btnSinsur;

  @NonNull
  public final TextView btnTaxiCard;

  /**
   * The eight containers are looked up on their own, each by searching the whole root. bind does
   * not check that any btn or tv view sits inside a particular container.
   */
  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutDriver;

  @NonNull
  public final ConstraintLayout layoutInsur;

  @NonNull
  public final ConstraintLayout layoutLicense;

  @NonNull
  public final ConstraintLayout layoutOnline;

  @NonNull
  public final ConstraintLayout layoutOnlineTrans;

  @NonNull
  public final ConstraintLayout layoutSinsur;

  @NonNull
  public final ConstraintLayout layoutTaxiCard;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  /**
   * tv1 to tv8 come from ids tv_1 to tv_8, looked up in that numeric order.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments are positional, and many share the type TextView or ConstraintLayout. A swapped pair
   * in the call at the end of bind would still compile but would put the wrong view into a field,
   * so the call must list values in exactly this order.
   */
  private FragmentEditUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnCard, @NonNull TextView btnDriver, @NonNull TextView btnInsur,
      @NonNull TextView btnLicense, @NonNull TextView btnOnline, @NonNull TextView btnOnlineTrans,
      @NonNull TextView btnSinsur, @NonNull TextView btnTaxiCard,
      @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout layoutDriver,
      @NonNull ConstraintLayout layoutInsur, @NonNull ConstraintLayout layoutLicense,
      @NonNull ConstraintLayout layoutOnline, @NonNull ConstraintLayout layoutOnlineTrans,
      @NonNull ConstraintLayout layoutSinsur, @NonNull ConstraintLayout layoutTaxiCard,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tvCardNum,
      @NonNull TextView tvCity, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCard = btnCard;
    this.btnDriver = btnDriver;
    this.btnInsur = btnInsur;
    this.btnLicense = btnLicense;
    this.btnOnline = btnOnline;
    this.btnOnlineTrans = btnOnlineTrans;
    this.btnSinsur = btnSinsur;
    this.btnTaxiCard = btnTaxiCard;
    this.layoutCard = layoutCard;
    this.layoutDriver = layoutDriver;
    this.layoutInsur = layoutInsur;
    this.layoutLicense = layoutLicense;
    this.layoutOnline = layoutOnline;
    this.layoutOnlineTrans = layoutOnlineTrans;
    this.layoutSinsur = layoutSinsur;
    this.layoutTaxiCard = layoutTaxiCard;
    this.layoutToolbar = layoutToolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvCardNum = tvCardNum;
    this.tvCity = tvCity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater derive layout parameters for the
   * root. Attaching happens only through addView when attachToParent is true, and parent must then
   * be non-null.
   */
  @NonNull
  public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With 28 sequential checks, the first failure stops the rest. For example, a layout missing
    // both btn_card and tv_name reports btn_card, and tv_name is never looked up.
    missingId: {
      id = R.id.btn_card;
      TextView btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btn_driver;
      TextView btnDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnDriver == null) {
        break missingId;
      }

      id = R.id.btn_insur;
      TextView btnInsur = ViewBindings.findChildViewById(rootView, id);
      if (btnInsur == null) {
        break missingId;
      }

      id = R.id.btn_license;
      TextView btnLicense = ViewBindings.findChildViewById(rootView, id);
      if (btnLicense == null) {
        break missingId;
      }

      id = R.id.btn_online;
      TextView btnOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnOnline == null) {
        break missingId;
      }

      id = R.id.btn_online_trans;
      TextView btnOnlineTrans = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineTrans == null) {
        break missingId;
      }

      id = R.id.btn_sinsur;
      TextView btnSinsur = ViewBindings.findChildViewById(rootView, id);
      if (btnSinsur == null) {
        break missingId;
      }

      id = R.id.btn_taxi_card;
      TextView btnTaxiCard = ViewBindings.findChildViewById(rootView, id);
      if (btnTaxiCard == null) {
        break missingId;
      }

      id = R.id.layout_card;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_driver;
      ConstraintLayout layoutDriver = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriver == null) {
        break missingId;
      }

      id = R.id.layout_insur;
      ConstraintLayout layoutInsur = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsur == null) {
        break missingId;
      }

      id = R.id.layout_license;
      ConstraintLayout layoutLicense = ViewBindings.findChildViewById(rootView, id);
      if (layoutLicense == null) {
        break missingId;
      }

      id = R.id.layout_online;
      ConstraintLayout layoutOnline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnline == null) {
        break missingId;
      }

      id = R.id.layout_online_trans;
      ConstraintLayout layoutOnlineTrans = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlineTrans == null) {
        break missingId;
      }

      id = R.id.layout_sinsur;
      ConstraintLayout layoutSinsur = ViewBindings.findChildViewById(rootView, id);
      if (layoutSinsur == null) {
        break missingId;
      }

      id = R.id.layout_taxi_card;
      ConstraintLayout layoutTaxiCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxiCard == null) {
        break missingId;
      }

      // The toolbar is checked after all eight containers, so a layout missing both
      // layout_taxi_card and layout_toolbar reports layout_taxi_card.
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved inside BaseToolbarBinding.bind, which runs before
      // the tv lookups below. A problem in the toolbar's inner views therefore surfaces before any
      // missing tv id is reported.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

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

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed. The cast requires the view given to bind to be
      // a NestedScrollView, or it throws ClassCastException.
      return new FragmentEditUserInfoBinding((NestedScrollView) rootView, btnCard, btnDriver,
          btnInsur, btnLicense, btnOnline, btnOnlineTrans, btnSinsur, btnTaxiCard, layoutCard,
          layoutDriver, layoutInsur, layoutLicense, layoutOnline, layoutOnlineTrans, layoutSinsur,
          layoutTaxiCard, binding_layoutToolbar, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8,
          tvCardNum, tvCity, tvName);
    }
    // Runs only after a break, and turns the id of the first missing view into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
