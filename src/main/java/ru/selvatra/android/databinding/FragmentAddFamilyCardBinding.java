/*
 * Inflates the fragment_add_family_card layout and exposes its root RelativeLayout along with two
 * buttons, a FrameLayout container, the app's CardNumberEditText input and a subtitle text view.
 * Inflation always leads into bind, which finds the five children by id in a fixed order and hands
 * them to the private constructor, so the fields never change after creation. A missing id or a
 * root of another type ends bind with an exception rather than a result.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CardNumberEditText;

public final class FragmentAddFamilyCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bnAdd;

  @NonNull
  public final Button bnCancel;

  @NonNull
  public final FrameLayout containerFragmentAddFamilyCard;

  @NonNull
  public final CardNumberEditText etBoscoFamilyCard;

  @NonNull
  public final TextView tvSubTitle;

  private FragmentAddFamilyCardBinding(@NonNull RelativeLayout rootView, @NonNull Button bnAdd,
      @NonNull Button bnCancel, @NonNull FrameLayout containerFragmentAddFamilyCard,
      @NonNull CardNumberEditText etBoscoFamilyCard, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.bnAdd = bnAdd;
    this.bnCancel = bnCancel;
    this.containerFragmentAddFamilyCard = containerFragmentAddFamilyCard;
    this.etBoscoFamilyCard = etBoscoFamilyCard;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFamilyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFamilyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies the right layout params type.
    // When attachToParent is true, addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_family_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFamilyCardBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's id for the error message.
    int id;
    // Lookups stop at the first id that is not found. If both bn_cancel and tv_sub_title were
    // missing, the exception would name bn_cancel, the second id, and the last three would be
    // skipped.
    missingId: {
      id = R.id.bn_add;
      Button bnAdd = ViewBindings.findChildViewById(rootView, id);
      if (bnAdd == null) {
        break missingId;
      }

      id = R.id.bn_cancel;
      Button bnCancel = ViewBindings.findChildViewById(rootView, id);
      if (bnCancel == null) {
        break missingId;
      }

      id = R.id.container_fragment_add_family_card;
      FrameLayout containerFragmentAddFamilyCard = ViewBindings.findChildViewById(rootView, id);
      if (containerFragmentAddFamilyCard == null) {
        break missingId;
      }

      id = R.id.et_bosco_family_card;
      // The generic lookup takes its expected class from the declared CardNumberEditText type. Any
      // other view class under et_bosco_family_card throws ClassCastException here.
      CardNumberEditText etBoscoFamilyCard = ViewBindings.findChildViewById(rootView, id);
      if (etBoscoFamilyCard == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The layout's root has to be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentAddFamilyCardBinding((RelativeLayout) rootView, bnAdd, bnCancel,
          containerFragmentAddFamilyCard, etBoscoFamilyCard, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
