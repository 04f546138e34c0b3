/*
 * Adapts a list of ShortShopItem objects to ShopItemViewHolder cards. Every constructor ends in
 * the seven-argument one, filling defaults for orientation, the wish-list listener and card style.
 * onCreateViewHolder inflates the horizontal or vertical layout and hands every listener to the
 * new holder, and onBindViewHolder binds each item with the card style fixed at construction.
 */
package ru.selvatra.android.presentation.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener;

public class ShopItemsAdapter extends BaseAdapter<ShopItemViewHolder, ShortShopItem> {

    protected OnItemLongClickListener mOnItemLongClickListener;
    protected OnWishListActionClickListener mOnWishListActionClickListener;

    /**
     * Fixed per adapter: true shows descriptions and uses default padding on every card, false
     * gives compact cards.
     */
    private final boolean isNormalCard;
    private boolean isHorizontalOrientation;
    private final Picasso mPicasso;

    public ShopItemsAdapter(Context context,
                            Picasso picasso,
                            OnItemClickListener<ShortShopItem> clickListener,
                            OnItemLongClickListener<ShortShopItem> longClickListener) {
        // Defaults: vertical layout, no wish-list listener, normal card style.
        this(context, picasso, false, clickListener, longClickListener, null, true);
    }

    public ShopItemsAdapter(Context context, Picasso picasso,
                            OnItemClickListener<ShortShopItem> clickListener,
                            OnItemLongClickListener<ShortShopItem> longClickListener,
                            OnWishListActionClickListener onWishListActionClickListener) {
        // Vertical layout; the six-argument constructor then adds the normal card style.
        this(context, picasso, false, clickListener, longClickListener, onWishListActionClickListener);
    }

    public ShopItemsAdapter(Context context,
                            Picasso picasso,
                            boolean isHorizontalOrientation,
                            OnItemClickListener<ShortShopItem> clickListener,
                            OnItemLongClickListener<ShortShopItem> longClickListener,
                            OnWishListActionClickListener onWishListActionClickListener) {
        this(context, picasso, isHorizontalOrientation, clickListener, longClickListener, onWishListActionClickListener, true);
    }

    public ShopItemsAdapter(Context context,
                            Picasso picasso,
                            boolean isHorizontalOrientation,
                            OnItemClickListener<ShortShopItem> clickListener,
                            OnItemLongClickListener<ShortShopItem> longClickListener,
                            OnWishListActionClickListener onWishListActionClickListener,
                            boolean isNormalCard) {
        // BaseAdapter receives the item click listener; onCreateViewHolder passes its
        // mOnItemClickListener field to each holder.
        super(context, clickListener);
        mPicasso = picasso;
        this.isNormalCard = isNormalCard;
        this.isHorizontalOrientation = isHorizontalOrientation;
        mOnItemLongClickListener = longClickListener;
        mOnWishListActionClickListener = onWishListActionClickListener;
    }

    @NonNull
    @Override
    public ShopItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not consulted; only the orientation flag picks the layout, so all cards of
        // one adapter share a layout.
        View view = inflate(
                isHorizontalOrientation ? R.layout.item_shop_horizontal_holder : R.layout.item_shop_item_holder,
                parent);
        return new ShopItemViewHolder(
                view,
                mOnItemClickListener,
                mOnItemLongClickListener,
                mOnWishListActionClickListener, mPicasso);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShopItemViewHolder holder, int position) {
        // Binds through the two-argument bind so the adapter's card style applies instead of the
        // holder's default.
        holder.bind(getItem(position), isNormalCard);
    }

    /**
     * Asks the RecyclerView to rebind the given position with the item as payload; the Integer is
     * unboxed, so a null position throws NullPointerException.
     */
    public void updateItem(BaseViewHolder holder, ShortShopItem item, Integer position) {
        notifyItemChanged(position, item);
    }

}
