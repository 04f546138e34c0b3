/*
 * Inflates R.layout.fragment_family_card_detail_information, or wraps a tree that is already
 * inflated, and holds typed references to its LinearLayout root and eleven descendant views.
 * Either inflate overload ends in bind. bind looks up each ID in a fixed order and calls the
 * private constructor only when all eleven are found, and the constructor copies them into final
 * fields. A finished instance therefore never holds a null view. A layout that lacks any of the
 * IDs, or whose root or views have other types, makes bind throw instead.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentFamilyCardDetailInformationBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the very view bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerCardConfirmation;

  @NonNull
  public final LinearLayout containerCardDetail;

  @NonNull
  public final LinearLayout containerCardNextLevel;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvFamilyCardAccumulatedDate;

  @NonNull
  public final TextView tvFamilyCardAccumulatedSum;

  @NonNull
  public final TextView tvFamilyCardConfirmationDate;

  @NonNull
  public final TextView tvFamilyCardConfirmationSum;

  @NonNull
  public final TextView tvFamilyCardConfirmationTitle;

  @NonNull
  public final TextView tvFamilyCardConfirmationTrueTitle;

  @NonNull
  public final TextView tvFamilyCardNextLevelCardMsg;

  /**
   * Private, so bind is the only path that builds an instance; it stores each argument as is and
   * checks nothing, because bind has already rejected nulls.
   */
  private FragmentFamilyCardDetailInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerCardConfirmation,
      @NonNull LinearLayout containerCardDetail, @NonNull LinearLayout containerCardNextLevel,
      @NonNull ImageView ivCard, @NonNull TextView tvFamilyCardAccumulatedDate,
      @NonNull TextView tvFamilyCardAccumulatedSum, @NonNull TextView tvFamilyCardConfirmationDate,
      @NonNull TextView tvFamilyCardConfirmationSum,
      @NonNull TextView tvFamilyCardConfirmationTitle,
      @NonNull TextView tvFamilyCardConfirmationTrueTitle,
      @NonNull TextView tvFamilyCardNextLevelCardMsg) {
    this.rootView = rootView;
    this.containerCardConfirmation = containerCardConfirmation;
    this.containerCardDetail = containerCardDetail;
    this.containerCardNextLevel = containerCardNextLevel;
    this.ivCard = ivCard;
    this.tvFamilyCardAccumulatedDate = tvFamilyCardAccumulatedDate;
    this.tvFamilyCardAccumulatedSum = tvFamilyCardAccumulatedSum;
    this.tvFamilyCardConfirmationDate = tvFamilyCardConfirmationDate;
    this.tvFamilyCardConfirmationSum = tvFamilyCardConfirmationSum;
    this.tvFamilyCardConfirmationTitle = tvFamilyCardConfirmationTitle;
    this.tvFamilyCardConfirmationTrueTitle = tvFamilyCardConfirmationTrueTitle;
    this.tvFamilyCardNextLevelCardMsg = tvFamilyCardNextLevelCardMsg;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout parameters for the root, and the caller must
   * add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentFamilyCardDetailInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyCardDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a non-null parent only supplies layout
    // parameters for the root. Any attaching happens on the next lines, so one bind call serves
    // both cases.
    View root = inflater.inflate(R.layout.fragment_family_card_detail_information, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyCardDetailInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup break straight to the single throw below, with id
    // still holding the ID that was not found.
    missingId: {
      // id is set before each lookup so that it names whichever view is missing. For example, if
      // iv_card is absent, the first three lookups pass, id becomes R.id.iv_card, the null check
      // breaks out and the message names that ID.
      id = R.id.container_card_confirmation;
      // findChildViewById searches the descendants of rootView and its result is cast to the
      // declared variable type. A view with this ID but a different class therefore throws
      // ClassCastException rather than breaking out.
      RelativeLayout containerCardConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (containerCardConfirmation == null) {
        break missingId;
      }

      id = R.id.container_card_detail;
      LinearLayout containerCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerCardDetail == null) {
        break missingId;
      }

      id = R.id.container_card_next_level;
      LinearLayout containerCardNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (containerCardNextLevel == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tv_family_card_accumulated_date;
      TextView tvFamilyCardAccumulatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardAccumulatedDate == null) {
        break missingId;
      }

      id = R.id.tv_family_card_accumulated_sum;
      TextView tvFamilyCardAccumulatedSum = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardAccumulatedSum == null) {
        break missingId;
      }

      id = R.id.tv_family_card_confirmation_date;
      TextView tvFamilyCardConfirmationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardConfirmationDate == null) {
        break missingId;
      }

      id = R.id.tv_family_card_confirmation_sum;
      TextView tvFamilyCardConfirmationSum = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardConfirmationSum == null) {
        break missingId;
      }

      id = R.id.tv_family_card_confirmation_title;
      TextView tvFamilyCardConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.tv_family_card_confirmation_true_title;
      TextView tvFamilyCardConfirmationTrueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardConfirmationTrueTitle == null) {
        break missingId;
      }

      id = R.id.tv_family_card_next_level_card_msg;
      TextView tvFamilyCardNextLevelCardMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardNextLevelCardMsg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentFamilyCardDetailInformationBinding((LinearLayout) rootView,
          containerCardConfirmation, containerCardDetail, containerCardNextLevel, ivCard,
          tvFamilyCardAccumulatedDate, tvFamilyCardAccumulatedSum, tvFamilyCardConfirmationDate,
          tvFamilyCardConfirmationSum, tvFamilyCardConfirmationTitle,
          tvFamilyCardConfirmationTrueTitle, tvFamilyCardNextLevelCardMsg);
    }
    // getResourceName turns the integer ID into its full package:type/entry name; this local is
    // separate from the block label of the same spelling.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even if several are absent, and no
    // partly bound instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
