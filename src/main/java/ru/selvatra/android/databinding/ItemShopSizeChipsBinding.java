/*
 * Wraps the inflated item_shop_size_chips layout, whose root is itself an AutofitTextView, so
 * callers reach the text without any child lookup; both inflate overloads end in bind, which only
 * checks for null and casts the root.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.grantland.widget.AutofitTextView;

import ru.selvatra.android.R;

public final class ItemShopSizeChipsBinding implements ViewBinding {
  @NonNull
  private final AutofitTextView rootView;

  @NonNull
  public final AutofitTextView tvSizeTitle;

  private ItemShopSizeChipsBinding(@NonNull AutofitTextView rootView,
      @NonNull AutofitTextView tvSizeTitle) {
    this.rootView = rootView;
    this.tvSizeTitle = tvSizeTitle;
  }

  @Override
  @NonNull
  public AutofitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSizeChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSizeChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_size_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSizeChipsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title and the root are the same view object, so tvSizeTitle and getRoot return one
    // instance.
    AutofitTextView tvSizeTitle = (AutofitTextView) rootView;

    return new ItemShopSizeChipsBinding((AutofitTextView) rootView, tvSizeTitle);
  }
}
