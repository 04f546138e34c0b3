/*
 * Holds the root LinearLayout of the cart_is_empty layout together with its tv_goto_catalogue
 * TextView. Inflating ends in bind, which looks the child up under the root and throws if it is
 * absent. Each binding is therefore built only with a non-null child.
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

public final class CartIsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The catalogue-link text view, set once in bind and never null in a built binding.
   */
  @NonNull
  public final TextView tvGotoCatalogue;

  private CartIsEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGotoCatalogue) {
    this.rootView = rootView;
    this.tvGotoCatalogue = tvGotoCatalogue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartIsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartIsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root itself; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.cart_is_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartIsEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // id is assigned before the lookup so that after a break it still names the view that was
      // not found.
      id = R.id.tv_goto_catalogue;
      TextView tvGotoCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoCatalogue == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new CartIsEmptyBinding((LinearLayout) rootView, tvGotoCatalogue);
    }
    // Turns the numeric id into its resource name. A missing tv_goto_catalogue yields a message
    // ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
