/*
 * Builds the product card's views in onPostViewCreated and hands every tap to
 * ViewShopItemPresenter, which answers through IViewShopItemView with images, details, button
 * states and navigation. onCreate gives the presenter either the parcelled item or its code before
 * any view exists. The fragment also owns three dialogs (auth, subscribe, unsubscribe). Each open
 * method first closes its earlier instance, each close nulls the field, and onDestroyView closes
 * all three. Another product opens as a new instance replacing this one, as do the catalogue, map,
 * search, video, request and fullscreen screens.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.databinding.FragmentViewShopItemRootBinding;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.TextFilter;
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.domain.models.shop_item.Collection;
import ru.selvatra.android.domain.models.shop_item.CollectionItem;
import ru.selvatra.android.domain.models.shop_item.DetailImageOrVideo;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.viewshopitem.IViewShopItemView;
import ru.selvatra.android.presentation.mvp.viewshopitem.ViewShopItemPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.ui.catalogue.list.CatalogueSeasonFragment;
import ru.selvatra.android.presentation.ui.dialog.cart.AuthForCheckoutDialog;
import ru.selvatra.android.presentation.ui.dialog.wish_list.SubscribeDialog;
import ru.selvatra.android.presentation.ui.dialog.wish_list.UnSubscribeDialog;
import ru.selvatra.android.presentation.ui.map.MapFragment;
import ru.selvatra.android.presentation.ui.search.SearchFragment;
import ru.selvatra.android.presentation.ui.subscribe.SubscribeItemActivity;
import ru.selvatra.android.presentation.ui.viewshopitem.fastlook.ItemFastLookWindow;
import ru.selvatra.android.presentation.ui.webview.WebViewActivity;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.Utils;

/**
 * Product card: image pager, favourite and share buttons, the detail sections (title, sizes,
 * descriptions, looks, recommendations) and the add-to-cart and request buttons. All state lives
 * in ViewShopItemPresenter, bound between onResume and onPause; this class forwards taps and
 * shows what the presenter asks for. The item comes either whole or as a code to load.
 */
public class ViewShopItemRootFragment extends BaseBasketFragment implements IViewShopItemView,
        ItemDetailAdapter.Listener, ImagesPagerAdapter.OnZoomImageActionListener,
        ItemFastLookWindow.Listener {

    /**
     * Only one of these keys is set, by the matching newInstance; onCreate tries the item first.
     */
    private static final String SHOP_ITEM_ARG = "shop_item_arg";
    private static final String SHOP_CODE_ARG = "shop_code_arg";

    /**
     * The three injected fields are filled in onAttach from the view-item component.
     */
    @Inject
    Picasso mPicasso;
    @Inject
    ViewShopItemPresenter mViewShopItemPresenter;
    @Inject
    GlobalInfoUtil mGlobalInfoUtil;

    /**
     * Non-null only between onPostViewCreated and onDestroyView.
     */
    private FragmentViewShopItemRootBinding mBinding;
    private ImagesPagerAdapter mImagesPagerAdapter;
    private ItemDetailAdapter mDetailAdapter;
    /**
     * Each dialog field holds the one instance currently shown, or null; the matching close method
     * keeps that rule.
     */
    private SubscribeDialog mSubscribeDialog;
    private UnSubscribeDialog mUnSubscribeDialog;
    private AuthForCheckoutDialog mAuthForCheckoutDialog;
    private Listener mListener;

    /**
     * The full item goes in the arguments, and onCreate passes it to initShopItem.
     */
    public static ViewShopItemRootFragment newInstance(ShopItem shopItem) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(SHOP_ITEM_ARG, shopItem);
        ViewShopItemRootFragment fragment = new ViewShopItemRootFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Only the code is stored; the presenter receives it through setShopCode.
     */
    public static ViewShopItemRootFragment newInstance(long shopCode) {
        Bundle arguments = new Bundle();
        arguments.putLong(SHOP_CODE_ARG, shopCode);
        ViewShopItemRootFragment fragment = new ViewShopItemRootFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BoscoApp.getViewItemComponent().inject(this);
        // The host activity must implement Listener, or this cast throws ClassCastException.
        mListener = (Listener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment (the instance is retained), so a rotation keeps the chosen size.
        Bundle arguments = requireArguments();
        // getParcelable gives null when the fragment was built from a code, which selects the code
        // branch.
        ShopItem shopItem = arguments.getParcelable(SHOP_ITEM_ARG);
        if (shopItem != null) {
            mViewShopItemPresenter.initShopItem(shopItem);
        } else {
            // getLong gives 0 if neither key was stored.
            mViewShopItemPresenter.setShopCode(arguments.getLong(SHOP_CODE_ARG));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_shop_item_root;
    }

    @Override
    protected int getStatusBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public void onPostViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onPostViewCreated(view, savedInstanceState);
        mBinding = FragmentViewShopItemRootBinding.bind(view);

        mBinding.toolbarItem.bnBackArrow.setOnClickListener(v -> onBackPressed());
        mBinding.toolbarItem.bnSearch.setOnClickListener(v -> replaceFragment(SearchFragment.newInstance()));
        // The compact toolbar starts hidden; the scroll listener below reveals it.
        Utils.gone(mBinding.toolbarItem.toolbar2);

        mImagesPagerAdapter = new ImagesPagerAdapter(mPicasso, this);
        mBinding.vpImages.setAdapter(mImagesPagerAdapter);
        mBinding.pagerIndicator.attachToPager(mBinding.vpImages);
        mBinding.vpImages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reports each page change so the presenter knows which image is shown.
                mViewShopItemPresenter.onSliderPositionChange(position);
            }
        });

        mDetailAdapter = new ItemDetailAdapter(requireContext(), mPicasso, this);
        mBinding.rvItemDetails.setLayoutManager(new LinearLayoutManager(requireContext()));
        // With nested scrolling off, the surrounding viewShopItem scroll view does the scrolling
        // for the detail list.
        mBinding.rvItemDetails.setNestedScrollingEnabled(false);
        mBinding.rvItemDetails.addItemDecoration(new ItemDetailDecorator(requireContext()));
        mBinding.rvItemDetails.setAdapter(mDetailAdapter);

        // The compact toolbar with brand and price shows once the images are scrolled away.
        mBinding.viewShopItem.setOnScrollChangeListener(
                (View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
                    // Compared with the pager's current height in pixels: with a 900-pixel pager,
                    // scrollY 901 shows the bar and 900 hides it.
                    if (scrollY > mBinding.vpImages.getHeight()) {
                        Utils.visible(mBinding.toolbarItem.toolbar2);
                    } else {
                        Utils.gone(mBinding.toolbarItem.toolbar2);
                    }
                });

        mBinding.bnAddToCart.setOnClickListener(v -> mViewShopItemPresenter.onCartActionButtonClick());
        mBinding.bnRequest.setOnClickListener(v -> mViewShopItemPresenter.onRequestActionButtonClick());
        mBinding.ivShare.setOnClickListener(v -> mViewShopItemPresenter.onShareClick());
        mBinding.ivInWish.setOnClickListener(v -> mViewShopItemPresenter.onInWishClick());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bound only while resumed, so presenter calls reach mBinding only while it is set.
        mViewShopItemPresenter.bindView(this);
        updateBasketCount(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewShopItemPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        // The dialogs close with the view, so a re-created view starts with none open.
        closeSubscribeDialog();
        closeUnSubscribeDialog();
        closeAuthForCheckoutDialog();
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released once, when the fragment itself ends.
        mViewShopItemPresenter.destroyView();
    }

    @Override
    public void showShopItem(ShopItem shopItem) {
        // A different item opens as a new instance of this screen instead of refilling this one.
        replaceFragment(newInstance(shopItem));
    }

    @Override
    public void openViewShopItemScreen(ShopItem suggestion) {
        replaceFragment(newInstance(suggestion));
    }

    @Override
    public void setShopItemImages(List<DetailImageOrVideo> images, int position) {
        mImagesPagerAdapter.setItems(images);
        // The items are set first so the position exists; false jumps to it without page
        // animation.
        mBinding.vpImages.setCurrentItem(position, false);
    }

    @Override
    public void setTitleAndDescription(String title, String description) {
        mBinding.toolbarItem.tvShopItemBrand.setText(title);
        // Fills the compact toolbar, with the title in the brand line and the description in the
        // price line.
        mBinding.toolbarItem.tvShopItemPrice.setText(description);
    }

    @Override
    public void showDiscount(int discount) {
        Utils.visible(mBinding.tvNewOrDiscount);
        mBinding.tvNewOrDiscount.setText(getString(R.string.discount_mask, discount));
        // The checked state tells the discount badge (unchecked) from the new badge (checked) in
        // the same view.
        mBinding.tvNewOrDiscount.setChecked(false);
    }

    @Override
    public void showNew() {
        Utils.visible(mBinding.tvNewOrDiscount);
        mBinding.tvNewOrDiscount.setText(getString(R.string.new_item));
        mBinding.tvNewOrDiscount.setChecked(true);
    }

    @Override
    public void hideDiscountOrNew() {
        Utils.gone(mBinding.tvNewOrDiscount);
    }

    @Override
    public void showDetails(List<ShopItem.ShopItemDetail> details) {
        mDetailAdapter.setItems(details);
    }

    @Override
    public void showSelectSize(ShopItemFilter.Size size) {
        mDetailAdapter.setSelectedSize(size);
        // notifyDataSetChanged redraws every row, so the new selection shows wherever it is bound.
        mDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNeedSelectedSize() {
        mDetailAdapter.showNeedSelectedSize();
        mDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideActionButton() {
        Utils.gone(mBinding.buttonsContainer);
    }

    /**
     * Each of the three show methods sets the container and both buttons together, so each leaves
     * one known combination.
     */
    @Override
    public void showActionButton() {
        Utils.visible(mBinding.buttonsContainer);
        Utils.visible(mBinding.bnAddToCart);
        Utils.gone(mBinding.bnRequest);
    }

    @Override
    public void showActionAndRequestButtons() {
        Utils.visible(mBinding.buttonsContainer);
        Utils.visible(mBinding.bnAddToCart);
        Utils.visible(mBinding.bnRequest);
    }

    @Override
    public void showRequestButton() {
        Utils.visible(mBinding.buttonsContainer);
        Utils.gone(mBinding.bnAddToCart);
        Utils.visible(mBinding.bnRequest);
    }

    @Override
    public void showGotoCartButtonTitle() {
        mBinding.bnAddToCart.setText(R.string.go_to_cart);
    }

    @Override
    public void showAddToCartButtonTitle() {
        mBinding.bnAddToCart.setText(R.string.add_to_cart);
    }

    @Override
    public void addedToCart() {
        updateBasketCount();
    }

    @Override
    public void showAddToCartSnack(ShopItemFilter.Size size) {
        // Uses the same snack as the finish case.
        showFinishAddToCartSnack(size);
    }

    @Override
    public void showFinishAddToCartSnack(ShopItemFilter.Size size) {
        super.showFinishAddToCartSnack(size);
    }

    @Override
    public void showTableSizeScreen(String url) {
        startActivity(WebViewActivity.buildIntent(getActivity(), getString(R.string.size_table), url));
    }

    @Override
    public void showMapSizeScreen(ShopItem shopItem, ShopItemFilter.Size selectedShopItemSize) {
        // The map title is the item's brand name, so getBrandTitle must be non-null here.
        replaceFragment(MapFragment.newInstance(shopItem.getBrandTitle().getName(), shopItem, selectedShopItemSize));
    }

    @Override
    public void showShopItemError() {
        showErrorMessage(R.string.error_empty_brand_shop);
    }

    @Override
    public void showImageFullscreen(ShopItem shopItem, int position) {
        replaceFragment(FullscreenFragment.newInstance(shopItem, position));
    }

    @Override
    public void showImageFullscreen(ImageView imageView, ShopItem shopItem, int position) {
        // This form also passes the tapped image view to replaceFragment along with the fullscreen
        // screen.
        replaceFragment(FullscreenFragment.newInstance(shopItem, position), imageView);
    }

    @Override
    public void openCatalogue(String title, int catalogueId) {
        replaceFragment(CatalogueSeasonFragment.newInstance(new SubCatalogueItem(title, catalogueId)));
    }

    @Override
    public void openBrandCatalogue(BrandBlock brandBlock, int parentCategoryId) {
        // The brand's name and filter value open its catalogue, under a parent entry built from
        // the same name and parentCategoryId.
        replaceFragment(CatalogueSeasonFragment.newInstance(
                brandBlock.getName(),
                brandBlock.getFilterValue(),
                brandBlock.getId(),
                new SubCatalogueItem(brandBlock.getName(), parentCategoryId)));
    }

    @Override
    public void showRequestItemScreen(ShortShopItem shopItem) {
        replaceFragment(RequestItemFragment.newInstance(shopItem));
    }

    @Override
    public void showFirstLook(ShopItem shopItem) {
        new ItemFastLookWindow().show(getChildFragmentManager(), this, shopItem);
    }

    @Override
    public void showShareDialog(ShopItem shopItem) {
        // The presenter and the fast-look window both end in the same share dialog.
        Utils.showShareDialog(getContext(), shopItem);
    }

    @Override
    public void onShareClick(ShopItem shopItem) {
        Utils.showShareDialog(getContext(), shopItem);
    }

    @Override
    public void updateFavoriteState(boolean isFavorite) {
        // The one-argument form never animates.
        updateFavoriteState(isFavorite, false);
    }

    @Override
    public void updateFavoriteState(boolean isFavorite, boolean animate) {
        mBinding.ivInWish.setSelected(isFavorite);
        // Only becoming a favourite animates; removal just clears the selected state.
        if (animate && isFavorite) {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mBinding.ivInWish,
                    PropertyValuesHolder.ofFloat("scaleX", 1.25f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.25f));
            // 500 ms per pass, repeated 3 more times with reversal: up, down, up, down, ending at
            // normal size after about 2 seconds.
            animator.setDuration(500);
            animator.setRepeatCount(3);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.start();
        }
    }

    @Override
    public void setupInWishStatus(boolean inWishList) {
        mBinding.ivInWish.setEnabled(inWishList);
    }

    @Override
    public void showNotAvailableMessage() {
        Snackbar.make(mBinding.getRoot(), R.string.cart_item_is_not_available, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showAuthorizeDialog() {
        // Any auth dialog already open is dismissed first, so only one exists.
        closeAuthForCheckoutDialog();
        mAuthForCheckoutDialog = new AuthForCheckoutDialog();
        mAuthForCheckoutDialog.setOnNegativeOnClick(this::closeAuthForCheckoutDialog);
        mAuthForCheckoutDialog.setOnPositiveOnClick(() -> {
            // The dialog closes before auth is handed to the host activity.
            closeAuthForCheckoutDialog();
            openAuthScreen();
        });
        mAuthForCheckoutDialog.show(getChildFragmentManager(), "AuthForCheckoutDialog");
    }

    private void closeAuthForCheckoutDialog() {
        // Does nothing when no dialog is open; nulling the field lets the next open start fresh.
        if (mAuthForCheckoutDialog != null) {
            mAuthForCheckoutDialog.dismiss();
            mAuthForCheckoutDialog = null;
        }
    }

    @Override
    public void openSubscribeDialog(ShortShopItem shopItem, ShopItemFilter.Size size) {
        closeSubscribeDialog();
        mSubscribeDialog = new SubscribeDialog();
        mSubscribeDialog.setOnNegativeOnClick(this::closeSubscribeDialog);
        mSubscribeDialog.setOnPositiveOnClick(() -> {
            // The presenter call uses the item and size captured when the dialog opened.
            mViewShopItemPresenter.onSubscribeSize(shopItem, size);
            closeSubscribeDialog();
        });
        mSubscribeDialog.show(getChildFragmentManager(), "SubscribeDialog");
    }

    private void closeSubscribeDialog() {
        if (mSubscribeDialog != null) {
            mSubscribeDialog.dismiss();
            mSubscribeDialog = null;
        }
    }

    @Override
    public void openUnSubscribeDialog(ShortShopItem shopItem, ShopItemFilter.Size size) {
        closeUnSubscribeDialog();
        mUnSubscribeDialog = new UnSubscribeDialog();
        mUnSubscribeDialog.setOnNegativeOnClick(this::closeUnSubscribeDialog);
        mUnSubscribeDialog.setOnPositiveOnClick(() -> {
            // The presenter call uses the item and size captured when the dialog opened.
            mViewShopItemPresenter.onUnSubscribeSize(shopItem, size);
            closeUnSubscribeDialog();
        });
        mUnSubscribeDialog.show(getChildFragmentManager(), "UnSubscribeDialog");
    }

    private void closeUnSubscribeDialog() {
        if (mUnSubscribeDialog != null) {
            mUnSubscribeDialog.dismiss();
            mUnSubscribeDialog = null;
        }
    }

    /**
     * Says the size is now watched; the snack's action takes the subscription back.
     */
    @Override
    public void showSubscribeSnack(ShortShopItem shopItem, ShopItemFilter.Size size) {
        // The message names the item's description and the size's name, and the action reverses
        // the subscription for that same pair.
        showActionSnack(getString(R.string.unsubscribe_remove, shopItem.getDescription(), size.getName()),
                () -> mViewShopItemPresenter.onUnSubscribeSize(shopItem, size));
    }

    @Override
    public void showIsSubscribedSnack(ShortShopItem shopItem, ShopItemFilter.Size size) {
        // Shows the same snack as after a new subscription.
        showSubscribeSnack(shopItem, size);
    }

    /**
     * Says the size is no longer watched; the snack's action subscribes again.
     */
    @Override
    public void showUnSubscribeSnack(ShortShopItem shopItem, ShopItemFilter.Size size) {
        showActionSnack(getString(R.string.subscribe_remove, shopItem.getDescription(), size.getName()),
                () -> mViewShopItemPresenter.onSubscribeSize(shopItem, size));
    }

    private void showActionSnack(String message, Runnable action) {
        Snackbar snackbar = Snackbar.make(mBinding.getRoot(), message, Snackbar.LENGTH_LONG);
        // The stock snackbar text is made INVISIBLE, so it keeps its space, and a custom row with
        // its own text and button goes in front of it.
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView textView = snackbarLayout.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);
        // Inflated without a parent; addView below attaches it at index 0.
        View snackView = getLayoutInflater().inflate(R.layout.snackbar_wish_remove, null);
        ((TextView) snackView.findViewById(R.id.text)).setText(message);
        Button actionButton = snackView.findViewById(R.id.bt_action);
        actionButton.setOnClickListener(v -> {
            // Runs the action and then dismisses the snack; the snackbar's own action slot is not
            // used.
            action.run();
            snackbar.dismiss();
        });
        snackbarLayout.addView(snackView, 0);
        // The transparent background and zero padding leave only the custom layout visible.
        snackbar.getView().setBackgroundColor(
                ContextCompat.getColor(snackbar.getView().getContext(), android.R.color.transparent));
        snackbar.getView().setPadding(0, 0, 0, 0);
        snackbar.show();
    }

    @Override
    public void openSubscribeScreen(ShortShopItem shopItem, ShopItemFilter.Size size) {
        startActivity(SubscribeItemActivity.buildIntent(getActivity(), shopItem, size));
    }

    @Override
    public void openAuthScreen() {
        mListener.openAuthScreen();
    }

    @Override
    public void onCloseFastLook() {
        updateBasketCount();
    }

    // ImagesPagerAdapter.OnZoomImageActionListener

    @Override
    public void onClick(int position) {
        // A plain tap has no image view, so the presenter gets null.
        mViewShopItemPresenter.onViewPageImageClick(null, position);
    }

    @Override
    public void onClick(ImageView imageView, int position) {
        mViewShopItemPresenter.onViewPageImageClick(imageView, position);
    }

    @Override
    public void onPlayVideoClick(String videoPath) {
        replaceFragment(VideoPlayerFragment.newInstance(videoPath));
    }

    // ItemDetailAdapter.Listener

    @Override
    public void onChangeFavoriteState(BaseViewHolder holder, Pair<Integer, ShortShopItem> posAndItem) {
        // Forwards the holder together with the item and its position.
        mViewShopItemPresenter.onWishListTotalLookActionClick(holder, posAndItem);
    }

    @Override
    public void openBrandTitleClick(BrandBlock brand) {
        mViewShopItemPresenter.onBrandTitleClick(brand);
    }

    /**
     * Opens the catalogue filtered by the collection's values.
     */
    @Override
    public void openCollection(Collection collection) {
        // Each collection item becomes a filter value with its numeric id as text; id 42 becomes
        // "42".
        List<TextFilter.Item> items = new ArrayList<>();
        for (CollectionItem item : collection.getItems()) {
            items.add(new TextFilter.Item(String.valueOf(item.getId()), item.getName()));
        }
        // The same values go in twice, the second as a copy, so both lists start equal but are
        // separate objects.
        TextFilter filter = new TextFilter(0, collection.getParamName(), collection.getType(),
                collection.getName(), items, new ArrayList<>(items));
        replaceFragment(CatalogueSeasonFragment.newInstance(collection.displayText(), filter));
    }

    /**
     * An available size becomes the chosen one; a missing one leads to the subscription offer.
     */
    @Override
    public void onSizeClick(ShopItemFilter.Size size) {
        if (size.isAvailable()) {
            mViewShopItemPresenter.onSizeSelected(size);
        } else {
            mViewShopItemPresenter.onSelectSubscribeSize(size);
        }
    }

    @Override
    public void onSizeInMarketClick() {
        mViewShopItemPresenter.onMapSizeClick();
    }

    @Override
    public void onSizeTableClick() {
        mViewShopItemPresenter.onSizeTableClick();
    }

    @Override
    public void onMoreItemsClick(String title, int id) {
        mViewShopItemPresenter.onMoreItemsClick(title, id);
    }

    @Override
    public void onChangeTotal(int centerPosition) {
        // Only the adapter tracks the centred look; the presenter is not told.
        mDetailAdapter.setSelectedTotalPosition(centerPosition);
    }

    @Override
    public void onShopItemClick(ShortShopItem item) {
        // The presenter decides which screen the tapped item opens.
        mViewShopItemPresenter.onShortShopItemClick(item);
    }

    @Override
    public void onShopItemLongClick(ShortShopItem item) {
        mViewShopItemPresenter.onShortShopItemLongClick(item);
    }

    /**
     * Implemented by the host activity.
     */
    public interface Listener {
        void openAuthScreen();
    }
}
