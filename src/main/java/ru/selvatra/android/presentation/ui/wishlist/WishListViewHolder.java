/*
 * Holds the widgets of one wish-list row so that code binding item data can reach the image pager,
 * image, remove icon, price texts, title, description, alert text and three buttons without
 * repeated lookups. The constructor looks up each widget by id once. The fields have package
 * access, so code in the same package reads and sets them directly.
 */
package ru.selvatra.android.presentation.ui.wishlist;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.asksira.loopingviewpager.LoopingViewPager;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.ui.adapters.ShopItemImagesAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;

class WishListViewHolder extends BaseViewHolder2 {

    /**
     * The constructor does not assign this, so it stays null until other code sets it.
     */
    ShopItemImagesAdapter<ShortShopItem> mImagesAdapter;
    LoopingViewPager                     mPager;
    ImageView                            mImageView;
    ImageView                            mRemoveImageView;
    TextView                             mPriceTextView;
    TextView                             mOldPriceTextView;
    TextView                             mTitleTextView;
    TextView                             mDescriptionTextView;
    TextView                             mAlertTextView;
    Button                               mAddToCartButton;
    Button                               mToSubscribeButton;
    Button                               mRequestButton;

    WishListViewHolder(View itemView) {
        super(itemView);

        // Looked up on itemView directly, while every other view goes through the inherited
        // findViewById helper.
        mPager = itemView.findViewById(R.id.vp_images);
        mImageView = findViewById(R.id.iv_image);
        mRemoveImageView = findViewById(R.id.iv_remove);
        mPriceTextView = findViewById(R.id.tv_price);
        mOldPriceTextView = findViewById(R.id.tv_old_price);
        mTitleTextView = findViewById(R.id.tv_title);
        mDescriptionTextView = findViewById(R.id.tv_description);
        mAlertTextView = findViewById(R.id.tv_alert);

        // The buttons are only looked up here; no listener or visibility is set in this class.
        mAddToCartButton = findViewById(R.id.bn_add_to_cart);
        mToSubscribeButton = findViewById(R.id.bn_to_subscribe);
        mRequestButton = findViewById(R.id.bn_request);
    }
}
