/*
 * Displays a mixed list of BaseItem entries, where ShortShopItem entries become product cards and
 * StarDetailItem entries become a title-and-description block. getItemViewType picks a view type
 * from the item's class, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * checks the holder's class and casts the item at that position to the matching type before
 * binding. A product card shows an image pager or a single image, prices, a new/discount badge and
 * a wish-list icon; taps on the icon go to an OnWishListActionClickListener set after
 * construction. Binds that carry payloads only refresh the wish-list icon.
 */
package ru.selvatra.android.presentation.ui.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.jakewharton.rxbinding2.view.RxView;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.main.StarDetailItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener;
import ru.selvatra.android.presentation.utils.transform.ZoomOutPageTransformer;

import static ru.selvatra.android.presentation.utils.Utils.gone;
import static ru.selvatra.android.presentation.utils.Utils.invisible;
import static ru.selvatra.android.presentation.utils.Utils.visible;

public class StarDescAndItemsAdapter
        extends BaseAdapter<StarDescAndItemsAdapter.BaseItemViewHolder, BaseItem> {

    /**
     * View type values returned by getItemViewType. NON marks items of any other class, and
     * onCreateViewHolder inflates a shop card for it.
     */
    public final static int SHOP_ITEM = 0;
    public final static int STAR_DESC = 1;
    public final static int NON = -1;

    /**
     * Has the same name as the base adapter's listener field, which this field hides. The base
     * gets null from the constructor; this typed listener goes to the shop card holders.
     */
    private final OnItemClickListener<ShortShopItem> mOnItemClickListener;
    private final OnItemLongClickListener<ShortShopItem> mOnItemLongClickListener;
    private final Picasso mPicasso;
    /**
     * Final and set to true in the constructor. It decides whether the description shows and which
     * padding the badge and wish-list icon use.
     */
    private final boolean isNormalCard;
    /**
     * Picks the horizontal or the regular card layout in onCreateViewHolder; the constructor sets
     * it to false and nothing in this class changes it.
     */
    private boolean isHorizontalOrientation;
    /**
     * Optional. When it is null, a tap on the wish-list icon only disables the icon for two
     * seconds and does nothing else.
     */
    private OnWishListActionClickListener mOnWishListActionClickListener;

    public StarDescAndItemsAdapter(Context context,
                                   OnItemClickListener<ShortShopItem> clickListener,
                                   OnItemLongClickListener<ShortShopItem> longClickListener,
                                   Picasso picasso) {
        super(context, null);
        isNormalCard = true;
        mOnItemClickListener = clickListener;
        mOnItemLongClickListener = longClickListener;
        mPicasso = picasso;
        isHorizontalOrientation = false;
    }

    public void setOnWishListActionClickListener(OnWishListActionClickListener
                                                         onWishListActionClickListener) {
        mOnWishListActionClickListener = onWishListActionClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull StarDescAndItemsAdapter.BaseItemViewHolder viewHolder,
                                 int position, @NonNull List<Object> payloads) {
        // With payloads, only bindWithPayload runs, once for each payload, so a wish-list change
        // updates the icon without rebinding the whole card. An empty payload list is delegated to
        // the superclass.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                viewHolder.bindWithPayload(payload);
            }
        } else {
            super.onBindViewHolder(viewHolder, position, payloads);
        }
    }

    @NonNull
    @Override
    public StarDescAndItemsAdapter.BaseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The default branch and -1 fall through to SHOP_ITEM, so NON and any unknown type get a
        // shop card holder.
        switch (viewType) {
            default:
            case -1:
            case SHOP_ITEM:
                // isHorizontalOrientation is read when a holder is created, so it only affects
                // holders created after it changes.
                View shopItemView = inflate(isHorizontalOrientation ?
                                R.layout.item_shop_horizontal_holder : R.layout.item_shop_item_holder,
                        parent);
                return new StarDescAndItemsAdapter.ShopItemViewHolder(shopItemView,
                        mOnItemClickListener, mOnItemLongClickListener, mPicasso);
            case STAR_DESC:
                View starDescView = inflate(R.layout.item_star_desc, parent);
                return new StarDescAndItemsAdapter.StarDescItemViewHolder(starDescView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        BaseItem item = getItem(position);
        // The item's class decides the type: a ShortShopItem gives 0, a StarDetailItem gives 1,
        // and anything else, null included, gives -1.
        if (item instanceof ShortShopItem) {
            return SHOP_ITEM;
        } else if (item instanceof StarDetailItem) {
            return STAR_DESC;
        } else {
            return NON;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseItemViewHolder viewHolder, int position) {
        // The holder's class, not the view type, picks the branch, and the item is cast to the
        // type that holder expects.
        if (viewHolder instanceof ShopItemViewHolder) {
            ShopItemViewHolder itemViewHolder = (ShopItemViewHolder) viewHolder;
            ShortShopItem item = (ShortShopItem) getItem(position);
            itemViewHolder.bind(item, isNormalCard);
            // Each call of this bind creates a click subscription on the wish-list icon. Position
            // and item are captured at bind time and passed, together with the holder, to the
            // listener.
            RxView.clicks(itemViewHolder.mInWishListImageView)
                    .subscribe(aVoid -> {
                        // The icon is disabled at once and enabled again two seconds later, so
                        // further taps in that window give no clicks. The listener and toggle run
                        // only when a listener is set and isAnimated() returns false.
                        itemViewHolder.mInWishListImageView.setEnabled(false);
                        if (mOnWishListActionClickListener != null
                                && !itemViewHolder.isAnimated()) {
                            mOnWishListActionClickListener.onInWishListActionClick(
                                    itemViewHolder,
                                    Pair.create(position, item));
                            itemViewHolder.toggle();
                        }
                        // Observable.timer emits on RxJava's computation scheduler by default, so
                        // setEnabled is posted back to the view's thread. Timer errors are
                        // ignored.
                        Observable.timer(2, TimeUnit.SECONDS)
                                .subscribe(aLong ->
                                                itemViewHolder.mInWishListImageView.post(() ->
                                                        itemViewHolder.mInWishListImageView.setEnabled(true)),
                                        throwable -> {
                                        });
                    }, throwable -> {
                    });
        }
        if (viewHolder instanceof StarDescItemViewHolder) {
            StarDescItemViewHolder viewHolder1 = (StarDescItemViewHolder) viewHolder;
            StarDetailItem item = (StarDetailItem) getItem(position);
            viewHolder1.bind(item);
        }
    }

    /**
     * Common base, so one adapter type parameter covers both holder kinds; bindWithPayload does
     * nothing unless a subclass overrides it.
     */
    static class BaseItemViewHolder extends BaseViewHolder<BaseItem> {

        public BaseItemViewHolder(View itemView, OnItemClickListener<BaseItem> itemClickListener) {
            super(itemView, itemClickListener);
        }

        public void bindWithPayload(Object payload) {
        }
    }

    static class StarDescItemViewHolder extends BaseItemViewHolder {

        TextView mTitleTextView;
        TextView mDescriptionTextView;

        public StarDescItemViewHolder(View itemView) {
            // Passes null as the base click listener; this row sets up no click handling of its
            // own.
            super(itemView, null);
            mTitleTextView = findViewById(R.id.name);
            mDescriptionTextView = findViewById(R.id.description);
        }

        /**
         * Fills only the two texts and sets no listeners or visibility, so null values simply show
         * as empty text.
         */
        public void bind(StarDetailItem item) {
            mTitleTextView.setText(item.getName());
            mDescriptionTextView.setText(item.getDescriptions());
        }
    }

    /**
     * Product card holder. It keeps its own typed click and long-click listeners and supports
     * payload updates and the wish-list toggle.
     */
    static class ShopItemViewHolder extends BaseItemViewHolder {

        private ImageView mShopItemImageView;
        private TextView mTitleTextView;
        private TextView mDescriptionTextView;
        private TextView mCostTextView;
        private TextView mOldCostTextView;
        private ImageView mInWishListImageView;
        private CheckBox mDiscountOrNewTextView;
        /**
         * Last wish-list state set by bind or toggle; reset restores the icon to this value.
         */
        boolean isInWish = false;

        private LoopingViewPager mPager;
        private ShopItemImagesAdapter<ShortShopItem> mImagesAdapter;
        private ru.selvatra.android.presentation.utils.listeners.OnItemClickListener<ShortShopItem> monItemClickListener;
        private ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener<ShortShopItem> mOnItemLongClickListener;
        private Picasso mPicasso;

        ShopItemViewHolder(@NonNull View itemView,
                           OnItemClickListener<ShortShopItem> itemClickListener,
                           ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener<ShortShopItem> longClickListener,
                           Picasso picasso) {
            // The base holder gets no listener. Clicks are wired in bind from the ShortShopItem
            // listeners kept in this holder.
            super(itemView, null);
            monItemClickListener = itemClickListener;
            mOnItemLongClickListener = longClickListener;
            mPicasso = picasso;
            mPager = itemView.findViewById(R.id.vp_images);
            // Only layouts that contain vp_images get the images adapter and page transformer;
            // later code checks both for null before using them.
            if (mPager != null) {
                mImagesAdapter = new ShopItemImagesAdapter<>(
                        itemView.getContext(), new ArrayList<>(), true, picasso);
                mImagesAdapter.setOnItemClickListener(itemClickListener);
                mImagesAdapter.setOnLongClickListener(longClickListener);
                mPager.setPageTransformer(true, new ZoomOutPageTransformer());
                mPager.setAdapter(mImagesAdapter);
            }
            mShopItemImageView = itemView.findViewById(R.id.iv_item_image);
            mTitleTextView = itemView.findViewById(R.id.title);
            mDescriptionTextView = itemView.findViewById(R.id.description);
            mCostTextView = itemView.findViewById(R.id.cost);
            mOldCostTextView = itemView.findViewById(R.id.old_cost);
            mInWishListImageView = itemView.findViewById(R.id.iv_in_wish_list);
            mDiscountOrNewTextView = itemView.findViewById(R.id.tv_discount_or_new);
            // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the existing paint flags and draws the old
            // price crossed out.
            mOldCostTextView.setPaintFlags(
                    mOldCostTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        @Override
        public void bindWithPayload(Object payload) {
            //в payload приходит новое значение isInWishList
            if (payload instanceof ShortShopItem) {
                ShortShopItem shortShopItem = (ShortShopItem) payload;
                mInWishListImageView.setSelected(shortShopItem.isInWishList());
            }
            super.bindWithPayload(payload);
        }

        public void bind(final ShortShopItem shopItem, boolean isNormalCard) {
            // Each bind replaces the handlers with ones that capture the current shopItem, so a
            // recycled card reports the item it now shows.
            if (monItemClickListener != null) {
                itemView.setOnClickListener(v -> {
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemClick(shopItem);
                    }
                });
            }
            if (mOnItemLongClickListener != null) {
                itemView.setOnLongClickListener(v -> {
                    if (mOnItemLongClickListener != null) {
                        mOnItemLongClickListener.onItemLongClick(shopItem);
                        // Returning true consumes the long press, so no regular click follows it.
                        return true;
                    }
                    return false;
                });
            }
            if (mPager != null && mImagesAdapter != null) {
                mImagesAdapter.setItem(shopItem);
            }

            // The stored wish state and the icon's selection are set from the item together,
            // before toggle or reset can read them.
            isInWish = shopItem.isInWishList();

            mInWishListImageView.setSelected(isInWish);
            mTitleTextView.setText(shopItem.getName());
            // Visibility is set before the text, and with isNormalCard always true the description
            // always shows.
            if (isNormalCard) {
                visible(mDescriptionTextView);
            } else {
                gone(mDescriptionTextView);
            }
            mDescriptionTextView.setText(shopItem.getDescription());
            mCostTextView.setText(shopItem.getCost());
            //CheckBox по умолчанию непроверенный (discount) при новом товаре проверенный (new)
            boolean showCheckBox = shopItem.isNew() || shopItem.getDiscount() > 0;
            if (!TextUtils.isEmpty(shopItem.getOldCost())) {
                visible(mOldCostTextView);
                mOldCostTextView.setText(shopItem.getOldCost());
            } else {
                gone(mOldCostTextView);
            }
            if (showCheckBox) {
                visible(mDiscountOrNewTextView);
            } else {
                gone(mDiscountOrNewTextView);
            }
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) mDiscountOrNewTextView.getLayoutParams();
            // One margin is used for both the badge and the wish-list icon: default_padding for
            // normal cards and small_padding otherwise.
            int margin = itemView.getResources().getDimensionPixelOffset(isNormalCard ?
                    R.dimen.default_padding : R.dimen.small_padding);
            layoutParams.topMargin = margin;
            layoutParams.setMarginStart(margin);
            mDiscountOrNewTextView.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams layoutParams1 =
                    (FrameLayout.LayoutParams) mInWishListImageView.getLayoutParams();
            layoutParams1.topMargin = margin;
            layoutParams1.setMarginStart(margin);
            mInWishListImageView.setLayoutParams(layoutParams1);

            // When an item is both new and discounted, the discount block runs second, so its text
            // and unchecked state win. When it is neither, the badge is hidden and keeps its
            // earlier text and checked state.
            if (shopItem.isNew()) {
                mDiscountOrNewTextView.setText(
                        itemView.getContext().getString(R.string.new_item));
                mDiscountOrNewTextView.setChecked(true);
            }
            if (shopItem.getDiscount() > 0) {
                mDiscountOrNewTextView.setText(itemView.getContext().getString(
                        R.string.discount_mask, shopItem.getDiscount()));
                mDiscountOrNewTextView.setChecked(false);
            }
            // Image order: a non-empty image list shows the pager and hides the single image.
            // Otherwise a non-empty imageUrl is loaded into the single image. Otherwise the pager
            // is gone and the single image is made invisible.
            if (mPager != null && mImagesAdapter != null && !Utils.isEmpty(shopItem.getImages())) {
                mImagesAdapter.setItemList(shopItem.getImages());
                visible(mPager);
                gone(mShopItemImageView);
            } else if (!TextUtils.isEmpty(shopItem.getImageUrl())) {
                gone(mPager);
                visible(mShopItemImageView);
                mPicasso.load(shopItem.getImageUrl()).into(mShopItemImageView);
            } else {
                gone(mPager);
                invisible(mShopItemImageView);
            }

        }

        /**
         * The new state is the opposite of the icon's current selection rather than of isInWish,
         * so it follows any payload update. showAnimation runs only when the item turns into a
         * wished one.
         */
        public void toggle() {
            isInWish = !mInWishListImageView.isSelected();
            mInWishListImageView.setSelected(isInWish);
            if (isInWish) {
                showAnimation(isInWish);
            }
        }

        @Override
        protected View getAnimationView() {
            // The wish-list icon is the view this holder reports for animation.
            return mInWishListImageView;
        }

        @Override
        public void reset() {
            // Puts the icon back to the stored state and calls showAnimation(false).
            mInWishListImageView.setSelected(isInWish);
            showAnimation(false);
        }
    }
}
