/*
 * Builds the scrolling product-detail screen as a single RecyclerView. Each row's integer type
 * comes from the item itself; onCreateViewHolder and onBindViewHolder switch on the same codes (0
 * to 9) to choose a nested holder and cast the item to its matching ShopItem subtype. The adapter
 * keeps a little shared state that outlives any one bind: a pending "select a size" prompt, the
 * chosen size and the chosen total-look index. Bind reapplies this state to the holders. User
 * actions in every holder go out through the one Listener passed to the constructor.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.databinding.ItemShopDetailTitleBinding;
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.domain.models.shop_item.Chain;
import ru.selvatra.android.domain.models.shop_item.Collection;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.models.shop_item.TotalLook;
import ru.selvatra.android.presentation.ui.adapters.OnWishListActionClickListener;
import ru.selvatra.android.presentation.ui.adapters.ShopItemsAdapter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.SpaceTopItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Rows hold ShopItem.ShopItemDetail subtypes, and getType() on each item decides which holder and
 * bind path it gets. A new row kind needs a matching case in both switches below, or it falls back
 * to the plain holder and is never bound.
 */
public class ItemDetailAdapter extends BaseAdapter<ItemDetailAdapter.ShopItemDetailViewHolder, ShopItem.ShopItemDetail> {

    private Picasso mPicasso;
    private Listener mListener;
    /**
     * Set by showNeedSelectedSize and read only when the size row (type 1) is bound. It is cleared
     * when the shake animation starts or an available size is tapped, so the prompt plays once per
     * request.
     */
    private boolean isNeedSelectedSize = false;
    /**
     * Compared with equals() against each size of the size row during bind; null means no size is
     * highlighted.
     */
    private ShopItemFilter.Size mSelectedSize;
    /**
     * Only the holder from the most recent type-8 creation is kept, so setSelectedTotalPosition
     * can update the look's items without a full rebind.
     */
    private TotalViewHolder mTotalViewHolder;
    /**
     * Index of the total look whose items are shown; starts at the first look and is passed as the
     * payload when the total row is bound.
     */
    private int mSelectedTotalPosition = 0;

    public ItemDetailAdapter(Context context, Picasso picasso, Listener listener) {
        super(context, null);
        mPicasso = picasso;
        mListener = listener;
    }

    /**
     * Only sets the flag, so the prompt shows only when the size row is bound again after this
     * call.
     */
    public void showNeedSelectedSize() {
        isNeedSelectedSize = true;
    }

    /**
     * Stored for the next bind of the size row; nothing is redrawn here.
     */
    public void setSelectedSize(ShopItemFilter.Size selectedSize) {
        mSelectedSize = selectedSize;
    }

    /**
     * Returns early when the index is unchanged, which avoids resetting the items row to its
     * start. Otherwise it stores the index for later binds and, if a total holder exists, swaps
     * its items row at once.
     */
    public void setSelectedTotalPosition(int selectedTotalPosition) {
        if(mSelectedTotalPosition == selectedTotalPosition) return;
        mSelectedTotalPosition = selectedTotalPosition;
        if(mTotalViewHolder != null) {
            mTotalViewHolder.updateTotalPosition(selectedTotalPosition);
        }
    }

    /**
     * Types 2 to 5 share one expandable layout and differ only in their title string and the
     * adapter they fill. Any code outside 0 to 9 gets a plain ShopItemDetailViewHolder that
     * onBindViewHolder never binds.
     */
    @Override
    public ShopItemDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new TitleViewHolder(ItemShopDetailTitleBinding.inflate(inflater(), parent, false), mListener);
            case 1:
                return new SizeViewHolder(inflate(R.layout.item_shop_detail_size, parent), mListener);
            case 2:
                return new DescriptionViewHolder(inflate(R.layout.item_shop_detail_description, parent), R.string.description);
            case 3:
                return new OnModelViewHolder(inflate(R.layout.item_shop_detail_description, parent), R.string.on_model);
            case 4:
                return new ParametersViewHolder(inflate(R.layout.item_shop_detail_description, parent), R.string.parameters);
            case 5:
                return new CompositionsViewHolder(inflate(R.layout.item_shop_detail_description, parent), R.string.composition);
            case 6:
                return new CommentViewHolder(inflate(R.layout.item_shop_detail_comment, parent), mListener);
            case 7:
                return new MoreViewHolder(inflate(R.layout.item_shop_detail_more, parent), mListener);
            case 8:
                // Kept in a field before returning so later calls to setSelectedTotalPosition can
                // reach this live holder.
                mTotalViewHolder = new TotalViewHolder(inflate(R.layout.item_shop_detail_total, parent), mPicasso, mListener);
                return mTotalViewHolder;
            case 9:
                return new RecommendedViewHolder(inflate(R.layout.item_title_and_horizontal_scroll, parent), mPicasso, mListener);

        }
        return new ShopItemDetailViewHolder(inflate(R.layout.item_shop_detail_title, parent));
    }

    /**
     * The type is read from the item at that position, so the data list alone fixes the screen's
     * layout and order.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    /**
     * Each case casts both holder and item to the pair for its type code. A mismatch between an
     * item's getType() and its class would throw ClassCastException here.
     */
    @Override
    public void onBindViewHolder(ShopItemDetailViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                ((TitleViewHolder) holder).bind((ShopItem.Title) getItem(position));
                break;
            case 1:
                SizeViewHolder holderForSize = (SizeViewHolder) holder;
                ShopItem.Size item = (ShopItem.Size) getItem(position);
                // Stays -1 when no size is stored or no size in the row equals it. This tells the
                // size adapter to highlight nothing.
                int selectedPosition = -1;

                if (mSelectedSize != null) {
                    // Linear scan in which a later match overwrites an earlier one. For sizes [S,
                    // M, L] with M stored, selectedPosition ends as 1.
                    for (int i = 0; i < item.getSizes().size(); i ++) {
                        if (mSelectedSize.equals(item.getSizes().get(i))) {
                            selectedPosition = i;
                        }
                    }
                }

                holderForSize.bind(item, selectedPosition, isNeedSelectedSize);
                break;
            case 2:
                ((DescriptionViewHolder) holder).bind((ShopItem.Description) getItem(position));
                break;
            case 3:
                ((OnModelViewHolder) holder).bind((ShopItem.OnModel) getItem(position));
                break;
            case 4:
                ((ParametersViewHolder) holder).bind((ShopItem.Parameters) getItem(position));
                break;
            case 5:
                ((CompositionsViewHolder) holder).bind((ShopItem.Compositions) getItem(position));
                break;
            case 6:
                ((CommentViewHolder) holder).bind((ShopItem.Comment) getItem(position));
                break;
            case 7:
                ((MoreViewHolder) holder).bind((ShopItem.More) getItem(position));
                break;
            case 8:
                ((TotalViewHolder) holder).bind((ShopItem.Total) getItem(position), mSelectedTotalPosition);
                break;
            case 9:
                ((RecommendedViewHolder) holder).bind((ShopItem.Recommended) getItem(position));
                break;
        }
    }

    /**
     * Shows a titled horizontal strip of recommended items. Clicks, long clicks and wishlist
     * toggles from the inner ShopItemsAdapter go to the screen Listener, and the wishlist callback
     * passes this holder along.
     */
    public class RecommendedViewHolder extends ShopItemDetailViewHolder<ShopItem.Recommended> implements OnItemClickListener<ShortShopItem>, OnItemLongClickListener<ShortShopItem>, OnWishListActionClickListener {

        TextView mTitleTextView;
        TextView mLinkTextView;
        RecyclerView mItemsRecyclerView;
        ShopItemsAdapter mShopItemsAdapter;
        private Listener mListener;

        public RecommendedViewHolder(View itemView, Picasso picasso, Listener listener) {
            super(itemView);
            mListener = listener;
            mTitleTextView = itemView.findViewById(R.id.tv_item_title);
            mLinkTextView = itemView.findViewById(R.id.tv_link);
            mItemsRecyclerView = itemView.findViewById(R.id.rv_items);
            // This holder serves as the inner adapter's click, long-click and wishlist listener,
            // which is why it implements all three interfaces.
            mShopItemsAdapter = new ShopItemsAdapter(itemView.getContext(), picasso, true, this, this, this, true);
            mItemsRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            mItemsRecyclerView.setAdapter(mShopItemsAdapter);
            // Stops the horizontal strip from taking focus in touch mode.
            mItemsRecyclerView.setFocusableInTouchMode(false);
        }

        @Override
        public void bind(ShopItem.Recommended model) {
            // Title and items both come from the same recommended block; the link TextView is
            // looked up but not set here.
            mTitleTextView.setText(model.getRecommended().getName());
            mShopItemsAdapter.setItems(model.getRecommended().getItems());
        }

        @Override
        public void onInWishListActionClick(BaseViewHolder holder, Pair<Integer, ShortShopItem> posAndItem) {
            mListener.onChangeFavoriteState(this, posAndItem);
        }

        @Override
        public void onItemClick(ShortShopItem item) {
            mListener.onShopItemClick(item);
        }

        @Override
        public void onItemLongClick(ShortShopItem item) {
            mListener.onShopItemLongClick(item);
        }
    }

    /**
     * Drives the total-look block: a snapping horizontal carousel of look images with a page
     * indicator, and under it a horizontal row of the items in the look on screen. Scrolling the
     * carousel reports the new index to the Listener. The items row changes only through bind with
     * a payload or through updateTotalPosition.
     */
    public class TotalViewHolder extends ShopItemDetailViewHolder<ShopItem.Total> implements OnItemClickListener<ShortShopItem>, OnItemLongClickListener<ShortShopItem>, OnWishListActionClickListener {

        private Listener mListener;
        private RecyclerView mTotalImagesRecyclerView;
        private LinearLayoutManager mLinearLayoutManager;
        private TotalImagesAdapter mImagesAdapter;
        private ScrollingPagerIndicator mIndicator;
        /**
         * Last bound model, kept so updateTotalPosition can rebind the items row without the
         * adapter passing the data again.
         */
        private ShopItem.Total mTotal;
        private RecyclerView mRecyclerView;
        private ShopItemsAdapter mShopItemsAdapter;
        private LinearSnapHelper mLinearSnapHelper;

        public TotalViewHolder(View itemView, Picasso picasso, Listener listener) {
            super(itemView);
            mListener = listener;
            mTotalImagesRecyclerView = itemView.findViewById(R.id.rv_images);
            mLinearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            mTotalImagesRecyclerView.setLayoutManager(mLinearLayoutManager);
            mLinearSnapHelper = new LinearSnapHelper();
            // The snap helper keeps one image centred when a fling ends, and the scroll listener
            // below asks it which view that is.
            mLinearSnapHelper.attachToRecyclerView(mTotalImagesRecyclerView);
            mImagesAdapter = new TotalImagesAdapter(itemView.getContext(), picasso);
            mTotalImagesRecyclerView.setAdapter(mImagesAdapter);
            mIndicator = itemView.findViewById(R.id.pager_indicator);
            mIndicator.attachToRecyclerView(mTotalImagesRecyclerView);
            // Acts only when scrolling stops, so the Listener gets one callback per settle rather
            // than one per frame.
            mTotalImagesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        View centerView = mLinearSnapHelper.findSnapView(mLinearLayoutManager);
                        // findSnapView can return null, for example when the carousel has no
                        // children, and then index 0 is reported.
                        int centerPosition = centerView == null ? 0 : mLinearLayoutManager.getPosition(centerView);
                        listener.onChangeTotal(centerPosition);
                    }
                }
            });

            mRecyclerView = findViewById(R.id.rv_items);
            mRecyclerView.setFocusableInTouchMode(false);
            // Turning off nested scrolling keeps this inner row's scroll separate from the outer
            // detail list.
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mShopItemsAdapter = new ShopItemsAdapter(itemView.getContext(), picasso, true, this, this, this, true);
            mRecyclerView.setAdapter(mShopItemsAdapter);
        }

        @Override
        public void bind(ShopItem.Total model) {
            mTotal = model;
            List<String> images = new ArrayList<>();
            for (TotalLook totalLook : model.getTotalLooks()) {
                images.add(totalLook.getImage());
            }
            mImagesAdapter.setItems(images);

            // Resets carousel and indicator to the first look on every bind, so a recycled holder
            // never shows the position of an earlier item.
            if(!images.isEmpty()) {
                mTotalImagesRecyclerView.scrollToPosition(0);
                mIndicator.setCurrentPosition(0);
            }

            // The items row is filled from look 0 only when at least one look exists and that
            // first look has items.
            if(!images.isEmpty() && !model.getTotalLooks().get(0).getItems().isEmpty()) {
                bindShopItems(model, 0);
            }
        }

        @Override
        public void bind(ShopItem.Total model, Object payload) {
            bind(model);
            if(payload instanceof Integer && (int)payload < model.getTotalLooks().size()) {
                int position = (int)payload;
                bindShopItems(model, position);
            }
        }

        /**
         * Moves carousel and indicator to the index, loads that look's items and scrolls the items
         * row back to its start. The index must be a valid look index.
         */
        private void bindShopItems(ShopItem.Total model, int position) {
            mTotalImagesRecyclerView.scrollToPosition(position);
            mIndicator.setCurrentPosition(position);
            mShopItemsAdapter.setItems(model.getTotalLooks().get(position).getItems());
            mRecyclerView.scrollToPosition(0);
        }

        @Override
        public void onItemClick(ShortShopItem item) {
            mListener.onShopItemClick(item);
        }

        @Override
        public void onItemLongClick(ShortShopItem item) {
            mListener.onShopItemLongClick(item);
        }

        @Override
        public void onInWishListActionClick(BaseViewHolder holder, Pair<Integer, ShortShopItem> posAndItem) {
            mListener.onChangeFavoriteState(this, posAndItem);
        }

        /**
         * Does nothing until the first bind has stored a model.
         */
        public void updateTotalPosition(int position) {
            if(mTotal != null) {
                bindShopItems(mTotal, position);
            }
        }
    }

    /**
     * A single clickable row that opens the full listing for one category in the item's chain. Its
     * title is built from that category's lower-cased name.
     */
    public class MoreViewHolder extends ShopItemDetailViewHolder<ShopItem.More> implements View.OnClickListener {

        private TextView mTitleTextView;
        private Listener mListener;
        /**
         * Cached at bind time; onClick takes its name from here and its id from the model it reads
         * again.
         */
        private Chain allTitleChain;

        public MoreViewHolder(View itemView, Listener listener) {
            super(itemView);
            mListener = listener;
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            if(mListener != null) {
                // The row is clickable only when a Listener was supplied, which keeps onClick from
                // running against a null listener.
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void bind(ShopItem.More model) {
            // Picks the second-to-last chain, clamped to index 0. For chains [A, B, C] it picks B,
            // and for [A] it picks A.
            allTitleChain = model.getChains().get(Math.max(model.getChains().size() - 2, 0));
            mTitleTextView.setText(getString(R.string.all_format, allTitleChain.getName().toLowerCase()));
        }

        @Override
        public void onClick(View v) {
            // Reads the item at the holder's current adapter position rather than a stored model,
            // then uses the same clamped index to get the chain id.
            ShopItem.More model = (ShopItem.More) ItemDetailAdapter.this.getItem(getAdapterPosition());
            mListener.onMoreItemsClick(allTitleChain.getName(), model.getChains().get(Math.max(model.getChains().size() - 2, 0)).getId());
        }
    }

    /**
     * A collapsible stylist comment. Only the title bar toggles it, and the chevron's selected
     * state follows the expanded state.
     */
    public class CommentViewHolder extends ShopItemDetailViewHolder<ShopItem.Comment> implements View.OnClickListener {

        /**
         * Lives on the holder, not the item, so a recycled holder carries its expanded state to
         * whatever comment it binds next. Bind reapplies it.
         */
        private boolean isExpanded;

        private ViewGroup mTitleContainer;
        private ViewGroup mCommentContainer;
        private TextView mStylishCommentTextView;
        private ImageView mChevronImageView;

        public CommentViewHolder(View itemView, Listener listener) {
            super(itemView);
            isExpanded = false;
            mListener = listener;
            mChevronImageView = itemView.findViewById(R.id.iv_chevron);
            mTitleContainer = findViewById(R.id.container_detail_title);
            mCommentContainer = findViewById(R.id.container_detail_text);
            mStylishCommentTextView = findViewById(R.id.tv_stylish_comment_detail);
            mTitleContainer.setOnClickListener(this);
        }

        @Override
        public void bind(ShopItem.Comment model) {
            // Applies the holder's current state before setting the text, so visibility matches
            // the chevron at once.
            updateState();
            mStylishCommentTextView.setText(model.getStylishComment());
        }

        @Override
        public void unbind() {
            mTitleContainer.setOnClickListener(null);
        }

        /**
         * Selected chevron means expanded; the text container is switched between visible and
         * gone.
         */
        private void updateState() {
            mChevronImageView.setSelected(isExpanded);
            if (isExpanded) {
                Utils.visible(mCommentContainer);
            } else {
                Utils.gone(mCommentContainer);
            }
        }

        @Override
        public void onClick(View v) {
            isExpanded = !isExpanded;
            updateState();
        }
    }

    /**
     * Expandable list of composition and care entries, titled by the string resource the adapter
     * passes in. Tapping anywhere on the row toggles it.
     */
    public class CompositionsViewHolder extends ShopItemDetailViewHolder<ShopItem.Compositions> implements View.OnClickListener {

        /**
         * String resource id chosen in onCreateViewHolder, resolved on each bind.
         */
        private int resTitle;
        private boolean isExpanded;
        private TextView mTitleTextView;
        private ImageView mChevronImageView;
        private RecyclerView mDetailsRecyclerView;
        private CompositionsAndCareAdapter mAdapter;

        public CompositionsViewHolder(View itemView, int resTitle) {
            super(itemView);
            isExpanded = false;
            this.resTitle = resTitle;
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mChevronImageView = itemView.findViewById(R.id.iv_chevron);
            mDetailsRecyclerView = itemView.findViewById(R.id.rv_details);
            mDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // The spacing is the small_padding dimension; ignoreFirst and doubleLast adjust the
            // first and last entries.
            SpaceTopItemDecoration itemDecoration = new SpaceTopItemDecoration(itemView.getContext(), itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.small_padding));
            itemDecoration.ignoreFirst();
            itemDecoration.doubleLast();
            mDetailsRecyclerView.addItemDecoration(itemDecoration);
            mAdapter = new CompositionsAndCareAdapter(itemView.getContext());
            mDetailsRecyclerView.setAdapter(mAdapter);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(ShopItem.Compositions model) {
            // State is applied before the data is loaded, so a collapsed holder keeps its list
            // hidden while the adapter is filled.
            updateState();
            mTitleTextView.setText(getString(resTitle));
            mAdapter.setItems(model.getCompositions());
        }

        @Override
        public void unbind() {
            itemView.setOnClickListener(null);
        }

        /**
         * Shows or hides the whole details list and marks the chevron to match; the list's
         * contents are left alone.
         */
        private void updateState() {
            mChevronImageView.setSelected(isExpanded);
            if (isExpanded) {
                Utils.visible(mDetailsRecyclerView);
            } else {
                Utils.gone(mDetailsRecyclerView);
            }
        }

        @Override
        public void onClick(View v) {
            isExpanded = !isExpanded;
            updateState();
        }
    }

    /**
     * Expandable list of product parameters. It shares its layout, spacing and toggle behaviour
     * with the description and on-model rows.
     */
    public class ParametersViewHolder extends ShopItemDetailViewHolder<ShopItem.Parameters> implements View.OnClickListener {

        private int resTitle;
        private boolean isExpanded;
        private TextView mTitleTextView;
        private ImageView mChevronImageView;
        private RecyclerView mDetailsRecyclerView;
        private DetailItemsAdapter mAdapter;

        public ParametersViewHolder(View itemView, int resTitle) {
            super(itemView);
            isExpanded = false;
            this.resTitle = resTitle;
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mChevronImageView = itemView.findViewById(R.id.iv_chevron);
            mDetailsRecyclerView = itemView.findViewById(R.id.rv_details);
            mDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            SpaceTopItemDecoration itemDecoration = new SpaceTopItemDecoration(itemView.getContext(), itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.small_padding));
            itemDecoration.ignoreFirst();
            itemDecoration.doubleLast();
            mDetailsRecyclerView.addItemDecoration(itemDecoration);
            mAdapter = new DetailItemsAdapter(itemView.getContext());
            mDetailsRecyclerView.setAdapter(mAdapter);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(ShopItem.Parameters model) {
            updateState();
            mTitleTextView.setText(getString(resTitle));
            // Parameters fill a DetailItemsAdapter, the same adapter type the description and
            // on-model rows use.
            mAdapter.setItems(model.getParameters());
        }

        @Override
        public void unbind() {
            itemView.setOnClickListener(null);
        }

        /**
         * Chevron selection and list visibility move together, so the two cannot drift apart.
         */
        private void updateState() {
            mChevronImageView.setSelected(isExpanded);
            if (isExpanded) {
                Utils.visible(mDetailsRecyclerView);
            } else {
                Utils.gone(mDetailsRecyclerView);
            }
        }

        @Override
        public void onClick(View v) {
            isExpanded = !isExpanded;
            updateState();
        }
    }

    /**
     * Expandable list of the details shown for the item as worn on the model, using the shared
     * detail layout.
     */
    public class OnModelViewHolder extends ShopItemDetailViewHolder<ShopItem.OnModel> implements View.OnClickListener {

        private int resTitle;
        private boolean isExpanded;
        private TextView mTitleTextView;
        private ImageView mChevronImageView;
        private RecyclerView mDetailsRecyclerView;
        private DetailItemsAdapter mAdapter;

        public OnModelViewHolder(View itemView, int resTitle) {
            super(itemView);
            isExpanded = false;
            this.resTitle = resTitle;
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mChevronImageView = itemView.findViewById(R.id.iv_chevron);
            mDetailsRecyclerView = itemView.findViewById(R.id.rv_details);
            mDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            SpaceTopItemDecoration itemDecoration = new SpaceTopItemDecoration(itemView.getContext(), itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.small_padding));
            itemDecoration.ignoreFirst();
            itemDecoration.doubleLast();
            mDetailsRecyclerView.addItemDecoration(itemDecoration);
            mAdapter = new DetailItemsAdapter(itemView.getContext());
            mDetailsRecyclerView.setAdapter(mAdapter);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(ShopItem.OnModel model) {
            updateState();
            mTitleTextView.setText(getString(resTitle));
            // Loads the on-model entries on each bind; the holder's expanded flag is left
            // unchanged.
            mAdapter.setItems(model.getOnModelDetails());
        }

        @Override
        public void unbind() {
            itemView.setOnClickListener(null);
        }

        /**
         * Collapsed hides the list with gone, so it takes no space in the outer list.
         */
        private void updateState() {
            mChevronImageView.setSelected(isExpanded);
            if (isExpanded) {
                Utils.visible(mDetailsRecyclerView);
            } else {
                Utils.gone(mDetailsRecyclerView);
            }
        }

        @Override
        public void onClick(View v) {
            isExpanded = !isExpanded;
            updateState();
        }
    }

    /**
     * Expandable description list using the shared detail layout; the title comes from
     * R.string.description, passed in by the adapter.
     */
    public class DescriptionViewHolder extends ShopItemDetailViewHolder<ShopItem.Description> implements View.OnClickListener {

        private int resTitle;
        private boolean isExpanded;
        private TextView mTitleTextView;
        private ImageView mChevronImageView;
        private RecyclerView mDetailsRecyclerView;
        private DetailItemsAdapter mAdapter;

        public DescriptionViewHolder(View itemView, int resTitle) {
            super(itemView);
            isExpanded = false;
            this.resTitle = resTitle;
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mChevronImageView = itemView.findViewById(R.id.iv_chevron);
            mDetailsRecyclerView = itemView.findViewById(R.id.rv_details);
            mDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            SpaceTopItemDecoration itemDecoration = new SpaceTopItemDecoration(itemView.getContext(), itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.small_padding));
            itemDecoration.ignoreFirst();
            itemDecoration.doubleLast();
            mDetailsRecyclerView.addItemDecoration(itemDecoration);
            mAdapter = new DetailItemsAdapter(itemView.getContext());
            mDetailsRecyclerView.setAdapter(mAdapter);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(ShopItem.Description model) {
            updateState();
            mTitleTextView.setText(getString(resTitle));
            // Details are replaced on each bind, which matters because this holder can be recycled
            // for another item's description.
            mAdapter.setItems(model.getDetails());
        }

        @Override
        public void unbind() {
            itemView.setOnClickListener(null);
        }

        /**
         * Chevron selection and list visibility are set together from the one flag.
         */
        private void updateState() {
            mChevronImageView.setSelected(isExpanded);
            if (isExpanded) {
                Utils.visible(mDetailsRecyclerView);
            } else {
                Utils.gone(mDetailsRecyclerView);
            }
        }

        @Override
        public void onClick(View v) {
            isExpanded = !isExpanded;
            updateState();
        }
    }

    /**
     * Size picker shown as a five-column grid, with links to size advice and to the size table. It
     * can shake its title to prompt the user to pick a size, and it reports every size tap to the
     * Listener.
     */
    public class SizeViewHolder extends ShopItemDetailViewHolder<ShopItem.Size> implements SizeItemsAdapter.Listener {
        private Listener mListener;
        private TextView mTitleTextView;
        private TextView mSizeTableTextView;
        private RecyclerView mSizesRecyclerView;
        private SizeItemsAdapter mAdapter;
        /**
         * Loaded once per holder and reused for each prompt; its start callback clears the
         * adapter's pending-prompt flag.
         */
        private Animation animShake;
        private ViewGroup mSizeInMarket;
        private ViewGroup mSizeTable;

        public SizeViewHolder(View itemView, Listener listener) {
            super(itemView);
            mListener = listener;
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mTitleTextView.setSelected(false);
            mSizeTableTextView = itemView.findViewById(R.id.tv_size_table);
            mSizesRecyclerView = itemView.findViewById(R.id.rv_sizes);
            // The column count here must match the second argument of the decoration on the next
            // line.
            mSizesRecyclerView.setLayoutManager(new GridLayoutManager(ItemDetailAdapter.this.getContext(), 5));
            mSizesRecyclerView.addItemDecoration(new ItemDetailSizeDecoration(ItemDetailAdapter.this.getContext(), 14, 5));
            mAdapter = new SizeItemsAdapter(itemView.getContext(), this);
            mSizesRecyclerView.setAdapter(mAdapter);
            mSizeInMarket = itemView.findViewById(R.id.size_in_market);
            mSizeTable = itemView.findViewById(R.id.size_table);
            animShake = AnimationUtils.loadAnimation(ItemDetailAdapter.this.getContext(), R.anim.shake);
            animShake.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Clearing the flag as the shake starts means a later rebind does not replay
                    // the prompt unless showNeedSelectedSize is called again.
                    isNeedSelectedSize = false;
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        /**
         * Takes the selection index and prompt flag computed by the adapter rather than reading
         * adapter state itself.
         */
        public void bind(ShopItem.Size model, int selectedPosition, boolean isNeedSelectedSize) {
            super.bind(model);
            // Click handlers are attached here on every bind because unbind removes them.
            mSizeInMarket.setOnClickListener(v -> mListener.onSizeInMarketClick());
            mSizeTable.setOnClickListener(v -> mListener.onSizeTableClick());
            // The selection is set before the items so the new list draws with the right
            // highlight. The list is copied so the size adapter holds its own list.
            mAdapter.setSelectPosition(selectedPosition);
            mAdapter.setItems(new ArrayList<>(model.getSizes()));
            // The title's selected state marks it while a size is still required.
            mTitleTextView.setSelected(isNeedSelectedSize);
            if (isNeedSelectedSize) {
                startNeedSelectSizeEvent();
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            mSizeInMarket.setOnClickListener(null);
            mSizeTable.setOnClickListener(null);
        }

        /**
         * Only an available size clears the prompt and moves the local highlight. Every tap,
         * available or not, is still sent to onSizeClick.
         */
        @Override
        public void onItemClick(ShopItemFilter.Size size, int position) {
            if (size.isAvailable()) {
                isNeedSelectedSize = false;
                mTitleTextView.setSelected(false);
                mAdapter.setSelectPosition(position);
                // A full refresh redraws both the old and the new highlighted cells.
                mAdapter.notifyDataSetChanged();
            }

            mListener.onSizeClick(size);
        }


        /**
         * Marks the title and plays the shake; the animation listener then clears the adapter's
         * flag.
         */
        public void startNeedSelectSizeEvent() {
            mTitleTextView.setSelected(true);
            mTitleTextView.startAnimation(animShake);
        }
    }


    /**
     * Header row with title, price, old price, description and an optional collection link, bound
     * through view binding. Tapping the title opens the brand.
     */
    public class TitleViewHolder extends ShopItemDetailViewHolder<ShopItem.Title> {

        private final Listener mListener;
        private final ItemShopDetailTitleBinding binding;

        public TitleViewHolder(ItemShopDetailTitleBinding binding, Listener mListener) {
            super(binding.getRoot());
            this.mListener = mListener;
            this.binding = binding;
            // Adds the strike-through with a bitwise OR so the TextView's other paint flags are
            // kept. This is done once, since the holder keeps the same view.
            this.binding.tvOldPrice.setPaintFlags(this.binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        @Override
        public void bind(ShopItem.Title model) {
            binding.tvTitle.setText(model.getTitle());
            binding.tvPrice.setText(model.getPrice());
            binding.tvDescription.setText(model.getDescription());
            binding.tvOldPrice.setText(model.getOldPrice());
            // The lambda captures this bind's model, so a recycled holder always opens the brand
            // of the item it now shows.
            binding.tvTitle.setOnClickListener((view) -> mListener.openBrandTitleClick(model.getBrand()));

            Collection collection = model.getCollection();
            if (collection != null) {
                binding.tvCollection.setText(collection.displayText());
                binding.tvCollection.setOnClickListener((view) -> mListener.openCollection(model.getCollection()));
                Utils.visible(binding.tvCollection);
            } else {
                // A no-op listener replaces any handler left from an earlier item before the view
                // is hidden.
                binding.tvCollection.setOnClickListener((view) -> {
                });
                Utils.gone(binding.tvCollection);
            }
        }
    }

    /**
     * Common base for every row holder, and also the holder created for an unknown type code. It
     * passes null as the second BaseViewHolder argument.
     */
    public class ShopItemDetailViewHolder<T extends ShopItem.ShopItemDetail> extends BaseViewHolder<T> {

        public ShopItemDetailViewHolder(View itemView) {
            super(itemView, null);
        }
    }

    /**
     * Callbacks from every row go to the screen through this interface; the adapter holds one
     * instance, and the holders that use one are passed it.
     */
    public interface Listener {

        /**
         * The holder is passed along with the position and item from the inner adapter.
         */
        void onChangeFavoriteState(BaseViewHolder holder, Pair<Integer, ShortShopItem> posAndItem);

        void openBrandTitleClick(BrandBlock brand);

        void openCollection(Collection collection);

        void onSizeClick(ShopItemFilter.Size size);

        void onSizeInMarketClick();

        void onSizeTableClick();

        /**
         * Receives the name and id of the chain picked by the clamped second-to-last index.
         */
        void onMoreItemsClick(String title, int id);

        /**
         * Sent with the snapped carousel index when scrolling stops, or 0 when no view is snapped.
         */
        void onChangeTotal(int centerPosition);

        void onShopItemClick(ShortShopItem item);

        void onShopItemLongClick(ShortShopItem item);
    }
}
