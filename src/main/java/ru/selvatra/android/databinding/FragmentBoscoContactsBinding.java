/*
 * Binds the views of the fragment_bosco_contacts layout, whose root is a CoordinatorLayout, to
 * typed final fields. The inflate overloads create the tree and pass its root to bind. bind looks
 * up two VectorDrawableTextView buttons, three RecyclerViews and a Toolbar by id. It builds the
 * binding only if all six are present; otherwise it throws, naming the first missing id.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.VectorDrawableTextView;

/**
 * Keeps no state beyond the six child views and the root given to its constructor.
 */
public final class FragmentBoscoContactsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final VectorDrawableTextView bnCallUs;

  @NonNull
  public final VectorDrawableTextView bnWriteUs;

  @NonNull
  public final RecyclerView rvEmails;

  @NonNull
  public final RecyclerView rvPhones;

  @NonNull
  public final RecyclerView rvShops;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every argument has passed a null check.
   */
  private FragmentBoscoContactsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull VectorDrawableTextView bnCallUs, @NonNull VectorDrawableTextView bnWriteUs,
      @NonNull RecyclerView rvEmails, @NonNull RecyclerView rvPhones,
      @NonNull RecyclerView rvShops, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bnCallUs = bnCallUs;
    this.bnWriteUs = bnWriteUs;
    this.rvEmails = rvEmails;
    this.rvPhones = rvPhones;
    this.rvShops = rvShops;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoscoContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoscoContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply LayoutParams while the returned view is still
    // the layout root that bind expects; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_bosco_contacts, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoscoContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported when several are missing: bn_call_us
    // is checked first and toolbar last.
    missingId: {
      id = R.id.bn_call_us;
      VectorDrawableTextView bnCallUs = ViewBindings.findChildViewById(rootView, id);
      if (bnCallUs == null) {
        break missingId;
      }

      id = R.id.bn_write_us;
      VectorDrawableTextView bnWriteUs = ViewBindings.findChildViewById(rootView, id);
      if (bnWriteUs == null) {
        break missingId;
      }

      id = R.id.rv_emails;
      RecyclerView rvEmails = ViewBindings.findChildViewById(rootView, id);
      if (rvEmails == null) {
        break missingId;
      }

      id = R.id.rv_phones;
      RecyclerView rvPhones = ViewBindings.findChildViewById(rootView, id);
      if (rvPhones == null) {
        break missingId;
      }

      id = R.id.rv_shops;
      RecyclerView rvShops = ViewBindings.findChildViewById(rootView, id);
      if (rvShops == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's top element must be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      return new FragmentBoscoContactsBinding((CoordinatorLayout) rootView, bnCallUs, bnWriteUs,
          rvEmails, rvPhones, rvShops, toolbar);
    }
    // Only a break reaches this point, leaving id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
