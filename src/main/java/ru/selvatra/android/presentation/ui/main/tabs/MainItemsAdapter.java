/*
 * Renders the main screen's mixed list of Block items. Each block's integer subtype picks the view
 * holder class and layout in onCreateViewHolder, and its string type picks which payload
 * (catalogues, brands, texts, banners or socials) is handed to bind in onBindViewHolder. Most
 * holders wrap a horizontal RecyclerView or a looping banner pager and forward user actions to the
 * one Listener given to the adapter. The shops row is handled apart from the others: the adapter
 * keeps the latest shops holder and the latest shop and city lists, so setShops, setCities and the
 * loading toggles can update that row in place, and a later bind replays the stored lists. The
 * Listener also hands remembered state, the selected banner page and the selected city index, back
 * to holders when they bind.
 */
package ru.selvatra.android.presentation.ui.main.tabs;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.main.BannerBlock;
import ru.selvatra.android.domain.models.main.Block;
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.domain.models.main.CatalogueBlock;
import ru.selvatra.android.domain.models.main.InstagramFeed;
import ru.selvatra.android.domain.models.main.Network;
import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.domain.models.main.SocialsBlock;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.ui.adapters.BrandsAdapter;
import ru.selvatra.android.presentation.ui.adapters.CitiesAdapter;
import ru.selvatra.android.presentation.ui.adapters.GiftsAdapter;
import ru.selvatra.android.presentation.ui.adapters.ShopItemsAdapter;
import ru.selvatra.android.presentation.ui.adapters.ShopsAdapter;
import ru.selvatra.android.presentation.ui.adapters.SocialFeedAdapter;
import ru.selvatra.android.presentation.ui.adapters.SocialNetworkAdapter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.TabletUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecoration;
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecorationMiddle;
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecorationWithoutMiddle;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.targets.AdaptiveTarget;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * One adapter for every block type on the main screen; holders are created per subtype and share
 * the Picasso instance and Listener passed in here.
 */
public class MainItemsAdapter extends BaseAdapter<MainItemsAdapter.BlockViewHolder, Block> {

    /**
     * Shared image loader handed to every holder that shows pictures, so all rows use the same
     * Picasso instance.
     */
    private Picasso mPicasso;

    /**
     * Receives every click and page event from all holders, and also supplies the banner page and
     * city index that holders restore on bind.
     */
    private Listener mListener;

    /**
     * Last holder created for subtype 32; null until RecyclerView first creates one. If more than
     * one is ever created, only the newest one receives the direct updates from setShops,
     * setCities and the loading methods.
     */
    private ShopsViewHolder mShopsViewHolder;
    /**
     * Latest shops list; null until setShops is called. A subtype-32 bind replays it, so data that
     * arrives before the row exists is not lost.
     */
    private List<Shop> mShops;
    /**
     * Latest city list, kept for the same replay on bind as mShops; null until setCities is
     * called.
     */
    private List<TextBlock> mCitites;


    /**
     * Passes null as the base adapter's second argument; items are supplied later through the base
     * class.
     */
    public MainItemsAdapter(Context context, Picasso picasso, Listener listener) {
        super(context, null);
        this.mPicasso = picasso;
        this.mListener = listener;
    }

    /**
     * The view type is the block's subtype itself, so the integers in onCreateViewHolder's switch
     * must match the subtypes the blocks carry.
     */
    @Override
    public int getItemViewType(final int position) {
        return getItem(position).getSubType();
    }

    @NonNull
    @Override
    public BlockViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Several subtypes share one layout and differ only in holder class or click callback. Any
        // subtype not listed falls to the default branch and gets an empty holder, so an unknown
        // block shows nothing instead of failing creation.
        switch (viewType) {
            case 10:
                return new BannersViewHolder(inflate(R.layout.item_banners, parent), mListener);
            case 20:
                return new CatalogueViewHolder(inflate(R.layout.item_title_and_horizontal_scroll, parent), mPicasso, mListener);
            case 37:
                return new CapitalsViewHolder(inflate(R.layout.item_title_and_horizontal_scroll, parent), mPicasso, mListener);
            case 34:
                return new StylistViewHolder(inflate(R.layout.item_title_and_horizontal_scroll_transparent, parent), mPicasso, mListener);
            case 32:
                // Kept so that shop and city data and the loading state can be pushed into this
                // row without a full rebind.
                mShopsViewHolder = new ShopsViewHolder(inflate(R.layout.item_shop_city, parent), mPicasso, mListener);
                return mShopsViewHolder;
            case 36:
                return new StarsViewHolder(inflate(R.layout.item_title_and_horizontal_scroll_transparent, parent), mPicasso, mListener);
            case 50:
                return new SocialsViewHolder(inflate(R.layout.item_socials, parent), mPicasso, mListener);
            case 60:
                return new BrandsViewHolder(inflate(R.layout.item_main_brands, parent), mPicasso, mListener);
            case 45:
                // Subtypes 45, 31, 33 and 30 all use LiteBannerViewHolder with the same 168 max
                // height and layout; only the callback differs. The 31 and 33 lambdas drop the
                // block and call argument-free Listener methods.
                return new LiteBannerViewHolder(inflate(R.layout.item_shop_gallery, parent), 168, mPicasso, block -> mListener.onSpecialClick(block));
            case 31:
                return new LiteBannerViewHolder(inflate(R.layout.item_shop_gallery, parent), 168, mPicasso, block -> mListener.onShopGalleryClick());
            case 33:
                return new LiteBannerViewHolder(inflate(R.layout.item_shop_gallery, parent), 168, mPicasso, block -> mListener.onFamilyCardClick());
            case 30:
                return new LiteBannerViewHolder(inflate(R.layout.item_shop_gallery, parent), 168, mPicasso, block -> mListener.onCollectionsClick(block));
            case 39:
                // Rating and feedback rows get no Picasso; their adapters are built without it.
                return new RatingViewHolder(inflate(R.layout.item_title_and_horizontal_scroll, parent), mListener);
            case 40:
                return new FeedbackViewHolder(inflate(R.layout.item_title_and_horizontal_scroll, parent), mListener);
            case 41:
                return new NewsViewHolder(inflate(R.layout.item_title_and_horizontal_scroll, parent), mPicasso, mListener);
            case 38:
                return new GiftsViewHolder(inflate(R.layout.item_title_and_horizontal_scroll_no_margin, parent), mPicasso, mListener);
            case 46:
                return new CheckVersionViewHolder(inflate(R.layout.item_check_version, parent), mListener);
            default:
                return new EmptyViewHolder(inflate(R.layout.item_empty, parent));
        }
    }

    /**
     * Binding is chosen by the block's string type, not by the subtype used for creation, so one
     * "text_block" payload can feed many holder kinds. The holder is used as a raw type, so the
     * payload's type is not checked by the compiler: if the getter's result does not match the
     * holder's generic parameter, the mismatch shows up only at runtime inside bind. A type not
     * listed leaves the holder unbound.
     */
    @Override
    public void onBindViewHolder(@NonNull final BlockViewHolder holder, final int position) {
        final Block item = getItem(position);
        switch (item.getType()) {
            case "catalogue_block":
                holder.bind(item.getCatalogues());
                break;
            case "brand_block":
                holder.bind(item.getBrands());
                break;
            case "text_block":
                List<TextBlock> texts = item.getTexts();
                // A subtype-32 text block ignores its own texts and shows the cached city and shop
                // lists. The cast relies on onCreateViewHolder always building a ShopsViewHolder
                // for subtype 32.
                if (item.getSubType() == 32) {
                    ShopsViewHolder shopsHolder = (ShopsViewHolder) holder;
                    // Order matters: setCities with an empty list hides the shops list too, and
                    // the following setShops shows it again when shops is non-empty. Reversing the
                    // calls would let an empty city list hide shops that were just shown.
                    shopsHolder.setCities(mCitites);
                    shopsHolder.setShops(mShops);
                } else {
                    holder.bind(texts);
                }
                break;
            case "banner_block":
                holder.bind(item.getBanners());
                break;
            case "network":
                holder.bind(item.getSocials());
                break;
            default:
                break;
        }
    }

    /**
     * Stores the list for later binds and, if the shops row already exists, updates it right away;
     * with no holder yet, the list waits for the next subtype-32 bind.
     */
    public void setShops(List<Shop> shops) {
        mShops = shops;
        if (mShopsViewHolder != null) {
            mShopsViewHolder.setShops(shops);
        }
    }

    /**
     * Same pattern as setShops: cache first, then push to the live holder if there is one.
     */
    public void setCities(List<TextBlock> cities) {
        mCitites = cities;
        if (mShopsViewHolder != null) {
            mShopsViewHolder.setCities(cities);
        }
    }

    /**
     * Does nothing until a shops holder exists. The loading state is not cached, so a holder
     * created afterwards starts without the loading overlay.
     */
    public void showShopsLoading() {
        if (mShopsViewHolder != null) {
            mShopsViewHolder.showShopsLoading();
        }
    }

    /**
     * Also does nothing without a holder. When one exists, it shows the shops list again whether
     * or not it holds any shops.
     */
    public void hideShopsLoading() {
        if (mShopsViewHolder != null) {
            mShopsViewHolder.hideShopsLoading();
        }
    }

    /**
     * Holder for unknown subtypes. It adds no views or binding of its own, so its row shows only
     * the empty layout.
     */
    public static class EmptyViewHolder extends BlockViewHolder {

        public EmptyViewHolder(@NonNull final View itemView) {
            super(itemView);
        }
    }

    /**
     * Common base for all holders here. It passes null as BaseViewHolder's second argument, and
     * subclasses fix T to the payload type that onBindViewHolder hands them.
     */
    public static class BlockViewHolder<T> extends BaseViewHolder<T> {

        public BlockViewHolder(@NonNull final View itemView) {
            super(itemView, null);
        }
    }

    /**
     * Shows banners in a LoopingViewPager with a scrolling dot indicator. A custom attacher maps
     * the pager's looping positions onto the real banner count and reports user swipes to the
     * Listener, so the page can be restored on rebind.
     */
    public static class BannersViewHolder extends BlockViewHolder<List<BannerBlock>> {

        private LoopingViewPager mPager;
        private BannersAdapter mAdapter;
        private ScrollingPagerIndicator mIndicator;
        private ViewGroup mIndicatorContainer;

        /**
         * Created inside attachToPager and kept as fields so that detachFromPager can remove
         * exactly the instances it registered.
         */
        private DataSetObserver dataSetObserver;
        private ViewPager.OnPageChangeListener onPageChangeListener;

        /**
         * Used in bind to read the remembered page and in the banner click callback.
         */
        private Listener mListener;

        BannersViewHolder(@NonNull final View itemView, Listener listener) {
            super(itemView);
            mListener = listener;
            mPager = itemView.findViewById(R.id.pager);
            mIndicator = itemView.findViewById(R.id.pager_indicator);
            mIndicatorContainer = itemView.findViewById(R.id.indicator_container);
            // Starts with an empty list; real banners arrive through setItems, which also sets
            // their size first.
            mAdapter = new BannersAdapter(itemView.getContext(), new ArrayList<>(), true,
                    block -> mListener.onBannerClick(block));
            mPager.setAdapter(mAdapter);

            // The default attacher would count adapter pages. This one uses getIndicatorCount
            // instead, so the dots match the real banners rather than the pager's looping pages.
            mIndicator.attachToPager(mPager, new ScrollingPagerIndicator.PagerAttacher<LoopingViewPager>() {
                @Override
                public void attachToPager(final ScrollingPagerIndicator indicator,
                                          final LoopingViewPager pager) {
                    // Initial dot count and position at attach time; later data changes reach the
                    // indicator through the observer below.
                    indicator.setDotCount(pager.getIndicatorCount());
                    indicator.setCurrentPosition(0);

                    // Reattaches the indicator whenever the banner adapter reports a change, so
                    // the dot count follows each setItems. Invalidation is handled the same way as
                    // a change.
                    dataSetObserver = new DataSetObserver() {
                        @Override
                        public void onChanged() {
                            indicator.reattach();
                        }

                        @Override
                        public void onInvalidated() {
                            onChanged();
                        }
                    };
                    mAdapter.registerDataSetObserver(dataSetObserver);

                    onPageChangeListener = new ViewPager.OnPageChangeListener() {
                        // Starts true and is updated by onPageScrollStateChanged. It tells
                        // selections made while the pager is idle, such as setCurrentItem from
                        // setItems, apart from selections made during a drag or settle.
                        boolean idleState = true;

                        @Override
                        public void onPageScrolled(int position,
                                                   float positionOffset,
                                                   int positionOffsetPixel) {
                            // Keeps the offset within 0..1 before it reaches the indicator.
                            if (positionOffset < 0) {
                                positionOffset = 0f;
                            } else if (positionOffset > 1) {
                                positionOffset = 1f;
                            }
                            // map the looping pager position onto the indicator dots
                            int positionDetached = (position - 1 + pager.getIndicatorCount()) % pager.getIndicatorCount();
                            // Worked example with 3 dots: pager position 1 gives (1-1+3)%3 = 0,
                            // position 3 gives 5%3 = 2, and position 0 gives 2, the last dot. The
                            // clamp to 0 matters only when the position is negative.
                            if (positionDetached < 0) {
                                positionDetached = 0;
                            }
                            // If the indicator rejects the position, for example while its dot
                            // count lags behind a data change, it falls back to the first dot
                            // instead of crashing the scroll callback.
                            try {
                                indicator.onPageScrolled(positionDetached, positionOffset);
                            } catch (IndexOutOfBoundsException e) {
                                indicator.setCurrentPosition(0);
                            }
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // When idle, the selection did not come from a swipe, so the dots are
                            // only resynced; for example, current item 4 with 3 dots lights dot 1.
                            // A selection during scrolling is reported with the raw pager
                            // position, which the Listener later returns through
                            // getBannerIndexPageSelected.
                            if (idleState) {
                                indicator.setDotCount(pager.getIndicatorCount());
                                indicator.setCurrentPosition(pager.getCurrentItem() % pager.getIndicatorCount());
                            } else if (listener != null) {
                                listener.onBannerPageSelected(position);
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            // Any state other than idle (dragging or settling) marks the next
                            // selections as user-driven.
                            idleState = state == ViewPager.SCROLL_STATE_IDLE;
                        }
                    };

                    pager.addOnPageChangeListener(onPageChangeListener);
                }

                // Undoes attachToPager by removing the same observer and page listener, so
                // reattaching does not pile up duplicate callbacks.
                @Override
                public void detachFromPager() {
                    mAdapter.unregisterDataSetObserver(dataSetObserver);
                    mPager.removeOnPageChangeListener(onPageChangeListener);
                }
            });
        }

        /**
         * Resizes first so the adapter has its size before it gets the items. Then the indicator
         * is shown only for two or more dots, and finally the page is restored to indexSelected.
         */
        public void setItems(List<BannerBlock> items, int indexSelected) {
            resizePager(items);
            mAdapter.setItems(items);
            int indicatorCount = mPager.getIndicatorCount();
            if (indicatorCount <= 1) {
                Utils.gone(mIndicatorContainer);
            } else {
                mIndicator.setDotCount(indicatorCount);
                Utils.visible(mIndicatorContainer);
            }
            mPager.setCurrentItem(indexSelected);
        }

        /**
         * Sizes the pager from the banners' own dimensions. The loop keeps the smallest height,
         * and the width is reduced only when a banner is at or below the running smallest height.
         * Example: (h400,w1000), (h300,w800), (h500,w600) gives 300x800. A non-numeric height or
         * width makes Integer.parseInt throw NumberFormatException. With an empty list both values
         * stay at Integer.MAX_VALUE.
         */
        private void resizePager(List<BannerBlock> items) {
            // Screen size in pixels, as reported by DisplayMetrics.
            int widthdDp = itemView.getResources().getDisplayMetrics().widthPixels;
            int heightDp = itemView.getResources().getDisplayMetrics().heightPixels;
            float density = itemView.getResources().getDisplayMetrics().density;
            int maxHeight = Integer.MAX_VALUE;
            int maxWidth = Integer.MAX_VALUE;

            for (BannerBlock item : items) {
                int height = Integer.parseInt(item.getHeight());
                int width = Integer.parseInt(item.getWidth());
                if (maxHeight >= height) {
                    maxWidth = maxWidth >= width ? width : maxWidth;
                    maxHeight = height;
                }
            }

            // A banner reporting height 0 switches to a square whose side is the screen width in
            // density-independent units; 1080 pixels at density 3 gives 360x360.
            if (maxHeight == 0) {
                maxHeight = (int) (widthdDp / density);
                maxWidth = maxHeight;
            }

            ViewGroup.LayoutParams layoutParams = mPager.getLayoutParams();
            // Portrait scales the banner's aspect ratio to the full screen width: 300x800 on a
            // 1080-pixel-wide screen gives 300*1.35 = 405 pixels. Landscape instead scales by
            // screen width over height: 300 on a 1920x1080 screen gives about 533.
            if (TabletUtils.isCurrentStateIsPortrait(itemView.getContext())) {
                layoutParams.height = (int) (maxHeight * (widthdDp / (float) maxWidth));
            } else {
                layoutParams.height = (int) (maxHeight * (widthdDp / (float) heightDp));
            }
            mPager.setLayoutParams(layoutParams);
            // Passes the chosen dimensions to the adapter so its pages use the same size the pager
            // was measured for.
            mAdapter.setSize(maxWidth, maxHeight);
        }

        /**
         * Restores the page the Listener remembered from earlier swipes, so rebinding after a
         * scroll keeps the same banner.
         */
        @Override
        public void bind(List<BannerBlock> items) {
            setItems(items, mListener.getBannerIndexPageSelected());
        }
    }

    /**
     * A titled horizontal list of shop items, with an optional "more" link that shows the block's
     * count.
     */
    public static class CatalogueViewHolder extends BlockViewHolder<CatalogueBlock> {

        private Listener mListener;

        private TextView mTitleTextView;
        private TextView mLinkTextView;
        private RecyclerView mRecyclerView;
        private ShopItemsAdapter mShopItemsAdapter;

        CatalogueViewHolder(@NonNull final View itemView, Picasso picasso, Listener listener) {
            super(itemView);
            mListener = listener;
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mLinkTextView = itemView.findViewById(R.id.tv_link);
            mRecyclerView = itemView.findViewById(R.id.rv_items);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setFocusableInTouchMode(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Item clicks, long clicks and wish-list actions go straight to the matching Listener
            // methods through method references.
            mShopItemsAdapter = new ShopItemsAdapter(itemView.getContext(), picasso, true, mListener::onShortShopItemClick, mListener::onShortShopItemLongClick, mListener::onWishListActionClick, false);
            mRecyclerView.setAdapter(mShopItemsAdapter);
        }

        @Override
        public void bind(CatalogueBlock catalogueBlock) {
            mTitleTextView.setText(catalogueBlock.getTitle());
            // An empty count hides the link. Otherwise the link shows the count through a format
            // string and opens the whole catalogue block.
            if (TextUtils.isEmpty(catalogueBlock.getCount())) {
                Utils.gone(mLinkTextView);
            } else {
                mLinkTextView.setText(getString(R.string.more_formar, catalogueBlock.getCount()));
                mLinkTextView.setOnClickListener(view -> mListener.onAllClick(catalogueBlock));
                Utils.visible(mLinkTextView);
            }
            mShopItemsAdapter.setItems(catalogueBlock.getItems());
            // Holders are recycled, so the list is scrolled back to its start on each bind;
            // otherwise it would keep a previous block's scroll position.
            mRecyclerView.scrollToPosition(0);
        }

        /**
         * Clears the click listener set in bind, so a recycled holder does not keep a reference to
         * an old catalogue block.
         */
        @Override
        public void unbind() {
            mLinkTextView.setOnClickListener(null);
        }
    }

    /**
     * Two horizontal lists, one of social networks and one of feed posts, each forwarding clicks
     * to the Listener.
     */
    static class SocialsViewHolder extends BlockViewHolder<SocialsBlock> {

        private Picasso mPicasso;
        private Listener mListener;


        private RecyclerView mRecyclerViewNetwork;
        private SocialNetworkAdapter mSocialNetworkAdapter;

        private RecyclerView mRecyclerViewFeeds;
        private SocialFeedAdapter mSocialFeedAdapter;

        SocialsViewHolder(@NonNull final View itemView, Picasso picasso, Listener listener) {
            super(itemView);
            mPicasso = picasso;
            mListener = listener;

            mRecyclerViewNetwork = itemView.findViewById(R.id.rv_social_networks);
            mRecyclerViewNetwork.setFocusableInTouchMode(false);
            mRecyclerViewNetwork.setNestedScrollingEnabled(false);
            mRecyclerViewNetwork.addItemDecoration(new HorizontalItemDecoration(itemView.getContext()));
            mRecyclerViewNetwork.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mSocialNetworkAdapter = new SocialNetworkAdapter(itemView.getContext(), network -> mListener.onSocialNetworkClick(network));
            mRecyclerViewNetwork.setAdapter(mSocialNetworkAdapter);

            mRecyclerViewFeeds = itemView.findViewById(R.id.rv_social_feeds);
            mRecyclerViewFeeds.setFocusableInTouchMode(false);
            mRecyclerViewFeeds.setNestedScrollingEnabled(false);
            mRecyclerViewFeeds.addItemDecoration(new HorizontalItemDecoration(itemView.getContext()));
            mRecyclerViewFeeds.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mSocialFeedAdapter = new SocialFeedAdapter(itemView.getContext(), feed -> mListener.onSocialFeedClick(feed), mPicasso);
            mRecyclerViewFeeds.setAdapter(mSocialFeedAdapter);
        }

        @Override
        public void bind(SocialsBlock socialsBlock) {
            mSocialNetworkAdapter.setItems(socialsBlock.getNetworks());
            mSocialFeedAdapter.setItems(socialsBlock.getInstagramFeeds());
            // Only the feed list is scrolled back to the start on rebind; the network list keeps
            // its position.
            mRecyclerViewFeeds.scrollToPosition(0);
        }
    }

    /**
     * A horizontal brand list with a link to all brands. The link is made visible and wired once
     * in the constructor, because it does not depend on the bound data.
     */
    static class BrandsViewHolder extends BlockViewHolder<List<BrandBlock>> {

        private Listener mListener;

        private TextView mLinkToBrands;
        private RecyclerView mRecyclerView;
        private BrandsAdapter mAdapter;

        BrandsViewHolder(@NonNull final View itemView, Picasso picasso, Listener listener) {
            super(itemView);
            mListener = listener;
            mLinkToBrands = itemView.findViewById(R.id.tv_link);
            Utils.visible(mLinkToBrands);
            mLinkToBrands.setOnClickListener(view -> mListener.onBrandsLinkClick());

            mRecyclerView = itemView.findViewById(R.id.rv_items);
            mRecyclerView.setFocusableInTouchMode(false);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRecyclerView.addItemDecoration(new HorizontalItemDecoration(itemView.getContext()));
            mAdapter = new BrandsAdapter(itemView.getContext(), block -> mListener.onBrandClick(block), picasso, 0);
            mRecyclerView.setAdapter(mAdapter);
        }

        @Override
        public void bind(List<BrandBlock> brandsBlock) {
            mAdapter.setItems(brandsBlock);
        }
    }

    /**
     * Shows a single image and title taken from the first TextBlock of the payload; the click
     * action comes from the callback chosen per subtype in onCreateViewHolder.
     */
    static class LiteBannerViewHolder extends BlockViewHolder<List<TextBlock>> {

        private Picasso mPicasso;
        private OnItemClickListener<TextBlock> mListener;

        private ImageView mImage;
        private TextView mTitle;

        /**
         * Picasso keeps only a weak reference to a Target, so this field keeps the target alive
         * while a load is in flight.
         */
        private Target target;

        public LiteBannerViewHolder(@NonNull final View itemView, int maxHeightDp, Picasso picasso, OnItemClickListener<TextBlock> listener) {
            super(itemView);
            mPicasso = picasso;
            mListener = listener;
            mImage = itemView.findViewById(R.id.iv_image);
            mTitle = itemView.findViewById(R.id.tv_title);
            target = new AdaptiveTarget(itemView, mImage, maxHeightDp);
        }

        @Override
        public void bind(List<TextBlock> page) {
            TextBlock block = Utils.first(page);
            // A block with no image hides the image view instead of starting a load.
            if (TextUtils.isEmpty(block.getImage())) {
                Utils.invisible(mImage);
            } else {
                mPicasso.load(block.getImage()).into(target);
                Utils.visible(mImage);
            }
            mTitle.setText(block.getName());
            // The click listener is replaced on every bind, so it always captures the block
            // currently shown.
            itemView.setOnClickListener(view -> mListener.onItemClick(block));
        }

    }

    /**
     * Shows a city selector above a list of shops for the selected city, plus a loading overlay.
     * Its data comes from the adapter's setCities and setShops rather than from its own block.
     */
    static class ShopsViewHolder extends BlockViewHolder<List<TextBlock>> {

        private Listener mListener;

        private TextView mAllMarketsTextView;
        private CitiesAdapter mCitiesAdapter;
        private ShopsAdapter mCityShopAdapter;
        private RecyclerView mCitiesRecyclerView;
        private RecyclerView mCityShopsRecyclerView;
        private ViewGroup mLoadingShops;

        ShopsViewHolder(@NonNull final View itemView, Picasso picasso, Listener listener) {
            super(itemView);
            mListener = listener;
            mAllMarketsTextView = itemView.findViewById(R.id.all_markets);
            mAllMarketsTextView.setOnClickListener(view -> mListener.onAllMarketsClick());
            mLoadingShops = itemView.findViewById(R.id.loading_shops);

            mCitiesRecyclerView = itemView.findViewById(R.id.rv_cities);
            mCitiesRecyclerView.setFocusableInTouchMode(false);
            mCitiesRecyclerView.setNestedScrollingEnabled(false);
            mCitiesRecyclerView.addItemDecoration(new HorizontalItemDecorationWithoutMiddle(itemView.getContext()));
            mCitiesRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Reports the city together with its index in the adapter's current list; indexOf
            // returns the first equal element, or -1 if the block is not in the list.
            mCitiesAdapter = new CitiesAdapter(itemView.getContext(), block -> mListener.onShopCityClick(block, mCitiesAdapter.getItems().indexOf(block)));
            mCitiesRecyclerView.setAdapter(mCitiesAdapter);


            mCityShopsRecyclerView = itemView.findViewById(R.id.rv_city_shops);
            mCityShopsRecyclerView.setFocusableInTouchMode(false);
            mCityShopsRecyclerView.setNestedScrollingEnabled(false);
            mCityShopsRecyclerView.addItemDecoration(new HorizontalItemDecoration(itemView.getContext()));
            mCityShopsRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mCityShopAdapter = new ShopsAdapter(itemView.getContext(), shop -> mListener.onMallCityClick(shop), picasso);
            mCityShopsRecyclerView.setAdapter(mCityShopAdapter);
        }

        /**
         * No cities hides both lists. Otherwise the selected index is set before the items, so the
         * first render already highlights the city the Listener remembers. A single city hides the
         * selector but leaves the shops list as it is.
         */
        public void setCities(List<TextBlock> shopCities) {
            if (Utils.isEmpty(shopCities)) {
                Utils.gone(mCitiesRecyclerView);
                Utils.gone(mCityShopsRecyclerView);
            } else {
                int cityIndexSelected = mListener.getCityIndexSelected();
                mCitiesAdapter.setSelectedIndex(cityIndexSelected);
                mCitiesAdapter.setItems(shopCities);
                if (shopCities.size() == 1) {
                    Utils.gone(mCitiesRecyclerView);
                } else {
                    Utils.visible(mCitiesRecyclerView);
                }
            }
        }

        /**
         * No shops hides the list. New shops reset the scroll to the start so the first shop of
         * the newly chosen city is shown.
         */
        public void setShops(List<Shop> shops) {
            if (Utils.isEmpty(shops)) {
                Utils.gone(mCityShopsRecyclerView);
            } else {
                mCityShopAdapter.setItems(shops);
                mCityShopsRecyclerView.scrollToPosition(0);
                Utils.visible(mCityShopsRecyclerView);
            }
        }

        /**
         * INVISIBLE keeps the list's space in the layout, so the row does not collapse while the
         * overlay is shown.
         */
        public void showShopsLoading() {
            mCityShopsRecyclerView.setVisibility(View.INVISIBLE);
            mLoadingShops.setVisibility(View.VISIBLE);
        }

        /**
         * Shows the list unconditionally, even if setShops had hidden it for an empty result.
         */
        public void hideShopsLoading() {
            mLoadingShops.setVisibility(View.GONE);
            mCityShopsRecyclerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Horizontal snapping list of notification cards. The holder serves as the adapter's listener
     * itself and forwards hide and click events to the main Listener; its title and link are
     * hidden.
     */
    static class RatingViewHolder extends BlockViewHolder<List<TextBlock>> implements NotificationAdapter.Listener {

        private Listener mListener;

        private TextView mTitleTextView;
        private TextView mLinkTextView;


        private RecyclerView mRecyclerView;
        private NotificationAdapter mNotificationAdapter;

        public RatingViewHolder(@NonNull final View itemView, Listener listener) {
            super(itemView);
            this.mListener = listener;
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mLinkTextView = itemView.findViewById(R.id.tv_link);
            Utils.gone(mTitleTextView);
            Utils.gone(mLinkTextView);

            mRecyclerView = itemView.findViewById(R.id.rv_items);
            mNotificationAdapter = new NotificationAdapter(itemView.getContext(), this);
            mRecyclerView.setFocusableInTouchMode(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRecyclerView.addItemDecoration(new HorizontalItemDecorationMiddle(itemView.getContext(), 16, 32));
            new LinearSnapHelper().attachToRecyclerView(mRecyclerView);
            mRecyclerView.setAdapter(mNotificationAdapter);
            mLinkTextView.setVisibility(View.GONE);
        }

        @Override
        public void bind(List<TextBlock> items) {
            mNotificationAdapter.setItems(items);
        }

        /**
         * Forwards the card's request to hide an order block unchanged to the main Listener.
         */
        @Override
        public void hideOrderBlock(TextBlock textBlock) {
            mListener.hideOrderBlock(textBlock);
        }

        /**
         * A card click opens the rating screen for that block.
         */
        @Override
        public void onItemClick(TextBlock block) {
            mListener.opeRateScreen(block);
        }
    }

    /**
     * Horizontal snapping list of feedback cards with the title and link hidden; every card click
     * opens the same feedback screen, and the clicked block is ignored.
     */
    static class FeedbackViewHolder extends BlockViewHolder<List<TextBlock>> {

        private Listener mListener;

        private TextView mTitleTextView;
        private TextView mLinkTextView;

        private RecyclerView mRecyclerView;
        private FeedbackAdapter mFeedbackAdapter;

        public FeedbackViewHolder(@NonNull final View itemView, Listener listener) {
            super(itemView);
            mListener = listener;

            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mLinkTextView = itemView.findViewById(R.id.tv_link);
            Utils.gone(mTitleTextView);
            Utils.gone(mLinkTextView);

            mRecyclerView = itemView.findViewById(R.id.rv_items);
            mFeedbackAdapter = new FeedbackAdapter(itemView.getContext(), block -> mListener.openFeedBackScreen());
            mRecyclerView.setFocusableInTouchMode(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRecyclerView.addItemDecoration(new HorizontalItemDecorationMiddle(itemView.getContext(), 16, 32));
            new LinearSnapHelper().attachToRecyclerView(mRecyclerView);
            mRecyclerView.setAdapter(mFeedbackAdapter);
        }

        @Override
        public void bind(List<TextBlock> items) {
            mFeedbackAdapter.setItems(items);
        }
    }

    /**
     * Horizontal snapping news list. The link to all news is wired once, while the title and link
     * texts are set on each bind.
     */
    static class NewsViewHolder extends BlockViewHolder<List<TextBlock>> {

        private Listener mListener;

        private TextView mTitleTextView;
        private TextView mLinkTextView;

        private RecyclerView mRecyclerView;
        private NewsAdapter mNewsAdapter;

        public NewsViewHolder(@NonNull final View itemView, Picasso picasso, Listener listener) {
            super(itemView);
            mListener = listener;
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mLinkTextView = itemView.findViewById(R.id.tv_link);
            mLinkTextView.setOnClickListener(v -> mListener.openNewsScreen());
            Utils.visible(mLinkTextView);

            mRecyclerView = itemView.findViewById(R.id.rv_items);
            mNewsAdapter = new NewsAdapter(itemView.getContext(), block -> mListener.openNewDetailScreen(block), picasso);
            mRecyclerView.setFocusableInTouchMode(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRecyclerView.addItemDecoration(new HorizontalItemDecorationMiddle(itemView.getContext(), 16, 14));
            new LinearSnapHelper().attachToRecyclerView(mRecyclerView);
            mRecyclerView.setAdapter(mNewsAdapter);
        }

        @Override
        public void bind(List<TextBlock> items) {
            mTitleTextView.setText(R.string.news);
            mLinkTextView.setText(R.string.all_news);
            mNewsAdapter.setItems(items);
        }
    }

    /**
     * Horizontal snapping list of star items under a fixed title.
     */
    public static class StarsViewHolder extends BlockViewHolder<List<TextBlock>> {

        private Listener mListener;

        private TextView mTitleTextView;

        private RecyclerView mRecyclerView;
        private StarsAdapter mStarsAdapter;

        StarsViewHolder(@NonNull final View itemView, Picasso picasso, Listener listener) {
            super(itemView);
            mListener = listener;

            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mRecyclerView = itemView.findViewById(R.id.rv_items);
            mRecyclerView.setFocusableInTouchMode(false);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRecyclerView.addItemDecoration(new HorizontalItemDecorationMiddle(itemView.getContext(), 16, 8, 16, 16, 14));
            new LinearSnapHelper().attachToRecyclerView(mRecyclerView);

            mStarsAdapter = new StarsAdapter(itemView.getContext(), block -> mListener.onStarClick(block), picasso);
            mRecyclerView.setAdapter(mStarsAdapter);


            // setTransitionName exists only from API 21, so the call sits behind the version
            // check.
            if (Utils.isPostKitKat()) {
                mTitleTextView.setTransitionName(itemView.getContext().getString(R.string.title_text_transition_name));
            }
        }

        @Override
        public void bind(List<TextBlock> items) {
            mTitleTextView.setText(R.string.stars);
            mStarsAdapter.setItems(items);
        }
    }

    /**
     * Horizontal list of capitals under a fixed title. The link is made visible and then hidden at
     * the end of the constructor, so it ends up hidden.
     */
    static class CapitalsViewHolder extends BlockViewHolder<List<TextBlock>> {

        private Listener mListener;

        private TextView mTitleTextView;
        private TextView mLinkTextView;

        private RecyclerView mRecyclerView;
        private CapitalsAdapter mCapitalsAdapter;

        CapitalsViewHolder(@NonNull final View itemView, Picasso picasso, Listener listener) {
            super(itemView);
            mListener = listener;
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mLinkTextView = itemView.findViewById(R.id.tv_link);
            Utils.visible(mLinkTextView);
            mRecyclerView = itemView.findViewById(R.id.rv_items);
            mCapitalsAdapter = new CapitalsAdapter(itemView.getContext(), block -> mListener.onCapitalClick(block), picasso);

            mRecyclerView.setFocusableInTouchMode(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRecyclerView.addItemDecoration(new HorizontalItemDecoration(itemView.getContext()));
            mRecyclerView.setAdapter(mCapitalsAdapter);

            mLinkTextView.setVisibility(View.GONE);

            if (Utils.isPostKitKat()) {
                mTitleTextView.setTransitionName(itemView.getContext().getString(R.string.title_text_transition_name));
            }
        }

        @Override
        public void bind(List<TextBlock> items) {
            mTitleTextView.setText(R.string.fashionable_capitals);
            mCapitalsAdapter.setItems(items);
        }
    }

    /**
     * Horizontal gift list with a link to all gifts. The link's click is set in bind and cleared
     * in unbind.
     */
    static class GiftsViewHolder extends BlockViewHolder<List<TextBlock>> {

        private Picasso mPicasso;
        private Listener mListener;

        private TextView mTitleTextView;
        private TextView mLinkTextView;

        private RecyclerView mItemsRecyclerView;
        private GiftsAdapter mGiftsAdapter;


        GiftsViewHolder(@NonNull final View itemView, Picasso picasso, Listener listener) {
            super(itemView);
            mPicasso = picasso;
            mListener = listener;
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mLinkTextView = itemView.findViewById(R.id.tv_link);
            mItemsRecyclerView = itemView.findViewById(R.id.rv_items);

            mGiftsAdapter = new GiftsAdapter(itemView.getContext(), block -> mListener.onGiftClick(block), picasso);
            mItemsRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mItemsRecyclerView.setFocusableInTouchMode(false);
            mItemsRecyclerView.addItemDecoration(new HorizontalItemDecorationMiddle(itemView.getContext(), 16, 8, 16, 16, 14));
            mItemsRecyclerView.setAdapter(mGiftsAdapter);
        }

        @Override
        public void bind(List<TextBlock> gifts) {
            mTitleTextView.setText(R.string.gifts);
            mLinkTextView.setText(R.string.all_gifts);
            // Passes the localized gifts title to the Listener along with the click.
            mLinkTextView.setOnClickListener(v -> mListener.onGiftsClick(getString(R.string.gifts)));

            mGiftsAdapter.setItems(gifts);
        }

        /**
         * Removes the listener set in bind so that a recycled holder holds no stale callback.
         */
        @Override
        public void unbind() {
            mLinkTextView.setOnClickListener(null);
        }
    }

    /**
     * Horizontal snapping list of stylist picks under a fixed title, forwarding item clicks to the
     * Listener.
     */
    public static class StylistViewHolder extends BlockViewHolder<List<TextBlock>> {

        private Listener mListener;

        private TextView mTitleTextView;
        private RecyclerView mRecyclerView;
        private StylistAdapter mStylistAdapter;

        public StylistViewHolder(@NonNull final View itemView, Picasso picasso, Listener listener) {
            super(itemView);
            mListener = listener;

            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mRecyclerView = itemView.findViewById(R.id.rv_items);
            mRecyclerView.setFocusableInTouchMode(false);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRecyclerView.addItemDecoration(new HorizontalItemDecorationMiddle(itemView.getContext(), 16, 8, 16, 16, 14));
            new LinearSnapHelper().attachToRecyclerView(mRecyclerView);

            mStylistAdapter = new StylistAdapter(itemView.getContext(), block -> mListener.onStylistItemClick(block), picasso);
            mRecyclerView.setAdapter(mStylistAdapter);
        }

        @Override
        public void bind(List<TextBlock> items) {
            mTitleTextView.setText(R.string.stylist_choice);
            mStylistAdapter.setItems(items);
        }
    }

    /**
     * Shows a bold message from the first TextBlock and an update button.
     */
    public static class CheckVersionViewHolder extends BlockViewHolder<List<TextBlock>> {

        private Button mUpdateButton;
        private TextView mMessageTextView;

        private Listener mListener;

        CheckVersionViewHolder(@NonNull final View itemView, Listener listener) {
            super(itemView);
            mListener = listener;
            mMessageTextView = (TextView) findViewById(R.id.tv_message);
            mUpdateButton = (Button) findViewById(R.id.bn_update);
        }

        @Override
        public void bind(List<TextBlock> items) {
            TextBlock first = Utils.first(items);

            SpannableStringBuilder text = new SpannableStringBuilder(first.getName());
            // Makes the whole message bold; EXCLUSIVE_EXCLUSIVE keeps the span from spreading to
            // any text inserted at its edges.
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mMessageTextView.setText(text);

            mUpdateButton.setOnClickListener(view -> mListener.onUpdateApplicationClick());
        }

        /**
         * Runs the base cleanup first, then removes the button listener that bind set.
         */
        @Override
        public void unbind() {
            super.unbind();
            mUpdateButton.setOnClickListener(null);
        }
    }

    /**
     * Everything the holders report goes through this one callback set. Most methods are click
     * handlers; getCityIndexSelected and getBannerIndexPageSelected return state that holders
     * restore on bind.
     */
    public interface Listener {
        void onBrandClick(BrandBlock item);

        void onBrandsLinkClick();

        void onBannerClick(BannerBlock item);

        void onSocialNetworkClick(Network network);

        void onSocialFeedClick(InstagramFeed feed);

        void onAllMarketsClick();

        void onSpecialClick(TextBlock block);

        void onMallCityClick(Shop shop);

        /**
         * The index is the city's position in the cities adapter's list at click time.
         */
        void onShopCityClick(TextBlock cityBlock, int cityIndexWithMallCitiesOnly);

        int getCityIndexSelected();

        void onFamilyCardClick();

        void onAllClick(CatalogueBlock block);

        void onShortShopItemClick(ShortShopItem shortShopItem);

        void onWishListActionClick(final BaseViewHolder viewHolder, final Pair<Integer, ShortShopItem> positionWithItem);

        void onShortShopItemLongClick(ShortShopItem shortShopItem);

        void opeRateScreen(TextBlock item);

        void hideOrderBlock(TextBlock item);

        void openFeedBackScreen();

        void openNewsScreen();

        void openNewDetailScreen(TextBlock block);

        void onGiftClick(TextBlock block);

        /**
         * Read by the banner holder on every bind to restore the page.
         */
        int getBannerIndexPageSelected();

        /**
         * Called only for selections made while the pager is not idle, with the raw looping pager
         * position.
         */
        void onBannerPageSelected(int position);

        void onGiftsClick(String title);

        void onShopGalleryClick();

        void onStarClick(TextBlock block);

        void onUpdateApplicationClick();

        void onCollectionsClick(TextBlock block);

        void onCapitalClick(TextBlock block);

        void onStylistItemClick(TextBlock block);
    }
}
