/*
 * Holds the views of one order-item row, looked up once by id when the holder is built, so binding
 * code can set them directly without repeated lookups.
 */
package ru.selvatra.android.presentation.ui.orderview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;

/**
 * Вьюхолдер для заказа
 */
public class OrderItemViewHolder extends BaseViewHolder2 {
    TextView mTitleTextView;
    TextView mDescriptionTextView;
    ImageView mShopItemImageView;
    TextView mPriceTextView;
    TextView mOldPriceTextView;
    TextView mSelectedSizeTextView;
    TextView mSizesForFittingTextView;
    TextView mCheckoutMoneyBackTextView;
    CheckBox mDiscountTextView;

    /**
     * Each field is assigned from the inflated row by resource id, so the row layout must contain
     * all nine ids; mDiscountTextView is typed as a CheckBox, and callers must treat it as one.
     */
    OrderItemViewHolder(View itemView) {
        super(itemView);
        this.mTitleTextView = this.findViewById(R.id.tv_shop_item_title);
        this.mDescriptionTextView = this.findViewById(R.id.tv_shop_item_description);
        this.mShopItemImageView = this.findViewById(R.id.iv_shop_item);
        this.mPriceTextView = this.findViewById(R.id.tv_shop_item_price);
        this.mOldPriceTextView = this.findViewById(R.id.tv_shop_item_old_price);
        this.mSelectedSizeTextView = this.findViewById(R.id.tv_shop_item_sizes);
        this.mSizesForFittingTextView = this.findViewById(R.id.tv_shop_item_fitting_sizes);
        this.mCheckoutMoneyBackTextView = this.findViewById(R.id.tv_request_moneyback);
        this.mDiscountTextView = this.findViewById(R.id.tv_shop_item_discount);
    }
}
