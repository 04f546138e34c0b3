/*
 * Binds dialog_fragment_complete_request_item, whose root is a FrameLayout, to a continue button
 * and a view held only as View. inflate delegates to bind, which requires both children before
 * building an instance.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class DialogFragmentCompleteRequestItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bnContinue;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View finalTextIcon;

  private DialogFragmentCompleteRequestItemBinding(@NonNull FrameLayout rootView,
      @NonNull Button bnContinue, @NonNull View finalTextIcon) {
    this.rootView = rootView;
    this.bnContinue = bnContinue;
    this.finalTextIcon = finalTextIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCompleteRequestItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCompleteRequestItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. attachToParent true then adds
    // it, which fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_fragment_complete_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCompleteRequestItemBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups: if bn_continue is found but final_text_icon is not, id stays at final_text_icon
    // and the exception names it.
    missingId: {
      id = R.id.bn_continue;
      Button bnContinue = ViewBindings.findChildViewById(rootView, id);
      if (bnContinue == null) {
        break missingId;
      }

      id = R.id.final_text_icon;
      View finalTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (finalTextIcon == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, unlike the ConstraintLayout roots of the other
      // dialog bindings.
      return new DialogFragmentCompleteRequestItemBinding((FrameLayout) rootView, bnContinue,
          finalTextIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
