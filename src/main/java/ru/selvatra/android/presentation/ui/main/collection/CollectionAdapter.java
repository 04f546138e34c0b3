/*
 * Backs the mixed collection list. Each BaseItem is mapped to a view-type constant by its runtime
 * class, and the matching layout and holder are created for that type. Binding is left to each
 * holder's bind method. The listeners and Picasso come in through the constructor and are handed
 * to the holders when they are created. So clicks, banners, categories and total looks are handled
 * per holder, not by the base adapter. Items of any other class get an empty layout.
 */
package ru.selvatra.android.presentation.ui.main.collection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.collection.Collection;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.main.collection.CategoriesItem;
import ru.selvatra.android.presentation.mvp.main.collection.CollectionDescriptionItem;
import ru.selvatra.android.presentation.mvp.main.collection.TitleItem;
import ru.selvatra.android.presentation.ui.adapters.OnWishListActionClickListener;
import ru.selvatra.android.presentation.ui.adapters.ShopItemViewHolder;
import ru.selvatra.android.presentation.ui.adapters.TotalViewHolder;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.ui.main.collection.viewholder.BannerViewHolder;
import ru.selvatra.android.presentation.ui.main.collection.viewholder.CategoriesViewHolder;
import ru.selvatra.android.presentation.ui.main.collection.viewholder.DescriptionViewHolder;
import ru.selvatra.android.presentation.ui.main.collection.viewholder.TitleViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener;

public class CollectionAdapter extends BaseAdapter<BaseViewHolder, BaseItem> {

    /**
     * These view-type codes are shared by getItemViewType and onCreateViewHolder. They only need
     * to be distinct and must not be -1, which marks an unknown item.
     */
    private static final int DESCRIPTION_ITEM = 0;
    private static final int CATEGORIES_ITEM = 1;
    private static final int SHOP_ITEM = 2;
    private static final int BANNER_ITEM = 3;
    private static final int TOTAL_LOOK_ITEM = 4;
    private static final int TITLE_ITEM = 5;

    private final OnItemClickListener<ShortShopItem> shopItemClickListener;
    private final OnItemLongClickListener<ShortShopItem> shopItemLongClickListener;
    private final OnWishListActionClickListener wishListItemListener;
    private final TitleViewHolder.ITitleItemListener titleItemListener;
    private final CategoriesViewHolder.ICategoriesItemListener categoriesItemListener;
    private final BannerViewHolder.IBannerItemListener bannerItemListener;
    private final TotalViewHolder.ITotalLookItemListener totalLookItemListener;
    private final Picasso picasso;

    CollectionAdapter(Context context,
                      OnItemClickListener<ShortShopItem> shopItemClickListener,
                      OnItemLongClickListener<ShortShopItem> shopItemLongClickListener,
                      OnWishListActionClickListener wishListItemListener,
                      TitleViewHolder.ITitleItemListener titleItemListener,
                      CategoriesViewHolder.ICategoriesItemListener categoriesItemListener,
                      BannerViewHolder.IBannerItemListener bannerItemListener,
                      TotalViewHolder.ITotalLookItemListener totalLookItemListener,
                      Picasso picasso) {
        // The base click listener is null because no row-level click is used here. Each holder
        // type gets its own listeners below.
        super(context, null);
        this.shopItemClickListener = shopItemClickListener;
        this.shopItemLongClickListener = shopItemLongClickListener;
        this.wishListItemListener = wishListItemListener;
        this.titleItemListener = titleItemListener;
        this.categoriesItemListener = categoriesItemListener;
        this.bannerItemListener = bannerItemListener;
        this.totalLookItemListener = totalLookItemListener;
        this.picasso = picasso;
    }

    @Override
    public int getItemViewType(int position) {
        // The instanceof checks run in order and the first match decides the type. For example, an
        // item that is both a ShortShopItem and a TitleItem would become SHOP_ITEM.
        BaseItem baseItem = getItem(position);
        if (baseItem instanceof CollectionDescriptionItem) {
            return DESCRIPTION_ITEM;
        }
        if (baseItem instanceof CategoriesItem) {
            return CATEGORIES_ITEM;
        }
        if (baseItem instanceof ShortShopItem) {
            return SHOP_ITEM;
        }
        if (baseItem instanceof ShopItem.Total) {
            return TOTAL_LOOK_ITEM;
        }
        if (baseItem instanceof Collection.Banner) {
            return BANNER_ITEM;
        }
        if (baseItem instanceof TitleItem) {
            return TITLE_ITEM;
        }
        // Any unrecognised item returns -1, which sends onCreateViewHolder to the empty-layout
        // branch.
        return -1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        if (viewType == DESCRIPTION_ITEM) {
            // Each branch pairs one view type with its layout and holder. Adding a new item type
            // means adding a constant, a getItemViewType check and a branch here.
            View view = inflate(R.layout.item_star_desc, parent);
            viewHolder = new DescriptionViewHolder(view);
        } else if (viewType == CATEGORIES_ITEM) {
            View view = inflate(R.layout.item_rv_horizontal_scroll, parent);
            viewHolder = new CategoriesViewHolder(view, picasso, categoriesItemListener);
        } else if (viewType == SHOP_ITEM) {
            View view = inflate(R.layout.item_shop_item_holder, parent);
            // Shop item rows are the only ones that receive the click, long-click and wish-list
            // listeners.
            viewHolder = new ShopItemViewHolder(view, shopItemClickListener, shopItemLongClickListener, wishListItemListener, picasso);
        } else if (viewType == TOTAL_LOOK_ITEM) {
            View view = inflate(R.layout.item_shop_detail_total, parent);
            viewHolder = new TotalViewHolder(view, totalLookItemListener, picasso);
        } else if (viewType == BANNER_ITEM) {
            View view = inflate(R.layout.item_banner, parent);
            viewHolder = new BannerViewHolder(view, picasso, bannerItemListener);
        } else if (viewType == TITLE_ITEM) {
            View view = inflate(R.layout.item_title, parent);
            viewHolder = new TitleViewHolder(view, titleItemListener);
        } else {
            View view = inflate(R.layout.item_empty, parent);
            // The fallback holder gets a null listener, so an unknown item shows an empty row and
            // reacts to nothing.
            viewHolder = new BaseViewHolder<>(view, null);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Binding does not check the holder's type. It relies on getItemViewType having matched
        // the item to the holder created for that type.
        holder.bind(getItem(position));
    }
}
