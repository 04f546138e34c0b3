/*
 * Binds wish-list products to RecyclerView rows and sends row actions to a single Listener. For
 * each row, onBindViewHolder first picks how to show pictures: an image pager, a single image
 * loaded by Picasso, or nothing. It then fills the price, title, description and status text.
 * Finally it decides which of the add-to-cart, request and subscribe buttons appear, based on the
 * item's sizes and flags. Click handlers are set again on every bind and capture that row's item,
 * and most of them ignore clicks once the holder has no adapter position.
 */
package ru.selvatra.android.presentation.ui.wishlist;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.ui.adapters.ShopItemImagesAdapter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter2;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener;
import ru.selvatra.android.presentation.utils.transform.ZoomOutPageTransformer;

public class WishListAdapter extends BaseAdapter2<ShortShopItem, WishListViewHolder> {

    /**
     * Receives every click from the rows and from each row's image pager.
     */
    private Listener mListener;
    private Picasso mPicasso;

    WishListAdapter(Context context, Picasso picasso, Listener listener) {
        super(context, null);
        this.mPicasso = picasso;
        this.mListener = listener;
    }

    @Override
    public WishListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WishListViewHolder(inflate(R.layout.item_wish_list, parent));
    }

    @Override
    public void onBindViewHolder(WishListViewHolder holder, int position) {
        ShortShopItem item = getItem(position);

        // A new images adapter is built only when the holder already has both a pager and an
        // adapter. It starts with an empty list and gets the item and the listener before it is
        // attached to the pager.
        if (holder.mPager != null && holder.mImagesAdapter != null) {
            holder.mImagesAdapter = new ShopItemImagesAdapter<>(getContext(), new ArrayList<>(), true, mPicasso);
            holder.mImagesAdapter.setItem(item);
            holder.mImagesAdapter.setOnItemClickListener(mListener);
            holder.mImagesAdapter.setOnLongClickListener(mListener);
            holder.mPager.setPageTransformer(true, new ZoomOutPageTransformer());
            holder.mPager.setAdapter(holder.mImagesAdapter);
        }

        // The pager is used only when the item has images. Otherwise an image URL is loaded into
        // the single image view, and with neither the image view is made invisible so the row
        // keeps its space.
        if (holder.mPager != null && holder.mImagesAdapter != null && !Utils.isEmpty(item.getImages())) {
            holder.mImagesAdapter.setItemList(item.getImages());
            Utils.visible(holder.mPager);
            Utils.gone(holder.mImageView);
        } else if (!TextUtils.isEmpty(item.getImageUrl())) {
            Utils.gone(holder.mPager);
            Utils.visible(holder.mImageView);
            mPicasso.load(item.getImageUrl()).into(holder.mImageView);
        } else {
            Utils.gone(holder.mPager);
            Utils.invisible(holder.mImageView);
        }

        holder.mPriceTextView.setText(item.getCost());
        // Strike-through is added on top of the current price's paint flags and applied to the
        // old-price view.
        holder.mOldPriceTextView.setPaintFlags(holder.mPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.mOldPriceTextView.setText(item.getOldCost());
        holder.mTitleTextView.setText(item.getName());
        holder.mDescriptionTextView.setText(item.getDescription());

        // An empty status keeps the alert invisible but still taking up layout space.
        if (TextUtils.isEmpty(item.getStatus())) {
            Utils.invisible(holder.mAlertTextView);
        } else {
            holder.mAlertTextView.setText(item.getStatus());
            Utils.visible(holder.mAlertTextView);
        }

        // With no sizes, all three action buttons are hidden. With sizes, the request button is
        // hidden here first and may be shown again by the branches below.
        if (item.getSizes() != null && !item.getSizes().isEmpty()) {
            Utils.gone(holder.mRequestButton);
            if (item.getSizes().isEmpty()) {
                Utils.gone(holder.mAddToCartButton);
                Utils.gone(holder.mToSubscribeButton);
            } else {
                boolean isSubscribe;
                // A single size with availability 3 follows the item's own flags. For example,
                // hideAddBasket false and showRequestButton true shows both the cart and request
                // buttons.
                if (item.getSizes().size() == 1 && item.getSizes().get(0).getAvailability() == 3) {
                    Utils.makeVisibleOrGone(holder.mAddToCartButton, !item.isHideAddBasket());
                    Utils.makeVisibleOrGone(holder.mRequestButton, item.isShowRequestButton());
                    Utils.gone(holder.mToSubscribeButton);
                } else {
                    // subscription is offered only when every size has availability 2
                    isSubscribe = true;
                    // For availabilities 2, 2 the loop leaves isSubscribe true; for 2, 1 it sets
                    // it false at the second size and stops.
                    for (ShopItemFilter.Size size : item.getSizes()) {
                        if (size.getAvailability() != 2) {
                            isSubscribe = false;
                            break;
                        }
                    }
                    if (isSubscribe) {
                        Utils.gone(holder.mAddToCartButton);
                        Utils.visible(holder.mToSubscribeButton);
                    } else {
                        Utils.makeVisibleOrGone(holder.mAddToCartButton, !item.isHideAddBasket());
                        Utils.makeVisibleOrGone(holder.mRequestButton, item.isShowRequestButton());
                        Utils.gone(holder.mToSubscribeButton);
                    }
                }
            }
        } else {
            Utils.gone(holder.mAddToCartButton);
            Utils.gone(holder.mToSubscribeButton);
            Utils.gone(holder.mRequestButton);
        }

        // The image click and long-click handlers do not check the adapter position, unlike the
        // button handlers below.
        holder.mImageView.setOnClickListener(view -> mListener.onItemClick(item));
        holder.mImageView.setOnLongClickListener(view -> {
            mListener.onItemLongClick(item);
            return true;
        });
        // Checking for NO_POSITION drops clicks on a row that is being removed or has not been
        // laid out yet.
        holder.mRemoveImageView.setOnClickListener(view -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mListener.onRemoveItemFromWishList(item);
            }
        });
        holder.mAddToCartButton.setOnClickListener(view -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mListener.onAddToCartClick(item);
            }
        });
        holder.mRequestButton.setOnClickListener(view -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mListener.onRequestClick(item);
            }
        });
        // The subscribe handler is set only when the holder has that view.
        if (holder.mToSubscribeButton != null) {
            holder.mToSubscribeButton.setOnClickListener(view -> {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mListener.onToSubscribeClick(item);
                }
            });
        }
    }

    /**
     * Besides item clicks and long clicks from the image and the pager, the listener receives the
     * four row button actions.
     */
    interface Listener extends OnItemClickListener<ShortShopItem>, OnItemLongClickListener<ShortShopItem> {

        void onAddToCartClick(ShortShopItem shortShopItem);

        void onRemoveItemFromWishList(ShortShopItem shortShopItem);

        void onRequestClick(ShortShopItem shortShopItem);

        void onToSubscribeClick(ShortShopItem shortShopItem);
    }
}
