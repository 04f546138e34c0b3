/*
 * Binds the content_catalogue_list layout, whose FrameLayout root is also published as
 * catalogueListFragmentContainer. Both inflate overloads delegate to bind, which checks the view
 * for null and casts it. The root and the container field are always one object.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;

public final class ContentCatalogueListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root itself rather than to a nested view, so it shares size and children with
   * getRoot.
   */
  @NonNull
  public final FrameLayout catalogueListFragmentContainer;

  private ContentCatalogueListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout catalogueListFragmentContainer) {
    this.rootView = rootView;
    this.catalogueListFragmentContainer = catalogueListFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCatalogueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCatalogueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only on request; a null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.content_catalogue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCatalogueListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the container is the root view reused.
    FrameLayout catalogueListFragmentContainer = (FrameLayout) rootView;

    // A root that is not a FrameLayout fails with ClassCastException.
    return new ContentCatalogueListBinding((FrameLayout) rootView,
        catalogueListFragmentContainer);
  }
}
