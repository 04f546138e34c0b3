/*
 * Shows a star's detail screen: a header image and title sit above a bottom sheet that holds a
 * grid of description and shop items, and the toolbar appears only while the sheet is fully
 * expanded. The fragment is a passive view for StarDetailsPresenter. onAttach injects
 * dependencies, hands the StarDetailItem argument to the presenter and builds the adapter.
 * onPostViewCreated then wires the views and the sheet, and the presenter is bound from onResume
 * to onPause. Item clicks, wish-list taps and fast-look events go to the presenter, while auth and
 * subscribe requests go up to the host, which must implement Listener.
 */
package ru.selvatra.android.presentation.ui.main.starview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.main.StarDetailItem;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.main.starview.IStarDetailsView;
import ru.selvatra.android.presentation.mvp.main.starview.StarDetailsPresenter;
import ru.selvatra.android.presentation.ui.adapters.OnWishListActionClickListener;
import ru.selvatra.android.presentation.ui.adapters.StarDescAndItemsAdapter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.ui.viewshopitem.RequestItemFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.VideoPlayerFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.fastlook.ItemFastLookWindow;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener;

public class StarDetailsFragment extends BaseBasketFragment implements IStarDetailsView,
        OnItemClickListener<ShortShopItem>, OnItemLongClickListener<ShortShopItem>,
        OnWishListActionClickListener, ItemFastLookWindow.Listener {

    public static final String POSITION_IN_LIST_EXTRA = "position_in_list_extra";
    public static final String IN_WISH_LIST_STATE_EXTRA = "in_wish_list_state_extra";

    public static final int POSITION_NOT_SELECTED = -1;
    public static final int VIEW_ITEM_REQUEST_CODE = 1113;
    /**
     * Bundle key written by newInstance and read back in onAttach; both must use the same key.
     */
    private static final String STAR_DETAIL_ITEM_ARGS = "star_detail_item_args";
    /**
     * Field injection needs package visibility so the generated members injector in this package
     * can assign it directly.
     */
    @Inject
    StarDetailsPresenter mStarDetailsPresenter;
    @Inject
    Picasso mPicasso;

    private ImageView mStarImageView;
    private TextView mTitleToolbarTextView;
    private TextView mTitleTextView;
    private View mContentContainer;
    private RecyclerView mItemsRecyclerView;
    /**
     * Created in onAttach, before the view exists, so prepareList can attach it and presenter
     * callbacks have a target.
     */
    private StarDescAndItemsAdapter mShopItemsAdapter;
    private Animation animationFadeIn;
    private BottomSheetBehavior mBottomSheetBehavior;
    private Listener mListener;

    /**
     * Callers must create the fragment here rather than with the constructor, because onAttach
     * dereferences getArguments() and would throw if no arguments were set.
     */
    public static StarDetailsFragment newInstance(StarDetailItem starDetailItem) {
        Bundle args = new Bundle();
        args.putParcelable(STAR_DETAIL_ITEM_ARGS, starDetailItem);
        StarDetailsFragment fragment = new StarDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_star_details;
    }

    @Override
    protected boolean isShowBottomMenu() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BoscoApp.getMainComponent().inject(this);
        // The cast throws ClassCastException if the host activity does not implement Listener;
        // openAuthScreen and openSubscribeScreen depend on this reference.
        mListener = (Listener) context;
        StarDetailItem starDetailItem =
                getArguments().getParcelable(STAR_DETAIL_ITEM_ARGS);
        // The presenter receives its item on every attach, before onResume binds the view, so its
        // first view calls already have data to show.
        mStarDetailsPresenter.setStarDetailItem(starDetailItem);
        // The fragment itself is passed as the click and long-click listener, and again as the
        // wish-list listener on the next line.
        mShopItemsAdapter = new StarDescAndItemsAdapter(context, this, this,
                mPicasso);
        mShopItemsAdapter.setOnWishListActionClickListener(this);
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        super.onPostViewCreated(view, savedInstanceState);
        hideBackArrow();
        // Loaded here and reused by setToolbarVisibility; it stays null until this runs, so the
        // toolbar cannot be shown with animation any earlier.
        animationFadeIn = AnimationUtils.loadAnimation(requireActivity(), android.R.anim.fade_in);

        ImageView mBackArrowImageView = findViewById(R.id.bn_back_arrow);
        mBackArrowImageView.setOnClickListener(v -> onBackPressed());

        mTitleToolbarTextView = findViewById(R.id.tv_title_toolbar);
        mTitleTextView = findViewById(R.id.tv_title);
        mStarImageView = findViewById(R.id.iv_star);
        mContentContainer = findViewById(R.id.container_content);
        mItemsRecyclerView = findViewById(R.id.rv_items);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the container is a
        // CoordinatorLayout child with a bottom-sheet behavior in the layout. It must run before
        // prepareList, whose layout manager reads this behavior.
        mBottomSheetBehavior = BottomSheetBehavior.from(mContentContainer);
        prepareList();
        prepareBottomSheet();
    }

    private void prepareList() {
        // The column count comes from resources. Vertical scrolling is allowed only when the sheet
        // is expanded, so in collapsed, dragging or settling states the list does not scroll.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(),
                getResources().getInteger(R.integer.shop_items_grid_count)) {
            @Override
            public boolean canScrollVertically() {
                return mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
            }
        };
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The description header at the top spans the full row
                if (position == 0
                        && mShopItemsAdapter != null
                        && mShopItemsAdapter.getItems() != null
                        && !mShopItemsAdapter.getItems().isEmpty()
                        && mShopItemsAdapter.getItemViewType(0) == 1) {
                    // The header takes two spans. With a grid count of 2, a view type 1 item at
                    // position 0 fills its row, and items at positions 1 and 2 share the next row.
                    // With a larger count it covers only two columns.
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        mItemsRecyclerView.setLayoutManager(gridLayoutManager);
        mItemsRecyclerView.setAdapter(mShopItemsAdapter);
    }

    private void prepareBottomSheet() {

        // Only state changes matter here; onSlide is intentionally empty.
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Expanded gives a white status bar, a faded-in toolbar and a clickable list.
                // Every other state, including dragging and settling, makes the bar transparent
                // and hides the toolbar, but leaves clickability as it was.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    setStatusBarColor(R.color.white);
                    setToolbarVisibility(true, true);
                    mItemsRecyclerView.setClickable(true);
                } else {
                    setStatusBarColor(R.color.transparent);
                    setToolbarVisibility(false, true);
                }
                // Only a full collapse resets the list to the top and disables clicks, so the next
                // expansion starts at the header.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mItemsRecyclerView.scrollToPosition(0);
                    mItemsRecyclerView.setClickable(false);
                }
            }
        });
    }

    /**
     * With needAnimation false, the fade-in does not run. Hiding clears the animation and sets the
     * toolbar gone either way.
     */
    private void setToolbarVisibility(boolean visible, boolean needAnimation) {
        if (visible) {
            Utils.visible(mToolbar);
            if (needAnimation) {
                mToolbar.startAnimation(animationFadeIn);
            }

        } else {
            mToolbar.clearAnimation();
            Utils.gone(mToolbar);
        }
    }

    @Override
    protected void onApplyWindowInsets(WindowInsets insets) {
        super.onApplyWindowInsets(insets);
        // Only the top padding is replaced, with the system window top inset; left, right and
        // bottom keep their current values. This keeps the sheet's content below the status bar
        // when it expands to the top.
        mContentContainer.setPadding(
                mContentContainer.getPaddingLeft(),
                insets.getSystemWindowInsetTop(),
                mContentContainer.getPaddingRight(),
                mContentContainer.getPaddingBottom()
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is bound only while resumed and is unbound in onPause.
        mStarDetailsPresenter.bindView(this);
        // The callback reports only changes, so on resume the toolbar is set from the sheet's
        // current state directly, without the fade.
        setToolbarVisibility(mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED,
                false);
    }

    @Override
    public void onPause() {
        super.onPause();
        mStarDetailsPresenter.unbindView();
    }

    @Override
    protected int getStatusBarColorRes() {
        // Used by the base class; it uses the same expanded-means-white mapping as the sheet
        // callback.
        return getStatusBarColor(mBottomSheetBehavior.getState());
    }

    private int getStatusBarColor(int bottomSheetState) {
        return bottomSheetState == BottomSheetBehavior.STATE_EXPANDED ?
                R.color.white : R.color.transparent;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mStarDetailsPresenter.destroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter sees the result before the base class handles it.
        mStarDetailsPresenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showTitle(String title) {
        // Both the large title and the toolbar title get the same text, so the name stays visible
        // whichever one is showing.
        mTitleTextView.setText(title);
        mTitleToolbarTextView.setText(title);
    }

    @Override
    public void showImage(String imageUrl) {
        // The view is made visible before loading, which undoes any earlier hideImage.
        Utils.visible(mStarImageView);
        mPicasso.load(imageUrl).into(mStarImageView);
    }

    @Override
    public void hideImage() {
        Utils.gone(mStarImageView);
    }

    @Override
    public void showItems(List<BaseItem> items) {
        // The adapter replaces its whole list; position 0 may be the description header that
        // getSpanSize widens.
        mShopItemsAdapter.setItems(items);
    }

    @Override
    public void openShopItemScreen(ShopItem shopItem) {
        replaceFragment(ViewShopItemRootFragment.newInstance(shopItem));
    }

    @Override
    public void updateItem(Pair<Integer, ShortShopItem> shortShopItemPair) {
        // In the pair, first is the adapter position and second is the item; the adapter takes
        // them in the reverse order.
        mShopItemsAdapter.updateItem(shortShopItemPair.second,
                shortShopItemPair.first);
    }

    @Override
    public void onItemClick(ShortShopItem item) {
        mStarDetailsPresenter.onShortShopItemClick(item);
    }

    @Override
    public void onItemLongClick(ShortShopItem item) {
        mStarDetailsPresenter.onItemLongClick(item);
    }

    @Override
    public void onInWishListActionClick(BaseViewHolder baseViewHolder,
                                        Pair<Integer, ShortShopItem> shortShopItemPair) {
        mStarDetailsPresenter.onWishListActionClick(baseViewHolder, shortShopItemPair);
    }

    @Override
    public void showFirstLook(ShopItem shopItem) {
        ItemFastLookWindow itemFastLookWindow = new ItemFastLookWindow();
        // The fragment is passed as the window's listener, so closing it calls onCloseFastLook,
        // and its play and share buttons come back here.
        itemFastLookWindow.show(getFragmentManager(), this, shopItem);
    }

    @Override
    public void onPlayVideoClick(String videoUrl) {
        // Video, shop item and request screens all replace this fragment through the base class's
        // replaceFragment.
        replaceFragment(VideoPlayerFragment.newInstance(videoUrl));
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
        // Shows only the base class's add-to-cart snack, with nothing added here.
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

    @Override
    public void onCloseFastLook() {
        // The basket count is refreshed because items may have been added from the fast-look
        // window.
        updateBasketCount();
    }

    /**
     * Contract that the host activity must fulfil; onAttach casts the context to it.
     */
    public interface Listener {
        void openAuthScreen();

        void openSubscribeScreen(ShortShopItem shortShopItem,
                                 ShopItemFilter.Size size);
    }
}
