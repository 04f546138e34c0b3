/*
 * Gives typed references to the views of R.layout.fragment_search3. These are eleven children of a
 * RelativeLayout root, among them a custom ObservableEditText, a CardView, image views and a
 * RecyclerView. inflate creates the tree and passes its root to bind. bind finds each child in a
 * fixed order and builds the holder once all are present. The first child it does not find ends
 * the lookups with a NullPointerException naming that resource. The field types must match the
 * view classes in the layout, or bind fails with ClassCastException at the matching lookup.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.ObservableEditText;

public final class FragmentSearch3Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot gives callers that type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout containerEmptySearch;

  @NonNull
  public final ObservableEditText etSearch;

  /**
   * Typed as CardView even though it uses the iv prefix that the ImageView fields use. Code
   * reading it gets a CardView.
   */
  @NonNull
  public final CardView ivBarCode;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivScan;

  /**
   * An ImageButton, unlike the two ImageView fields above it.
   */
  @NonNull
  public final ImageButton ivTextRemove;

  @NonNull
  public final RecyclerView rvSearchItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvScanTitle;

  private FragmentSearch3Binding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout containerEmptySearch, @NonNull ObservableEditText etSearch,
      @NonNull CardView ivBarCode, @NonNull ImageView ivCamera, @NonNull ImageView ivScan,
      @NonNull ImageButton ivTextRemove, @NonNull RecyclerView rvSearchItems,
      @NonNull Toolbar toolbar, @NonNull TextView tvCancel, @NonNull TextView tvScanTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerEmptySearch = containerEmptySearch;
    this.etSearch = etSearch;
    this.ivBarCode = ivBarCode;
    this.ivCamera = ivCamera;
    this.ivScan = ivScan;
    this.ivTextRemove = ivTextRemove;
    this.rvSearchItems = rvSearchItems;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvScanTitle = tvScanTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearch3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the root's layout_ attributes are not applied
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root rather than the
    // parent. The addView below attaches it when asked, and parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_search3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearch3Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container_empty_search;
      LinearLayout containerEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptySearch == null) {
        break missingId;
      }

      id = 2131362312;
      // The view must be the custom ObservableEditText, not a plain EditText. findChildViewById's
      // generic return defers the type check to this assignment, where a mismatch throws
      // ClassCastException.
      ObservableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = 2131362479;
      // If the view carrying this id is an ImageView rather than a CardView, the unchecked generic
      // result fails at this assignment with ClassCastException, not with the missing-view error.
      CardView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = 2131362541;
      // Any view found under this id must be an ImageButton. A plain ImageView would fail this
      // assignment.
      ImageButton ivTextRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivTextRemove == null) {
        break missingId;
      }

      id = 2131362885;
      RecyclerView rvSearchItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchItems == null) {
        break missingId;
      }

      id = 2131363075;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363113;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_scan_title;
      TextView tvScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return a view. The cast needs the layout root to be
      // a RelativeLayout.
      return new FragmentSearch3Binding((RelativeLayout) rootView, appBar, containerEmptySearch,
          etSearch, ivBarCode, ivCamera, ivScan, ivTextRemove, rvSearchItems, toolbar, tvCancel,
          tvScanTitle);
    }
    // id holds the lookup that broke out. For example, if iv_camera is found but iv_scan is not,
    // the message ends with the resource name of iv_scan. tv_cancel and the views after it are
    // never checked, so fixing one missing view can reveal another on the next call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
