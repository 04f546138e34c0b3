/*
 * Inflates R.layout.fragment_family_cards, or wraps an existing tree, and exposes its
 * CoordinatorLayout root with nine descendant views, two of them RecyclerViews. The inflate
 * overloads lead to bind, which resolves the nine IDs in declaration order and hands them to the
 * private constructor only if none is missing. The fields are final and set once, so an instance
 * reflects the tree as it was at bind time and does not follow views later swapped out of it.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentFamilyCardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView addCardContainer;

  @NonNull
  public final FrameLayout bnAddCard;

  @NonNull
  public final ImageButton bnHowGiveFamilyCard;

  @NonNull
  public final LinearLayout emptyCardContainer;

  @NonNull
  public final FrameLayout flBottomLine;

  @NonNull
  public final RecyclerView rvCardsFamily;

  @NonNull
  public final RecyclerView rvCardsOther;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddCard;

  private FragmentFamilyCardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView addCardContainer, @NonNull FrameLayout bnAddCard,
      @NonNull ImageButton bnHowGiveFamilyCard, @NonNull LinearLayout emptyCardContainer,
      @NonNull FrameLayout flBottomLine, @NonNull RecyclerView rvCardsFamily,
      @NonNull RecyclerView rvCardsOther, @NonNull Toolbar toolbar, @NonNull TextView tvAddCard) {
    this.rootView = rootView;
    this.addCardContainer = addCardContainer;
    this.bnAddCard = bnAddCard;
    this.bnHowGiveFamilyCard = bnHowGiveFamilyCard;
    this.emptyCardContainer = emptyCardContainer;
    this.flBottomLine = flBottomLine;
    this.rvCardsFamily = rvCardsFamily;
    this.rvCardsOther = rvCardsOther;
    this.toolbar = toolbar;
    this.tvAddCard = tvAddCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller places getRoot
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout root itself rather than
    // the parent, and bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.fragment_family_cards, parent, false);
    // Attaching here instead of in the inflater keeps root pointing at the layout's own root;
    // parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves id at the last ID tried, and the code after this block turns it into the
    // error message.
    missingId: {
      id = R.id.add_card_container;
      NestedScrollView addCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCardContainer == null) {
        break missingId;
      }

      id = R.id.bn_add_card;
      FrameLayout bnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (bnAddCard == null) {
        break missingId;
      }

      id = R.id.bn_how_give_family_card;
      ImageButton bnHowGiveFamilyCard = ViewBindings.findChildViewById(rootView, id);
      if (bnHowGiveFamilyCard == null) {
        break missingId;
      }

      id = R.id.empty_card_container;
      LinearLayout emptyCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardContainer == null) {
        break missingId;
      }

      id = R.id.fl_bottom_line;
      FrameLayout flBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (flBottomLine == null) {
        break missingId;
      }

      id = R.id.rv_cards_family;
      RecyclerView rvCardsFamily = ViewBindings.findChildViewById(rootView, id);
      if (rvCardsFamily == null) {
        break missingId;
      }

      id = R.id.rv_cards_other;
      RecyclerView rvCardsOther = ViewBindings.findChildViewById(rootView, id);
      if (rvCardsOther == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar here is the AppCompat class imported above, so a platform Toolbar under this
      // ID would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_card;
      TextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentFamilyCardsBinding((CoordinatorLayout) rootView, addCardContainer,
          bnAddCard, bnHowGiveFamilyCard, emptyCardContainer, flBottomLine, rvCardsFamily,
          rvCardsOther, toolbar, tvAddCard);
    }
    // For example, if rv_cards_other is absent, the six lookups before it pass and the exception
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
