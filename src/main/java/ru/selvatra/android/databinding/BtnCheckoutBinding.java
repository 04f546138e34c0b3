/*
 * Binds the btn_checkout layout: a LinearLayout root holding a ConstraintLayout button container,
 * an AutofitTextView for the cost and a TextView for the title. inflate builds the tree without
 * attaching, adds it to the parent only when asked, and calls bind. bind looks up the three
 * children in order and throws naming the first one not found. The root is not also exposed as a
 * public field; it is reached only through getRoot.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.grantland.widget.AutofitTextView;

import ru.selvatra.android.R;

public final class BtnCheckoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout btnContainer;

  public final AutofitTextView tvCost;

  public final TextView tvTitle;

  private BtnCheckoutBinding(LinearLayout rootView, ConstraintLayout btnContainer,
      AutofitTextView tvCost, TextView tvTitle) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.tvCost = tvCost;
    this.tvTitle = tvTitle;
  }

  public static BtnCheckoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_container;
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      AutofitTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a wrong root type surfaces as ClassCastException
      // only after all three children were found.
      return new BtnCheckoutBinding((LinearLayout) rootView, btnContainer, tvCost, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BtnCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.btn_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Convenience form with no parent: the root is inflated without parent layout params, and
   * nothing is attached.
   */
  public static BtnCheckoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
