/*
 * Binds the catalogue_tab_item layout, whose root is itself a TextView with no children to look
 * up. Inflating goes through bind, which rejects a null view and casts it to TextView.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;

public final class CatalogueTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CatalogueTabItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    // The whole tab item is this one TextView, so callers set text on the root directly.
    return rootView;
  }

  @NonNull
  public static CatalogueTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogueTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the TextView root, not the parent, reaches bind; attaching with a
    // null parent throws.
    View root = inflater.inflate(R.layout.catalogue_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueTabItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails with ClassCastException.
    return new CatalogueTabItemBinding((TextView) rootView);
  }
}
