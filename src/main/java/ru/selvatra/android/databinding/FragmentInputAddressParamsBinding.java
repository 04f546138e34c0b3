/*
 * Inflates or wraps the address-parameters layout and holds typed references to its save button,
 * its five text fields and its toolbar. Both inflate overloads end in bind. bind looks up each
 * view under the given root in a fixed order. It then either returns a binding whose constructor
 * only stores those views, or throws naming the first id it could not find.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentInputAddressParamsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout only after all seven lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnSave;

  @NonNull
  public final EditText etFlat;

  @NonNull
  public final EditText etHouse;

  @NonNull
  public final EditText etHousing;

  @NonNull
  public final EditText etMetro;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only place instances are made, and it passes only views it has already
   * checked for null.
   */
  private FragmentInputAddressParamsBinding(@NonNull LinearLayout rootView, @NonNull Button bnSave,
      @NonNull EditText etFlat, @NonNull EditText etHouse, @NonNull EditText etHousing,
      @NonNull EditText etMetro, @NonNull EditText etStreet, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bnSave = bnSave;
    this.etFlat = etFlat;
    this.etHouse = etHouse;
    this.etHousing = etHousing;
    this.etMetro = etMetro;
    this.etStreet = etStreet;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputAddressParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // carries none until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputAddressParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_input_address_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputAddressParamsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names bn_save
      // first, then et_flat, and so on down to toolbar.
      id = R.id.bn_save;
      Button bnSave = ViewBindings.findChildViewById(rootView, id);
      if (bnSave == null) {
        break missingId;
      }

      id = R.id.et_flat;
      EditText etFlat = ViewBindings.findChildViewById(rootView, id);
      if (etFlat == null) {
        break missingId;
      }

      id = R.id.et_house;
      EditText etHouse = ViewBindings.findChildViewById(rootView, id);
      if (etHouse == null) {
        break missingId;
      }

      id = R.id.et_housing;
      EditText etHousing = ViewBindings.findChildViewById(rootView, id);
      if (etHousing == null) {
        break missingId;
      }

      id = R.id.et_metro;
      EditText etMetro = ViewBindings.findChildViewById(rootView, id);
      if (etMetro == null) {
        break missingId;
      }

      id = R.id.et_street;
      EditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInputAddressParamsBinding((LinearLayout) rootView, bnSave, etFlat, etHouse,
          etHousing, etMetro, etStreet, toolbar);
    }
    // id still holds the failed lookup. getResourceName turns it into package:type/name form, so a
    // missing toolbar yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
