/*
 * Binds the size selection dialog layout to a title TextView, a RecyclerView of sizes, a nested
 * LinearLayout container, and negative and positive buttons, under a LinearLayout root. Both
 * inflate overloads end in bind, which resolves the five children by ID in a fixed order. It
 * constructs the binding only if none is missing, so every public field is non-null.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class DialogFragmentSelectSizeAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnNegative;

  @NonNull
  public final Button bnPositive;

  @NonNull
  public final RecyclerView rvSizes;

  /**
   * Distinct from rootView although both are LinearLayout; bind finds it by
   * subscribe_description_container.
   */
  @NonNull
  public final LinearLayout subscribeDescriptionContainer;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentSelectSizeAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button bnNegative, @NonNull Button bnPositive, @NonNull RecyclerView rvSizes,
      @NonNull LinearLayout subscribeDescriptionContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnNegative = bnNegative;
    this.bnPositive = bnPositive;
    this.rvSizes = rvSizes;
    this.subscribeDescriptionContainer = subscribeDescriptionContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectSizeAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectSizeAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attach set false, the inflater only derives layout parameters from it.
    // addView below does the attaching and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_fragment_select_size_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectSizeAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break fires it names the first absent view and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.bn_negative;
      Button bnNegative = ViewBindings.findChildViewById(rootView, id);
      if (bnNegative == null) {
        break missingId;
      }

      id = R.id.bn_positive;
      Button bnPositive = ViewBindings.findChildViewById(rootView, id);
      if (bnPositive == null) {
        break missingId;
      }

      id = R.id.rv_sizes;
      RecyclerView rvSizes = ViewBindings.findChildViewById(rootView, id);
      if (rvSizes == null) {
        break missingId;
      }

      id = R.id.subscribe_description_container;
      LinearLayout subscribeDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribeDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all five views exist; the root is cast to LinearLayout here.
      return new DialogFragmentSelectSizeAlertDialogBinding((LinearLayout) rootView, bnNegative,
          bnPositive, rvSizes, subscribeDescriptionContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
