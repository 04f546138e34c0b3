/*
 * Binds the fragment_catalogue_list_sort layout, whose root is a LinearLayout, to an object
 * holding the root and eight views as final fields. inflate builds the tree and optionally
 * attaches it, then bind resolves seven child ids in order. filterLayout is not looked up but
 * taken from the root itself. The first absent id stops binding with a NullPointerException naming
 * it.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentCatalogueListSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bnClose;

  /**
   * filterLayout holds the same object as rootView, so this field and getRoot() return one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final FrameLayout recyclerContainer;

  @NonNull
  public final RecyclerView rvSortItems;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final TextView tvSelectedSortType;

  @NonNull
  public final TextView tvSortTitle;

  private FragmentCatalogueListSortBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bnClose, @NonNull LinearLayout filterLayout, @NonNull ImageView ivExpand,
      @NonNull FrameLayout recyclerContainer, @NonNull RecyclerView rvSortItems,
      @NonNull LinearLayout sortContainer, @NonNull TextView tvSelectedSortType,
      @NonNull TextView tvSortTitle) {
    this.rootView = rootView;
    this.bnClose = bnClose;
    this.filterLayout = filterLayout;
    this.ivExpand = ivExpand;
    this.recyclerContainer = recyclerContainer;
    this.rvSortItems = rvSortItems;
    this.sortContainer = sortContainer;
    this.tvSelectedSortType = tvSelectedSortType;
    this.tvSortTitle = tvSortTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogueListSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent when attachToParent is true; otherwise parent only supplies
   * LayoutParams for the root. Attachment happens before bind, so it is already done if bind
   * fails.
   */
  @NonNull
  public static FragmentCatalogueListSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catalogue_list_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogueListSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bn_close;
      ImageView bnClose = ViewBindings.findChildViewById(rootView, id);
      if (bnClose == null) {
        break missingId;
      }

      // The root itself fills filterLayout, so no id check is needed. This cast runs after the
      // bn_close lookup: with bn_close missing, the NullPointerException comes first; otherwise a
      // root that is not a LinearLayout fails here with ClassCastException before the remaining
      // ids are checked.
      LinearLayout filterLayout = (LinearLayout) rootView;

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.recycler_container;
      FrameLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.rv_sort_items;
      RecyclerView rvSortItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSortItems == null) {
        break missingId;
      }

      id = R.id.sort_container;
      LinearLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.tv_selected_sort_type;
      TextView tvSelectedSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSortType == null) {
        break missingId;
      }

      id = R.id.tv_sort_title;
      TextView tvSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as filterLayout, both cast to LinearLayout.
      return new FragmentCatalogueListSortBinding((LinearLayout) rootView, bnClose, filterLayout,
          ivExpand, recyclerContainer, rvSortItems, sortContainer, tvSelectedSortType, tvSortTitle);
    }
    // id holds the last id assigned before the break, and the filterLayout step assigns none, so a
    // missing iv_expand, for example, is reported as iv_expand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
