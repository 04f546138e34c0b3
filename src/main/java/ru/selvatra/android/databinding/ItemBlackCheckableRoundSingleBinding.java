/*
 * Binds the item_black_checkable_round_single layout to typed fields: an ImageView check mark, its
 * FrameLayout holder and a CapitalizedTextView under a LinearLayout root. inflate creates the view
 * tree and hands it to bind. bind fetches each child by id once and fails fast with the missing
 * id's resource name.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CapitalizedTextView;

public final class ItemBlackCheckableRoundSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final FrameLayout cbLayout;

  /**
   * Same object as rootView. bind does not search for it but casts the root, so container and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CapitalizedTextView tvSingleLine;

  private ItemBlackCheckableRoundSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbCheck, @NonNull FrameLayout cbLayout, @NonNull LinearLayout container,
      @NonNull CapitalizedTextView tvSingleLine) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.cbLayout = cbLayout;
    this.container = container;
    this.tvSingleLine = tvSingleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackCheckableRoundSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackCheckableRoundSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens through addView only when asked. A
    // null parent with attachToParent true therefore throws at addView.
    View root = inflater.inflate(R.layout.item_black_checkable_round_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackCheckableRoundSingleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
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

      // Taken by casting the root rather than by lookup, because findChildViewById searches only
      // below the root and would not return the root itself.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_single_line;
      CapitalizedTextView tvSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLine == null) {
        break missingId;
      }

      return new ItemBlackCheckableRoundSingleBinding((LinearLayout) rootView, cbCheck, cbLayout,
          container, tvSingleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
