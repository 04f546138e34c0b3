/*
 * Feeds a RecyclerView with a mixed list of catalogue entries: items whose getType() returns 200
 * become dismissible notification cards, and every other item is cast to ShortShopItem and shown
 * as a shop card. onCreateViewHolder picks the holder class from the view type, and
 * onBindViewHolder dispatches on the holder class, binding the card and then wiring its wish-list
 * icon. One Listener, shared by the adapter and all of its holders, receives card clicks, image
 * clicks, wish-list taps and notification dismissals. Shop cards are bound in the normal style
 * with the vertical layout, because the constructor sets both flags that way and nothing else here
 * writes them.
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
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.catalogue.list.NotificationItem;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener;
import ru.selvatra.android.presentation.utils.transform.ZoomOutPageTransformer;

public class SeasonCatalogueItemsAdapter extends BaseAdapter<SeasonCatalogueItemsAdapter.BaseItemViewHolder, BaseItem> {

    /**
     * Passed to every shop card bind; true keeps the description visible and selects the larger
     * default padding for the badge and wish icon margins.
     */
    private final boolean isNormalCard;
    private final Listener mListener;
    /**
     * Read by onCreateViewHolder to choose between the horizontal and vertical shop card layouts;
     * the constructor sets it to false.
     */
    private boolean isHorizontalOrientation;
    private final Picasso mPicasso;

    /**
     * BaseAdapter gets a null click listener here; card clicks are instead installed by
     * ShopItemViewHolder.bind through mListener.
     */
    public SeasonCatalogueItemsAdapter(Context context, Listener listener, Picasso picasso) {
        super(context, null);
        mListener = listener;
        mPicasso = picasso;
        this.isNormalCard = true;
        this.isHorizontalOrientation = false;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type code becomes the view type, which is how onCreateViewHolder tells
        // notification entries (200) apart from shop items.
        return getItem(position).getType();
    }

    @NonNull
    @Override
    public BaseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 200 is the notification block
        if (viewType == 200) {
            final int itemLayout = R.layout.item_block_notification;
            final View view = inflate(itemLayout, parent);
            return new NotificationItemViewHolder(view, mListener);
        } else {
            // Any view type other than 200 gets a shop card, so every such item must be a
            // ShortShopItem, because onBindViewHolder casts it.
            if (isHorizontalOrientation) {
                return new HorizontalShopItemViewHolder(inflate(R.layout.item_shop_horizontal_holder, parent), mListener, mPicasso);
            } else {
                return new VerticalShopItemViewHolder(inflate(R.layout.item_shop_item_holder, parent), mListener, mPicasso);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseItemViewHolder holder, int position) {
        // Dispatch follows the holder class chosen in onCreateViewHolder; a shop holder means the
        // item at this position is cast to ShortShopItem.
        if (holder instanceof ShopItemViewHolder) {
            final ShopItemViewHolder viewHolder = (ShopItemViewHolder) holder;
            final ShortShopItem item = (ShortShopItem) getItem(position);
            viewHolder.bind(item, isNormalCard);
            // A new click subscription is made on each bind. A tap first disables the icon; if a
            // listener exists and no animation is running, the listener gets the holder and a pair
            // of the bind-time position and the item, and the holder then flips its wish state.
            // The icon is re-enabled on the main thread two seconds later whether or not the tap
            // was reported, so taps inside that window do not fire. Errors from both streams are
            // swallowed.
            RxView.clicks(viewHolder.mInWishListImageView).subscribe(
                    o -> {
                        viewHolder.mInWishListImageView.setEnabled(false);
                        if (mListener != null) {
                            if (!viewHolder.isAnimated()) {
                                mListener.onInWishListActionClick(viewHolder, Pair.<Integer, ShortShopItem>create(position, item));
                                // Runs after the listener call, so the listener is notified before
                                // the icon's selected state flips.
                                viewHolder.toggle();
                            }
                        }
                        Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                .subscribe(
                                        aLong -> viewHolder.mInWishListImageView.setEnabled(true),
                                        throwable -> {
                                        }
                                );
                    },
                    throwable -> {
                    }
            );
        }
        // The notification holder receives the raw BaseItem and does its own cast to
        // NotificationItem.
        if (holder instanceof NotificationItemViewHolder) {
            NotificationItemViewHolder notificationHolder = (NotificationItemViewHolder) holder;
            notificationHolder.bind(getItem(position));
        }
    }

    /**
     * Common holder type for both card kinds, letting the adapter be typed over BaseItem; it
     * forwards the click listener unchanged to BaseViewHolder.
     */
    static class BaseItemViewHolder extends BaseViewHolder<BaseItem> {
        public BaseItemViewHolder(View itemView, OnItemClickListener<BaseItem> listener) {
            super(itemView, listener);
        }
    }

    /**
     * Shop card holder that finds its views once in the constructor and refills them on each bind.
     * Its base gets a null click listener; the card click is set in bind instead.
     */
    static class ShopItemViewHolder extends BaseItemViewHolder {
        private ImageView mShopItemImageView;
        private TextView mTitleTextView;
        private TextView mDescriptionTextView;
        private TextView mCostTextView;
        private TextView mOldCostTextView;
        private CheckBox mDiscountOrNewTextView;
        private ImageView mInWishListImageView;
        private LoopingViewPager mPager;
        private ShopItemImagesAdapter<ShortShopItem> mImagesAdapter;
        private Listener mListener;

        /**
         * Last wish-list state known to this holder: loaded from the item on bind, updated by
         * toggle, and written back onto the icon by reset.
         */
        boolean isInWish = false;
        private Picasso mPicasso;

        ShopItemViewHolder(View itemView, Listener listener, Picasso picasso) {
            super(itemView, null);
            mListener = listener;
            mPicasso = picasso;
            mPager = itemView.findViewById(R.id.vp_images);
            // The image pager is optional in the layout; when present it gets its own images
            // adapter, starting with an empty list, whose clicks go to the same Listener.
            if (mPager != null) {
                mImagesAdapter = new ShopItemImagesAdapter<>(
                        itemView.getContext(),
                        new ArrayList<>(),
                        true,
                        picasso);
                mImagesAdapter.setOnItemClickListener(listener);
                mPager.setPageTransformer(true, new ZoomOutPageTransformer());
                mPager.setAdapter(mImagesAdapter);
            }
            mShopItemImageView = itemView.findViewById(R.id.iv_shop_item);
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mDescriptionTextView = itemView.findViewById(R.id.tv_description);
            mCostTextView = itemView.findViewById(R.id.tv_cost);
            mOldCostTextView = itemView.findViewById(R.id.tv_old_cost);
            mInWishListImageView = itemView.findViewById(R.id.iv_likes);
            mDiscountOrNewTextView = itemView.findViewById(R.id.tv_discount);
            // Strike-through is added once here, because the old price view keeps its paint flags
            // across rebinds.
            mOldCostTextView.setPaintFlags(mOldCostTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        public void bind(ShortShopItem shopItem, boolean isNormalCard) {
            // Replaced on every bind, so a card click always reports the item bound last.
            itemView.setOnClickListener(view -> mListener.onItemClick(shopItem));
            if (mPager != null && mImagesAdapter != null) {
                mImagesAdapter.setItem(shopItem);
            }

            isInWish = shopItem.isInWishList();
            mInWishListImageView.setSelected(isInWish);

            mTitleTextView.setText(shopItem.getName());
            // Compact cards hide the description; its text is still set below, so switching styles
            // needs no extra bind step.
            if (isNormalCard) {
                Utils.visible(mDescriptionTextView);
            } else {
                Utils.gone(mDescriptionTextView);
            }
            mDescriptionTextView.setText(shopItem.getDescription());
            mCostTextView.setText(shopItem.getCost());
            // Hidden when the old price is empty, so a recycled card does not keep showing the
            // previous item's old price.
            if (!TextUtils.isEmpty(shopItem.getOldCost())) {
                Utils.visible(mOldCostTextView);
                mOldCostTextView.setText(shopItem.getOldCost());
            } else {
                Utils.gone(mOldCostTextView);
            }

            // The badge appears when the item is new or has a positive discount; with neither, it
            // is hidden and its text is left unchanged.
            boolean isNew = shopItem.isNew() || shopItem.getDiscount() > 0;
            if (isNew) {
                Utils.visible(mDiscountOrNewTextView);
            } else {
                Utils.gone(mDiscountOrNewTextView);
            }

            FrameLayout.LayoutParams params1 =
                    (FrameLayout.LayoutParams) mDiscountOrNewTextView.getLayoutParams();
            // One margin serves both the badge and the wish icon: default_padding for normal
            // cards, small_padding otherwise.
            int margin = itemView.getResources()
                    .getDimensionPixelOffset(isNormalCard ?
                            R.dimen.default_padding :
                            R.dimen.small_padding);
            params1.topMargin = margin;
            params1.setMarginStart(margin);
            mDiscountOrNewTextView.setLayoutParams(params1);

            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) mInWishListImageView.getLayoutParams();
            params.topMargin = margin;
            params.setMarginStart(margin);
            mInWishListImageView.setLayoutParams(params);

            // Both checks can apply, and the discount check runs second and wins. Example: a new
            // item with discount 15 ends with the discount_mask text formatted with 15 and the
            // badge unchecked.
            if (shopItem.isNew()) {
                mDiscountOrNewTextView.setText(itemView.getContext().getString(R.string.new_item));
                mDiscountOrNewTextView.setChecked(true);
            }
            if (shopItem.getDiscount() > 0) {
                mDiscountOrNewTextView.setText(itemView.getContext().getString(
                        R.string.discount_mask, shopItem.getDiscount()));
                mDiscountOrNewTextView.setChecked(false);
            }
            // Image source order: the pager when it exists and the item has images, then a single
            // image URL loaded by Picasso, else neither; the last case uses invisible rather than
            // gone, so the image area keeps its space.
            if (mPager != null && mImagesAdapter != null &&
                    !Utils.isEmpty(shopItem.getImages())) {
                mImagesAdapter.setItemList(shopItem.getImages());
                Utils.visible(mPager);
                Utils.gone(mShopItemImageView);
            } else if (!TextUtils.isEmpty(shopItem.getImageUrl())) {
                Utils.gone(mPager);
                Utils.visible(mShopItemImageView);
                mPicasso
                        .load(shopItem.getImageUrl())
                        .into(mShopItemImageView);
            } else {
                Utils.gone(mPager);
                Utils.invisible(mShopItemImageView);
            }
        }

        @Override
        public void reset() {
            // Puts the icon back to the stored wish state and calls showAnimation(false) on the
            // base class.
            mInWishListImageView.setSelected(isInWish);
            showAnimation(false);
        }

        @Override
        protected View getAnimationView() {
            return mInWishListImageView;
        }

        /**
         * Flips the state read from the icon itself rather than from isInWish, stores it, and
         * animates only when the item becomes wished; turning it off changes the selection without
         * animating.
         */
        public void toggle() {
            isInWish = !mInWishListImageView.isSelected();
            mInWishListImageView.setSelected(isInWish);
            if (isInWish) {
                showAnimation(isInWish);
            }
        }
    }

    /**
     * Same behaviour as ShopItemViewHolder; only the layout inflated in onCreateViewHolder
     * differs.
     */
    static class VerticalShopItemViewHolder extends ShopItemViewHolder {
        VerticalShopItemViewHolder(View itemView, Listener listener, Picasso picasso) {
            super(itemView, listener, picasso);
        }

    }

    static class HorizontalShopItemViewHolder extends ShopItemViewHolder {
        HorizontalShopItemViewHolder(View itemView, Listener listener, Picasso picasso) {
            super(itemView, listener, picasso);
        }
    }

    /**
     * Holder for a notification card with a title, description and close button that reports
     * dismissal to the Listener.
     */
    public static class NotificationItemViewHolder extends BaseItemViewHolder {

        private TextView mTitleTextView;
        private TextView mDescriptionTextView;
        private ImageView mCloseButton;
        private Listener mListener;

        public NotificationItemViewHolder(View itemView, Listener listener) {
            super(itemView, null);
            mListener = listener;

            mTitleTextView = itemView.findViewById(R.id.tvTitle);
            mDescriptionTextView = itemView.findViewById(R.id.tvDescription);
            mCloseButton = itemView.findViewById(R.id.iv_close);
        }

        @Override
        public void bind(BaseItem item) {
            super.bind(item);
            NotificationItem notificationItem = (NotificationItem) item;
            // Set again on each bind so the close tap reports the notification currently shown.
            mCloseButton.setOnClickListener(view -> {
                mListener.hideNotification(notificationItem);
            });
            mTitleTextView.setText(notificationItem.getName());
            mDescriptionTextView.setText(notificationItem.getDescription());
        }

        @Override
        public void unbind() {
            // The close listener is cleared before the base unbind, so a recycled holder stops
            // reporting the old notification.
            mCloseButton.setOnClickListener(null);
            super.unbind();
        }
    }


    /**
     * Single callback type for this adapter, combining item clicks, long clicks and wish-list taps
     * with the notification and brand callbacks; the whole listener is also given to each images
     * adapter as its click listener.
     */
    public interface Listener
            extends OnItemClickListener<ShortShopItem>,
            OnItemLongClickListener<ShortShopItem>, OnWishListActionClickListener {
        void hideNotification(NotificationItem notificationItem);

        void onSubscribeBrandClick();

        void expandedDetailText();
    }
}
