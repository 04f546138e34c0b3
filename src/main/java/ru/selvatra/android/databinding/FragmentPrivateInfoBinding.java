/*
 * Binds the views of the fragment_private_info layout to typed fields: the two name inputs, the
 * continue button, the hint text, the toolbar and the app bar. Both inflate overloads end in bind.
 * bind is the only caller of the private constructor, so any instance it returns has every field
 * set. bind checks the required IDs in a fixed order and throws on the first one it cannot find.
 * The root RelativeLayout is exposed twice, by getRoot and by the container field.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;

public final class FragmentPrivateInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button bnContinue;

  /**
   * Same object as the private rootView: bind takes it by casting the root itself, not from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatEditText etInputFirstName;

  @NonNull
  public final AppCompatEditText etInputSecondName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPrivateHint;

  private FragmentPrivateInfoBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button bnContinue, @NonNull RelativeLayout container,
      @NonNull AppCompatEditText etInputFirstName, @NonNull AppCompatEditText etInputSecondName,
      @NonNull Toolbar toolbar, @NonNull TextView tvPrivateHint) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnContinue = bnContinue;
    this.container = container;
    this.etInputFirstName = etInputFirstName;
    this.etInputSecondName = etInputSecondName;
    this.toolbar = toolbar;
    this.tvPrivateHint = tvPrivateHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only shapes the
   * root's layout params, and attaching is done afterwards by addView. Passing attachToParent true
   * with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static FragmentPrivateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_private_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id holding the ID that failed. For example,
    // with et_input_first_name absent, app_bar and bn_continue pass, the break happens with id
    // equal to R.id.et_input_first_name, and the exception names that resource.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bn_continue;
      Button bnContinue = ViewBindings.findChildViewById(rootView, id);
      if (bnContinue == null) {
        break missingId;
      }

      // The root is cast after only two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-ID exception.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.et_input_first_name;
      AppCompatEditText etInputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etInputFirstName == null) {
        break missingId;
      }

      id = R.id.et_input_second_name;
      AppCompatEditText etInputSecondName = ViewBindings.findChildViewById(rootView, id);
      if (etInputSecondName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_private_hint;
      TextView tvPrivateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateHint == null) {
        break missingId;
      }

      return new FragmentPrivateInfoBinding((RelativeLayout) rootView, appBar, bnContinue,
          container, etInputFirstName, etInputSecondName, toolbar, tvPrivateHint);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
