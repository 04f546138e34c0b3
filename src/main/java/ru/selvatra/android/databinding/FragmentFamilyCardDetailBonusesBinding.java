/*
 * Binds the fragment_family_card_detail_bonuses layout to public final fields: a LinearLayout root
 * containing a detail container and three text views for a disclaimer, a reserved bonus and a
 * total bonus. inflate builds the tree and delegates to bind, which resolves the four children by
 * id in turn. A missing child stops the lookups and raises an exception naming its id, so callers
 * never receive a binding with null fields.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentFamilyCardDetailBonusesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerCardDetail;

  @NonNull
  public final TextView tvBonusesDisclaimer;

  @NonNull
  public final TextView tvFamilyCardReservedBonus;

  @NonNull
  public final TextView tvFamilyCardTotalBonus;

  /**
   * Private, so bind is the only way to build one; the root and the four children arrive already
   * checked non-null.
   */
  private FragmentFamilyCardDetailBonusesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerCardDetail, @NonNull TextView tvBonusesDisclaimer,
      @NonNull TextView tvFamilyCardReservedBonus, @NonNull TextView tvFamilyCardTotalBonus) {
    this.rootView = rootView;
    this.containerCardDetail = containerCardDetail;
    this.tvBonusesDisclaimer = tvBonusesDisclaimer;
    this.tvFamilyCardReservedBonus = tvFamilyCardReservedBonus;
    this.tvFamilyCardTotalBonus = tvFamilyCardTotalBonus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static FragmentFamilyCardDetailBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyCardDetailBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root;
    // attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_family_card_detail_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyCardDetailBonusesBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // The bar-code layout uses the same container_card_detail id, but each lookup is scoped to
      // this rootView, so each binding gets the view from its own tree.
      id = R.id.container_card_detail;
      LinearLayout containerCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerCardDetail == null) {
        break missingId;
      }

      id = R.id.tv_bonuses_disclaimer;
      TextView tvBonusesDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_family_card_reserved_bonus;
      TextView tvFamilyCardReservedBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardReservedBonus == null) {
        break missingId;
      }

      id = R.id.tv_family_card_total_bonus;
      TextView tvFamilyCardTotalBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardTotalBonus == null) {
        break missingId;
      }

      return new FragmentFamilyCardDetailBonusesBinding((LinearLayout) rootView,
          containerCardDetail, tvBonusesDisclaimer, tvFamilyCardReservedBonus,
          tvFamilyCardTotalBonus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
