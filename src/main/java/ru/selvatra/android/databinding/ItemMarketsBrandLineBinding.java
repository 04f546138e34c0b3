/*
 * Binds the brand line layout, whose LinearLayout root holds one CapitalizedTextView: inflate
 * creates the tree from the layout resource and bind looks up that text view, so a row can be
 * built fresh or reused from an existing view.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CapitalizedTextView;

public final class ItemMarketsBrandLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CapitalizedTextView tvSingleLine;

  private ItemMarketsBrandLineBinding(@NonNull LinearLayout rootView,
      @NonNull CapitalizedTextView tvSingleLine) {
    this.rootView = rootView;
    this.tvSingleLine = tvSingleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketsBrandLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketsBrandLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_markets_brand_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketsBrandLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_single_line;
      CapitalizedTextView tvSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLine == null) {
        break missingId;
      }

      // Reached only once the text view is found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemMarketsBrandLineBinding((LinearLayout) rootView, tvSingleLine);
    }
    // getResourceName turns the recorded ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
