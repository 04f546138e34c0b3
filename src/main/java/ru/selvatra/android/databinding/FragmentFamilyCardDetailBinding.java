/*
 * Wraps the fragment_family_card_detail layout, a LinearLayout root with a toolbar and a
 * RecyclerView, in a binding whose inflate and bind methods return both views as non-null fields.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentFamilyCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCardDetail;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFamilyCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCardDetail, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvCardDetail = rvCardDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, not parent; attaching happens separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_family_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyCardDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // rv_card_detail is checked before toolbar, so if both are absent the error names
      // rv_card_detail.
      id = R.id.rv_card_detail;
      RecyclerView rvCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCardDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and runs only once both children have been
      // found.
      return new FragmentFamilyCardDetailBinding((LinearLayout) rootView, rvCardDetail, toolbar);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message, which
    // is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
