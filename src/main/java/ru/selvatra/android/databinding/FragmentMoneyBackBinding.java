/*
 * Gives typed access to the seven named views of the fragment_money_back layout, such as a button,
 * an EditText and two RecyclerViews. Callers obtain an instance through inflate, which inflates
 * the layout and then calls bind, or through bind on an existing tree. bind checks each id in
 * order and throws on the first one missing, so a returned instance always has every field set.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

/**
 * The root returned by getRoot is the CoordinatorLayout that bind received and cast.
 */
public final class FragmentMoneyBackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout backReasonContainer;

  @NonNull
  public final Button bnRequestMoneyBack;

  /**
   * Typed as EditText, so any EditText subclass under et_comment passes the cast in bind.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final RecyclerView rvItemsInCart;

  @NonNull
  public final RecyclerView rvMoneyBackPhotos;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBackReason;

  private FragmentMoneyBackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout backReasonContainer, @NonNull Button bnRequestMoneyBack,
      @NonNull EditText etComment, @NonNull RecyclerView rvItemsInCart,
      @NonNull RecyclerView rvMoneyBackPhotos, @NonNull Toolbar toolbar,
      @NonNull TextView tvBackReason) {
    this.rootView = rootView;
    this.backReasonContainer = backReasonContainer;
    this.bnRequestMoneyBack = bnRequestMoneyBack;
    this.etComment = etComment;
    this.rvItemsInCart = rvItemsInCart;
    this.rvMoneyBackPhotos = rvMoneyBackPhotos;
    this.toolbar = toolbar;
    this.tvBackReason = tvBackReason;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters during inflation; attaching happens
   * through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentMoneyBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_money_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks seven ids from back_reason_container to tv_back_reason and breaks out at the first null
   * with id still set to it. Example: if et_comment and toolbar are both absent, et_comment comes
   * first and is the one reported.
   */
  @NonNull
  public static FragmentMoneyBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_reason_container;
      LinearLayout backReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (backReasonContainer == null) {
        break missingId;
      }

      id = R.id.bn_request_money_back;
      Button bnRequestMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (bnRequestMoneyBack == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rv_items_in_cart;
      RecyclerView rvItemsInCart = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsInCart == null) {
        break missingId;
      }

      id = R.id.rv_money_back_photos;
      RecyclerView rvMoneyBackPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvMoneyBackPhotos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back_reason;
      TextView tvBackReason = ViewBindings.findChildViewById(rootView, id);
      if (tvBackReason == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a CoordinatorLayout for the
      // cast to pass.
      return new FragmentMoneyBackBinding((CoordinatorLayout) rootView, backReasonContainer,
          bnRequestMoneyBack, etComment, rvItemsInCart, rvMoneyBackPhotos, toolbar, tvBackReason);
    }
    // The failing id's resource name goes into the message of the unchecked exception that
    // follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
