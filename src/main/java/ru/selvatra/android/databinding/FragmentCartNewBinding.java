/*
 * Binds the cart screen's layout to typed fields. A caller either inflates the layout through one
 * of the two inflate overloads, which then call bind, or calls bind directly on a view tree it
 * already has. bind looks up each required child by resource id in a fixed order and stops at the
 * first one it cannot find, then throws with that id's resource name. When every lookup succeeds,
 * the private constructor stores all the views once in final fields. The root is exposed as a
 * RelativeLayout, and the cart-is-empty section is reached through the nested CartIsEmptyBinding
 * instead of a plain view.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CheckoutButton;

/**
 * Every public field is final and is set once by the constructor, so a binding never points at a
 * different view later. Inflating the layout again gives a new binding object.
 */
public final class FragmentCartNewBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot. bind casts the view it was given to this type, so the
   * layout's root element must be a RelativeLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as the app's CheckoutButton. If the layout used another view class under this id,
   * assigning the lookup result to this type would throw ClassCastException in bind.
   */
  @NonNull
  public final CheckoutButton bnCheckout;

  /**
   * Typed as a plain View, so the layout element with this id can be any view class without
   * breaking the cast.
   */
  @NonNull
  public final View bnCheckoutLine;

  @NonNull
  public final LinearLayout bonusesContainer;

  @NonNull
  public final RelativeLayout cartNotEmptyContainer;

  @NonNull
  public final CoordinatorLayout cartNotEmptyDetailContainer;

  @NonNull
  public final RelativeLayout containerBonuses;

  @NonNull
  public final FrameLayout containerCartPathHelp;

  @NonNull
  public final RelativeLayout containerError;

  @NonNull
  public final RelativeLayout containerFamilyCard;

  @NonNull
  public final RelativeLayout containerFamilyCardEmpty;

  @NonNull
  public final FrameLayout containerLimitations;

  @NonNull
  public final ConstraintLayout containerPromoCode;

  @NonNull
  public final RelativeLayout containerPromoCodeEmpty;

  @NonNull
  public final ImageButton ibAddCard;

  @NonNull
  public final ImageButton ibAddPromo;

  /**
   * Typed as a CheckBox, unlike the ImageButton fields whose names start the same way, so its
   * checked state can be read directly.
   */
  @NonNull
  public final CheckBox ibIcCheckInCircle;

  @NonNull
  public final ImageButton ibRemovePromo;

  @NonNull
  public final ImageView imgAddCard;

  @NonNull
  public final ImageView imgAddPromo;

  @NonNull
  public final ImageView imgAddPromo2;

  @NonNull
  public final ImageView ivCartPathHelpClose;

  @NonNull
  public final ImageView ivFamilyCard;

  @NonNull
  public final ImageView ivIcErrorRed;

  @NonNull
  public final RecyclerView rvItemsInCart;

  @NonNull
  public final RecyclerView rvLimitations;

  @NonNull
  public final Toolbar supToolbar;

  @NonNull
  public final LinearLayout titles;

  @NonNull
  public final TextView tvCartItemsCount;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostItems;

  @NonNull
  public final TextView tvDiscountByCard;

  @NonNull
  public final TextView tvDiscountByPromo;

  @NonNull
  public final TextView tvFamilyCardBonuses;

  @NonNull
  public final TextView tvFamilyCardBonusesAfterBuy;

  @NonNull
  public final TextView tvFamilyCardDescription;

  @NonNull
  public final TextView tvFamilyCardErrorDescription;

  @NonNull
  public final TextView tvFamilyCardPercent;

  @NonNull
  public final TextView tvFamilyCardTitle;

  @NonNull
  public final TextView tvFamilyCardTitleBonuses;

  @NonNull
  public final TextView tvFamilyCardTitleBonusesAfterBuy;

  @NonNull
  public final TextView tvPromoDescription;

  @NonNull
  public final TextView tvPromoDiscount;

  @NonNull
  public final TextView tvPromoTitle;

  @NonNull
  public final TextView tvSelectedItems;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds a nested binding instead of a View. The views inside the included section are reached
   * through this object's own fields, and its root is the view found under vg_cart_is_empty.
   */
  @NonNull
  public final CartIsEmptyBinding vgCartIsEmpty;

  /**
   * Only bind calls this, and it passes the views in this exact parameter order. Many neighbouring
   * parameters share a type, such as the run of TextViews, so swapping two arguments would still
   * compile but would wire the wrong views. Keep this order and the call in bind in step.
   */
  private FragmentCartNewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CheckoutButton bnCheckout, @NonNull View bnCheckoutLine,
      @NonNull LinearLayout bonusesContainer, @NonNull RelativeLayout cartNotEmptyContainer,
      @NonNull CoordinatorLayout cartNotEmptyDetailContainer,
      @NonNull RelativeLayout containerBonuses, @NonNull FrameLayout containerCartPathHelp,
      @NonNull RelativeLayout containerError, @NonNull RelativeLayout containerFamilyCard,
      @NonNull RelativeLayout containerFamilyCardEmpty, @NonNull FrameLayout containerLimitations,
      @NonNull ConstraintLayout containerPromoCode, @NonNull RelativeLayout containerPromoCodeEmpty,
      @NonNull ImageButton ibAddCard, @NonNull ImageButton ibAddPromo,
      @NonNull CheckBox ibIcCheckInCircle, @NonNull ImageButton ibRemovePromo,
      @NonNull ImageView imgAddCard, @NonNull ImageView imgAddPromo,
      @NonNull ImageView imgAddPromo2, @NonNull ImageView ivCartPathHelpClose,
      @NonNull ImageView ivFamilyCard, @NonNull ImageView ivIcErrorRed,
      @NonNull RecyclerView rvItemsInCart, @NonNull RecyclerView rvLimitations,
      @NonNull Toolbar supToolbar, @NonNull LinearLayout titles,
      @NonNull TextView tvCartItemsCount, @NonNull TextView tvCost, @NonNull TextView tvCostItems,
      @NonNull TextView tvDiscountByCard, @NonNull TextView tvDiscountByPromo,
      @NonNull TextView tvFamilyCardBonuses, @NonNull TextView tvFamilyCardBonusesAfterBuy,
      @NonNull TextView tvFamilyCardDescription, @NonNull TextView tvFamilyCardErrorDescription,
      @NonNull TextView tvFamilyCardPercent, @NonNull TextView tvFamilyCardTitle,
      @NonNull TextView tvFamilyCardTitleBonuses,
      @NonNull TextView tvFamilyCardTitleBonusesAfterBuy, @NonNull TextView tvPromoDescription,
      @NonNull TextView tvPromoDiscount, @NonNull TextView tvPromoTitle,
      @NonNull TextView tvSelectedItems, @NonNull TextView tvTitle,
      @NonNull CartIsEmptyBinding vgCartIsEmpty) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnCheckout = bnCheckout;
    this.bnCheckoutLine = bnCheckoutLine;
    this.bonusesContainer = bonusesContainer;
    this.cartNotEmptyContainer = cartNotEmptyContainer;
    this.cartNotEmptyDetailContainer = cartNotEmptyDetailContainer;
    this.containerBonuses = containerBonuses;
    this.containerCartPathHelp = containerCartPathHelp;
    this.containerError = containerError;
    this.containerFamilyCard = containerFamilyCard;
    this.containerFamilyCardEmpty = containerFamilyCardEmpty;
    this.containerLimitations = containerLimitations;
    this.containerPromoCode = containerPromoCode;
    this.containerPromoCodeEmpty = containerPromoCodeEmpty;
    this.ibAddCard = ibAddCard;
    this.ibAddPromo = ibAddPromo;
    this.ibIcCheckInCircle = ibIcCheckInCircle;
    this.ibRemovePromo = ibRemovePromo;
    this.imgAddCard = imgAddCard;
    this.imgAddPromo = imgAddPromo;
    this.imgAddPromo2 = imgAddPromo2;
    this.ivCartPathHelpClose = ivCartPathHelpClose;
    this.ivFamilyCard = ivFamilyCard;
    this.ivIcErrorRed = ivIcErrorRed;
    this.rvItemsInCart = rvItemsInCart;
    this.rvLimitations = rvLimitations;
    this.supToolbar = supToolbar;
    this.titles = titles;
    this.tvCartItemsCount = tvCartItemsCount;
    this.tvCost = tvCost;
    this.tvCostItems = tvCostItems;
    this.tvDiscountByCard = tvDiscountByCard;
    this.tvDiscountByPromo = tvDiscountByPromo;
    this.tvFamilyCardBonuses = tvFamilyCardBonuses;
    this.tvFamilyCardBonusesAfterBuy = tvFamilyCardBonusesAfterBuy;
    this.tvFamilyCardDescription = tvFamilyCardDescription;
    this.tvFamilyCardErrorDescription = tvFamilyCardErrorDescription;
    this.tvFamilyCardPercent = tvFamilyCardPercent;
    this.tvFamilyCardTitle = tvFamilyCardTitle;
    this.tvFamilyCardTitleBonuses = tvFamilyCardTitleBonuses;
    this.tvFamilyCardTitleBonusesAfterBuy = tvFamilyCardTitleBonusesAfterBuy;
    this.tvPromoDescription = tvPromoDescription;
    this.tvPromoDiscount = tvPromoDiscount;
    this.tvPromoTitle = tvPromoTitle;
    this.tvSelectedItems = tvSelectedItems;
    this.tvTitle = tvTitle;
    this.vgCartIsEmpty = vgCartIsEmpty;
  }

  /**
   * Returns the RelativeLayout type instead of plain View, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. With no parent, LayoutInflater has nothing to build LayoutParams from,
   * so the layout_ attributes on the root element are dropped.
   */
  @NonNull
  public static FragmentCartNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false and passes the parent only so the root gets
    // the parent's LayoutParams. Inflating with attach set to true would return the parent instead
    // of the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_cart_new, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // By this point the root is already in the parent when attachment was asked for. bind only
    // searches inside root's own subtree, so views elsewhere in the parent are never matched.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated some other way, as long as its root is a RelativeLayout and
   * every id below is present somewhere under it.
   */
  @NonNull
  public static FragmentCartNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control only
    // reaches the code after the block when a view is missing. Before each lookup, id is set to
    // the id about to be searched, so after a break it still holds the one that failed.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants for
      // the first view with this id, and returns null if none has it. The order of lookups sets
      // which missing id gets reported. For example, with app_bar present and bn_checkout absent,
      // the error names bn_checkout, and the views after it are never checked.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bn_checkout;
      CheckoutButton bnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (bnCheckout == null) {
        break missingId;
      }

      id = R.id.bn_checkout_line;
      View bnCheckoutLine = ViewBindings.findChildViewById(rootView, id);
      if (bnCheckoutLine == null) {
        break missingId;
      }

      id = R.id.bonuses_container;
      LinearLayout bonusesContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusesContainer == null) {
        break missingId;
      }

      id = R.id.cart_not_empty_container;
      RelativeLayout cartNotEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartNotEmptyContainer == null) {
        break missingId;
      }

      id = R.id.cart_not_empty_detail_container;
      CoordinatorLayout cartNotEmptyDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartNotEmptyDetailContainer == null) {
        break missingId;
      }

      id = R.id.container_bonuses;
      RelativeLayout containerBonuses = ViewBindings.findChildViewById(rootView, id);
      if (containerBonuses == null) {
        break missingId;
      }

      // This id is written in camelCase while most of its neighbours use snake_case. The lookup
      // needs the exact resource name, so renaming it in the layout means changing this line too.
      // The same holds for containerLimitations and ivCartPathHelpClose.
      id = R.id.containerCartPathHelp;
      FrameLayout containerCartPathHelp = ViewBindings.findChildViewById(rootView, id);
      if (containerCartPathHelp == null) {
        break missingId;
      }

      id = R.id.container_error;
      RelativeLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_family_card;
      RelativeLayout containerFamilyCard = ViewBindings.findChildViewById(rootView, id);
      if (containerFamilyCard == null) {
        break missingId;
      }

      id = R.id.container_family_card_empty;
      RelativeLayout containerFamilyCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerFamilyCardEmpty == null) {
        break missingId;
      }

      id = R.id.containerLimitations;
      FrameLayout containerLimitations = ViewBindings.findChildViewById(rootView, id);
      if (containerLimitations == null) {
        break missingId;
      }

      id = R.id.container_promo_code;
      ConstraintLayout containerPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (containerPromoCode == null) {
        break missingId;
      }

      id = R.id.container_promo_code_empty;
      RelativeLayout containerPromoCodeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerPromoCodeEmpty == null) {
        break missingId;
      }

      id = R.id.ib_add_card;
      ImageButton ibAddCard = ViewBindings.findChildViewById(rootView, id);
      if (ibAddCard == null) {
        break missingId;
      }

      id = R.id.ib_add_promo;
      ImageButton ibAddPromo = ViewBindings.findChildViewById(rootView, id);
      if (ibAddPromo == null) {
        break missingId;
      }

      id = R.id.ib_ic_check_in_circle;
      CheckBox ibIcCheckInCircle = ViewBindings.findChildViewById(rootView, id);
      if (ibIcCheckInCircle == null) {
        break missingId;
      }

      id = R.id.ib_remove_promo;
      ImageButton ibRemovePromo = ViewBindings.findChildViewById(rootView, id);
      if (ibRemovePromo == null) {
        break missingId;
      }

      id = R.id.img_add_card;
      ImageView imgAddCard = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCard == null) {
        break missingId;
      }

      id = R.id.img_add_promo;
      ImageView imgAddPromo = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPromo == null) {
        break missingId;
      }

      id = R.id.img_add_promo2;
      ImageView imgAddPromo2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPromo2 == null) {
        break missingId;
      }

      id = R.id.ivCartPathHelpClose;
      ImageView ivCartPathHelpClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCartPathHelpClose == null) {
        break missingId;
      }

      id = R.id.iv_family_card;
      ImageView ivFamilyCard = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyCard == null) {
        break missingId;
      }

      id = R.id.iv_ic_error_red;
      ImageView ivIcErrorRed = ViewBindings.findChildViewById(rootView, id);
      if (ivIcErrorRed == null) {
        break missingId;
      }

      id = R.id.rv_items_in_cart;
      RecyclerView rvItemsInCart = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsInCart == null) {
        break missingId;
      }

      id = R.id.rv_limitations;
      RecyclerView rvLimitations = ViewBindings.findChildViewById(rootView, id);
      if (rvLimitations == null) {
        break missingId;
      }

      id = R.id.sup_toolbar;
      Toolbar supToolbar = ViewBindings.findChildViewById(rootView, id);
      if (supToolbar == null) {
        break missingId;
      }

      id = R.id.titles;
      LinearLayout titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.tv_cart_items_count;
      TextView tvCartItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_items;
      TextView tvCostItems = ViewBindings.findChildViewById(rootView, id);
      if (tvCostItems == null) {
        break missingId;
      }

      id = R.id.tv_discount_by_card;
      TextView tvDiscountByCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountByCard == null) {
        break missingId;
      }

      id = R.id.tv_discount_by_promo;
      TextView tvDiscountByPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountByPromo == null) {
        break missingId;
      }

      id = R.id.tv_family_card_bonuses;
      TextView tvFamilyCardBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardBonuses == null) {
        break missingId;
      }

      id = R.id.tv_family_card_bonuses_after_buy;
      TextView tvFamilyCardBonusesAfterBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardBonusesAfterBuy == null) {
        break missingId;
      }

      id = R.id.tv_family_card_description;
      TextView tvFamilyCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardDescription == null) {
        break missingId;
      }

      id = R.id.tv_family_card_error_description;
      TextView tvFamilyCardErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardErrorDescription == null) {
        break missingId;
      }

      id = R.id.tv_family_card_percent;
      TextView tvFamilyCardPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardPercent == null) {
        break missingId;
      }

      id = R.id.tv_family_card_title;
      TextView tvFamilyCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_family_card_title_bonuses;
      TextView tvFamilyCardTitleBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardTitleBonuses == null) {
        break missingId;
      }

      id = R.id.tv_family_card_title_bonuses_after_buy;
      TextView tvFamilyCardTitleBonusesAfterBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardTitleBonusesAfterBuy == null) {
        break missingId;
      }

      id = R.id.tv_promo_description;
      TextView tvPromoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDescription == null) {
        break missingId;
      }

      id = R.id.tv_promo_discount;
      TextView tvPromoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDiscount == null) {
        break missingId;
      }

      id = R.id.tv_promo_title;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_items;
      TextView tvSelectedItems = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItems == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Found as a plain View because it becomes the root of the nested binding, not a field of
      // its own.
      id = R.id.vg_cart_is_empty;
      View vgCartIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vgCartIsEmpty == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a non-null view. Any
      // exception it throws passes straight out of this method.
      CartIsEmptyBinding binding_vgCartIsEmpty = CartIsEmptyBinding.bind(vgCartIsEmpty);

      // The cast of rootView happens only after every lookup has succeeded. A root of the wrong
      // type with all its children present therefore throws ClassCastException here, not the
      // missing-view error below.
      return new FragmentCartNewBinding((RelativeLayout) rootView, appBar, bnCheckout,
          bnCheckoutLine, bonusesContainer, cartNotEmptyContainer, cartNotEmptyDetailContainer,
          containerBonuses, containerCartPathHelp, containerError, containerFamilyCard,
          containerFamilyCardEmpty, containerLimitations, containerPromoCode, containerPromoCodeEmpty,
          ibAddCard, ibAddPromo, ibIcCheckInCircle, ibRemovePromo, imgAddCard, imgAddPromo,
          imgAddPromo2, ivCartPathHelpClose, ivFamilyCard, ivIcErrorRed, rvItemsInCart, rvLimitations,
          supToolbar, titles, tvCartItemsCount, tvCost, tvCostItems, tvDiscountByCard,
          tvDiscountByPromo, tvFamilyCardBonuses, tvFamilyCardBonusesAfterBuy, tvFamilyCardDescription,
          tvFamilyCardErrorDescription, tvFamilyCardPercent, tvFamilyCardTitle,
          tvFamilyCardTitleBonuses, tvFamilyCardTitleBonusesAfterBuy, tvPromoDescription,
          tvPromoDiscount, tvPromoTitle, tvSelectedItems, tvTitle, binding_vgCartIsEmpty);
    }
    // getResourceName turns the id that failed into a package:type/entry name. The error then
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view. Any later ids in the lookup order were never checked,
    // so fixing this one can expose the next missing view on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
