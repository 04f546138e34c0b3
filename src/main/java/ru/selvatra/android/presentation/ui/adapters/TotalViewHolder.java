/*
 * Binds a ShopItem.Total, a set of looks each with an image and a list of short shop items, into
 * one row holding two horizontal lists. The upper list shows the look images with snap paging and
 * a scrolling indicator. When its scrolling settles, the index of the centred look is reported to
 * ITotalLookItemListener together with this holder's adapter position. The lower list shows the
 * items of one look: the first look on a full bind, and later the look whose index arrives as an
 * Integer payload. Item clicks, long clicks and wish-list actions from the inner ShopItemsAdapter
 * are forwarded to the same listener.
 */
package ru.selvatra.android.presentation.ui.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.models.shop_item.TotalLook;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.ui.viewshopitem.TotalImagesAdapter;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class TotalViewHolder extends BaseViewHolder<ShopItem.Total>
        implements ru.selvatra.android.presentation.utils.listeners.OnItemClickListener<ShortShopItem>,
        ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener<ShortShopItem>,
        OnWishListActionClickListener {

    private TotalImagesAdapter mImagesAdapter;
    private RecyclerView mTotalImagesRecyclerView;
    private ScrollingPagerIndicator mIndicator;
    private LinearSnapHelper mLinearSnapHelper;
    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerView mRecyclerView;
    private ShopItemsAdapter mShopItemsAdapter;
    /**
     * Receives the look selection and every forwarded item event; it is used without a null check,
     * so it must not be null.
     */
    private ITotalLookItemListener listener;

    public TotalViewHolder(View itemView,
                           ITotalLookItemListener listener,
                           Picasso picasso) {
        super(itemView, null);
        this.listener = listener;
        mTotalImagesRecyclerView = itemView.findViewById(R.id.rv_images);
        mLinearLayoutManager = new LinearLayoutManager(itemView.getContext(),
                RecyclerView.HORIZONTAL, false);
        mTotalImagesRecyclerView.setLayoutManager(mLinearLayoutManager);
        mLinearSnapHelper = new LinearSnapHelper();
        // The snap helper makes each fling settle with one image centred, and findSnapView reads
        // that image later.
        mLinearSnapHelper.attachToRecyclerView(mTotalImagesRecyclerView);
        mImagesAdapter = new TotalImagesAdapter(itemView.getContext(), picasso);
        mTotalImagesRecyclerView.setAdapter(mImagesAdapter);
        mIndicator = itemView.findViewById(R.id.pager_indicator);
        mIndicator.attachToRecyclerView(mTotalImagesRecyclerView);
        mTotalImagesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the IDLE state reports, so each settled scroll sends one selection. With no
                // snap view the look index falls back to 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = mLinearSnapHelper.findSnapView(mLinearLayoutManager);
                    int pos = centerView == null ? 0 :
                            mLinearLayoutManager.getPosition(centerView);
                    // getAdapterPosition tells the listener which row the look belongs to. It
                    // returns RecyclerView.NO_POSITION when the holder has no current adapter
                    // position.
                    listener.onTotalLookItemSelected(getAdapterPosition(), pos);
                }
            }
        });
        mRecyclerView = findViewById(R.id.rv_shop_items);
        mRecyclerView.setFocusableInTouchMode(false);
        // Nested scrolling is turned off for the item list, which sits inside the outer scrolling
        // list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                RecyclerView.HORIZONTAL, false));
        // This holder is passed as each of the three listener arguments, so inner list events
        // reach the overriding methods below, which pass them on to ITotalLookItemListener.
        mShopItemsAdapter = new ShopItemsAdapter(itemView.getContext(), picasso,
                true, this, this, this);
        mRecyclerView.setAdapter(mShopItemsAdapter);
    }

    @Override
    public void bind(ShopItem.Total data) {
        List<String> images = new ArrayList<>();
        // Example: three looks give three image strings in look order, with index i in the
        // carousel matching look i; null images are added as they are.
        for (TotalLook look : data.getTotalLooks()) {
            images.add(look.getImage());
        }
        mImagesAdapter.setItems(images);
        // Resets the carousel and indicator to the first look, so a recycled row does not keep the
        // previous row's scroll.
        if (!images.isEmpty()) {
            mTotalImagesRecyclerView.scrollToPosition(0);
            mIndicator.setCurrentPosition(0);
        }
        // Items of the first look are bound if it exists. Otherwise the item list is cleared.
        if (!images.isEmpty()) {
            bindShopItems(data, 0);
        } else {
            mShopItemsAdapter.setItems(new ArrayList<>());
        }
    }

    @Override
    public void bind(ShopItem.Total data, Object payload) {
        // The payload is read as a look index; other payload types only reach the superclass bind.
        super.bind(data, payload);
        if (payload instanceof Integer) {
            int pos = (int) payload;
            bindShopItems(data, pos);
        }
    }


    private void bindShopItems(ShopItem.Total data, int pos){
        // pos must be a valid look index, or get throws IndexOutOfBoundsException. The list
        // scrolls back to the start for the new look's items.
        mShopItemsAdapter.setItems(data.getTotalLooks().get(pos).getItems());
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onItemClick(ShortShopItem item) {
        listener.onShopItemClick(item);
    }

    @Override
    public void onItemLongClick(ShortShopItem item) {
        listener.onShopItemLongClick(item);
    }

    @Override
    public void onInWishListActionClick(BaseViewHolder holder,
                                        Pair<Integer, ShortShopItem> itemPair) {
        listener.onWishListActionClick(holder, itemPair);
    }

    /**
     * Callbacks for a Total row: look selection with the row position, and the item events
     * forwarded from the inner list.
     */
    public interface ITotalLookItemListener {
        void onTotalLookItemSelected(int adapterPosition, int lookPosition);

        void onShopItemClick(ShortShopItem item);

        void onShopItemLongClick(ShortShopItem item);

        void onWishListActionClick(BaseViewHolder viewHolder,
                                   Pair<Integer, ShortShopItem> itemPair);
    }
}
