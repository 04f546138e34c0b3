/*
 * Shows a detail screen for one capital: a collapsing header with image, name, country and
 * description above a grid of shop items. In onAttach, before any view exists, dependencies are
 * injected and the presenter is given the capital item and id from the fragment arguments. The
 * presenter is bound in onResume and unbound in onPause, and while bound it fills the screen
 * through the ICapitalDetailsView methods. Item clicks, long clicks and wish-list taps from the
 * adapter go to the presenter, which answers with calls such as updateItem, showFirstLook or
 * openShopItemScreen. Auth and subscribe requests go to the hosting context, which must implement
 * Listener.
 */
package ru.selvatra.android.presentation.ui.main.capital;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.main.capital.CapitalDetailsPresenter;
import ru.selvatra.android.presentation.mvp.main.capital.ICapitalDetailsView;
import ru.selvatra.android.presentation.ui.adapters.OnWishListActionClickListener;
import ru.selvatra.android.presentation.ui.adapters.ShopItemsAdapter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.ui.viewshopitem.RequestItemFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.VideoPlayerFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.fastlook.ItemFastLookWindow;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.AppBarStateChangeListener;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener;

/**
 * The fragment serves as its own wish-list, click and long-click listener for the grid and as the
 * fast-look window listener, so user actions on items pass through here.
 */
public class CapitalDetailsFragment extends BaseBasketFragment implements OnWishListActionClickListener, OnItemClickListener<ShortShopItem>, OnItemLongClickListener<ShortShopItem>, ICapitalDetailsView, ItemFastLookWindow.Listener {

    /**
     * Bundle key for the whole TextBlock; only the TextBlock factory sets it.
     */
    public static final String CAPITAL_ITEM_ARG = "capital_item_arg";
    public static final String CAPITAL_ITEM_ID_ARG = "capital_item_id_arg";
    private static final String FASHION_CAPITAL = "fashioncapital";

    private TextView mCapitalNameTextView;
    private TextView mCapitalNameToolbarTextView;
    private TextView mCapitalCountryTextView;
    private TextView mCapitalCountryToolbarTextView;
    private TextView mCapitalDescriptionTextView;
    private ImageView mCapitalImageView;
    private ShopItemsAdapter mShopItemsAdapter;
    private AppBarLayout mAppBar;
    private ViewGroup mToolbar;
    private ViewGroup mImageContainer;
    private ViewGroup mDetailContainer;
    private Animation animationFadeIn;
    private Listener mListener;
    private Context mContext;
    @Inject
    Picasso mPicasso;
    @Inject
    CapitalDetailsPresenter mCapitalDetailsPresenter;

    /**
     * Stores both the parcelable block and its id; bannerItem must be non-null because getId is
     * called on it.
     */
    public static CapitalDetailsFragment newInstance(TextBlock bannerItem) {
        Bundle args = new Bundle();
        args.putParcelable(CAPITAL_ITEM_ARG, bannerItem);
        args.putString(CAPITAL_ITEM_ID_ARG, bannerItem.getId());
        CapitalDetailsFragment fragment = new CapitalDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Id-only entry point: CAPITAL_ITEM_ARG stays absent, so onAttach hands the presenter a null
     * TextBlock and only the id.
     */
    public static CapitalDetailsFragment newInstance(String capitolItemId) {
        Bundle args = new Bundle();
        args.putString(CAPITAL_ITEM_ID_ARG, capitolItemId);
        CapitalDetailsFragment fragment = new CapitalDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_capital_details;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to come first, because the adapter below needs mPicasso and the next lines
        // call the presenter.
        BoscoApp.getMainComponent().inject(this);
        mContext = context;
        // Throws ClassCastException if the host does not implement Listener; openAuthScreen and
        // openSubscribeScreen depend on this reference.
        mListener = (Listener) context;
        // Built here, before any view exists, so the same adapter and its items outlive view
        // destruction and are reattached in each onPostViewCreated.
        mShopItemsAdapter = new ShopItemsAdapter(context, mPicasso, this, this, this);
        // Done in onAttach so the presenter already has the item and id when bindView runs in
        // onResume.
        mCapitalDetailsPresenter.setCapitalItem((TextBlock) getArguments().getParcelable(CAPITAL_ITEM_ARG));
        mCapitalDetailsPresenter.setCapitalItemId(getArguments().getString(CAPITAL_ITEM_ID_ARG));
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        super.onPostViewCreated(view, savedInstanceState);
        // Loaded once and reused each time the compact toolbar is shown again.
        animationFadeIn = AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in);
        ImageView mBackArrow = (ImageView) findViewById(R.id.bn_back_arrow);
        mBackArrow.setOnClickListener(v -> onBackPressed());
        mToolbar = (ViewGroup) findViewById(R.id.toolbar2);
        mAppBar = (AppBarLayout) findViewById(R.id.app_bar);
        // Collapsed shows the compact toolbar with a fade-in and a white status bar; any other
        // state clears the animation, restores the transparent status bar from
        // getStatusBarColorRes and hides the toolbar.
        mAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    setStatusBarColor(R.color.white);
                    Utils.visible(mToolbar);
                    mToolbar.startAnimation(animationFadeIn);
                } else {
                    mToolbar.clearAnimation();
                    setStatusBarColor(R.color.transparent);
                    Utils.gone(mToolbar);
                }
            }
        });
        mImageContainer = (ViewGroup) findViewById(R.id.container_image);
        mCapitalNameTextView = (TextView) findViewById(R.id.tv_capital_detail_name);
        mCapitalNameToolbarTextView = (TextView) findViewById(R.id.tv_capital_detail_name_toolbar);
        mCapitalCountryTextView = (TextView) findViewById(R.id.tv_capital_detail_country);
        mCapitalCountryToolbarTextView = (TextView) findViewById(R.id.tv_capital_detail_country_toolbar);
        mDetailContainer = (ViewGroup) findViewById(R.id.container_detail);
        mCapitalDescriptionTextView = (TextView) findViewById(R.id.tv_capital_detail_description);
        mCapitalImageView = (ImageView) findViewById(R.id.iv_capital_image);
        RecyclerView mShopItemsRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_shop_items);
        // Turns off nested scroll dispatch, so the grid does not pass its own scroll events to the
        // parent.
        mShopItemsRecyclerView.setNestedScrollingEnabled(false);
        // Column count comes from a resource, so it can differ by device configuration.
        mShopItemsRecyclerView.setLayoutManager(new GridLayoutManager(mContext, getResources().getInteger(R.integer.shop_items_grid_count)));
        mShopItemsRecyclerView.setAdapter(mShopItemsAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unbindView in onPause, so the view is attached to the presenter only between
        // resume and pause.
        mCapitalDetailsPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mCapitalDetailsPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view side is released here; the adapter and presenter fields stay set until the
        // fragment itself goes away.
        mCapitalDetailsPresenter.destroyView();
    }

    @Override
    public void onInWishListActionClick(BaseViewHolder viewHolder, Pair<Integer, ShortShopItem> pairArgs) {
        mCapitalDetailsPresenter.onWishListActionClick(viewHolder, pairArgs);
    }

    @Override
    public void onItemClick(ShortShopItem shortShopItem) {
        mCapitalDetailsPresenter.onShortShopItemClick(shortShopItem);
    }

    @Override
    public void onItemLongClick(ShortShopItem shortShopItem) {
        mCapitalDetailsPresenter.onShortShopItemLongClick(shortShopItem);
    }

    @Override
    public void showAppBar() {
        Utils.visible(mAppBar);
    }

    @Override
    public void showContainerDetail() {
        Utils.visible(mDetailContainer);
    }

    @Override
    public void loadCapitalImage(String url) {
        // The container must be made visible first, because hideCapitalImage may have removed it
        // from the layout.
        Utils.visible(mImageContainer);
        mPicasso.load(url).into(mCapitalImageView);
    }

    @Override
    public void setShopItems(List<ShortShopItem> shopItems) {
        mShopItemsAdapter.setItems(shopItems);
    }

    @Override
    public void setCapitalName(String name) {
        mCapitalNameTextView.setText(name);
        mCapitalNameToolbarTextView.setText(name);
    }

    @Override
    public void setCapitalDescriptionAndCountry(String description, String country) {
        mCapitalDescriptionTextView.setText(description);
        mCapitalCountryTextView.setText(country);
        mCapitalCountryToolbarTextView.setText(country);
    }

    @Override
    public void openShopItemScreen(ShopItem shopItem) {
        replaceFragment(ViewShopItemRootFragment.newInstance(shopItem));
    }

    /**
     * The pair carries the Integer first and the item second; ShopItemsAdapter.updateItem takes
     * them in the opposite order.
     */
    @Override
    public void updateItem(Pair<Integer, ShortShopItem> pairArgs) {
        mShopItemsAdapter.updateItem(pairArgs.second, pairArgs.first);
    }

    @Override
    public void hideCapitalImage() {
        Utils.gone(mImageContainer);
    }

    @Override
    public void showFirstLook(ShopItem shopItem) {
        // A new window is created for every request, with this fragment passed to it as the
        // listener.
        ItemFastLookWindow window = new ItemFastLookWindow();
        window.show(getFragmentManager(), this, shopItem);
    }

    @Override
    public void onPlayVideoClick(String linkVideo) {
        replaceFragment(VideoPlayerFragment.newInstance(linkVideo));
    }

    @Override
    public void showRequestItemScreen(ShortShopItem shopItem) {
        replaceFragment(RequestItemFragment.newInstance(shopItem));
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
    public void openSubscribeScreen(ShortShopItem shortShopItem, ShopItemFilter.Size size) {
        mListener.openSubscribeScreen(shortShopItem, size);
    }

    /**
     * Transparent matches the expanded header; the app bar listener switches to white only when
     * collapsed.
     */
    @Override
    protected int getStatusBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public void onCloseFastLook() {
        // Re-reads the basket count through the base class once the fast-look window reports it
        // has closed.
        updateBasketCount();
    }

    /**
     * Implemented by the host context and cast from it in onAttach; the presenter's auth and
     * subscribe navigation goes through it.
     */
    public interface Listener {
        void openAuthScreen();

        void openSubscribeScreen(ShortShopItem shortShopItem, ShopItemFilter.Size size);
    }
}
