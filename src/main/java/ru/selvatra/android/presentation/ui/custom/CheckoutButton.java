/*
 * Wraps the btn_checkout layout in a frame and exposes setters for its title and cost texts. The
 * cost view's visibility is switched on its own through the Utils helpers, so setCost alone never
 * changes whether the cost appears.
 */
package ru.selvatra.android.presentation.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ru.selvatra.android.databinding.BtnCheckoutBinding;
import ru.selvatra.android.presentation.utils.Utils;

/**
 * Checkout button from R.layout.btn_checkout: a title with an optional cost beside it. The
 * selected state passes down to the inner views.
 */
public class CheckoutButton extends FrameLayout {

    private BtnCheckoutBinding mBinding;

    public CheckoutButton(Context context) {
        super(context);
        init(context);
    }

    public CheckoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CheckoutButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With attachToParent true, the layout's views become children of this frame.
        mBinding = BtnCheckoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitle(String title) {
        mBinding.tvTitle.setText(title);
    }

    public void setCost(String cost) {
        mBinding.tvCost.setText(cost);
    }

    public void showCost() {
        // Call after setCost when the cost should be seen; setCost sets only the text.
        Utils.visible(mBinding.tvCost);
    }

    public void hideCost() {
        Utils.gone(mBinding.tvCost);
    }
}
