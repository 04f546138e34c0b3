/*
 * Fragment base that keeps a cart button and its count text in step with the basket count from the
 * injected GlobalInfoUtil. The views are looked up in onPostViewCreated. Each update checks them
 * for null, so layouts without a cart are tolerated. Becoming visible again refreshes the count
 * without animation, while updateBasketCount() and a positive addToCart also play a pulse on the
 * cart container.
 */
package ru.selvatra.android.presentation.ui.base;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.presentation.mvp.base.BaseBasketView;
import ru.selvatra.android.presentation.ui.cart.CartFragment;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public abstract class BaseBasketFragment extends BaseFragment implements BaseBasketView {
    @Inject
    GlobalInfoUtil mGlobalInfoUtil;
    private ViewGroup mCartContainer;
    private ImageButton mCartButton;
    private TextView mCartTextView;
    private ObjectAnimator scaleDown;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, which comes before the view callbacks, so mGlobalInfoUtil is
        // set before updateBasketCount reads it.
        BoscoApp.getApplicationComponent().inject(this);
    }

    @Override
    public void onPostViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        mCartContainer = (ViewGroup) findViewById(R.id.cart_elem_container);
        mCartButton = (ImageButton) findViewById(R.id.bn_cart);
        mCartTextView = (TextView) findViewById(R.id.tv_cart_count);
        if (mCartButton != null) {
            mCartButton.setOnClickListener(view1 -> openCartScreen());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the count without animation each time the fragment is shown again after being
        // hidden.
        if (!hidden) updateBasketCount(false);
    }

    protected void updateBasketCount(boolean isNeedShowAnimation) {
        setBasketCount(mGlobalInfoUtil.getBasketCount());
        if (isNeedShowAnimation) showAnimationChangeBasketCount(1);
    }

    protected void updateBasketCount() {
        updateBasketCount(true);
    }

    public void openCartScreen() {
        replaceFragment(CartFragment.newInstance());
    }

    @Override
    public void setBasketCount(final Integer itemsCount) {
        if (mCartButton != null && mCartTextView != null) {
            // itemsCount is unboxed here, so a null count throws a NullPointerException. A
            // positive count selects the button and prints the number; zero or less clears the
            // text and deselects it.
            if (itemsCount > 0) {
                mCartButton.setSelected(true);
                mCartTextView.setText(String.format(Locale.getDefault(), "%d", itemsCount));
            } else {
                mCartTextView.setText("");
                mCartButton.setSelected(false);
            }
        }
    }

    @Override
    public void showAnimationChangeBasketCount(int iterationCount) {
        // With iterationCount 1, tValue is 1: the container grows to 1.25x in 500 ms and reverses
        // once, with no start delay. With 2, tValue is 3: it grows and shrinks twice (four 500 ms
        // legs) after a 400 ms delay.
        int tValue = iterationCount * 2 - 1;
        if (mCartContainer != null) {
            scaleDown = ObjectAnimator.ofPropertyValuesHolder(mCartContainer,
                    PropertyValuesHolder.ofFloat("scaleX", 1.25f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.25f));
            scaleDown.setDuration(500);
            scaleDown.setRepeatCount(tValue);
            scaleDown.setRepeatMode(ObjectAnimator.REVERSE);
            scaleDown.setStartDelay((tValue - 1) * 200);

            scaleDown.start();
        }
    }

    /**
     * Uses the count it is given rather than the GlobalInfoUtil value, and plays the pulse only
     * when that count is positive.
     */
    protected void addToCart(final int count) {
        if (mCartTextView == null) return;
        mCartTextView.setText(String.format(Locale.getDefault(), "%d", count));
        if (mCartButton != null) {
            if (count > 0) {
                mCartButton.setSelected(true);
                showAnimationChangeBasketCount(1);
            } else {
                mCartButton.setSelected(false);
            }
        }
    }
}
