/*
 * Gives typed, non-null access to the views of the fragment_family_card layout. Either inflate
 * builds the view tree and passes its root to bind, or bind is called on a tree inflated
 * elsewhere. bind resolves each child by id once and keeps it in a public final field, so callers
 * can read the views without further lookups. The root view is itself the card container, so
 * rootView and containerCard hold the same object. If any looked-up id is absent, bind throws
 * instead of returning a partly filled binding.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentFamilyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerCard;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvCardPercent;

  @NonNull
  public final TextView tvFamilyCardBonuses;

  @NonNull
  public final TextView tvFamilyCardName;

  @NonNull
  public final TextView tvFamilyCardNumber;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the life of the binding.
   */
  private FragmentFamilyCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerCard, @NonNull ImageView ivCard,
      @NonNull TextView tvCardPercent, @NonNull TextView tvFamilyCardBonuses,
      @NonNull TextView tvFamilyCardName, @NonNull TextView tvFamilyCardNumber) {
    this.rootView = rootView;
    this.containerCard = containerCard;
    this.ivCard = ivCard;
    this.tvCardPercent = tvCardPercent;
    this.tvFamilyCardBonuses = tvFamilyCardBonuses;
    this.tvFamilyCardName = tvFamilyCardName;
    this.tvFamilyCardNumber = tvFamilyCardNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while parent
    // still supplies layout params; attaching is then done by hand, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_family_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyCardBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // The root itself is the container, so it is cast rather than searched for; a root of
      // another type fails here with ClassCastException before any lookup.
      LinearLayoutCompat containerCard = (LinearLayoutCompat) rootView;

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tv_card_percent;
      TextView tvCardPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPercent == null) {
        break missingId;
      }

      id = R.id.tv_family_card_bonuses;
      TextView tvFamilyCardBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardBonuses == null) {
        break missingId;
      }

      id = R.id.tv_family_card_name;
      TextView tvFamilyCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardName == null) {
        break missingId;
      }

      id = R.id.tv_family_card_number;
      TextView tvFamilyCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardNumber == null) {
        break missingId;
      }

      return new FragmentFamilyCardBinding((LinearLayoutCompat) rootView, containerCard, ivCard,
          tvCardPercent, tvFamilyCardBonuses, tvFamilyCardName, tvFamilyCardNumber);
    }
    // Only a break reaches this point, with id still holding the first missing view's id, which
    // getResourceName turns into a name ending in id/tv_card_percent, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
