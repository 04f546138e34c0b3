/*
 * Binds the item_order_info_return_btn layout, whose root and single required child, btnReturn,
 * are both FrameLayouts. inflate creates the layout and passes its root to bind. bind returns the
 * binding when btn_return is found beneath that root, and otherwise throws a NullPointerException
 * naming the id.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemOrderInfoReturnBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The return control is a FrameLayout, not a Button, so callers see it as a ViewGroup.
   */
  @NonNull
  public final FrameLayout btnReturn;

  private ItemOrderInfoReturnBtnBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnReturn) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Unlike the other row bindings here, whose roots are LinearLayouts or a ConstraintLayout,
    // this one returns a FrameLayout, because bind casts the root to that class.
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoReturnBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoReturnBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind requires, instead of the
    // parent.
    View root = inflater.inflate(R.layout.item_order_info_return_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoReturnBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_return;
      FrameLayout btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemOrderInfoReturnBtnBinding((FrameLayout) rootView, btnReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
