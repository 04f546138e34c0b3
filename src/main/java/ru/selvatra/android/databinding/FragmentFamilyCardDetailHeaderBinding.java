/*
 * Binds the fragment_family_card_detail_header layout to seventeen public fields. The layout holds
 * an image, a family card container, three discount containers each paired with title and percent
 * text views, and further card text views. inflate creates the view tree and passes its root to
 * bind, which looks up sixteen child ids in a fixed order before constructing the binding. The
 * root serves as both rootView and containerCard, because it is cast rather than searched for. If
 * any child is absent, bind throws with the resource name of the first missing id, so a returned
 * binding has every field set.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentFamilyCardDetailHeaderBinding implements ViewBinding {
  /**
   * Same object as containerCard; kept as the typed value that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself rather than a child, because bind casts rootView instead of looking
   * up an id for it.
   */
  @NonNull
  public final LinearLayout containerCard;

  @NonNull
  public final LinearLayoutCompat containerDiscountBonuses;

  @NonNull
  public final LinearLayoutCompat containerDiscountDiCiliegi;

  @NonNull
  public final LinearLayoutCompat containerDiscountInternetBoutique;

  @NonNull
  public final LinearLayout containerFamilyCard;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvCardPercentBonuses;

  @NonNull
  public final TextView tvCardPercentDiCiliegi;

  @NonNull
  public final TextView tvCardPercentInternetBoutique;

  @NonNull
  public final TextView tvCardTitleBonuses;

  @NonNull
  public final TextView tvCardTitleDiCiliegi;

  @NonNull
  public final TextView tvCardTitleInternetBoutique;

  @NonNull
  public final TextView tvFamilyCardActiveTo;

  @NonNull
  public final TextView tvFamilyCardExtras;

  @NonNull
  public final TextView tvFamilyCardNumber;

  @NonNull
  public final TextView tvTitleCardNumber;

  @NonNull
  public final TextView tvTitleValidUntil;

  /**
   * The arguments follow the field order, and many of them share the TextView type, so two swapped
   * TextViews would still compile; the call in bind must match this list position by position.
   */
  private FragmentFamilyCardDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerCard,
      @NonNull LinearLayoutCompat containerDiscountBonuses,
      @NonNull LinearLayoutCompat containerDiscountDiCiliegi,
      @NonNull LinearLayoutCompat containerDiscountInternetBoutique,
      @NonNull LinearLayout containerFamilyCard, @NonNull ImageView ivCard,
      @NonNull TextView tvCardPercentBonuses, @NonNull TextView tvCardPercentDiCiliegi,
      @NonNull TextView tvCardPercentInternetBoutique, @NonNull TextView tvCardTitleBonuses,
      @NonNull TextView tvCardTitleDiCiliegi, @NonNull TextView tvCardTitleInternetBoutique,
      @NonNull TextView tvFamilyCardActiveTo, @NonNull TextView tvFamilyCardExtras,
      @NonNull TextView tvFamilyCardNumber, @NonNull TextView tvTitleCardNumber,
      @NonNull TextView tvTitleValidUntil) {
    this.rootView = rootView;
    this.containerCard = containerCard;
    this.containerDiscountBonuses = containerDiscountBonuses;
    this.containerDiscountDiCiliegi = containerDiscountDiCiliegi;
    this.containerDiscountInternetBoutique = containerDiscountInternetBoutique;
    this.containerFamilyCard = containerFamilyCard;
    this.ivCard = ivCard;
    this.tvCardPercentBonuses = tvCardPercentBonuses;
    this.tvCardPercentDiCiliegi = tvCardPercentDiCiliegi;
    this.tvCardPercentInternetBoutique = tvCardPercentInternetBoutique;
    this.tvCardTitleBonuses = tvCardTitleBonuses;
    this.tvCardTitleDiCiliegi = tvCardTitleDiCiliegi;
    this.tvCardTitleInternetBoutique = tvCardTitleInternetBoutique;
    this.tvFamilyCardActiveTo = tvFamilyCardActiveTo;
    this.tvFamilyCardExtras = tvFamilyCardExtras;
    this.tvFamilyCardNumber = tvFamilyCardNumber;
    this.tvTitleCardNumber = tvTitleCardNumber;
    this.tvTitleValidUntil = tvTitleValidUntil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to attach getRoot() somewhere.
   */
  @NonNull
  public static FragmentFamilyCardDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyCardDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the header root rather than parent while still using parent for
    // layout params; the optional addView then attaches it, and attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.fragment_family_card_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyCardDetailHeaderBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before any child lookup runs.
      LinearLayout containerCard = (LinearLayout) rootView;

      // The three discount containers are checked before their title and percent text views, so a
      // layout missing a whole row reports the container's id, such as
      // container_discount_di_ciliegi, rather than one of its texts.
      id = R.id.container_discount_bonuses;
      LinearLayoutCompat containerDiscountBonuses = ViewBindings.findChildViewById(rootView, id);
      if (containerDiscountBonuses == null) {
        break missingId;
      }

      id = R.id.container_discount_di_ciliegi;
      LinearLayoutCompat containerDiscountDiCiliegi = ViewBindings.findChildViewById(rootView, id);
      if (containerDiscountDiCiliegi == null) {
        break missingId;
      }

      id = R.id.container_discount_internet_boutique;
      LinearLayoutCompat containerDiscountInternetBoutique =
          ViewBindings.findChildViewById(rootView, id);
      if (containerDiscountInternetBoutique == null) {
        break missingId;
      }

      id = R.id.container_family_card;
      LinearLayout containerFamilyCard = ViewBindings.findChildViewById(rootView, id);
      if (containerFamilyCard == null) {
        break missingId;
      }

      // iv_card is also used in the family card layout, but this lookup only searches under this
      // root, so the image comes from this binding's own tree.
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tv_card_percent_bonuses;
      TextView tvCardPercentBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPercentBonuses == null) {
        break missingId;
      }

      id = R.id.tv_card_percent_di_ciliegi;
      TextView tvCardPercentDiCiliegi = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPercentDiCiliegi == null) {
        break missingId;
      }

      id = R.id.tv_card_percent_internet_boutique;
      TextView tvCardPercentInternetBoutique = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPercentInternetBoutique == null) {
        break missingId;
      }

      id = R.id.tv_card_title_bonuses;
      TextView tvCardTitleBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitleBonuses == null) {
        break missingId;
      }

      id = R.id.tv_card_title_di_ciliegi;
      TextView tvCardTitleDiCiliegi = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitleDiCiliegi == null) {
        break missingId;
      }

      id = R.id.tv_card_title_internet_boutique;
      TextView tvCardTitleInternetBoutique = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitleInternetBoutique == null) {
        break missingId;
      }

      // The text views are looked up in field order, and each step overwrites id first, so on
      // failure id names exactly the view that returned null.
      id = R.id.tv_family_card_active_to;
      TextView tvFamilyCardActiveTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardActiveTo == null) {
        break missingId;
      }

      id = R.id.tv_family_card_extras;
      TextView tvFamilyCardExtras = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardExtras == null) {
        break missingId;
      }

      id = R.id.tv_family_card_number;
      TextView tvFamilyCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_card_number;
      TextView tvTitleCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_valid_until;
      TextView tvTitleValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValidUntil == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded; this cast repeats the one at the top
      // on the same object, so it cannot fail here.
      return new FragmentFamilyCardDetailHeaderBinding((LinearLayout) rootView, containerCard,
          containerDiscountBonuses, containerDiscountDiCiliegi, containerDiscountInternetBoutique,
          containerFamilyCard, ivCard, tvCardPercentBonuses, tvCardPercentDiCiliegi,
          tvCardPercentInternetBoutique, tvCardTitleBonuses, tvCardTitleDiCiliegi,
          tvCardTitleInternetBoutique, tvFamilyCardActiveTo, tvFamilyCardExtras, tvFamilyCardNumber,
          tvTitleCardNumber, tvTitleValidUntil);
    }
    // For example, if only tv_title_valid_until is missing, the fifteen earlier lookups pass and
    // the message ends with id/tv_title_valid_until.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
