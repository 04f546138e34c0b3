/*
 * Maps the fragment_cart layout onto typed public fields, so code working with this screen can
 * reach its list, refresh layout, toolbar, input fields, switch, checkout button and labels
 * directly. Instances are created through inflate, which inflates the layout and calls bind, or
 * through bind on an existing tree. bind checks twenty required IDs in a fixed order and passes
 * the views with the root to the private constructor. If any of them is absent, it throws a
 * NullPointerException naming the first missing ID instead of returning a binding. Instances hold
 * no other state, and every field is final.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * Root of the layout, typed as CoordinatorLayout. Unlike the view fields it is private and is
   * reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout applyBonusesContainer;

  @NonNull
  public final Button bnCheckout;

  @NonNull
  public final LinearLayout bonusesContainer;

  @NonNull
  public final LinearLayout cartNotEmptyContainer;

  @NonNull
  public final EditText etBonuses;

  @NonNull
  public final EditText etBoscoFamilyCard;

  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final RelativeLayout inputBonusesContainer;

  @NonNull
  public final RecyclerView rvItemsInCart;

  @NonNull
  public final SwipeRefreshLayout srlCart;

  @NonNull
  public final SwitchCompat swApplyBonuses;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApplyBonuses;

  @NonNull
  public final TextView tvApplyBoscoFamilyCard;

  @NonNull
  public final TextView tvApplyPromoCode;

  @NonNull
  public final TextView tvAvailableBonuses;

  @NonNull
  public final TextView tvBonusesAfterCheckout;

  @NonNull
  public final TextView tvCartIsEmpty;

  @NonNull
  public final TextView tvFamilyCardDiscount;

  @NonNull
  public final TextView tvPromoCodeDiscount;

  /**
   * Only bind calls this, and only after every view has been found, so none of the twenty view
   * fields can hold null.
   */
  private FragmentCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout applyBonusesContainer, @NonNull Button bnCheckout,
      @NonNull LinearLayout bonusesContainer, @NonNull LinearLayout cartNotEmptyContainer,
      @NonNull EditText etBonuses, @NonNull EditText etBoscoFamilyCard,
      @NonNull EditText etPromoCode, @NonNull RelativeLayout inputBonusesContainer,
      @NonNull RecyclerView rvItemsInCart, @NonNull SwipeRefreshLayout srlCart,
      @NonNull SwitchCompat swApplyBonuses, @NonNull Toolbar toolbar,
      @NonNull TextView tvApplyBonuses, @NonNull TextView tvApplyBoscoFamilyCard,
      @NonNull TextView tvApplyPromoCode, @NonNull TextView tvAvailableBonuses,
      @NonNull TextView tvBonusesAfterCheckout, @NonNull TextView tvCartIsEmpty,
      @NonNull TextView tvFamilyCardDiscount, @NonNull TextView tvPromoCodeDiscount) {
    this.rootView = rootView;
    this.applyBonusesContainer = applyBonusesContainer;
    this.bnCheckout = bnCheckout;
    this.bonusesContainer = bonusesContainer;
    this.cartNotEmptyContainer = cartNotEmptyContainer;
    this.etBonuses = etBonuses;
    this.etBoscoFamilyCard = etBoscoFamilyCard;
    this.etPromoCode = etPromoCode;
    this.inputBonusesContainer = inputBonusesContainer;
    this.rvItemsInCart = rvItemsInCart;
    this.srlCart = srlCart;
    this.swApplyBonuses = swApplyBonuses;
    this.toolbar = toolbar;
    this.tvApplyBonuses = tvApplyBonuses;
    this.tvApplyBoscoFamilyCard = tvApplyBoscoFamilyCard;
    this.tvApplyPromoCode = tvApplyPromoCode;
    this.tvAvailableBonuses = tvAvailableBonuses;
    this.tvBonusesAfterCheckout = tvBonusesAfterCheckout;
    this.tvCartIsEmpty = tvCartIsEmpty;
    this.tvFamilyCardDiscount = tvFamilyCardDiscount;
    this.tvPromoCodeDiscount = tvPromoCodeDiscount;
  }

  /**
   * Returns the same view that was passed to bind, cast to CoordinatorLayout when the binding was
   * built.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The layout is inflated without a parent, so the
   * root gets no layout params from one.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to derive layout params during inflation. Attaching happens afterwards
   * through addView when attachToParent is true, which therefore needs a non-null parent. In both
   * cases bind runs on the new root, so a layout missing any required ID fails here.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView for each ID in turn. Because id is assigned before each search, the value it
   * holds at a break names the view that failed. For example, if apply_bonuses_container through
   * sw_apply_bonuses are present but toolbar is absent, id is R.id.toolbar when control leaves the
   * block, and the remaining eight IDs are never looked up.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block whose only normal exit is the return. Each break skips to the error path that
    // follows it.
    missingId: {
      id = R.id.apply_bonuses_container;
      LinearLayout applyBonusesContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyBonusesContainer == null) {
        break missingId;
      }

      id = R.id.bn_checkout;
      Button bnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (bnCheckout == null) {
        break missingId;
      }

      id = R.id.bonuses_container;
      LinearLayout bonusesContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusesContainer == null) {
        break missingId;
      }

      id = R.id.cart_not_empty_container;
      LinearLayout cartNotEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartNotEmptyContainer == null) {
        break missingId;
      }

      id = R.id.et_bonuses;
      EditText etBonuses = ViewBindings.findChildViewById(rootView, id);
      if (etBonuses == null) {
        break missingId;
      }

      id = R.id.et_bosco_family_card;
      EditText etBoscoFamilyCard = ViewBindings.findChildViewById(rootView, id);
      if (etBoscoFamilyCard == null) {
        break missingId;
      }

      id = R.id.et_promo_code;
      EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.input_bonuses_container;
      RelativeLayout inputBonusesContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputBonusesContainer == null) {
        break missingId;
      }

      id = R.id.rv_items_in_cart;
      RecyclerView rvItemsInCart = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsInCart == null) {
        break missingId;
      }

      id = R.id.srl_cart;
      SwipeRefreshLayout srlCart = ViewBindings.findChildViewById(rootView, id);
      if (srlCart == null) {
        break missingId;
      }

      id = R.id.sw_apply_bonuses;
      SwitchCompat swApplyBonuses = ViewBindings.findChildViewById(rootView, id);
      if (swApplyBonuses == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply_bonuses;
      TextView tvApplyBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyBonuses == null) {
        break missingId;
      }

      id = R.id.tv_apply_bosco_family_card;
      TextView tvApplyBoscoFamilyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyBoscoFamilyCard == null) {
        break missingId;
      }

      id = R.id.tv_apply_promo_code;
      TextView tvApplyPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_available_bonuses;
      TextView tvAvailableBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBonuses == null) {
        break missingId;
      }

      id = R.id.tv_bonuses_after_checkout;
      TextView tvBonusesAfterCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesAfterCheckout == null) {
        break missingId;
      }

      id = R.id.tv_cart_is_empty;
      TextView tvCartIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCartIsEmpty == null) {
        break missingId;
      }

      id = R.id.tv_family_card_discount;
      TextView tvFamilyCardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardDiscount == null) {
        break missingId;
      }

      id = R.id.tv_promo_code_discount;
      TextView tvPromoCodeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeDiscount == null) {
        break missingId;
      }

      // The cast happens only after all twenty lookups succeed. A root of another type passes
      // every search and then fails here with ClassCastException rather than the missing-view
      // error.
      return new FragmentCartBinding((CoordinatorLayout) rootView, applyBonusesContainer, bnCheckout,
          bonusesContainer, cartNotEmptyContainer, etBonuses, etBoscoFamilyCard, etPromoCode,
          inputBonusesContainer, rvItemsInCart, srlCart, swApplyBonuses, toolbar, tvApplyBonuses,
          tvApplyBoscoFamilyCard, tvApplyPromoCode, tvAvailableBonuses, tvBonusesAfterCheckout,
          tvCartIsEmpty, tvFamilyCardDiscount, tvPromoCodeDiscount);
    }
    // getResourceName gives the full form, e.g. "ru.selvatra.android:id/bn_checkout" when bn_checkout
    // is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full name from getResourceName. The exception reaches the caller
    // of bind or inflate, so no partly bound object escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
