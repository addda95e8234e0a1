/*
 * Binds a short payment-account form: a LinearLayout root with two EditText inputs, a TextView
 * action and an included toolbar. inflate creates the root and delegates to bind. bind finds the
 * four children in sequence and either returns the holder or throws a NullPointerException
 * carrying the resource name of the first id it could not find.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentAlipayBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnAdd;

  public final EditText etAlipay;

  public final EditText etAlipayname;

  public final BaseToolbarBinding layoutToolbar;

  /**
   * Private, so the only way to obtain an instance is through bind's checked lookups.
   */
  private FragmentAlipayBinding(LinearLayout rootView, TextView btnAdd, EditText etAlipay,
      EditText etAlipayname, BaseToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etAlipay = etAlipay;
    this.etAlipayname = etAlipayname;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAlipayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the view only when attachToParent is set;
   * a null parent with attachToParent true fails in addView.
   */
  public static FragmentAlipayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAlipayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_alipay;
      EditText etAlipay = ViewBindings.findChildViewById(rootView, id);
      if (etAlipay == null) {
        break missingId;
      }

      id = R.id.et_alipayname;
      EditText etAlipayname = ViewBindings.findChildViewById(rootView, id);
      if (etAlipayname == null) {
        break missingId;
      }

      // The toolbar view must exist before its nested binding is created, so the nested bind never
      // receives null.
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      return new FragmentAlipayBinding((LinearLayout) rootView, btnAdd, etAlipay, etAlipayname,
          binding_layoutToolbar);
    }
    // Reached only through a break; id holds the failing lookup, e.g. et_alipayname when only that
    // field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
