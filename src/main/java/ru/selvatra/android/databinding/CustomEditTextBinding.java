/*
 * Binds the custom_edit_text layout, whose root is an EditText also exposed as editText. Inflating
 * ends in bind, which checks for null and casts. Root and field are always the same EditText.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;

public final class CustomEditTextBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  /**
   * The same view as the root, giving callers a named handle to the text field.
   */
  @NonNull
  public final EditText editText;

  private CustomEditTextBinding(@NonNull EditText rootView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @NonNull
  @Override
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the EditText root; attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed because the root is the edit field.
    EditText editText = (EditText) rootView;

    // Throws ClassCastException if the given view is not an EditText.
    return new CustomEditTextBinding((EditText) rootView, editText);
  }
}
