/*
 * Holds one shop item card for a RecyclerView and fills it from a ShortShopItem. The constructor
 * looks up the views once and, when the layout includes an image pager, builds its images adapter;
 * each bind then sets texts (preferring a formatted Text where given), prices, badge, margins and
 * images, and wires the wish-list and long-click handlers. Taps on the wish-list icon are reported
 * to OnWishListActionClickListener and flip isInWish through toggle, while reset puts the icon
 * back to the stored state. BaseViewHolder receives the item click listener in the constructor and
 * the item in bind.
 */
package ru.selvatra.android.presentation.ui.adapters;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.jakewharton.rxbinding2.view.RxView;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.models.special.Text;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.ViewUtilsKt;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener;
import ru.selvatra.android.presentation.utils.transform.ZoomOutPageTransformer;

public class ShopItemViewHolder extends BaseViewHolder<ShortShopItem> {

    private Picasso mPicasso;

    private LoopingViewPager mPager;
    private ShopItemImagesAdapter<ShortShopItem> mImagesAdapter;
    private ImageView mShopItemImageView;
    private TextView mTitleTextView;
    private TextView mDescriptionTextView;
    private TextView mCostTextView;
    private TextView mOldCostTextView;
    private CheckBox mDiscountOrNewTextView;
    private ImageView mInWishListImageView;

    /**
     * Either listener may be null; bind checks each before use.
     */
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnWishListActionClickListener mOnWishListActionClickListener;

    /**
     * Wish state last loaded from the item or set by toggle; reset writes it back to the icon.
     */
    private boolean isInWish = false;

    public ShopItemViewHolder(View itemView,
                              OnItemClickListener<ShortShopItem> onItemClickListener,
                              OnItemLongClickListener<ShortShopItem> onItemLongClickListener,
                              OnWishListActionClickListener onWishListActionClickListener,
                              Picasso picasso) {
        super(itemView, onItemClickListener);
        mOnItemLongClickListener = onItemLongClickListener;
        mOnWishListActionClickListener = onWishListActionClickListener;
        mPicasso = picasso;

        mPager = itemView.findViewById(R.id.vp_images);
        // The pager is optional in the layout; when present, its images adapter gets both the item
        // click and the long-click listeners, so taps on images behave like taps on the card.
        if (mPager != null) {
            mImagesAdapter = new ShopItemImagesAdapter<>(
                    itemView.getContext(),
                    new ArrayList<>(),
                    true,
                    picasso);
            mImagesAdapter.setOnItemClickListener(onItemClickListener);
            mImagesAdapter.setOnLongClickListener(onItemLongClickListener);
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
        // Applied once, since the view keeps its paint flags across rebinds.
        mOldCostTextView.setPaintFlags(mOldCostTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void bind(ShortShopItem shortShopItem) {
        // The single-argument bind used through BaseViewHolder always renders the normal card
        // style.
        bind(shortShopItem, true);
    }

    /**
     * Uses the formatted Text when it exists and has non-empty text, otherwise the plain string;
     * for example, a null name format leaves the title as getName().
     */
    private void setText(TextView textView, Text textFormat, String text){
        if (textFormat == null || TextUtils.isEmpty(textFormat.getText())){
            textView.setText(text);
        } else {
            ViewUtilsKt.setFormatText(textFormat, textView);
        }
    }

    public void bind(ShortShopItem shopItem, boolean isNormalCard) {
        super.bind(shopItem);

        if (mPager != null && mImagesAdapter != null) {
        mImagesAdapter.setItem(shopItem);
        }

        isInWish = shopItem.isInWishList();
        mInWishListImageView.setSelected(isInWish);

        setText(mTitleTextView, shopItem.getNameFormat(), shopItem.getName());
        // Compact cards hide the description, but its text is still set so a later normal bind
        // shows the right value.
        if (isNormalCard) {
            Utils.visible(mDescriptionTextView);
        } else {
            Utils.gone(mDescriptionTextView);
        }
        setText(mDescriptionTextView, shopItem.getDescriptionFormat(), shopItem.getDescription());
        setText(mCostTextView, shopItem.getCostFormat(), shopItem.getCost());

        // Hidden when empty, so a recycled card never keeps the previous item's old price.
        if (!TextUtils.isEmpty(shopItem.getOldCost())) {
            Utils.visible(mOldCostTextView);
            setText(mOldCostTextView, shopItem.getOldCostFormat(), shopItem.getOldCost());
        } else {
            Utils.gone(mOldCostTextView);
        }
        int margin = itemView.getResources()
                .getDimensionPixelOffset(isNormalCard ?
                        R.dimen.default_padding :
                        R.dimen.small_padding);
        // The badge view may be missing from a layout, so all badge work sits behind this null
        // check; the margin is computed before it because the wish icon below uses it too.
        if (mDiscountOrNewTextView != null) {
            boolean isNew = shopItem.isNew() || shopItem.getDiscount() > 0;
            if (isNew) {
                Utils.visible(mDiscountOrNewTextView);
            } else {
                Utils.gone(mDiscountOrNewTextView);
            }
            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) mDiscountOrNewTextView.getLayoutParams();
            params1.topMargin = margin;
            params1.setMarginStart(margin);
            mDiscountOrNewTextView.setLayoutParams(params1);

            if (shopItem.isNew()) {
                mDiscountOrNewTextView.setText(itemView.getContext().getString(R.string.new_item));
                mDiscountOrNewTextView.setChecked(true);
            }

            // When the item is both new and discounted, this branch runs last and wins: a discount
            // of 20 shows the discount_mask text with 20 and an unchecked badge.
            if (shopItem.getDiscount() > 0) {
                mDiscountOrNewTextView.setText(itemView.getContext().getString(
                        R.string.discount_mask, shopItem.getDiscount()));
                mDiscountOrNewTextView.setChecked(false);
            }
        }

        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) mInWishListImageView.getLayoutParams();
        params.topMargin = margin;
        params.setMarginStart(margin);
        mInWishListImageView.setLayoutParams(params);

        // Image source order: the pager when present and the item has images, then a single URL
        // loaded by Picasso, else neither, with the image made invisible so it keeps its space.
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

        // Subscribed on every bind. A tap disables the icon, reports the holder with the position
        // read by getAdapterPosition at tap time when a listener exists and no animation runs,
        // then flips the state; the icon re-enables after two seconds on the main thread, and
        // errors are swallowed.
        RxView.clicks(mInWishListImageView).subscribe(
                o -> {
                    mInWishListImageView.setEnabled(false);
                    if (mOnWishListActionClickListener != null) {
                        if (!isAnimated()) {
                            mOnWishListActionClickListener.onInWishListActionClick(
                                    ShopItemViewHolder.this,
                                    Pair.create(getAdapterPosition(), shopItem));
                            toggle();
                        }
                    }
                    Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                            .subscribe(
                                    aLong -> mInWishListImageView.setEnabled(true),
                                    throwable -> {
                                    }
                            );
                },
                throwable -> {
                }
        );
        // Installed only when a listener exists; returning true consumes the long press, so the
        // card's click does not also fire.
        if (mOnItemLongClickListener != null) {
            itemView.setOnLongClickListener(view -> {
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener.onItemLongClick(shopItem);
                    return true;
                }
                return false;
            });
        }

    }

    /**
     * Flips the state read from the icon itself, stores it in isInWish, and animates only when the
     * item becomes wished.
     */
    public void toggle() {
        isInWish = !mInWishListImageView.isSelected();
        mInWishListImageView.setSelected(isInWish);
        if (isInWish) {
            showAnimation(isInWish);
        }
    }

    /**
     * Restores the icon to the stored wish state and calls showAnimation(false).
     */
    @Override
    public void reset() {
        mInWishListImageView.setSelected(isInWish);
        showAnimation(false);
    }

    @Override
    protected View getAnimationView() {
        return mInWishListImageView;
    }

}
