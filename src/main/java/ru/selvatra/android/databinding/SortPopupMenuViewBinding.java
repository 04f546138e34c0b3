/*
 * Binds the sort popup layout, whose root is a CardView, to typed fields for its four TextView
 * options. Both inflate overloads build the view tree and hand its root to bind, which looks up
 * each option by id in a fixed order and stops at the first one absent. The NullPointerException
 * it then throws names that id. The root is stored twice, as rootView and as ppSortItem, which are
 * the same object.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class SortPopupMenuViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ppAsc;

  @NonNull
  public final TextView ppDefault;

  @NonNull
  public final TextView ppDesc;

  @NonNull
  public final TextView ppNew;

  @NonNull
  public final CardView ppSortItem;

  private SortPopupMenuViewBinding(@NonNull CardView rootView, @NonNull TextView ppAsc,
      @NonNull TextView ppDefault, @NonNull TextView ppDesc, @NonNull TextView ppNew,
      @NonNull CardView ppSortItem) {
    this.rootView = rootView;
    this.ppAsc = ppAsc;
    this.ppDefault = ppDefault;
    this.ppDesc = ppDesc;
    this.ppNew = ppNew;
    this.ppSortItem = ppSortItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SortPopupMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortPopupMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated CardView itself rather than the
    // parent, which is what bind needs; attaching happens separately just below.
    View root = inflater.inflate(R.layout.sort_popup_menu_view, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws NullPointerException here, so callers
      // asking to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortPopupMenuViewBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break the error message names exactly the
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the single error path below.
    missingId: {
      id = R.id.pp_asc;
      TextView ppAsc = ViewBindings.findChildViewById(rootView, id);
      if (ppAsc == null) {
        break missingId;
      }

      id = R.id.pp_default;
      TextView ppDefault = ViewBindings.findChildViewById(rootView, id);
      if (ppDefault == null) {
        break missingId;
      }

      id = R.id.pp_desc;
      TextView ppDesc = ViewBindings.findChildViewById(rootView, id);
      if (ppDesc == null) {
        break missingId;
      }

      id = R.id.pp_new;
      TextView ppNew = ViewBindings.findChildViewById(rootView, id);
      if (ppNew == null) {
        break missingId;
      }

      // The root itself plays the pp_sort_item role, so no lookup is made; a root that is not a
      // CardView fails with ClassCastException here.
      CardView ppSortItem = (CardView) rootView;

      return new SortPopupMenuViewBinding((CardView) rootView, ppAsc, ppDefault, ppDesc, ppNew,
          ppSortItem);
    }
    // getResourceName turns the numeric id into its readable "package:type/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
