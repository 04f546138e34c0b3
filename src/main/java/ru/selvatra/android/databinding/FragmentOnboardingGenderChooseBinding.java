/*
 * Binds the fragment_onboarding_gender_choose layout, whose root is a ConstraintLayout, to seven
 * typed child views. Construction goes only through bind, which is reached directly or from
 * inflate. bind resolves the ids in a fixed order, bn_man through tv_title, before building the
 * instance. If any lookup returns null, no binding is created and a NullPointerException names the
 * missing id.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentOnboardingGenderChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnMan;

  @NonNull
  public final Button bnWoman;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private FragmentOnboardingGenderChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnMan, @NonNull Button bnWoman, @NonNull FrameLayout buttonsContainer,
      @NonNull ImageView ivBg, @NonNull LinearLayout titleContainer, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    // Only stores references; all null checks have already happened in bind before this call.
    this.rootView = rootView;
    this.bnMan = bnMan;
    this.bnWoman = bnWoman;
    this.buttonsContainer = buttonsContainer;
    this.ivBg = ivBg;
    this.titleContainer = titleContainer;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingGenderChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingGenderChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so bind always receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_gender_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingGenderChooseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bn_man;
      // findChildViewById is generic, so the Button type is inferred from this assignment. A view
      // with this id but of an unrelated type fails here with ClassCastException rather than
      // yielding null.
      Button bnMan = ViewBindings.findChildViewById(rootView, id);
      if (bnMan == null) {
        break missingId;
      }

      id = R.id.bn_woman;
      Button bnWoman = ViewBindings.findChildViewById(rootView, id);
      if (bnWoman == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      FrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, which getRoot relies on to
      // return that type.
      return new FragmentOnboardingGenderChooseBinding((ConstraintLayout) rootView, bnMan, bnWoman,
          buttonsContainer, ivBg, titleContainer, tvText, tvTitle);
    }
    // After a break, id holds the failed lookup. With bn_man, bn_woman and buttons_container found
    // but iv_bg absent, the message names iv_bg and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
