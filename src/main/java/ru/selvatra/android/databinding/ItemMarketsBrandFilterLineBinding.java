/*
 * Holds direct references to the views of the brand filter row layout: inflate builds the tree and
 * hands its root to bind, which finds the check image, its frame and the single-line text and
 * stores them with the RelativeLayout root, so callers read fields instead of searching the tree.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CapitalizedTextView;

public final class ItemMarketsBrandFilterLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final FrameLayout cbLayout;

  @NonNull
  public final CapitalizedTextView tvSingleLine;

  private ItemMarketsBrandFilterLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cbCheck, @NonNull FrameLayout cbLayout,
      @NonNull CapitalizedTextView tvSingleLine) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.cbLayout = cbLayout;
    this.tvSingleLine = tvSingleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketsBrandFilterLineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketsBrandFilterLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than parent;
    // attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_markets_brand_filter_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketsBrandFilterLineBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this block leaves it on the first view not found:
    // if cb_check exists but cb_layout does not, the exception names cb_layout.
    missingId: {
      id = R.id.cb_check;
      ImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cb_layout;
      FrameLayout cbLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbLayout == null) {
        break missingId;
      }

      id = R.id.tv_single_line;
      CapitalizedTextView tvSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLine == null) {
        break missingId;
      }

      return new ItemMarketsBrandFilterLineBinding((RelativeLayout) rootView, cbCheck, cbLayout,
          tvSingleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
