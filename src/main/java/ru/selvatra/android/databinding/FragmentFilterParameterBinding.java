/*
 * Inflates R.layout.fragment_filter_parameter, or wraps an existing tree, and exposes its
 * RelativeLayout root twice, as rootView and as containerFilterParameter, with two TextViews found
 * by ID. inflate feeds bind, which builds an instance only when both TextViews are present.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentFilterParameterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, set from the one root that bind receives.
   */
  @NonNull
  public final RelativeLayout containerFilterParameter;

  @NonNull
  public final TextView parameterName;

  @NonNull
  public final TextView parameters;

  private FragmentFilterParameterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerFilterParameter, @NonNull TextView parameterName,
      @NonNull TextView parameters) {
    this.rootView = rootView;
    this.containerFilterParameter = containerFilterParameter;
    this.parameterName = parameterName;
    this.parameters = parameters;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root itself returns for bind; attaching follows only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_filter_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterParameterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This field is the root itself, which child lookups do not match, so it is cast rather than
      // searched. A root that is not a RelativeLayout throws ClassCastException here, before any
      // ID is checked.
      RelativeLayout containerFilterParameter = (RelativeLayout) rootView;

      // id is first assigned here, before any break, so it always holds a value when the error
      // path reads it.
      id = R.id.parameter_name;
      TextView parameterName = ViewBindings.findChildViewById(rootView, id);
      if (parameterName == null) {
        break missingId;
      }

      id = R.id.parameters;
      TextView parameters = ViewBindings.findChildViewById(rootView, id);
      if (parameters == null) {
        break missingId;
      }

      return new FragmentFilterParameterBinding((RelativeLayout) rootView,
          containerFilterParameter, parameterName, parameters);
    }
    // If parameters is missing but parameter_name is present, id is R.id.parameters and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
