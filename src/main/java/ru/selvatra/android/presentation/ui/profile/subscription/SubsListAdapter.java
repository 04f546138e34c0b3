/*
 * Binds subscribed shop items to cards showing images, prices, name, description, a status alert,
 * the subscribed sizes and an add-to-cart button. Image clicks, long clicks, add-to-cart taps and
 * size picks all go to one Listener. Each holder keeps its own sizes popup view. bindPopup
 * rebuilds that view's adapter and the PopupWindow on every bind. The remove icon either reports
 * the only subscribed size at once or opens the popup listing the subscribed sizes after an extra
 * leading entry.
 */
package ru.selvatra.android.presentation.ui.profile.subscription;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.ui.adapters.ShopItemImagesAdapter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener;
import ru.selvatra.android.presentation.utils.transform.ZoomOutPageTransformer;

public class SubsListAdapter extends BaseAdapter<SubsListAdapter.ItemViewHolder, ShortShopItem> {
    private final Picasso mPicasso;
    private final Listener mListener;

    /**
     * The base adapter gets no click listener. All clicks are wired per bind to mListener instead.
     */
    SubsListAdapter(Context context, Picasso picasso, Listener listener) {
        super(context, null);
        mPicasso = picasso;
        mListener = listener;
    }

    @NonNull @Override public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflate(R.layout.item_subscribe_list, parent), mListener);
    }

    /**
     * Every position gets the same type, the value of getLastAvailableButton, and each call
     * rescans the whole list. onCreateViewHolder ignores the type.
     */
    @Override public int getItemViewType(int position) {
        return getLastAvailableButton();
    }

    /**
     * Returns the index of the last item with any available size, or -1 for an empty list or when
     * no size is available. Example: sizes null, then only unavailable sizes, then one available
     * size gives 2.
     */
    public int getLastAvailableButton() {
        if (Utils.isEmpty(getItems())) return -1;
        int lastPosition = -1;
        for (int i = 0; i < getItemCount(); i++) {
            // Items whose getSizes() is null have no available sizes and are skipped.
            List<ShopItemFilter.Size> sizes = getItem(i).getSizes();
            if (sizes == null) continue;
            for (ShopItemFilter.Size size : sizes) {
                if (size.isAvailable()) {
                    lastPosition = i;
                }
            }
        }
        return lastPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ShortShopItem item = getItem(position);

        // Handlers are re-set on each bind with the current item captured, so a recycled holder
        // reports the item it now shows.
        holder.mImageView.setOnClickListener(_v -> mListener.onItemClick(item));
        holder.mImageView.setOnLongClickListener(_v -> {
            mListener.onItemLongClick(item);
            return true;
        });

        holder.mAddToCartButton.setOnClickListener(_v -> {
            // Ignores taps that arrive after the holder has left the adapter.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mListener.onAddToCartClick(item);
            }
        });

        // The pager and its adapter exist only when the row layout contains vp_images.
        if (holder.mPager != null && holder.mImagesAdapter != null) {
            holder.mImagesAdapter.setItem(item);
        }

        // Three outcomes. A non-empty image list shows the pager. Otherwise an image URL is loaded
        // into the single image with Picasso. With neither, the pager is gone and the image is
        // invisible, so its space is kept.
        if (holder.mPager != null && holder.mImagesAdapter != null && !Utils.isEmpty(item.getImages())) {
            holder.mImagesAdapter.setItemList(item.getImages());
            Utils.visible(holder.mPager);
            Utils.gone(holder.mImageView);
        } else {
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                Utils.gone(holder.mPager);
                Utils.visible(holder.mImageView);

                mPicasso.load(item.getImageUrl())
                        .into(holder.mImageView);
            } else {
                Utils.gone(holder.mPager);
                Utils.invisible(holder.mImageView);
            }
        }

        holder.mPriceTextView.setText(item.getCost());

        // Зачеркиваем старую цену
        holder.mOldPriceTextView.setPaintFlags(holder.mPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.mOldPriceTextView.setText(item.getOldCost());

        holder.mTitleTextView.setText(item.getName());
        holder.mDescriptionTextView.setText(item.getDescription());


        // An empty status leaves the alert invisible but keeps its space in the layout.
        if (TextUtils.isEmpty(item.getStatus())) {
            Utils.invisible(holder.mAlertTextView);
        } else {
            holder.mAlertTextView.setText(item.getStatus());
            Utils.visible(holder.mAlertTextView);
        }

        // Without sizes there is nothing to buy, so the cart button is removed.
        if (item.getSizes() == null || item.getSizes().isEmpty()) {
            Utils.gone(holder.mAddToCartButton);
        } else {
            // Joins the names of the subscribed sizes with ", ". Example: S subscribed, M not, L
            // subscribed gives "S, L", which is then formatted through selected_size_mask.
            StringBuilder sizes = new StringBuilder();
            for (ShopItemFilter.Size size : item.getSizes()) {
                if (size.isSubscribe()) {
                    if (TextUtils.isEmpty(sizes)) {
                        sizes.append(size.getName());
                    } else {
                        sizes.append(", ").append(size.getName());
                    }
                }
            }

            // Отображаем выбранные размеры
            if (!TextUtils.isEmpty(sizes)) {
                holder.mSizesTextView.setText(getContext().getString(R.string.selected_size_mask, sizes.toString()));
                Utils.visible(holder.mSizesTextView);
            } else {
                Utils.invisible(holder.mSizesTextView);
            }

            // В случае, если все размеры недоступны к покупке
            boolean everySizeIsUnavailable = true;
            for (ShopItemFilter.Size size : item.getSizes()) {
                if (size.isAvailable()) {
                    everySizeIsUnavailable = false;
                    break;
                }
            }

            // The button shows as soon as any one size is available.
            if (everySizeIsUnavailable) {
                Utils.gone(holder.mAddToCartButton);
            } else {
                Utils.visible(holder.mAddToCartButton);
            }
        }

        // Re-run on every bind, so the popup and the remove handler always refer to the current
        // item.
        holder.bindPopup(item, mListener::onItemSizeClick);
    }

    /**
     * It is an inner class because the constructor uses the adapter's mPicasso for the image
     * pager.
     */
    public class ItemViewHolder extends BaseViewHolder<ShortShopItem> {
        LoopingViewPager mPager;
        ShopItemImagesAdapter<ShortShopItem> mImagesAdapter;

        ImageView mImageView;
        ImageView mRemoveImageView;
        TextView mPriceTextView;
        TextView mOldPriceTextView;
        TextView mTitleTextView;
        TextView mDescriptionTextView;
        TextView mSizesTextView;
        TextView mAlertTextView;
        Button mAddToCartButton;

        /**
         * One popup view per holder, created once and reused across binds.
         */
        private ItemSizesPopupMenu mItemSizesPopupMenu;
        private PopupWindow mPopupWindow;
        private Rect mItemLocate;
        private Rect mMoreLocate;

        /**
         * The image pager's adapter gets the adapter-level listener for clicks and long clicks;
         * the base holder gets none.
         */
        public ItemViewHolder(View itemView, Listener listener) {
            super(itemView, null);

            mPager = itemView.findViewById(R.id.vp_images);
            if (mPager != null) {
                mImagesAdapter = new ShopItemImagesAdapter<>(itemView.getContext(), new ArrayList<>(), true, mPicasso);
                mImagesAdapter.setOnItemClickListener(listener);
                mImagesAdapter.setOnLongClickListener(listener);
                mPager.setPageTransformer(true, new ZoomOutPageTransformer());
                mPager.setAdapter(mImagesAdapter);
            }

            mImageView = findViewById(R.id.iv_image);
            mRemoveImageView = findViewById(R.id.iv_remove);
            mPriceTextView = findViewById(R.id.tv_price);
            mOldPriceTextView = findViewById(R.id.tv_old_cost);
            mTitleTextView = findViewById(R.id.tv_title);
            mDescriptionTextView = findViewById(R.id.tv_description);
            mSizesTextView = findViewById(R.id.tv_sizes);
            mAlertTextView = findViewById(R.id.tv_alert);
            mAddToCartButton = findViewById(R.id.bn_add_to_cart);

            mItemSizesPopupMenu = new ItemSizesPopupMenu(itemView.getContext());
        }

        public void bindPopup(ShortShopItem item, ItemSizesPopupMenu.Listener listener) {
            // init replaces the popup's adapter, so the previous item's size list is dropped.
            mItemSizesPopupMenu.init();
            mItemSizesPopupMenu.setShopItem(item);
            // Dismisses the window before forwarding the size. mPopupWindow is assigned at the end
            // of this method, before any click can run.
            mItemSizesPopupMenu.setListener((shortShopItem, size) -> {
                mPopupWindow.dismiss();
                if (listener != null) listener.onItemSizeClick(shortShopItem, size);
            });
            // If sizes are null or none is subscribed, nothing happens. Exactly one subscribed
            // size is reported directly with no popup. Two or more are listed after a new leading
            // entry built from a fixed label. For example, S and M give three rows.
            mRemoveImageView.setOnClickListener(v -> {
                if (item.getSizes() == null) return;
                List<ShopItemFilter.Size> filterSizes = new ArrayList<>();
                for (ShopItemFilter.Size size : item.getSizes()) {
                    if (size.isSubscribe()) {
                        filterSizes.add(size);
                    }
                }

                if (filterSizes.isEmpty()) return;

                if (filterSizes.size() <= 1) {
                    listener.onItemSizeClick(item, filterSizes.get(0));
                } else {
                    filterSizes.add(0, new ShopItemFilter.Size("Все размеры"));
                    mItemSizesPopupMenu.setItems(filterSizes);
                    showPopup();
                }
            });
            // A new focusable, wrap-content window is built around the same popup view on each
            // bind.
            mPopupWindow = new PopupWindow(mItemSizesPopupMenu, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        }

        private void showPopup() {
            // Screen rectangles come from Utils.locateView. Gravity TOP and END make x count from
            // the window's end edge and y from its top, using the row's left and the remove icon's
            // top.
            mItemLocate = Utils.locateView(itemView);
            mMoreLocate = Utils.locateView(mRemoveImageView);
            mPopupWindow.showAtLocation(itemView,
                    Gravity.TOP | Gravity.END, mItemLocate.left, mMoreLocate.top
            );
        }

        /**
         * Clears the remove handler so a recycled holder cannot act on its old item before it is
         * bound again.
         */
        @Override public void unbind() {
            mRemoveImageView.setOnClickListener(null);
        }
    }

    /**
     * One callback type covering clicks and long clicks on items, size picks and add-to-cart taps.
     */
    interface Listener extends OnItemClickListener<ShortShopItem>, OnItemLongClickListener<ShortShopItem> {
        void onItemSizeClick(ShortShopItem item, ShopItemFilter.Size size);

        void onAddToCartClick(ShortShopItem getItem);
    }
}
