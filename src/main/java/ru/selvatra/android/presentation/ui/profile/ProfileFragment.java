/*
 * Shows the profile screen: a header with the user's name or a sign-in button, a settings button,
 * and a list of menu items drawn by ProfileItemsAdapter. The fragment acts as a passive view for
 * ProfileMenuPresenter. Item, order-history and discount-card clicks from the adapter go to the
 * presenter, and the presenter calls back the IProfileMenuView methods here to fill the list,
 * toggle containers and open screens. Most navigation swaps in a new fragment with
 * replaceFragment, while sign-in and general web pages go through the hosting IProfileListener.
 * The presenter is bound to this view in onResume and unbound in onPause.
 */
package ru.selvatra.android.presentation.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.profile.DiscountCard;
import ru.selvatra.android.domain.models.ProfileMenuItem;
import ru.selvatra.android.domain.models.cart.checkout.Checkout;
import ru.selvatra.android.domain.models.profile.OrderHistoryItem;
import ru.selvatra.android.presentation.mvp.profile.IProfileListener;
import ru.selvatra.android.presentation.mvp.profile.IProfileMenuView;
import ru.selvatra.android.presentation.mvp.profile.ProfileMenuPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment;
import ru.selvatra.android.presentation.ui.dialog.cart.AuthForAddFamilyCardDialog;
import ru.selvatra.android.presentation.ui.main.contacts.BoscoContactsFragment;
import ru.selvatra.android.presentation.ui.main.delivery.DeliveryFragment;
import ru.selvatra.android.presentation.ui.main.feedback.FeedBackFragment;
import ru.selvatra.android.presentation.ui.orderview.OrderViewFragment;
import ru.selvatra.android.presentation.ui.profile.about.AboutMenuFragment;
import ru.selvatra.android.presentation.ui.profile.cards.MyCardsFragment;
import ru.selvatra.android.presentation.ui.profile.familycard.FamilyCardDetailFragment;
import ru.selvatra.android.presentation.ui.profile.familycard.FamilyCardFragment;
import ru.selvatra.android.presentation.ui.profile.notification_list.NotificationListFragment;
import ru.selvatra.android.presentation.ui.profile.ordershistory.OrdersHistoryFragment;
import ru.selvatra.android.presentation.ui.profile.service.ServiceMenuFragment;
import ru.selvatra.android.presentation.ui.profile.settings.SettingsFragment;
import ru.selvatra.android.presentation.ui.profile.subscription.SubscriptionFragment;
import ru.selvatra.android.presentation.ui.webview.WebViewFragment;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.ProfileItemsDecoration;

@SuppressWarnings({"VisibilityModifier"})
public class ProfileFragment extends BaseBasketFragment implements
                                                        IProfileMenuView, ProfileItemsAdapter.Listener {

  @Inject
  Picasso mPicasso;
  @Inject
  ProfileMenuPresenter mProfileMenuPresenter;


  // Argument keys read in onAttach: a deep-link static page type and an order id, both handed on
  // to the presenter.
  private static final String PAGE_TYPE_ARG = "page_type_arg";
  private static final String ORDER_ID_ARG = "order_id_arg";

  private AppBarLayout mAppBar;
  private Toolbar mToolbar;
  private ViewGroup mLoadingContainer;
  private ViewGroup mUserInfoContainer;
  private TextView mUserNameTextView;
  private ViewGroup mAuthContainer;
  private Button mAuthButton;
  private RecyclerView mProfileItemsRecyclerView;
  private ImageButton mSettingsButton;

  private AuthForAddFamilyCardDialog mAuthForCheckoutDialog;
  private ProfileItemsAdapter mProfileItemsAdapter;
  private IProfileListener mListener;

  // Callers pass a Bundle that may carry PAGE_TYPE_ARG and ORDER_ID_ARG; the no-argument overload
  // supplies an empty Bundle so getArguments() is non-null in onAttach.
  public static ProfileFragment newInstance(Bundle args) {
    ProfileFragment fragment = new ProfileFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static ProfileFragment newInstance() {
    return newInstance(new Bundle());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection must run before the adapter is built, because the adapter takes the injected
    // Picasso instance.
    BoscoApp.getProfileComponent().inject(this);
    // The host context must implement IProfileListener; otherwise this cast throws
    // ClassCastException when the fragment is attached.
    mListener = (IProfileListener) context;
    mProfileItemsAdapter = new ProfileItemsAdapter(context, mPicasso, this);
    // With no page type in the arguments the presenter receives -1, and with no order id getString
    // yields null.
    mProfileMenuPresenter.setDeeplinkStaticPageType(getArguments().getInt(PAGE_TYPE_ARG, -1));
    mProfileMenuPresenter.setOrderId(getArguments().getString(ORDER_ID_ARG));
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_profile;
  }

  @Override
  public void onPostViewCreated(View view, Bundle savedInstanceState) {
    super.onPostViewCreated(view, savedInstanceState);
    hideBackArrow();
    mAppBar = findViewById(R.id.app_bar);
    mToolbar = findViewById(R.id.toolbar2);
    mLoadingContainer = findViewById(R.id.container_view_stub);
    mUserInfoContainer = findViewById(R.id.profile_info_container);
    mUserNameTextView = findViewById(R.id.tv_user_name);
    // Tapping the name header opens personal data directly from the fragment, without going
    // through the presenter.
    mUserInfoContainer.setOnClickListener(v -> openPersonalDataScreen());
    mAuthContainer = findViewById(R.id.container_bn_auth);
    mAuthButton = findViewById(R.id.bn_auth);
    mAuthButton.setOnClickListener(v -> mListener.openAuthScreen());
    mProfileItemsRecyclerView = findViewById(R.id.rv_profile_items);
    // The list neither takes focus in touch mode nor dispatches nested scroll events to a parent.
    mProfileItemsRecyclerView.setFocusableInTouchMode(false);
    mProfileItemsRecyclerView.setNestedScrollingEnabled(false);
    mProfileItemsRecyclerView.setLayoutManager(
            new LinearLayoutManager(getBaseActivity()));
    mProfileItemsRecyclerView
            .addItemDecoration(new ProfileItemsDecoration(getBaseActivity()));
    mProfileItemsRecyclerView.setAdapter(mProfileItemsAdapter);
    mSettingsButton = findViewById(R.id.bn_settings);
    // Settings opens as a replaced fragment straight from the click, with no presenter call.
    mSettingsButton.setOnClickListener(v -> replaceFragment(SettingsFragment.newInstance()));
  }

  // The presenter is told of every hide/show change; the status bar colour is set back to
  // R.color.status_bar only when the fragment becomes visible.
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    mProfileMenuPresenter.onHiddenChanged(hidden);
    if (!hidden) {
      setStatusBarColor(R.color.status_bar);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Binding here pairs with unbindView in onPause, so the presenter holds this view only between
    // those two callbacks.
    mProfileMenuPresenter.bindView(this);
    setStatusBarColor(R.color.status_bar);
  }

  @Override
  public void onPause() {
    super.onPause();
    // The auth dialog is dismissed before the view is unbound, so a dialog opened for this
    // fragment does not stay on screen while it is paused.
    closeAuthForCheckoutDialog();
    mProfileMenuPresenter.unbindView();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // destroyView is a separate step from unbindView and is called when the fragment's view
    // hierarchy is torn down.
    mProfileMenuPresenter.destroyView();
  }

  @Override
  public void setMenuItems(List<ProfileMenuItem> items) {
    // The presenter decides the menu contents; the adapter only receives the list.
    mProfileItemsAdapter.setItems(items);
  }

  @Override
  public void showAuthContainer() {
    Utils.visible(mAuthContainer);
  }

  @Override
  public void hideAuthContainer() {
    Utils.gone(mAuthContainer);
  }

  @Override
  public void showAuthorizeDialog() {
    // Each call builds a fresh dialog and keeps it in mAuthForCheckoutDialog so
    // closeAuthForCheckoutDialog and onPause can dismiss it; the negative button closes it, and
    // the positive one asks the host to open sign-in.
    mAuthForCheckoutDialog = new AuthForAddFamilyCardDialog();
    mAuthForCheckoutDialog.setOnNegativeOnClick(this::closeAuthForCheckoutDialog);
    mAuthForCheckoutDialog.setOnPositiveOnClick(() -> mListener.openAuthScreen());
    mAuthForCheckoutDialog.show(getFragmentManager(), "AuthForCheckoutDialog");

  }

  // Does nothing when no dialog is held; after dismissing, it clears the reference so a second
  // call is a no-op.
  private void closeAuthForCheckoutDialog() {
    if (mAuthForCheckoutDialog != null) {
      mAuthForCheckoutDialog.dismiss();
      mAuthForCheckoutDialog = null;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Returning from another activity resets the status bar colour to the profile one.
    setStatusBarColor(R.color.status_bar);
  }

  @Override
  public void onItemClick(ProfileMenuItem profileMenuItem) {
    mProfileMenuPresenter.onProfileMenuItemSelected(profileMenuItem);
  }

  @Override
  public void onHistoryItemClick(OrderHistoryItem item) {
    mProfileMenuPresenter.onHistoryItemClick(item);
  }

  @Override
  public void onDiscountCardClick(DiscountCard discountCard, String bonusDisclaimer, String usageLimitations) {
    mProfileMenuPresenter.onDiscountCardClick(discountCard, bonusDisclaimer, usageLimitations);
  }

  @Override
  public void openCheckoutScreen(Checkout.Seller seller) {
    replaceFragment(OrderViewFragment.newInstance(seller));
  }


  @Override
  public void openDetailCardScreen(DiscountCard discountCard, String bonusDisclaimer, String usageLimitations) {
    replaceFragment(FamilyCardDetailFragment.newInstance(discountCard, bonusDisclaimer, usageLimitations));
  }

  @Override
  public void openPersonalDataScreen() {
    replaceFragment(PersonalDataFragment.newInstance());
  }

  @Override
  public void openOrdersHistoryScreen() {
    replaceFragment(OrdersHistoryFragment.newInstance());
  }


  @Override
  public void openRateScreen() {

  }


  @Override
  public void openOrdersHistoryScreen(String orderId) {
    replaceFragment(OrdersHistoryFragment.newInstance(orderId));
  }

  @Override
  public void openAddressesScreen() {
    replaceFragment(MyAddressesFragment.newInstance());
  }

  @Override
  public void openFamilyCardScreen() {
    replaceFragment(FamilyCardFragment.newInstance());
  }

  @Override
  public void openCardsScreen() {
    replaceFragment(MyCardsFragment.newInstance());
  }

  @Override
  public void openSubscriptionsScreen() {
    replaceFragment(SubscriptionFragment.newInstance());
  }

  @Override
  public void openNotificationsScreen() {
    replaceFragment(NotificationListFragment.newInstance());
  }

  @Override
  public void openDeliveryScreen() {
    replaceFragment(DeliveryFragment.newInstance());
  }

  @Override
  public void openSizeTableDialog() {
    showSelectSizeTypeDialog();
  }

  // Lists the entries of R.array.table_sizes and passes the tapped row's zero-based index to the
  // presenter, so picking the third entry calls selectTableSizeType(2). The dialog is dismissed
  // before the presenter is told.
  private void showSelectSizeTypeDialog() {
    AlertDialog dialog = new AlertDialog.Builder(getBaseActivity())
            .setTitle(R.string.select_table_size_type_title)
            .setAdapter(new ArrayAdapter<>(getBaseActivity(),
                            android.R.layout.simple_list_item_1,
                            getResources().getStringArray(R.array.table_sizes)),
                    (di, i) -> {
                      di.dismiss();
                      mProfileMenuPresenter.selectTableSizeType(i);
                    })
            .create();
    showAlertDialog(dialog);
  }

  @Override
  public void openContactScreen() {
    replaceFragment(BoscoContactsFragment.newInstance());
  }

  @Override
  public void openServiceMenuScreen() {
    replaceFragment(ServiceMenuFragment.newInstance());
  }

  @Override
  public void openAboutMenuScreen() {
    replaceFragment(AboutMenuFragment.newInstance());
  }

  @Override
  public void openFeedBackScreen() {
    replaceFragment(FeedBackFragment.newInstance());
  }

  @Override
  public void openWebViewScreen(String title, String url) {
    // General web pages are opened by the hosting IProfileListener, unlike openLoyaltyScreen,
    // which swaps in a WebViewFragment here.
    mListener.openWebViewScreen(title, url);
  }

  @Override
  public void openLoyaltyScreen(String title, String url) {
    replaceFragment(WebViewFragment.Companion.newInstance(title, url));
  }

  @Override
  public void showToolbar() {
    Utils.visible(mToolbar);
    // Elevation follows toolbar visibility: 4 with the toolbar shown and 0 when hidden, so the app
    // bar casts no shadow without it.
    mAppBar.setElevation(4);
  }

  @Override
  public void hideToolbar() {
    Utils.gone(mToolbar);
    mAppBar.setElevation(0);
  }

  @Override
  public void showUserInfo() {
    Utils.visible(mUserInfoContainer);
  }

  @Override
  public void hideUserInfo() {
    Utils.gone(mUserInfoContainer);
  }

  @Override
  public void setUserInfo(String name, String surname) {
    // Name and surname are formatted through the contact_data_mask string resource, so their order
    // and separator come from that resource.
    mUserNameTextView.setText(getString(R.string.contact_data_mask, name, surname));
  }
}
