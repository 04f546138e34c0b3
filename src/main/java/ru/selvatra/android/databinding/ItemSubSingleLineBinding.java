/*
 * Binds the item_sub_single_line layout, a LinearLayout root holding one TextView, to a typed
 * field. Both inflate overloads end in bind, which finds that TextView by id. If the TextView is
 * missing, bind throws a NullPointerException naming its id.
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

public final class ItemSubSingleLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSingleLine;

  private ItemSubSingleLineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSingleLine) {
    this.rootView = rootView;
    this.tvSingleLine = tvSingleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; a true attachToParent attaches through addView and so
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubSingleLineBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, id is always tv_single_line when the break is taken, so the
    // failure message can only name that view.
    missingId: {
      id = R.id.tv_single_line;
      TextView tvSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemSubSingleLineBinding((LinearLayout) rootView, tvSingleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
