/*
 * Wraps the item_delivery_calculate layout: a LinearLayout root with a chevron container, a
 * content container, a RecyclerView of deliveries and a title. The inflate overloads build the
 * tree and pass it to bind, which resolves all four children by id and only then calls the private
 * constructor. Any missing child ends in a NullPointerException naming its id.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemDeliveryCalculateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chevronContainer;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Only the view reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDeliveries;

  @NonNull
  public final TextView tvTitle;

  private ItemDeliveryCalculateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chevronContainer, @NonNull LinearLayout contentContainer,
      @NonNull RecyclerView rvDeliveries, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chevronContainer = chevronContainer;
    this.contentContainer = contentContainer;
    this.rvDeliveries = rvDeliveries;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root has no LayoutParams from a parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for its LayoutParams but never attached by the inflater; addView
    // attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryCalculateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declared order and id is overwritten before each. For example, with
    // chevron_container found and content_container missing, the message names content_container.
    missingId: {
      id = R.id.chevron_container;
      FrameLayout chevronContainer = ViewBindings.findChildViewById(rootView, id);
      if (chevronContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.rv_deliveries;
      RecyclerView rvDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveries == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDeliveryCalculateBinding((LinearLayout) rootView, chevronContainer,
          contentContainer, rvDeliveries, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
