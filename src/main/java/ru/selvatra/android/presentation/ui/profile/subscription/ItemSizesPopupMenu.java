/*
 * A card view that shows a list of sizes for one shop item and reports a tapped size together with
 * that item. The owner calls init to create the adapter, then setShopItem, setListener and
 * setItems. It receives row clicks from ItemSizeAdapter and forwards them as an item and size
 * pair.
 */
package ru.selvatra.android.presentation.ui.profile.subscription;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import ru.selvatra.android.databinding.ItemSubscribePopupMenuViewBinding;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class ItemSizesPopupMenu extends CardView implements OnItemClickListener<ShopItemFilter.Size> {

    private final ItemSubscribePopupMenuViewBinding binding;
    private ItemSizeAdapter mItemSizeAdapter;
    private Listener mListener;
    private ShortShopItem mShopItem;

    public ItemSizesPopupMenu(Context context) {
        super(context);
        // Inflates the popup layout and attaches it to this card, so the card is the root view
        // handed to a PopupWindow.
        binding = ItemSubscribePopupMenuViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Must run before setItems, since mItemSizeAdapter stays null until here. Calling it again
     * installs a fresh, empty adapter.
     */
    public void init() {
        setBackground(null);
        binding.rvSizes.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvSizes.setHasFixedSize(true);
        binding.rvSizes.setNestedScrollingEnabled(false);
        mItemSizeAdapter = new ItemSizeAdapter(getContext(), this);
        binding.rvSizes.setAdapter(mItemSizeAdapter);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setShopItem(ShortShopItem item) {
        this.mShopItem = item;
    }

    public void setItems(List<ShopItemFilter.Size> sizeList) {
        mItemSizeAdapter.setItems(sizeList);
    }

    /**
     * A click is dropped when no listener is set. The reported item is whatever setShopItem last
     * stored and may be null.
     */
    @Override public void onItemClick(ShopItemFilter.Size item) {
        if (mListener != null) {
            mListener.onItemSizeClick(mShopItem, item);
        }
    }

    public interface Listener {
        void onItemSizeClick(ShortShopItem shortShopItem, ShopItemFilter.Size size);
    }
}
