/*
 * Binds the fragment_online_consultant layout, whose root is a RelativeLayout, to seven typed
 * child views. These are an app bar, two ImageViews, a nested RelativeLayout, an EditText, a
 * RecyclerView and a Toolbar. Both inflate overloads inflate the layout detached and pass its root
 * to bind. bind looks the ids up in a fixed order and builds the binding only when all are
 * present. The first missing id aborts bind with a NullPointerException naming it.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;

public final class FragmentOnlineConsultantBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. chatActionsContainer shares the RelativeLayout type
   * but is a separate view found by its own id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bnAddPhoto;

  @NonNull
  public final ImageView bnSend;

  @NonNull
  public final RelativeLayout chatActionsContainer;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOnlineConsultantBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView bnAddPhoto, @NonNull ImageView bnSend,
      @NonNull RelativeLayout chatActionsContainer, @NonNull EditText etMessage,
      @NonNull RecyclerView rvChat, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bnAddPhoto = bnAddPhoto;
    this.bnSend = bnSend;
    this.chatActionsContainer = chatActionsContainer;
    this.etMessage = etMessage;
    this.rvChat = rvChat;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online_consultant, parent, false);
    // The inflater never attaches, so root stays the layout root passed to bind. With
    // attachToParent true the parent must be non-null because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineConsultantBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run appBarLayout, bn_add_photo, bn_send, chat_actions_container, et_message,
    // rv_chat, toolbar. This order decides which id is reported when several are missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bn_add_photo;
      ImageView bnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bnAddPhoto == null) {
        break missingId;
      }

      id = R.id.bn_send;
      ImageView bnSend = ViewBindings.findChildViewById(rootView, id);
      if (bnSend == null) {
        break missingId;
      }

      id = R.id.chat_actions_container;
      RelativeLayout chatActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatActionsContainer == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching getRoot's declared type; a
      // different root type fails with ClassCastException.
      return new FragmentOnlineConsultantBinding((RelativeLayout) rootView, appBarLayout, bnAddPhoto,
          bnSend, chatActionsContainer, etMessage, rvChat, toolbar);
    }
    // If et_message and toolbar were both missing, bind stops at et_message, which comes first,
    // and the message names only it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
