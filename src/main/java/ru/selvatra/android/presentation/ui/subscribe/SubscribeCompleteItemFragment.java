/*
 * Shows the confirmation screen after a subscription: a thank-you title, a card for the subscribed
 * item, an optional button to turn on notifications and an OK action in the toolbar. In onAttach
 * the fragment reads a cart item or a short shop item, plus a size, from its arguments and hands
 * them to the injected presenter. While bound between onResume and onPause, the presenter drives
 * every show and hide method below. Taps on the item and the subscribe button go to the presenter.
 * OK goes straight to the host activity through Listener and ends the flow.
 */
package ru.selvatra.android.presentation.ui.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import ru.selvatra.android.presentation.mvp.subscribe.ISubscribeCompleteItemView;
import ru.selvatra.android.presentation.mvp.subscribe.SubscribeCompleteItemPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;
import ru.selvatra.android.presentation.utils.Utils;

public class SubscribeCompleteItemFragment extends BaseFragment implements ISubscribeCompleteItemView {

    /**
     * Takes the arguments bundle as is, so callers must use the keys SubscribeItemRootFragment
     * writes; onAttach reads them back.
     */
    public static SubscribeCompleteItemFragment newInstance(Bundle args) {
        SubscribeCompleteItemFragment fragment = new SubscribeCompleteItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Toolbar mToolbar;
    private TextView mTitleThanksTextView;
    private ViewGroup mItemContainer;
    private ImageView mItemDrawableImageView;
    private TextView mItemPriceTextView;
    private TextView mItemNameTextView;
    private TextView mItemDescriptionTextView;
    private TextView mItemCodeTextView;
    private TextView mItemSizeTextView;
    private TextView mOkTextView;
    private ViewGroup mOnSubscribeContainer;
    private Button mOnSubscribeButton;
    /**
     * Host activity, cast in onAttach; it receives completeSubscribe when the user taps OK.
     */
    private Listener mListener;

    @Inject
    Picasso mPicasso;
    @Inject
    SubscribeCompleteItemPresenter mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come first, because the presenter used on the following lines is null
        // until the subscribe component fills it.
        BoscoApp.getSubscribeComponent().inject(this);
        // The host must implement Listener, otherwise this cast throws ClassCastException while
        // attaching.
        mListener = (Listener) context;
        // Bundle.getParcelable returns null for an absent key. The presenter therefore gets null
        // for whichever of the cart item or short shop item the factory did not store.
        // getArguments() must not be null here.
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
        // Binding on resume and unbinding on pause means the presenter may call the view only
        // while the fragment is in the foreground.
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
        // Removes the back arrow, which leaves the toolbar's OK text as the exit.
        mToolbar.setNavigationIcon(null);
        mOkTextView = findViewById(R.id.tv_toolbar_ok);
        mTitleThanksTextView = findViewById(R.id.tv_title_thx_for_subscribe);
        mItemContainer = findViewById(R.id.container_item);
        mItemDrawableImageView = findViewById(R.id.item_image);
        mItemPriceTextView = findViewById(R.id.tv_item_price);
        mItemNameTextView = findViewById(R.id.tv_item_name);
        mItemDescriptionTextView = findViewById(R.id.tv_item_description);
        mItemCodeTextView = findViewById(R.id.tv_item_code);
        mItemSizeTextView = findViewById(R.id.tv_item_size);
        mOnSubscribeContainer = findViewById(R.id.container_subscribe);
        mOnSubscribeButton = findViewById(R.id.bn_on_subscribe);

        // The subscribe and item taps are passed to the presenter, which decides what happens; OK
        // bypasses the presenter and closes at once.
        mOnSubscribeButton.setOnClickListener(v -> mPresenter.onSubscribeCLick());
        mOkTextView.setOnClickListener(v -> close());
        mItemContainer.setOnClickListener(v -> mPresenter.onItemClick());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When a fragment transaction shows this fragment again after hiding it, the presenter
        // reloads the screen's data; nothing is reloaded on hide.
        if (!hidden) {
            mPresenter.loadInfo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean checkVisible() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subscribe_complete;
    }

    @Override
    public void showErrorMessage(String error) {
        // Builds a long snackbar anchored to the view with the material container id, then swaps
        // its content for a custom layout.
        Snackbar snackbar = Snackbar
                .make(findViewById(com.google.android.material.R.id.container), error, Snackbar.LENGTH_LONG);

        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView snackTextView = layout.findViewById(io.apptik.widget.mslider.R.id.snackbar_text);
        // The default message is made invisible rather than removed, so the custom view added
        // below carries the text instead.
        Utils.invisible(snackTextView);

        LayoutInflater inflater = null;
        if (getBaseActivity() != null) {
            inflater = getBaseActivity().getLayoutInflater();
        }
        // The inflated view gets the same error text and is inserted at index 0 of the snackbar
        // layout, ahead of its default children.
        View snackView = inflater.inflate(R.layout.snackbar_add_to_cart_alert, null);
        TextView textViewTop = snackView.findViewById(io.apptik.widget.mslider.R.id.snackbar_text);
        textViewTop.setText(error);
        layout.addView(snackView, 0);

        // A transparent background and zero padding leave only the inflated custom view visible.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(snackbar.getView().getContext(), android.R.color.transparent));
        snackbar.getView().setPadding(0, 0, 0, 0);
        snackbar.show();
    }

    @Override
    public void showTitleSizeThanks(String sizeName) {
        // The size name fills the placeholder in the string resource; showTitleThanks is the
        // variant used when there is no size.
        mTitleThanksTextView.setText(getString(R.string.subscribe_title_size_thx_mask, sizeName));
        Utils.visible(mTitleThanksTextView);
    }

    @Override
    public void showTitleThanks() {
        mTitleThanksTextView.setText(getString(R.string.subscribe_title_size_thx_no_size_mask));
        Utils.visible(mTitleThanksTextView);
    }

    @Override
    public void hideTitleThanks() {
        Utils.gone(mTitleThanksTextView);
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
        // Code and size are formatted through their mask resources and made visible together with
        // the text; the hide methods use gone, so the rows take no space.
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
    public void setActiveNotificationButton(boolean isActive) {
        if (isActive) {
            Utils.gone(mOnSubscribeContainer);
        } else {
            Utils.visible(mOnSubscribeContainer);
        }
    }

    @Override
    public void openShopItemScreen(String code) {
        // The item code must be a decimal number: "1024" opens the item with id 1024L, while a
        // non-numeric code makes Long.parseLong throw NumberFormatException.
        long id = Long.parseLong(code);
        replaceFragment(ViewShopItemRootFragment.newInstance(id));
    }

    @Override
    public void close() {
        // Delegates to the host; in SubscribeItemActivity this sets RESULT_OK and finishes.
        mListener.completeSubscribe();
    }

    /**
     * Contract the host activity implements to end the subscription flow.
     */
    public interface Listener {
        void completeSubscribe();
    }
}
