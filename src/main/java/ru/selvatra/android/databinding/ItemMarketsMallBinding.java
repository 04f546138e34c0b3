/*
 * Binds the mall item layout: inflate turns the layout resource into a LinearLayout tree and bind
 * fetches the border and check images, the circular image and the name text, then wraps them with
 * the root. Each field is non-null once bind returns, because any absent view aborts binding with
 * an exception naming it.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.selvatra.android.R;

public final class ItemMarketsMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tvName;

  private ItemMarketsMallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBorder,
      @NonNull ImageView ivCheck, @NonNull CircleImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBorder = ivBorder;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketsMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item: no parent is given, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned View as the item root; attaching is a separate
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_markets_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketsMallBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order iv_border, iv_check, iv_image, tv_name, and id is updated
    // before each, so with iv_check and tv_name both missing the error names iv_check.
    missingId: {
      id = R.id.iv_border;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The lookup is generic, so the found view must really be a CircleImageView or this
      // assignment throws ClassCastException.
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMarketsMallBinding((LinearLayout) rootView, ivBorder, ivCheck, ivImage,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
