/*
 * Shows each cart entry as one of two row types, picked from the item's availability value, and
 * sends the user's actions on a row to one OnCartItemListener. Binding fills text, badges and the
 * product image (loaded through Picasso) from the CartItem and its ShortShopItem, and keeps the
 * item so later popup callbacks act on it. Each row owns a PopupWindow that wraps a card menu; a
 * menu choice dismisses the window, then calls the matching listener method. When a row is
 * recycled, unbind cancels its image load and clears the click listeners set during bind.
 */
package ru.selvatra.android.presentation.ui.cart;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.ui.dialog.cart.CartDialogUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener;

/**
 * Row data comes from the base adapter's getItem(position). The two hide flags are kept here and
 * handed only to available rows.
 */
public class CartAdapter extends BaseAdapter<CartAdapter.CartItemViewHolder, CartItem> {

    private OnCartItemListener mCartItemListener;
    private Picasso mPicasso;
    private boolean isHideAddSizes;
    private boolean isHideRemoveButton;

    /**
     * Both hide flags default to false, so available rows show the "more" button.
     */
    public CartAdapter(Context context, OnCartItemListener cartItemListener, Picasso picasso) {
        this(context, cartItemListener, picasso, false, false);
    }

    /**
     * isHideRemoveButton hides the whole "more" button on available rows, so none of that row's
     * popup actions can be reached.
     */
    public CartAdapter(Context context, OnCartItemListener cartItemListener, Picasso picasso, boolean isHideAddSizes, boolean isHideRemoveButton) {
        super(context, null);
        mCartItemListener = cartItemListener;
        mPicasso = picasso;
        this.isHideAddSizes = isHideAddSizes;
        this.isHideRemoveButton = isHideRemoveButton;
    }

    @NonNull
    @Override
    public CartItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 inflates the unavailable-row layout; any other value inflates the
        // available-row layout.
        switch (viewType) {
            case 0:
                return new NoAvailableCartItemViewHolder(inflate(R.layout.item_shop_in_cart_new_no_available, parent), mCartItemListener, mPicasso);

            default:
                return new AvailableCartItemViewHolder(
                        inflate(R.layout.item_shop_in_cart_new, parent),
                        mCartItemListener,
                        mPicasso,
                        isHideAddSizes,
                        isHideRemoveButton);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The int from isAvailableSize() is used directly as the view type, so its values must
        // line up with the cases in onCreateViewHolder, where 0 means the unavailable row.
        return getItem(position).isAvailableSize();
    }

    @Override
    public void onBindViewHolder(@NonNull CartItemViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onViewRecycled(@NonNull CartItemViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing state here stops a slow image load from landing in a row that now shows another
        // item, and drops listeners that captured the old CartItem.
        holder.unbind();
    }

    /**
     * Each callback gets the CartItem bound to the row where the action happened.
     */
    public interface OnCartItemListener extends OnItemClickListener<CartItem>, OnItemLongClickListener<CartItem> {

        void onItemSelectedChange(CartItem cartItem);

        void onAppendSizeItemClick(CartItem cartItem);

        void onChangeSizeItemClick(CartItem cartItem);

        void onChangeCountItemClick(CartItem cartItem);

        void onAddToWishItemClick(CartItem cartItem);

        void onRemoveItemClick(CartItem cartItem);

        /**
         * The selected size is passed with the item, so the receiver does not have to read it from
         * the item again.
         */
        void onSubscribeItem(CartItem cartItem, ShopItemFilter.Size selectedSize);

    }

    /**
     * Both subclasses pass a null click listener to the base holder and set their own listeners on
     * child views in bind.
     */
    public class CartItemViewHolder extends BaseViewHolder<CartItem> {

        public CartItemViewHolder(View view, OnItemClickListener<CartItem> cartItemClickListener) {
            super(view, cartItemClickListener);
        }

    }

    /**
     * Row for an item whose availability value is not 0, with selection checkbox, prices, count
     * and the five-action popup menu.
     */
    public class AvailableCartItemViewHolder extends CartItemViewHolder implements ItemAvailableCardPopupMenu.Listener {

        private int margin;
        /**
         * The initializers run before the constructor body, so the width and height are first 52
         * from the placeholder density of 2 and are then recomputed from the real density, for
         * example 78 at density 3.
         */
        private float mDensity = 2;
        private int mWidth = (int) (26 * mDensity);
        private int mHeight = (int) (26 * mDensity);
        private OnCartItemListener mCartItemListener;
        private Picasso mPicasso;

        /**
         * Set on every bind. The popup callbacks read this field rather than a captured value, so
         * they always act on the item currently in the row.
         */
        private CartItem mCartItem;

        private MotionLayout mMotionLayout;

        private FrameLayout mSelectedCheckBoxContainer;

        private ImageView mSelectedItemCheckBox;
        private ImageView mShopItemImageView;
        private ImageView mMoreItemButton;

        private TextView mTitleTextView;
        private TextView mDescriptionTextView;
        private TextView mCodeTextView;
        private TextView mTitleSelectedSizeTextView;
        private TextView mSelectedSizeTextView;
        private TextView mCountTextView;
        private TextView mPriceTextView;
        private TextView mOldPriceTextView;

        private CheckBox mDiscountTextView;

        private ImageView mWishItemButton;

        private Rect mItemLocate;
        private Rect mMoreLocate;
        /**
         * One menu and one window per holder, reused for every item bound to it. showMoreDialog
         * therefore sets every row's visibility each time.
         */
        private ItemAvailableCardPopupMenu mItemAvailableCardPopupMenu;
        private PopupWindow mPopupWindow;

        private boolean isHideAddSize;
        private boolean isHideRemoveButton;

        public AvailableCartItemViewHolder(View view,
                                           OnCartItemListener cartItemClickListener,
                                           Picasso picasso,
                                           boolean isHideAddSizes,
                                           boolean isHideRemoveButton) {
            super(view, null);

            // Read once from resources, in pixels.
            margin = view.getResources().getDimensionPixelOffset(R.dimen.small_padding);

            mCartItemListener = cartItemClickListener;
            mPicasso = picasso;

            mMotionLayout = (MotionLayout) findViewById(R.id.motion_layout);

            mSelectedCheckBoxContainer = (FrameLayout) findViewById(R.id.cb_layout);

            mSelectedItemCheckBox = (ImageView) findViewById(R.id.cb_check);

            mShopItemImageView = (ImageView) findViewById(R.id.iv_shop_item);
            mMoreItemButton = (ImageView) findViewById(R.id.iv_more);

            mTitleTextView = (TextView) findViewById(R.id.tv_title);
            mDescriptionTextView = (TextView) findViewById(R.id.tv_description);
            mCodeTextView = (TextView) findViewById(R.id.tv_code);
            mTitleSelectedSizeTextView = (TextView) findViewById(R.id.tv_title_size);
            mSelectedSizeTextView = (TextView) findViewById(R.id.tv_selected_size);
            mCountTextView = (TextView) findViewById(R.id.tv_count);
            mPriceTextView = (TextView) findViewById(R.id.tv_price);
            mOldPriceTextView = (TextView) findViewById(R.id.tv_old_price);
            mDiscountTextView = (CheckBox) findViewById(R.id.tv_new_or_discount);
            mWishItemButton = (ImageView) findViewById(R.id.iv_in_wishList);

            this.isHideAddSize = isHideAddSizes;
            this.isHideRemoveButton = isHideRemoveButton;

            // init inflates the menu's rows, and it must run before the show and hide calls in
            // showMoreDialog. The window is created focusable, so it takes input focus while open.
            mItemAvailableCardPopupMenu = new ItemAvailableCardPopupMenu(view.getContext());
            mItemAvailableCardPopupMenu.init();
            mItemAvailableCardPopupMenu.setListener(this);
            mPopupWindow = new PopupWindow(mItemAvailableCardPopupMenu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            // Replaces the placeholder density with the display's real one.
            mDensity = metrics.density;
            mWidth = (int) (26 * mDensity);
            mHeight = (int) (26 * mDensity);
        }

        /**
         * When the item needs selection and its animation flag is set, the transition is posted so
         * it runs after the current layout pass, and the flag is cleared so it plays only once.
         * When the flag is not set, the motion jumps straight to the end. An item that does not
         * need selection is reset to the start, and updateState applies that state.
         */
        private void requestAnimation() {
            if (mCartItem.isNeedSelected()) {
                if (mCartItem.isAnimationWasShowed()) {
                    itemView.post(() -> {
                        mMotionLayout.transitionToEnd();
                        mCartItem.setAnimationWasShowed(false);
                    });
                } else {
                    mMotionLayout.setProgress(1f);
                }
            } else {
                mMotionLayout.setProgress(0f);
                mMotionLayout.updateState();
            }
        }

        @Override
        public void bind(CartItem cartItem) {
            // Kept for the popup callbacks, which run after bind returns.
            this.mCartItem = cartItem;

            ShortShopItem shopItem = cartItem.getShortItem();

            // Runs before the visibility changes below, so the motion state matches the item
            // before the checkbox area is shown or hidden.
            requestAnimation();

            Utils.makeVisibleOrGone(mSelectedCheckBoxContainer, cartItem.isNeedSelected());
            changeSelectStatus(cartItem);
            // A tap flips the item's selection in place, refreshes the check mark, and then
            // reports the changed item.
            mSelectedCheckBoxContainer.setOnClickListener(view -> {
                cartItem.toggle();
                changeSelectStatus(cartItem);
                mCartItemListener.onItemSelectedChange(cartItem);
            });

            mTitleTextView.setText(shopItem.getName());
            mDescriptionTextView.setText(shopItem.getDescription());
            mPriceTextView.setText(shopItem.getCost());
            // The old price shows only when the discount is positive. Strike-through is ORed into
            // the existing paint flags, so binding again keeps it and leaves the other flags
            // alone.
            Utils.makeVisibleOrGone(mOldPriceTextView, shopItem.getDiscount() > 0);
            mOldPriceTextView.setPaintFlags(mOldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mOldPriceTextView.setText(shopItem.getOldCost());
            // The badge shows only for new items; its text and checked state are set only in that
            // case.
            Utils.makeVisibleOrGone(mDiscountTextView, shopItem.isNew());
            if (shopItem.isNew()) {
                mDiscountTextView.setText(getString(R.string.new_item));
                mDiscountTextView.setChecked(true);
            }
            Utils.makeVisibleOrGone(mWishItemButton, shopItem.isInWishList());

            // Both size views are hidden together when the item's single size should be hidden,
            // and the size name is read only when they are shown.
            boolean isShow = !shopItem.isShouldHideSingleSize();
            Utils.makeVisibleOrGone(mTitleSelectedSizeTextView, isShow);
            Utils.makeVisibleOrGone(mSelectedSizeTextView, isShow);
            if (isShow) {
                mSelectedSizeTextView.setText(cartItem.getSelectedSize().getName());
            }

            // The code text is always set, but it is visible only for a non-negative item id.
            Utils.makeVisibleOrGone(mCodeTextView, cartItem.getId() >= 0);
            mCodeTextView.setText(getString(R.string.selected_code_mask, shopItem.getCode()));

            // A quantity of 0 still shows the count; only a negative quantity hides it.
            Utils.makeVisibleOrGone(mCountTextView, cartItem.getQuantity() >= 0);
            mCountTextView.setText(getString(R.string.selected_count_mask, cartItem.getQuantity()));

            Utils.makeVisibleOrGone(mMoreItemButton, !isHideRemoveButton);
            mMoreItemButton.setOnClickListener(view -> showMoreDialog(cartItem));

            mShopItemImageView.setOnClickListener(view -> {
                if (mCartItemListener != null) {
                    mCartItemListener.onItemClick(cartItem);
                }
            });

            // Returns true, consuming the long press, only when a listener exists; otherwise
            // false, so the event is not consumed.
            mShopItemImageView.setOnLongClickListener(view -> {
                if (mCartItemListener != null) {
                    mCartItemListener.onItemLongClick(cartItem);
                }
                return mCartItemListener != null;
            });

            // The image is taken from the item's image list through Utils.last, unlike unavailable
            // rows, which use getImageUrl.
            mPicasso.load(Utils.last(shopItem.getImages())).into(mShopItemImageView);
        }

        /**
         * Append size and change size are hidden whenever the item hides its single size, whatever
         * CartDialogUtils says. Change count depends only on CartDialogUtils and the item's sizes.
         */
        private void showMoreDialog(CartItem cartItem) {
            boolean savedStatusOfAppendBtn = cartItem.getShortItem().isShouldHideSingleSize() ||
                    CartDialogUtils.isNeedHideAppendSizeBlock(
                            cartItem.getAllSizes(), cartItem.getSelectedSize());

            boolean savedStatusOfChangeSizeBtn = cartItem.getShortItem().isShouldHideSingleSize() ||
                    CartDialogUtils.isNeedHideChangeSizeBlock(
                            cartItem.getAllSizes(), cartItem.getSelectedSize());

            boolean savedStatusOfChangeCountBtn = CartDialogUtils.isNeedHideChangeCountBlock(
                    cartItem.getAllSizes(), cartItem.getSelectedSize());


            if (savedStatusOfAppendBtn) {
                mItemAvailableCardPopupMenu.hideAppendBlock();
            } else {
                mItemAvailableCardPopupMenu.showAppendBlock();
            }

            if (savedStatusOfChangeSizeBtn) {
                mItemAvailableCardPopupMenu.hideChangeSizeBlock();
            } else {
                mItemAvailableCardPopupMenu.showChangeSizeBlock();
            }

            if (savedStatusOfChangeCountBtn) {
                mItemAvailableCardPopupMenu.hideChangeCountBlock();
            } else {
                mItemAvailableCardPopupMenu.showChangeCountBlock();
            }

            // Positions are read at tap time so they reflect the current scroll. The popup takes
            // its horizontal offset from the row and its vertical offset from the top of the
            // "more" button.
            mItemLocate = Utils.locateView(itemView);
            mMoreLocate = Utils.locateView(mMoreItemButton);

            mPopupWindow.showAtLocation(itemView, Gravity.END | Gravity.TOP, mItemLocate.left, mMoreLocate.top);
        }

        @Override
        public void unbind() {
            // Clears the listeners set in bind; mCartItem keeps pointing at the last item until
            // the next bind.
            mPicasso.cancelRequest(mShopItemImageView);
            itemView.setOnClickListener(null);
            mMoreItemButton.setOnClickListener(null);
            mShopItemImageView.setOnClickListener(null);
            mShopItemImageView.setOnLongClickListener(null);
            mSelectedCheckBoxContainer.setOnClickListener(null);
        }

        /**
         * Posted, so the check mark's visibility changes on a later pass of the view's message
         * queue, using isSelected() as it stands when the runnable runs.
         */
        private void changeSelectStatus(CartItem cartItem) {
            mSelectedItemCheckBox.post(() -> Utils.makeVisibleOrGone(mSelectedItemCheckBox, cartItem.isSelected()));
        }

        @Override
        public void onAppendSize() {
            // Every popup callback dismisses the window first and then forwards the stored item,
            // if a listener is set.
            mPopupWindow.dismiss();

            if (mCartItemListener != null) {
                mCartItemListener.onAppendSizeItemClick(mCartItem);
            }
        }

        @Override
        public void onChangeSize() {
            mPopupWindow.dismiss();

            if (mCartItemListener != null) {
                mCartItemListener.onChangeSizeItemClick(mCartItem);
            }
        }

        @Override
        public void onChangeCount() {
            mPopupWindow.dismiss();

            if (mCartItemListener != null) {
                mCartItemListener.onChangeCountItemClick(mCartItem);
            }
        }

        @Override
        public void onTransferToWish() {
            mPopupWindow.dismiss();

            if (mCartItemListener != null) {
                mCartItemListener.onAddToWishItemClick(mCartItem);
            }
        }

        @Override
        public void onRemoveFromCart() {
            mPopupWindow.dismiss();

            if (mCartItemListener != null) {
                mCartItemListener.onRemoveItemClick(mCartItem);
            }
        }

    }

    /**
     * Row for an item whose availability value is 0. It shows an availability message and a
     * subscribe button, and its popup offers only change size and move to wish list.
     */
    public class NoAvailableCartItemViewHolder extends CartItemViewHolder implements ItemNoAvailableCardPopupMenu.Listener {

        private int margin;
        private float mDensity = 2;
        private int mWidth = (int) (26 * mDensity);
        private int mHeight = (int) (26 * mDensity);
        private OnCartItemListener mCartItemListener;
        private Picasso mPicasso;

        private CartItem mCartItem;

        private ImageView mShopItemImageView;
        private ImageView mMoreItemButton;

        private TextView mTitleTextView;
        private TextView mDescriptionTextView;
        private TextView mCodeTextView;
        private TextView mTitleSelectedSizeTextView;
        private TextView mSelectedSizeTextView;
        private TextView mAvailabilityTextView;

        private CheckBox mDiscountTextView;

        private ImageView mWishItemButton;

        private Button mSubscribeButton;

        private Rect mItemLocate;
        private Rect mMoreLocate;
        private ItemNoAvailableCardPopupMenu mItemAvailableCardPopupMenu;
        private PopupWindow mPopupWindow;

        /**
         * Sets up the same image, text and popup window fields as the available row, but has no
         * checkbox, price or count views and takes no hide flags.
         */
        public NoAvailableCartItemViewHolder(View view, OnCartItemListener cartItemClickListener, Picasso picasso) {
            super(view, null);

            margin = view.getResources().getDimensionPixelOffset(R.dimen.small_padding);

            mCartItemListener = cartItemClickListener;
            mPicasso = picasso;

            mShopItemImageView = (ImageView) findViewById(R.id.iv_shop_item);
            mMoreItemButton = (ImageView) findViewById(R.id.iv_more);

            mTitleTextView = (TextView) findViewById(R.id.tv_title);
            mDescriptionTextView = (TextView) findViewById(R.id.tv_description);
            mCodeTextView = (TextView) findViewById(R.id.tv_code);
            mTitleSelectedSizeTextView = (TextView) findViewById(R.id.tv_title_size);
            mSelectedSizeTextView = (TextView) findViewById(R.id.tv_selected_size);
            mAvailabilityTextView = (TextView) findViewById(R.id.tv_availability);
            mDiscountTextView = (CheckBox) findViewById(R.id.tv_new_or_discount);
            mWishItemButton = (ImageView) findViewById(R.id.iv_in_wishList);

            mSubscribeButton = (Button) findViewById(R.id.bn_to_subscribe);

            mItemAvailableCardPopupMenu = new ItemNoAvailableCardPopupMenu(view.getContext());
            mItemAvailableCardPopupMenu.init();
            mItemAvailableCardPopupMenu.setListener(this);
            mPopupWindow = new PopupWindow(mItemAvailableCardPopupMenu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            mDensity = metrics.density;
            mWidth = (int) (26 * mDensity);
            mHeight = (int) (26 * mDensity);
        }

        @Override
        public void bind(CartItem cartItem) {
            this.mCartItem = cartItem;

            ShortShopItem shopItem = cartItem.getShortItem();

            mTitleTextView.setText(shopItem.getName());
            mDescriptionTextView.setText(shopItem.getDescription());

            // Same single-size rule as the available row. It also controls the availability text
            // below.
            boolean isShow = !shopItem.isShouldHideSingleSize();
            Utils.makeVisibleOrGone(mTitleSelectedSizeTextView, isShow);
            Utils.makeVisibleOrGone(mSelectedSizeTextView, isShow);
            if (isShow) {
                mSelectedSizeTextView.setText(cartItem.getSelectedSize().getName());
            }

            Utils.makeVisibleOrGone(mCodeTextView, cartItem.getId() >= 0);
            mCodeTextView.setText(getString(R.string.selected_code_mask, shopItem.getCode()));

            // The message shows only while the size is shown: availability 2 uses the
            // not-available string, 3 uses the reserved string. Any other value makes the text
            // invisible, which keeps its space in the layout instead of removing it.
            if (isShow) {
                Utils.visible(mAvailabilityTextView);
                if (cartItem.getSelectedSize().getAvailability() == 2) {
                    mAvailabilityTextView.setText(getString(R.string.sizes_not_available_mask, cartItem.getSelectedSize().getName()));
                } else if (cartItem.getSelectedSize().getAvailability() == 3) {
                    mAvailabilityTextView.setText(getString(R.string.sizes_reserved_mask, cartItem.getSelectedSize().getName()));
                } else {
                    Utils.invisible(mAvailabilityTextView);
                }
            } else {
                Utils.invisible(mAvailabilityTextView);
            }

            mDiscountTextView.setVisibility(shopItem.isNew() ? View.VISIBLE : View.GONE);
            if (shopItem.isNew()) {
                mDiscountTextView.setText(getString(R.string.new_item));
                mDiscountTextView.setChecked(true);
            }

            mWishItemButton.setVisibility(shopItem.isInWishList() ? View.VISIBLE : View.GONE);

            // The "more" button is always visible on this row. Its position is computed inline
            // each time it is tapped, the same way as showMoreDialog.
            mMoreItemButton.setVisibility(View.VISIBLE);
            mMoreItemButton.setOnClickListener((view) -> {
                mItemLocate = Utils.locateView(itemView);
                mMoreLocate = Utils.locateView(mMoreItemButton);
                mPopupWindow.showAtLocation(itemView, Gravity.END | Gravity.TOP, mItemLocate.left, mMoreLocate.top);
            });

            // This row sets no long-click listener on the image.
            mShopItemImageView.setOnClickListener(view -> {
                if (mCartItemListener != null) {
                    mCartItemListener.onItemClick(cartItem);
                }
            });

            // Guarded against a missing button. It is hidden when the selected size already has a
            // subscription, and the click listener is set only when the button is shown.
            if (mSubscribeButton != null) {
                if (cartItem.getSelectedSize().isSubscribe()) {
                    Utils.gone(mSubscribeButton);
                } else {
                    Utils.visible(mSubscribeButton);
                    mSubscribeButton.setOnClickListener(view -> {
                        if (mCartItemListener != null) {
                            mCartItemListener.onSubscribeItem(cartItem, cartItem.getSelectedSize());
                        }
                    });
                }

            }

            // The image comes from getImageUrl, not from the image list used by available rows.
            mPicasso.load(shopItem.getImageUrl()).into(mShopItemImageView);
        }

        @Override
        public void unbind() {
            // The image click listener set in bind is not cleared here; the subscribe listener is
            // cleared only when the button exists.
            mPicasso.cancelRequest(mShopItemImageView);
            itemView.setOnClickListener(null);
            mMoreItemButton.setOnClickListener(null);
            if (mSubscribeButton != null) {
                mSubscribeButton.setOnClickListener(null);
            }
        }

        /**
         * Like the available row, it dismisses the popup before forwarding the stored item.
         */
        @Override
        public void onTransferToWish() {
            mPopupWindow.dismiss();

            if (mCartItemListener != null) {
                mCartItemListener.onAddToWishItemClick(mCartItem);
            }
        }

        @Override
        public void onChangeSize() {
            mPopupWindow.dismiss();

            if (mCartItemListener != null) {
                mCartItemListener.onChangeSizeItemClick(mCartItem);
            }
        }

    }
}
