/*
 * Binds item_rv_horizontal_title_scroll: a LinearLayout root holding a nested LinearLayout and two
 * TextViews. inflate produces the tree and calls bind. bind looks up each child by ID in order and
 * throws on the first absent one, so every returned binding has all three fields non-null. Its IDs
 * and field names match ItemRvVerticalTitleScrollBinding, but it inflates its own layout resource.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemRvHorizontalTitleScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvItemLink;

  @NonNull
  public final TextView tvItemTitle;

  private ItemRvHorizontalTitleScrollBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleContainer, @NonNull TextView tvItemLink,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.tvItemLink = tvItemLink;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHorizontalTitleScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHorizontalTitleScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and addView does the attaching, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_horizontal_title_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHorizontalTitleScrollBinding bind(@NonNull View rootView) {
    // Set before each lookup (title_container, tv_item_link, tv_item_title) so that after a break
    // it holds the missing ID.
    int id;
    missingId: {
      id = R.id.title_container;
      // The result is cast to LinearLayout on assignment, so a view under title_container of
      // another class throws ClassCastException rather than producing null.
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_item_link;
      TextView tvItemLink = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLink == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Reached only when all three were found; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemRvHorizontalTitleScrollBinding((LinearLayout) rootView, titleContainer,
          tvItemLink, tvItemTitle);
    }
    // The message reports the resource name of the first ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
