/*
 * Holds typed references to the nine child views of the family-card layout, a LinearLayout root
 * with card, image and text children. inflate builds the view tree from that layout and hands it
 * to bind. bind looks up each child by id and either returns a complete binding or throws, naming
 * the first id it could not find. Because every public field is final and non-null once
 * constructed, later code reads them without null checks.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemFamilyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bonusesCard;

  @NonNull
  public final ConstraintLayout containerFamilyCard;

  @NonNull
  public final LinearLayout detailsCard;

  @NonNull
  public final ImageView ivFamilyCard;

  @NonNull
  public final TextView ivFamilyCardBonusesTitle;

  @NonNull
  public final TextView tvFamilyCardBonuses;

  @NonNull
  public final TextView tvFamilyCardDiscount;

  @NonNull
  public final TextView tvFamilyCardName;

  @NonNull
  public final TextView tvMore;

  private ItemFamilyCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bonusesCard,
      @NonNull ConstraintLayout containerFamilyCard, @NonNull LinearLayout detailsCard,
      @NonNull ImageView ivFamilyCard, @NonNull TextView ivFamilyCardBonusesTitle,
      @NonNull TextView tvFamilyCardBonuses, @NonNull TextView tvFamilyCardDiscount,
      @NonNull TextView tvFamilyCardName, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.bonusesCard = bonusesCard;
    this.containerFamilyCard = containerFamilyCard;
    this.detailsCard = detailsCard;
    this.ivFamilyCard = ivFamilyCard;
    this.ivFamilyCardBonusesTitle = ivFamilyCardBonusesTitle;
    this.tvFamilyCardBonuses = tvFamilyCardBonuses;
    this.tvFamilyCardDiscount = tvFamilyCardDiscount;
    this.tvFamilyCardName = tvFamilyCardName;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the layout file are not applied, since
    // the inflater has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params for the root. Attaching is
    // done by hand so the call returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_family_card, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in field order and the first null ends the block. For example, if bonuses_card
    // is found but container_family_card is not, id still holds container_family_card when the
    // block is left, and that is the name reported.
    missingId: {
      id = R.id.bonuses_card;
      LinearLayout bonusesCard = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCard == null) {
        break missingId;
      }

      id = R.id.container_family_card;
      ConstraintLayout containerFamilyCard = ViewBindings.findChildViewById(rootView, id);
      if (containerFamilyCard == null) {
        break missingId;
      }

      id = R.id.details_card;
      LinearLayout detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.iv_family_card;
      ImageView ivFamilyCard = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyCard == null) {
        break missingId;
      }

      id = R.id.iv_family_card_bonuses_title;
      TextView ivFamilyCardBonusesTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyCardBonusesTitle == null) {
        break missingId;
      }

      id = R.id.tv_family_card_bonuses;
      TextView tvFamilyCardBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardBonuses == null) {
        break missingId;
      }

      id = R.id.tv_family_card_discount;
      TextView tvFamilyCardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardDiscount == null) {
        break missingId;
      }

      id = R.id.tv_family_card_name;
      TextView tvFamilyCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemFamilyCardBinding((LinearLayout) rootView, bonusesCard, containerFamilyCard,
          detailsCard, ivFamilyCard, ivFamilyCardBonusesTitle, tvFamilyCardBonuses,
          tvFamilyCardDiscount, tvFamilyCardName, tvMore);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message names the
    // exact entry that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
