/*
 * Drives the shopping cart screen as a passive view for CartPresenter, which is injected together
 * with Picasso when the fragment attaches. User actions from the toolbar, buttons, cart rows,
 * dialogs and snackbars are forwarded to the presenter, and the presenter calls back through
 * ICartView to toggle sections, fill in prices, discounts, family card and promo code data, and
 * open dialogs. Each dialog is kept in a field only while it is open, and showLoading, hideLoading
 * and showErrorMessage use those fields to decide whether feedback goes into an open input dialog
 * or onto the screen. The presenter is bound in onResume and unbound in onPause after all cart
 * dialogs are dismissed. Navigation outside the cart goes through the host activity's Listener.
 */
package ru.selvatra.android.presentation.ui.cart;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.Cart;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.cart.CartPresenter;
import ru.selvatra.android.presentation.mvp.cart.ICartView;
import ru.selvatra.android.presentation.ui.adapters.LimitationAdapter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.custom.CheckoutButton;
import ru.selvatra.android.presentation.ui.dialog.cart.AddFamilyCardDialog;
import ru.selvatra.android.presentation.ui.dialog.cart.AddFittingSizeDialog;
import ru.selvatra.android.presentation.ui.dialog.cart.AddPromoCodeDialog;
import ru.selvatra.android.presentation.ui.dialog.cart.AuthForCheckoutDialog;
import ru.selvatra.android.presentation.ui.dialog.cart.ChangeCountDialog;
import ru.selvatra.android.presentation.ui.dialog.cart.ChangeSizeDialog;
import ru.selvatra.android.presentation.ui.dialog.cart.FamilyCardDialog;
import ru.selvatra.android.presentation.ui.dialog.cart.RemovePromoCodeDialog;
import ru.selvatra.android.presentation.ui.dialog.cart.SelectSizeDialog;
import ru.selvatra.android.presentation.ui.dialog.wish_list.SubscribeDialog;
import ru.selvatra.android.presentation.ui.dialog.wish_list.UnSubscribeDialog;
import ru.selvatra.android.presentation.ui.viewshopitem.RequestItemFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.VideoPlayerFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.fastlook.ItemFastLookWindow;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.SpaceBottomItemDecoration;
import ru.selvatra.android.presentation.utils.dividers.VerticalItemDecorationMiddle;

/**
 * Fragment that renders the cart for CartPresenter and receives row events from SellerAdapter,
 * size taps from the fitting size dialog and close events from the fast look window, passing each
 * one to the presenter.
 */
public class CartFragment extends BaseFragment implements ICartView, CartAdapter.OnCartItemListener, AddFittingSizeDialog.Listener, ItemFastLookWindow.Listener {

    /**
     * Filled by the cart component in onAttach; every click handler and interface callback below
     * delegates to it.
     */
    @Inject
    CartPresenter mCartPresenter;

    /**
     * Shared with SellerAdapter for row images and used here to load the family card image.
     */
    @Inject
    Picasso mPicasso;
    /**
     * Anchor view for every snackbar made by this fragment.
     */
    private ViewGroup mContainer;
    private TextView mSelectedItemsTextView;
    private SellerAdapter mSellerAdapter;
    private RecyclerView mCartRecyclerView;
    private TextView mCostItemsTextView;
    private TextView mCostTextView;
    /**
     * Checkout button, which shows either the payable cost or a plain title depending on whether
     * setCartPrice or showNeedSelectedItemTitleButton was called last.
     */
    private CheckoutButton mCheckoutTextView;
    /**
     * Each dialog field is non-null only between its show method and its close method; the close
     * helpers rely on this to make repeated closing harmless.
     */
    private AuthForCheckoutDialog mAuthForCheckoutDialog;
    private TextView mCartItemsCountTextView;
    private SelectSizeDialog mSelectSizeDialog;
    private ChangeSizeDialog mChangeSizeDialog;
    private ChangeCountDialog mChangeCountDialog;
    private ViewGroup mCartIsEmptyTextView;
    private ViewGroup mCartContainer;
    private TextView mDiscountByCardTextView;
    private TextView mDiscountByPromoTextView;
    private FamilyCardDialog mFamilyCardDialog;
    private SubscribeDialog mSubscribeDialog;
    private UnSubscribeDialog mUnSubscribeDialog;
    private TextView mGotoCatalogueTextView;
    private ViewGroup mContainerFamilyCard;
    /**
     * While non-null, showLoading, hideLoading and showErrorMessage send their output into this
     * dialog instead of the screen, ahead of the promo code dialog.
     */
    private AddFamilyCardDialog mAddFamilyCardDialog;
    private ImageButton mAddCartButton;
    private ImageView mFamilyCardImageView;
    private TextView mFamilyCardTitleTextView;
    private TextView mFamilyCardPercentTextView;
    private TextView mFamilyCardBonusesTextView;
    private TextView mFamilyCardBonusesAfterBuyTextView;
    private ViewGroup mFamilyCardBonusesContainer;
    private TextView mFamilyCardDescriptionTextView;
    private CheckBox mFamilyCardApplyBonuses;
    private ViewGroup mContainerFamilyCardEmpty;
    private ViewGroup mFamilyCardErrorContainer;
    private ViewGroup mContainerPromoCodeEmpty;
    private ImageButton mAddPromoImageButton;
    private ViewGroup mContainerPromoCode;
    private ImageButton mRemovePromoImageButton;
    private TextView mPromoDiscountTextView;
    /**
     * Second in line after the family card dialog for loading and error output.
     */
    private AddPromoCodeDialog mPromoCodeDialog;
    private RemovePromoCodeDialog mRemovePromoCodeDialog;
    /**
     * The host context cast in onAttach, so a host that does not implement Listener fails there
     * with ClassCastException.
     */
    private Listener mListener;
    private ImageView mCartPathHelpCloseImageView;
    private ViewGroup mContainerCartPathHelp;
    private RecyclerView mLimitationRecyclerView;
    private LimitationAdapter mLimitationAdapter;
    private ViewGroup mLimitationContainer;

    /**
     * Attaches an empty arguments Bundle; the fragment reads no arguments, and all data comes from
     * the presenter.
     */
    public static CartFragment newInstance() {
        Bundle args = new Bundle();
        CartFragment fragment = new CartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart_new;
    }

    @Override
    protected int getNavIcon() {
        return R.drawable.ic_close_red;
    }

    @Override
    protected boolean isShowBottomMenu() {
        return false;
    }

    /**
     * Order matters here: injection has to run first because SellerAdapter is given mPicasso, and
     * both adapters exist before initViews attaches them to their RecyclerViews.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BoscoApp.getCartComponent().inject(this);
        mSellerAdapter = new SellerAdapter(context, mPicasso, this);
        mLimitationAdapter = new LimitationAdapter(context);
        mListener = (Listener) context;
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        initViews();
    }

    /**
     * Looks up every view, attaches click handlers that forward to the presenter or the Listener,
     * and sets up the cart and limitation lists.
     */
    private void initViews() {
        mContainer = findViewById(R.id.cart_not_empty_detail_container);
        Toolbar mToolbar = findViewById(R.id.sup_toolbar);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        mCartIsEmptyTextView = findViewById(R.id.vg_cart_is_empty);
        mGotoCatalogueTextView = findViewById(R.id.tv_goto_catalogue);
        mGotoCatalogueTextView.setOnClickListener(view -> mListener.openCatalogue());
        mCartContainer = findViewById(R.id.cart_not_empty_container);
        mCheckoutTextView = findViewById(R.id.bn_checkout);
        mCheckoutTextView.setOnClickListener(view -> mCartPresenter.onCheckoutClick());
        mSelectedItemsTextView = findViewById(R.id.tv_selected_items);
        mSelectedItemsTextView.setOnClickListener(view -> mCartPresenter.toggleState());

        mContainerFamilyCardEmpty = findViewById(R.id.container_family_card_empty);
        mAddCartButton = findViewById(R.id.ib_add_card);
        mAddCartButton.setOnClickListener(view -> mCartPresenter.onActionFamilyCardAddClick());
        mContainerFamilyCard = findViewById(R.id.container_family_card);

        mFamilyCardImageView = findViewById(R.id.iv_family_card);
        mFamilyCardTitleTextView = findViewById(R.id.tv_family_card_title);
        mFamilyCardPercentTextView = findViewById(R.id.tv_family_card_percent);
        mFamilyCardBonusesTextView = findViewById(R.id.tv_family_card_bonuses);
        mFamilyCardBonusesAfterBuyTextView = findViewById(R.id.tv_family_card_bonuses_after_buy);
        mFamilyCardBonusesContainer = findViewById(R.id.container_bonuses);
        mFamilyCardDescriptionTextView = findViewById(R.id.tv_family_card_description);
        mFamilyCardApplyBonuses = findViewById(R.id.ib_ic_check_in_circle);
        // CheckBox toggles its checked state before the click listener runs, so isChecked already
        // holds the state the user just chose.
        mFamilyCardApplyBonuses.setOnClickListener(v -> {
            boolean switchState = mFamilyCardApplyBonuses.isChecked();
            mCartPresenter.onApplyBonusesSwitched(switchState);
        });
        mFamilyCardErrorContainer = findViewById(R.id.container_error);

        mContainerPromoCodeEmpty = findViewById(R.id.container_promo_code_empty);
        mAddPromoImageButton = findViewById(R.id.ib_add_promo);
        mAddPromoImageButton.setOnClickListener(view -> mCartPresenter.onActionPromoCodeAddClick());
        mContainerPromoCode = findViewById(R.id.container_promo_code);
        mRemovePromoImageButton = findViewById(R.id.ib_remove_promo);
        mRemovePromoImageButton.setOnClickListener(view -> mCartPresenter.onActionRemovePromoCodeClick());
        mPromoDiscountTextView = findViewById(R.id.tv_promo_discount);

        mDiscountByCardTextView = findViewById(R.id.tv_discount_by_card);
        mDiscountByPromoTextView = findViewById(R.id.tv_discount_by_promo);
        mCostItemsTextView = findViewById(R.id.tv_cost_items);
        mCostTextView = findViewById(R.id.tv_cost);
        mCartItemsCountTextView = findViewById(R.id.tv_cart_items_count);
        mCartRecyclerView = findViewById(R.id.rv_items_in_cart);
        // Cart rows come from SellerAdapter, which receives this fragment as its row listener in
        // onAttach.
        mCartRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mCartRecyclerView.setAdapter(mSellerAdapter);
        // With nested scrolling off, the list scrolls together with its parent container instead
        // of scrolling on its own.
        mCartRecyclerView.setNestedScrollingEnabled(false);
        mCartRecyclerView.addItemDecoration(new SpaceBottomItemDecoration(getActivity()));

        mLimitationContainer = findViewById(R.id.containerLimitations);
        mLimitationRecyclerView = findViewById(R.id.rv_limitations);
        mLimitationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mLimitationRecyclerView.setAdapter(mLimitationAdapter);
        mLimitationRecyclerView.setNestedScrollingEnabled(false);
        mLimitationRecyclerView.addItemDecoration(new VerticalItemDecorationMiddle(getContext(), 12, 12, 12, 12, 26));

        mContainerCartPathHelp = findViewById(R.id.containerCartPathHelp);
        mCartPathHelpCloseImageView = findViewById(R.id.ivCartPathHelpClose);
        mCartPathHelpCloseImageView.setOnClickListener(v -> mCartPresenter.hideNotificationPatchCartHelp());
    }

    /**
     * The view is registered with the presenter before the base class's resume work, and stays
     * registered until onPause.
     */
    @Override
    public void onResume() {
        mCartPresenter.bindView(this);
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Open dialogs are dismissed before unbinding, so none is left holding presenter callbacks
     * once the view is detached.
     */
    @Override
    public void onPause() {
        super.onPause();
        closeDialog();
        mCartPresenter.unbindView();
    }

    @Override
    public void showCartIsEmpty() {
        mCartIsEmptyTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCartIsEmpty() {
        mCartIsEmptyTextView.setVisibility(View.GONE);
    }

    /**
     * The checkout button is hidden and shown along with the cart container, so it is visible only
     * while cart details are.
     */
    @Override
    public void showCartInfo() {
        mCartContainer.setVisibility(View.VISIBLE);
        mCheckoutTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCartInfo() {
        mCartContainer.setVisibility(View.GONE);
        mCheckoutTextView.setVisibility(View.GONE);
    }

    @Override
    public void showLimitations() {
        Utils.visible(mLimitationContainer);
    }

    @Override
    public void hideLimitations() {
        Utils.gone(mLimitationContainer);
    }

    @Override
    public void setLimitations(List<String> limitations) {
        mLimitationAdapter.setItems(limitations);
    }

    @Override
    public void showNotificationPatchCartHelp() {
        Utils.visible(mContainerCartPathHelp);
    }

    @Override
    public void hideNotificationPatchCartHelp() {
        Utils.gone(mContainerCartPathHelp);
    }

    /**
     * The filled and empty family card containers are always switched together, so exactly one of
     * them shows after either call.
     */
    @Override
    public void showFamilyCardInfo() {
        mContainerFamilyCardEmpty.setVisibility(View.GONE);
        mContainerFamilyCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFamilyCardInfo() {
        mContainerFamilyCard.setVisibility(View.GONE);
        mContainerFamilyCardEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFamilyCardImage(String image) {
        if (!TextUtils.isEmpty(image)) {
            mPicasso.load(image)
                    .error(R.drawable.ic_card)
                    .into(mFamilyCardImageView);
        } else {
            mPicasso.load(R.drawable.ic_card)
                    .placeholder(R.drawable.ic_card)
                    .into(mFamilyCardImageView);
        }
    }

    @Override
    public void setFamilyCardTitle(String title) {
        mFamilyCardTitleTextView.setText(title);
    }

    @Override
    public void setFamilyCardPercent(String percent) {
        mFamilyCardPercentTextView.setText(percent);
    }

    @Override
    public void setFamilyCardTotalBonus(String bonuses) {
        mFamilyCardBonusesTextView.setText(bonuses);
    }

    @Override
    public void setFamilyCardCanGetBonus(String cost) {
        mFamilyCardBonusesAfterBuyTextView.setText(cost);
    }

    @Override
    public void showFamilyCardBonuses() {
        mFamilyCardBonusesContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFamilyCardBonuses() {
        mFamilyCardBonusesContainer.setVisibility(View.GONE);
    }

    /**
     * Fills the fixed sentence with usefulBonus first and totalBonus second; the doubled %% prints
     * a literal percent sign instead of starting a format specifier.
     */
    @Override
    public void setFamilyCardDescription(String usefulBonus, String totalBonus) {
        String description = String.format("Использовать %s из %s бонусных баллов для оплаты до 50%% от суммы заказа", usefulBonus, totalBonus);
        mFamilyCardDescriptionTextView.setText(description);
    }

    @Override
    public void showHintFamilyCardMainInfo() {
        mFamilyCardImageView.setAlpha(0.4f);
        mFamilyCardTitleTextView.setAlpha(0.4f);
        mFamilyCardPercentTextView.setAlpha(0.4f);
    }

    @Override
    public void hideHintFamilyCardMainInfo() {
        mFamilyCardImageView.setAlpha(1f);
        mFamilyCardTitleTextView.setAlpha(1f);
        mFamilyCardPercentTextView.setAlpha(1f);
    }

    @Override
    public void showFamilyCardWarning() {
        mFamilyCardErrorContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFamilyCardWarning() {
        mFamilyCardErrorContainer.setVisibility(View.GONE);
    }

    /**
     * Works like the family card pair: the filled and empty promo code containers are swapped
     * together.
     */
    @Override
    public void showPromoCodeInfo() {
        mContainerPromoCodeEmpty.setVisibility(View.GONE);
        mContainerPromoCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePromoCodeInfo() {
        mContainerPromoCode.setVisibility(View.GONE);
        mContainerPromoCodeEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPromoDiscount(String discount) {
        mPromoDiscountTextView.setText(discount);
    }

    @Override
    public void openSubscribeDialog(ShortShopItem shortShopItem, ShopItemFilter.Size size) {
        mSubscribeDialog = new SubscribeDialog();
        mSubscribeDialog.setOnNegativeOnClick(this::closeSubscribeDialog);
        mSubscribeDialog.setOnPositiveOnClick(() -> {
            mCartPresenter.onSubscribeSize(shortShopItem, size);
            closeSubscribeDialog();
        });
        mSubscribeDialog.show(getFragmentManager(), "SubscribeDialog");
    }

    /**
     * Dismisses the dialog and clears the field so that a second call does nothing.
     */
    private void closeSubscribeDialog() {
        if (mSubscribeDialog != null) {
            mSubscribeDialog.dismiss();
            mSubscribeDialog = null;
        }
    }

    @Override
    public void openUnSubscribeDialog(ShortShopItem shortShopItem, ShopItemFilter.Size size) {
        mUnSubscribeDialog = new UnSubscribeDialog();
        mUnSubscribeDialog.setOnNegativeOnClick(this::closeUnSubscribeDialog);
        mUnSubscribeDialog.setOnPositiveOnClick(() -> {
            mCartPresenter.onUnSubscribeSize(shortShopItem, size);
            closeUnSubscribeDialog();
        });
        mUnSubscribeDialog.show(getFragmentManager(), "UnSubscribeDialog");
    }

    private void closeUnSubscribeDialog() {
        if (mUnSubscribeDialog != null) {
            mUnSubscribeDialog.dismiss();
            mUnSubscribeDialog = null;
        }
    }

    @Override
    public void showFamilyCardDialog() {
        mFamilyCardDialog = new FamilyCardDialog();
        mFamilyCardDialog.setOnNegativeOnClick(this::closeFamilyCardDialog);
        mFamilyCardDialog.setOnPositiveOnClick(() -> mListener.openAuthScreenFromFamilyDialog());
        mFamilyCardDialog.show(getFragmentManager(), "FamilyCardDialog");
    }

    @Override
    public void showAuthorizeDialog() {
        mAuthForCheckoutDialog = new AuthForCheckoutDialog();
        mAuthForCheckoutDialog.setOnNegativeOnClick(this::closeAuthForCheckoutDialog);
        mAuthForCheckoutDialog.setOnPositiveOnClick(() -> mCartPresenter.onOpenAuthScreenClick());
        mAuthForCheckoutDialog.show(getFragmentManager(), "AuthForCheckoutDialog");
    }

    @Override
    public void openContactsScreen() {
        mListener.openCheckoutScreen();
    }

    @Override
    public void hideCartSize() {
        mCartItemsCountTextView.setVisibility(View.GONE);
    }

    @Override
    public void showCartSize(int size) {
        mCartItemsCountTextView.setVisibility(View.VISIBLE);
        mCartItemsCountTextView.setText(getResources().getQuantityString(R.plurals.shop_items, size, size));
    }

    @Override
    public void hideSelectedButton() {
        Utils.gone(mSelectedItemsTextView);
    }

    @Override
    public void showSelectedButton() {
        Utils.visible(mSelectedItemsTextView);
    }

    /**
     * Puts the cancel label on the selection toggle; showViewStatus puts the select label back.
     */
    @Override
    public void showSelectStatus() {
        mSelectedItemsTextView.setText(getString(R.string.cancel_button));
    }

    @Override
    public void showViewStatus() {
        mSelectedItemsTextView.setText(getString(R.string.select));
    }

    /**
     * Sellers go straight to the adapter, which renders each seller's items as cart rows.
     */
    @Override
    public void setCartItems(List<Cart.Seller> sellers) {
        mSellerAdapter.setItems(sellers);
    }

    @Override
    public void updateBadge(int count) {
        mListener.onUpdateBadgeCount(count);
    }

    @Override
    public void setCartPriceWithoutDiscount(String item) {
        mCostItemsTextView.setText(item);
    }

    @Override
    public void enabledCartFamilyCardDiscount() {
        mDiscountByCardTextView.setSelected(true);
    }

    @Override
    public void disabledCartFamilyCardDiscount() {
        mDiscountByCardTextView.setSelected(false);
    }

    @Override
    public void setCartFamilyCardDiscount(String discount) {
        mDiscountByCardTextView.setText(discount);
    }

    @Override
    public void enabledCartPromoDiscount() {
        mDiscountByPromoTextView.setSelected(true);
    }

    @Override
    public void disabledCartPromoDiscount() {
        mDiscountByPromoTextView.setSelected(false);
    }

    @Override
    public void setCartPromoDiscount(String discount) {
        mDiscountByPromoTextView.setText(discount);
    }

    @Override
    public void showChangeCountDialog(CartItem cartItem) {
        mChangeCountDialog = new ChangeCountDialog();
        mChangeCountDialog.setCartItem(cartItem);
        mChangeCountDialog.setOnNegativeOnClick(this::closeChangeCountDialog);
        mChangeCountDialog.setOnPositiveOnClick(() -> {
            if (mChangeCountDialog != null) {
                int newCount = mChangeCountDialog.getSelectedCount();
                mCartPresenter.onApprovedChangeCountClick(cartItem, newCount);
            }
            closeChangeCountDialog();
        });
        mChangeCountDialog.show(getFragmentManager(), "SelectSizeDialog");
    }

    private void closeChangeCountDialog() {
        if (mChangeCountDialog != null) {
            mChangeCountDialog.dismiss();
            mChangeCountDialog = null;
        }
    }

    /**
     * True only for sizes whose availability code is 2 or 3; these sizes are routed to
     * subscription instead of being picked as a normal size.
     */
    private boolean isCanSubscribe(ShopItemFilter.Size size) {
        return size.getAvailability() == 2 || size.getAvailability() == 3;
    }

    @Override
    public void showAppendSizeDialog(CartItem cartItem) {
        mSelectSizeDialog = new SelectSizeDialog();
        mSelectSizeDialog.setListener((shopItem, size) -> {
            if (isCanSubscribe(size)) {
                mCartPresenter.onSelectSubscribeSize(shopItem, size);
                closeSelectSizeDialog();
            }
        });
        mSelectSizeDialog.setCartItem(cartItem);
        mSelectSizeDialog.setOnNegativeOnClick(this::closeSelectSizeDialog);
        mSelectSizeDialog.setOnPositiveOnClick(() -> {
            // The selected size is read only while the dialog is still held, and the dialog is
            // closed in either case.
            if (mSelectSizeDialog != null) {
                mCartPresenter.onApprovedAppendSizeClick(mSelectSizeDialog.getSelectedSize());
            }
            closeSelectSizeDialog();
        });
        mSelectSizeDialog.show(getFragmentManager(), "SelectSizeDialog");
    }

    private void closeSelectSizeDialog() {
        if (mSelectSizeDialog != null) {
            mSelectSizeDialog.dismiss();
            mSelectSizeDialog = null;
        }
    }

    @Override
    public void showChangeSizeDialog(CartItem cartItem) {
        mChangeSizeDialog = new ChangeSizeDialog();
        mChangeSizeDialog.setListener((shopItem, size) -> {
            if (isCanSubscribe(size)) {
                mCartPresenter.onSelectSubscribeSize(shopItem, size);
                closeChangeSizeDialog();
            }
        });
        mChangeSizeDialog.setCartItem(cartItem);
        mChangeSizeDialog.setOnNegativeOnClick(this::closeChangeSizeDialog);
        mChangeSizeDialog.setOnPositiveOnClick(() -> {
            if (mChangeSizeDialog != null) {
                mCartPresenter.onApprovedChangeSizeClick(cartItem, mChangeSizeDialog.getSelectedSize());
            }
            closeChangeSizeDialog();
        });
        mChangeSizeDialog.show(getFragmentManager(), "SelectSizeDialog");
    }

    private void closeChangeSizeDialog() {
        if (mChangeSizeDialog != null) {
            mChangeSizeDialog.dismiss();
            mChangeSizeDialog = null;
        }
    }

    @Override
    public void setCartPrice(String price) {
        mCostTextView.setText(price);
        mCheckoutTextView.setTitle(getString(R.string.checkout));
        mCheckoutTextView.setSelected(false);
        mCheckoutTextView.setCost(price);
        mCheckoutTextView.showCost();
    }

    @Override
    public void showNeedSelectedItemTitleButton() {
        mCheckoutTextView.setTitle(getString(R.string.checkout));
        mCheckoutTextView.setSelected(true);
        mCheckoutTextView.hideCost();
    }

    @Override
    public void openShopItemScreen(ShopItem shopItem) {
        replaceFragment(ViewShopItemRootFragment.newInstance(shopItem));
    }

    @Override
    public void openSubscribeScreen(CartItem cartItem, ShopItemFilter.Size size) {
        mListener.openSubscribeScreen(cartItem, size);
    }

    @Override
    public void showSubscribeSnack(ShortShopItem item, ShopItemFilter.Size size, boolean needShowAction) {
        String text = getString(R.string.unsubscribe_remove, item.getDescription(), size.getName());
        Snackbar snackbar = Snackbar.make(mContainer, text, Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

        TextView textView = snackbarLayout.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);

        View snackView = getBaseActivity().getLayoutInflater().inflate(R.layout.snackbar_wish_remove, null);
        TextView tvText = snackView.findViewById(R.id.tv_text);
        Button button = snackView.findViewById(R.id.bt_action);
        tvText.setText(text);
        // When needShowAction is true, the action button unsubscribes the same item and size and
        // dismisses the snackbar; otherwise the button is removed from the layout.
        if (needShowAction) {
            Utils.visible(button);
            button.setOnClickListener(v -> {
                mCartPresenter.onUnSubscribeSize(item, size);
                snackbar.dismiss();
            });
        } else {
            Utils.gone(button);
        }
        snackbarLayout.addView(snackView, 0);

        snackbar.getView().setBackgroundColor(ContextCompat.getColor(
                snackbar.getView().getContext(),
                android.R.color.transparent
        ));
        snackbar.getView().setPadding(0, 0, 0, 0);
        snackbar.show();
    }

    @Override
    public void showUnSubscribeSnack(ShortShopItem shortShopItem, ShopItemFilter.Size size) {
        String text = getString(R.string.subscribe_remove, shortShopItem.getDescription(), size.getName());
        Snackbar snackbar = Snackbar.make(mContainer, text, Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

        TextView textView = snackbarLayout.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);

        View snackView = getBaseActivity().getLayoutInflater().inflate(R.layout.snackbar_wish_remove, null);
        TextView tvText = snackView.findViewById(R.id.tv_text);
        Button button = snackView.findViewById(R.id.bt_action);
        tvText.setText(text);

        button.setOnClickListener(v -> {
            mCartPresenter.onSubscribeSize(shortShopItem, size);
            snackbar.dismiss();
        });

        snackbarLayout.addView(snackView, 0);

        snackbar.getView().setBackgroundColor(ContextCompat.getColor(
                snackbar.getView().getContext(),
                android.R.color.transparent
        ));
        snackbar.getView().setPadding(0, 0, 0, 0);
        snackbar.show();
    }

    @Override
    public void showAddFamilyCardDialog() {
        mAddFamilyCardDialog = new AddFamilyCardDialog();
        mAddFamilyCardDialog.setOnNegativeOnClick(this::closeAddFamilyCardDialog);
        mAddFamilyCardDialog.setOnPositiveOnClick(() -> {
            String text = "";

            if (mAddFamilyCardDialog != null) {
                text = mAddFamilyCardDialog.getText();
            }

            mCartPresenter.onActionFamilyCardPositiveClick(text);
        });
        mAddFamilyCardDialog.show(getFragmentManager(), "AddFamilyCardDialog");
    }

    @Override
    public void unApplyBonuses() {
        mCartPresenter.onApplyBonusesSwitched(false);
    }

    @Override
    public void resetApplyState() {
        mFamilyCardApplyBonuses.setChecked(false);
    }

    @Override
    public void showAddPromoCodeDialog() {
        mPromoCodeDialog = new AddPromoCodeDialog();
        mPromoCodeDialog.setOnNegativeOnClick(this::closePromoCodeDialog);
        mPromoCodeDialog.setOnPositiveOnClick(() -> {
            String text = "";

            if (mPromoCodeDialog != null) {
                text = mPromoCodeDialog.getText();
            }

            mCartPresenter.onActionAddPromoCodeClick(text);
        });
        mPromoCodeDialog.show(getFragmentManager(), "AddPromoCodeDialog");
    }

    @Override
    public void showRemovePromoCodeDialog() {
        mRemovePromoCodeDialog = new RemovePromoCodeDialog();
        mRemovePromoCodeDialog.setOnNegativeOnClick(this::closeRemovePromoDialog);
        mRemovePromoCodeDialog.setOnPositiveOnClick(() -> {
            mCartPresenter.onRemovePromoCode();
            closeRemovePromoDialog();
        });
        mRemovePromoCodeDialog.show(getFragmentManager(), "RemovePromoCodeDialog");
    }

    //{ Loading

    @Override
    public void showLoading() {
        // Checked in priority order, so if both input dialogs are open only the family card dialog
        // shows the spinner; with neither open, the base fragment's loading indicator is used.
        if (mAddFamilyCardDialog != null) {
            mAddFamilyCardDialog.showLoading();
        } else if (mPromoCodeDialog != null) {
            mPromoCodeDialog.showLoading();
        } else {
            super.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Uses the same priority as showLoading so that the dialog that showed the spinner is the
        // one that hides it.
        if (mAddFamilyCardDialog != null) {
            mAddFamilyCardDialog.hideLoading();
        } else if (mPromoCodeDialog != null) {
            mPromoCodeDialog.hideLoading();
        } else {
            super.hideLoading();
        }
    }

    //}

    private void closeAuthForCheckoutDialog() {
        if (mAuthForCheckoutDialog != null) {
            mAuthForCheckoutDialog.dismiss();
            mAuthForCheckoutDialog = null;
        }
    }

    private void closeFamilyCardDialog() {
        if (mFamilyCardDialog != null) {
            mFamilyCardDialog.dismiss();
            mFamilyCardDialog = null;
        }
    }

    private void closeAddFamilyCardDialog() {
        if (mAddFamilyCardDialog != null) {
            mAddFamilyCardDialog.dismiss();
            mAddFamilyCardDialog = null;
        }
    }

    private void closePromoCodeDialog() {
        if (mPromoCodeDialog != null) {
            mPromoCodeDialog.dismiss();
            mPromoCodeDialog = null;
        }
    }

    private void closeRemovePromoDialog() {
        if (mRemovePromoCodeDialog != null) {
            mRemovePromoCodeDialog.dismiss();
            mRemovePromoCodeDialog = null;
        }
    }

    @Override
    public void closeDialog() {
        closeAuthForCheckoutDialog();
        closeChangeCountDialog();
        closeSelectSizeDialog();
        closeChangeSizeDialog();
        closeFamilyCardDialog();
        closeAddFamilyCardDialog();
        closePromoCodeDialog();
        closeRemovePromoDialog();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Both open input dialogs are put into their selected state before the message is routed,
        // so the flag is set even on a dialog that does not receive the text.
        setStateErrorForDialogs();
        if (mAddFamilyCardDialog != null) {
            mAddFamilyCardDialog.showError(errorMessage);
        } else if (mPromoCodeDialog != null) {
            mPromoCodeDialog.showError(errorMessage);
        } else {
            // Without an open input dialog the message goes into a custom snackbar: the built-in
            // text is hidden and the snackbar_cart_msg layout is inserted at index 0 with the
            // message set on its own snackbar_text view.
            Snackbar snackbar = Snackbar.make(mContainer, errorMessage, Snackbar.LENGTH_LONG);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

            TextView textView = snackbarLayout.findViewById(com.google.android.material.R.id.snackbar_text);
            textView.setVisibility(View.INVISIBLE);

            View snackView = getBaseActivity().getLayoutInflater().inflate(R.layout.snackbar_cart_msg, null);
            TextView tvText = snackView.findViewById(com.google.android.material.R.id.snackbar_text);

            tvText.setText(errorMessage);
            snackbarLayout.setPadding(0, 0, 0, 0);
            snackbarLayout.addView(snackView, 0);
            snackbar.show();
        }
    }

    @Override
    public void showConnectAlert(String errorMessage) {
        // Cart dialogs are dismissed first so the base class alert is not shown on top of them.
        closeDialog();
        super.showConnectAlert(errorMessage);
    }

    @Override
    public void showErrorMessage(int resourceEid) {
        String errorMessage = getString(resourceEid);
        showErrorMessage(errorMessage);
    }

    @Override
    public void showNetworkError() {
        // Same as showConnectAlert: open cart dialogs are closed before the base network error is
        // shown.
        closeDialog();
        super.showNetworkError();
    }

    /**
     * Sets the selected state on each open input dialog separately, so both are marked when both
     * are open.
     */
    private void setStateErrorForDialogs() {
        if (mAddFamilyCardDialog != null) {
            mAddFamilyCardDialog.setSelectedState(true);
        }

        if (mPromoCodeDialog != null) {
            mPromoCodeDialog.setSelectedState(true);
        }
    }

    //{  Interfaces

    @Override
    public void onItemClick(CartItem item) {
        mCartPresenter.onItemClick(item);
    }

    @Override
    public void onItemLongClick(CartItem item) {
        mCartPresenter.onItemLongClick(item);
    }

    @Override
    public void onRemoveItemClick(CartItem item) {
        mCartPresenter.onRemoveItemClick(item);
    }

    @Override
    public void onItemSelectedChange(CartItem item) {
        mCartPresenter.onItemSelectedChange(item);
    }

    @Override
    public void onAppendSizeItemClick(CartItem cartItem) {
        mCartPresenter.onAppendSelectedSize(cartItem);
    }

    @Override
    public void onChangeSizeItemClick(CartItem cartItem) {
        mCartPresenter.onChangeSelectedSize(cartItem);
    }

    @Override
    public void onChangeCountItemClick(CartItem cartItem) {
        mCartPresenter.onChangeSelectedCount(cartItem);
    }

    @Override
    public void onAddToWishItemClick(CartItem cartItem) {
        mCartPresenter.onAddToWishItem(cartItem);
    }

    @Override
    public void onSubscribeItem(CartItem cartItem, ShopItemFilter.Size size) {
        mCartPresenter.onSubscribeSize(cartItem, size);
    }

    @Override
    public void onFittingSizeClick(ShortShopItem shortShopItem, ShopItemFilter.Size size) {
        if (size.getAvailability() == 2 || size.getAvailability() == 3) {
            mCartPresenter.onSelectSubscribeSize(shortShopItem, size);
        } else {
            mCartPresenter.onDimenForFittingClick(size);
        }
    }

    @Override
    public void showFirstLook(ShopItem shopItem) {
        // Passes this fragment as the window's listener, so its close event comes back to
        // onCloseFastLook.
        new ItemFastLookWindow().show(getFragmentManager(), this, shopItem);
    }

    @Override
    public void onPlayVideoClick(String url) {
        replaceFragment(VideoPlayerFragment.newInstance(url));
    }

    @Override
    public void showRequestItemScreen(ShortShopItem shortShopItem) {
        replaceFragment(RequestItemFragment.newInstance(shortShopItem));
    }

    @Override
    public void onShareClick(ShopItem shopItem) {
        Utils.showShareDialog(getContext(), shopItem);
    }

    @Override
    public void showFinishAddToCartSnack(ShopItemFilter.Size size) {
        super.showFinishAddToCartSnack(size);
    }

    @Override
    public void openAuthScreen() {
        mListener.openAuthScreen();
    }

    @Override
    public void openSubscribeScreen(ShortShopItem shopItem, ShopItemFilter.Size size) {
        mListener.openSubscribeScreen(shopItem, size);
    }

    @Override
    public void onCloseFastLook() {
        mCartPresenter.loadInfo();
    }

    //}

    /**
     * Слушатель события
     */
    public interface Listener {
        /**
         * Navigation and badge actions the host activity has to provide; the two
         * openSubscribeScreen overloads differ only in taking a CartItem or a ShortShopItem.
         */
        void onUpdateBadgeCount(int count);

        void openCatalogue();

        void openCheckoutScreen();

        void openAuthScreen();

        void openAuthScreenFromFamilyDialog();

        void openSubscribeScreen(CartItem cartItem, ShopItemFilter.Size size);

        void openSubscribeScreen(ShortShopItem item, ShopItemFilter.Size size);
    }
}
