/*
 * Inflates or wraps the catalogue_view_pager_item layout and exposes its one RecyclerView as a
 * typed field. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance holds a non-null root and list.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentCatalogueViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCatalogueList;

  private FragmentCatalogueViewPagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCatalogueList) {
    this.rootView = rootView;
    this.rvCatalogueList = rvCatalogueList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogueViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogueViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. When parent is given, it only supplies layout
    // params, and adding happens below. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_catalogue_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogueViewPagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump straight to the error code, with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.rv_catalogue_list;
      RecyclerView rvCatalogueList = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalogueList == null) {
        break missingId;
      }

      return new FragmentCatalogueViewPagerItemBinding((LinearLayout) rootView, rvCatalogueList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
