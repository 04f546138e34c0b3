/*
 * Wraps the feedback-success layout, exposing its single continue button and a LinearLayout root.
 * The inflate methods inflate the layout, optionally attach it, and call bind. bind throws if the
 * button cannot be found.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentSendFeedbackSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnContinue;

  /**
   * Only bind calls this, after finding the button, so bnContinue is never null.
   */
  private FragmentSendFeedbackSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button bnContinue) {
    this.rootView = rootView;
    this.bnContinue = bnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a true flag adds the view below and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_send_feedback_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendFeedbackSuccessBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break path can only ever report bn_continue.
    missingId: {
      id = R.id.bn_continue;
      Button bnContinue = ViewBindings.findChildViewById(rootView, id);
      if (bnContinue == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view's root is not a LinearLayout.
      return new FragmentSendFeedbackSuccessBinding((LinearLayout) rootView, bnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
