/*
 * Collects an email for a subscription to an item. The arguments carry a cart item or a short shop
 * item plus a size, which onAttach passes to the injected presenter. While bound, the presenter
 * fills the item card and title and toggles the continue action. Every edit to the email field
 * reaches the presenter through afterTextChanged, and tapping continue sends the current text for
 * validation. On success the presenter calls openSubscribeCompleteScreen, which replaces this
 * fragment with SubscribeCompleteItemFragment using the same arguments.
 */
package ru.selvatra.android.presentation.ui.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.subscribe.ISubscribeItemView;
import ru.selvatra.android.presentation.mvp.subscribe.SubscribeItemPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.Utils;

/**
 * Also a TextWatcher, so the fragment itself listens to the email field and forwards its changes.
 */
public class SubscribeItemFragment extends BaseFragment implements ISubscribeItemView, TextWatcher {

    /**
     * Takes the arguments bundle as is; it must use the keys SubscribeItemRootFragment defines.
     */
    public static SubscribeItemFragment newInstance(Bundle args) {
        SubscribeItemFragment fragment = new SubscribeItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Toolbar mToolbar;
    private TextView mTitleEmailSizeTextView;
    private TextView mTitleEmailBrandTextView;
    private ViewGroup mInputContainer;
    private EditText mInputEmailEditText;
    private ViewGroup mItemContainer;
    private ImageView mItemDrawableImageView;
    private TextView mItemPriceTextView;
    private TextView mItemNameTextView;
    private TextView mItemDescriptionTextView;
    private TextView mItemCodeTextView;
    private TextView mItemSizeTextView;
    private TextView mGoNextTextView;

    @Inject
    Picasso mPicasso;
    @Inject
    SubscribeItemPresenter mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection precedes the setter calls, which would otherwise hit a null presenter.
        BoscoApp.getSubscribeComponent().inject(this);
        // An absent key yields null, so exactly the item the factory did not store reaches the
        // presenter as null.
        CartItem cartItem = getArguments().getParcelable(SubscribeItemRootFragment.EXTRA_CART_ITEM);
        mPresenter.setCartItem(cartItem);
        ShortShopItem shortShopItem = getArguments().getParcelable(SubscribeItemRootFragment.EXTRA_SHORT_SHOP_ITEM);
        mPresenter.setShortShopItem(shortShopItem);
        ShopItemFilter.Size size = getArguments().getParcelable(SubscribeItemRootFragment.EXTRA_SIZE);
        mPresenter.setSize(size);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter may call the view only between resume and pause.
        mPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unbindView();
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mToolbar = findViewById(R.id.toolbar);
        mGoNextTextView = findViewById(R.id.tv_toolbar_go_next);
        mTitleEmailSizeTextView = findViewById(R.id.tv_title_add_email_size);
        mTitleEmailBrandTextView = findViewById(R.id.tv_title_add_email_brand);
        mInputContainer = findViewById(R.id.container_input);
        mInputEmailEditText = findViewById(R.id.et_input_email);
        mItemContainer = findViewById(R.id.container_item);
        mItemDrawableImageView = findViewById(R.id.item_image);
        mItemPriceTextView = findViewById(R.id.tv_item_price);
        mItemNameTextView = findViewById(R.id.tv_item_name);
        mItemDescriptionTextView = findViewById(R.id.tv_item_description);
        mItemCodeTextView = findViewById(R.id.tv_item_code);
        mItemSizeTextView = findViewById(R.id.tv_item_size);

        // The text is read at tap time; validation and any resulting error are left to the
        // presenter.
        mGoNextTextView.setOnClickListener(v -> {
            mPresenter.validEmailAndGoNext(mInputEmailEditText.getText().toString());
        });
        // Registered after the views are found; from then on, text set through showEmail also
        // triggers afterTextChanged.
        mInputEmailEditText.addTextChangedListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subscribe;
    }

    @Override
    public void showErrorMessage(String error) {
        // Builds the same custom snackbar as the completion screen. The default text is hidden and
        // a custom layout with the error is inserted at index 0. Background and padding are
        // cleared so only that layout shows.
        Snackbar snackbar = Snackbar
                .make(findViewById(com.google.android.material.R.id.container), error, Snackbar.LENGTH_LONG);

        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView snackTextView = layout.findViewById(io.apptik.widget.mslider.R.id.snackbar_text);
        Utils.invisible(snackTextView);

        LayoutInflater inflater = null;
        if (getBaseActivity() != null) {
            inflater = getBaseActivity().getLayoutInflater();
        }
        View snackView = inflater.inflate(R.layout.snackbar_add_to_cart_alert, null);
        TextView textViewTop = snackView.findViewById(io.apptik.widget.mslider.R.id.snackbar_text);
        textViewTop.setText(error);
        layout.addView(snackView, 0);

        snackbar.getView().setBackgroundColor(ContextCompat.getColor(snackbar.getView().getContext(), android.R.color.transparent));
        snackbar.getView().setPadding(0, 0, 0, 0);
        snackbar.show();
    }

    @Override
    public void showTitleAddEmailSize(String sizeName) {
        // The size name fills the placeholder; showTitleAddNoSize is the variant used when there
        // is no size.
        mTitleEmailSizeTextView.setText(getString(R.string.subscribe_title_add_email_size_mask, sizeName));
        Utils.visible(mTitleEmailSizeTextView);
    }

    @Override
    public void showTitleAddNoSize() {
        mTitleEmailSizeTextView.setText(getString(R.string.subscribe_title_add_email_size_no_size_mask));
        Utils.visible(mTitleEmailSizeTextView);
    }

    @Override
    public void hideTitleAddEmailSize() {
        Utils.gone(mTitleEmailSizeTextView);
    }

    @Override
    public void hideTitleAddEmailBrand() {
        // The brand title has only a hide method here, so it stays as the layout defines it unless
        // the presenter hides it.
        Utils.gone(mTitleEmailBrandTextView);
    }

    @Override
    public void showEmail(String email) {
        mInputEmailEditText.setText(email);
        mInputEmailEditText.setSelection(email.length());
    }

    @Override
    public void showInputError() {
        // Signals the error only through the field's selected state and sets no message;
        // showEmailFormatError shows a snackbar instead.
        mInputEmailEditText.setSelected(true);
    }

    @Override
    public void hideInputError() {
        mInputEmailEditText.setSelected(false);
    }

    @Override
    public void showEmailFormatError() {
        showErrorMessage(getString(R.string.email_format_error));
    }

    @Override
    public void showItemContainer() {
        Utils.visible(mItemContainer);
    }

    @Override
    public void hideItemContainer() {
        Utils.gone(mItemContainer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showItemImage(String drawableUrl) {
        mPicasso.load(drawableUrl).into(mItemDrawableImageView);
    }

    @Override
    public void showItemPrice(String price) {
        mItemPriceTextView.setText(price);
    }

    @Override
    public void showItemName(String name) {
        mItemNameTextView.setText(name);
    }

    @Override
    public void showItemDescription(String description) {
        mItemDescriptionTextView.setText(description);
    }

    @Override
    public void showItemCode(String code) {
        // Code and size are formatted through their mask resources and shown together; the hide
        // methods use gone, so the rows take no space.
        mItemCodeTextView.setText(getString(R.string.selected_code_mask, code));
        Utils.visible(mItemCodeTextView);
    }

    @Override
    public void hideItemCode() {
        Utils.gone(mItemCodeTextView);
    }

    @Override
    public void showItemSize(String size) {
        mItemSizeTextView.setText(getString(R.string.selected_size_mask, size));
        Utils.visible(mItemSizeTextView);
    }

    @Override
    public void hideItemSize() {
        Utils.gone(mItemSizeTextView);
    }

    @Override
    public void selectedContinue() {
        // Full opacity and a clickable state mark continue as available; the presenter calls this
        // or unselectedContinue as the email changes.
        mGoNextTextView.setAlpha(1f);
        mGoNextTextView.setClickable(true);
    }

    @Override
    public void unselectedContinue() {
        // Dims the action to 40% opacity and marks it not clickable, so taps stop triggering the
        // listener set in onPostViewCreated.
        mGoNextTextView.setAlpha(0.4f);
        mGoNextTextView.setClickable(false);
    }

    @Override
    public void openSubscribeCompleteScreen() {
        // Passing the same arguments bundle lets the completion screen read the same item and size
        // keys.
        replaceFragment(SubscribeCompleteItemFragment.newInstance(getArguments()));
    }

    /**
     * Only afterTextChanged does work; this callback and onTextChanged are required by
     * TextWatcher.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Sends the full current text after every edit, including text set programmatically.
        mPresenter.onEmailTextChanged(s.toString());
    }
}
