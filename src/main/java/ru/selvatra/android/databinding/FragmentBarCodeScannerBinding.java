/*
 * Binds the views of the fragment_bar_code_scanner layout to typed final fields, with a
 * RelativeLayout as the root. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up seven child views by id and creates the binding only when all seven are
 * found. If one is missing, it throws an exception naming the first id that failed. Callers then
 * reach the whole tree through getRoot and single views through the public fields.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import ru.selvatra.android.R;

/**
 * Holds only the view references passed to its constructor, with no listeners or other state, so
 * an instance is usable exactly as long as that view tree is.
 */
public final class FragmentBarCodeScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ZXingScannerView barCodeScanner;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final RelativeLayout scanned;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvScanHistory;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentBarCodeScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ZXingScannerView barCodeScanner,
      @NonNull ImageView ivChevron, @NonNull ImageView ivHistory,
      @NonNull RelativeLayout scanned, @NonNull Toolbar toolbar, @NonNull TextView tvScanHistory) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barCodeScanner = barCodeScanner;
    this.ivChevron = ivChevron;
    this.ivHistory = ivHistory;
    this.scanned = scanned;
    this.toolbar = toolbar;
    this.tvScanHistory = tvScanHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a container and is attached
    // nowhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, LayoutInflater returns the layout root itself rather than parent,
    // but still uses parent to build the root's LayoutParams. Attaching is then done by hand
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_bar_code_scanner, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarCodeScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The checks run in a fixed order, and the first null leaves the block with id naming that
    // view. For example, if app_bar is found but bar_code_scanner is not, id is
    // R.id.bar_code_scanner when the break happens, and the later lookups never run.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bar_code_scanner;
      ZXingScannerView barCodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barCodeScanner == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.scanned;
      RelativeLayout scanned = ViewBindings.findChildViewById(rootView, id);
      if (scanned == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_scan_history;
      TextView tvScanHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvScanHistory == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBarCodeScannerBinding((RelativeLayout) rootView, appBar, barCodeScanner,
          ivChevron, ivHistory, scanned, toolbar, tvScanHistory);
    }
    // Reached only through a break, so id is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
