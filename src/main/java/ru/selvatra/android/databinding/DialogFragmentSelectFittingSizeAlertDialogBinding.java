/*
 * Binds the fitting-size selection dialog layout to typed fields: a title, a size RecyclerView, a
 * LinearLayout container, and negative and positive buttons. Callers either inflate through one of
 * the two inflate methods or call bind on an existing tree. Either way, bind must find all five
 * children by ID before the private constructor stores them, and it throws otherwise.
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

public final class DialogFragmentSelectFittingSizeAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnNegative;

  @NonNull
  public final Button bnPositive;

  @NonNull
  public final RecyclerView rvSizes;

  /**
   * A nested LinearLayout separate from the root, located by its own ID and required like the
   * other views.
   */
  @NonNull
  public final LinearLayout subscribeDescriptionContainer;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentSelectFittingSizeAlertDialogBinding(@NonNull LinearLayout rootView,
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
  public static DialogFragmentSelectFittingSizeAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectFittingSizeAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater; with it true, a null
    // parent causes a NullPointerException on the addView call.
    View root = inflater.inflate(R.layout.dialog_fragment_select_fitting_size_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectFittingSizeAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in a fixed order, and the first null breaks out with id still set to that
    // view's ID. For example, a layout lacking only tv_title passes the first four checks and
    // fails on the fifth.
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

      return new DialogFragmentSelectFittingSizeAlertDialogBinding((LinearLayout) rootView,
          bnNegative, bnPositive, rvSizes, subscribeDescriptionContainer, tvTitle);
    }
    // Converts the failing int ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
