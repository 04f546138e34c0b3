/*
 * Holds typed references to the views of R.layout.fragment_request_item, which include a
 * CountryCodePicker and a CustomEditText. inflate builds the tree and passes it to bind. bind
 * finds seven children in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first child it could not find. The references are final and set
 * once in the private constructor. The only way to get an instance is through the static methods.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CustomEditText;

public final class FragmentRequestItemBinding implements ViewBinding {
  /**
   * Kept apart from container: in this layout, container is a child LinearLayout found by id, not
   * the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button bnContinue;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomEditText etInputPhone;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPhoneCode;

  private FragmentRequestItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button bnContinue, @NonNull CountryCodePicker ccp, @NonNull LinearLayout container,
      @NonNull CustomEditText etInputPhone, @NonNull LinearLayout phoneContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.bnContinue = bnContinue;
    this.ccp = ccp;
    this.container = container;
    this.etInputPhone = etInputPhone;
    this.phoneContainer = phoneContainer;
    this.toolbar = toolbar;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root and only uses
    // parent for layout params. The explicit addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131361997;
      Button bnContinue = ViewBindings.findChildViewById(rootView, id);
      if (bnContinue == null) {
        break missingId;
      }

      id = 2131362087;
      // findChildViewById returns a generic type with an unchecked cast. If the view with this id
      // is not a CountryCodePicker, the ClassCastException shows up at this assignment instead of
      // as a null result.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      // This id is read from the Material library's R class, not the app's own. The layout's
      // LinearLayout must carry the id that class names, or this lookup returns null and the error
      // path reports it.
      id = com.google.android.material.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362301;
      // The view must be the custom CustomEditText class, not a plain EditText. A plain one fails
      // this assignment with ClassCastException.
      CustomEditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = 2131362751;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = 2131363075;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363253;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all seven lookups succeed. A root of
      // another type fails here with ClassCastException.
      return new FragmentRequestItemBinding((CoordinatorLayout) rootView, bnContinue, ccp,
          container, etInputPhone, phoneContainer, toolbar, tvPhoneCode);
    }
    // id still holds the lookup that broke out. For example, if ccp is found but container is not,
    // the message names the container resource. Later lookups are skipped, so each call reports
    // one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
