/*
 * Inflates the fragment_add_delivery_address2 layout and gives typed access to its root
 * CoordinatorLayout and five children: a search field, a search icon, a text-remove button, a list
 * and an app bar. Control always runs from inflate into bind, and bind into the private
 * constructor, so each field is set exactly once from the id lookups. If any of the five ids is
 * absent or the root has another type, bind throws instead of returning.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;

public final class FragmentAddDeliveryAddress2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etSearchAddress;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageButton ivTextRemove;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final AppBarLayout supToolbar;

  private FragmentAddDeliveryAddress2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etSearchAddress, @NonNull ImageView ivSearch,
      @NonNull ImageButton ivTextRemove, @NonNull RecyclerView rvAddresses,
      @NonNull AppBarLayout supToolbar) {
    this.rootView = rootView;
    this.etSearchAddress = etSearchAddress;
    this.ivSearch = ivSearch;
    this.ivTextRemove = ivTextRemove;
    this.rvAddresses = rvAddresses;
    this.supToolbar = supToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeliveryAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are left unresolved until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeliveryAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately kept out of inflation. The parent only picks the layout params
    // type, and the addView call attaches afterwards, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_delivery_address2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeliveryAddress2Binding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's id for the error message.
    int id;
    // The five lookups follow a fixed order and the block exits at the first miss. If iv_search
    // and rv_addresses were both absent, the error would name iv_search and the later ids would
    // never be searched.
    missingId: {
      id = R.id.et_search_address;
      EditText etSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAddress == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_text_remove;
      // The result is assigned to an ImageButton, so a view under iv_text_remove of a different
      // class fails with ClassCastException at this assignment.
      ImageButton ivTextRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivTextRemove == null) {
        break missingId;
      }

      id = R.id.rv_addresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.sup_toolbar;
      AppBarLayout supToolbar = ViewBindings.findChildViewById(rootView, id);
      if (supToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentAddDeliveryAddress2Binding((CoordinatorLayout) rootView, etSearchAddress,
          ivSearch, ivTextRemove, rvAddresses, supToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
