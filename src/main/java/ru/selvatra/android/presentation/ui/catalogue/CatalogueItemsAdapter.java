/*
 * Binds CatalogueMainItem entries into list rows of two kinds. getItemViewType returns each item's
 * own type, and onCreateViewHolder maps that type to a season layout or a first-level layout. Both
 * holders load the item's header image through the shared Picasso instance passed in by the
 * fragment, and both set the item name as text. Clicks reach the listener through BaseViewHolder.
 */
package ru.selvatra.android.presentation.ui.catalogue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.CatalogueMainItem;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.TabletUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class CatalogueItemsAdapter
        extends BaseAdapter<CatalogueItemsAdapter.ItemViewHolder, CatalogueMainItem> {

    /**
     * This single image loader is passed to every holder the adapter creates.
     */
    private Picasso mPicasso;

    public CatalogueItemsAdapter(final Context context,
                                 Picasso picasso,
                                 final OnItemClickListener<CatalogueMainItem> onItemClickListener) {
        super(context, onItemClickListener);
        mPicasso = picasso;
    }

    /**
     * Types 1 to 3 get the season layout. Any other type gets the first-level layout, bound by
     * CategoryViewHolder.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View root;
        ItemViewHolder holder;
        switch (viewType) {
            case 1:
            case 2:
            case 3:
                root = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_catalogue_season, parent, false);
                holder = new SeasonViewHolder(root, mOnItemClickListener, mPicasso);
                break;
            default:
                root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalogue_first_level, parent, false);
                holder = new CategoryViewHolder(root, mOnItemClickListener, mPicasso);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Binding depends on getItem returning the same item that getItemViewType saw for this
        // position; otherwise a holder of the wrong kind is bound.
        holder.bind(getItem(position));
    }

    @Override
    public int getItemViewType(final int position) {
        return getItem(position).getType();
    }

    static class SeasonViewHolder extends ItemViewHolder {

        private ImageView mHeaderImage;
        private TextView mItemTextView;
        private Picasso mPicasso;

        SeasonViewHolder(final View itemView,
                         final OnItemClickListener<CatalogueMainItem> onItemClickListener,
                         final Picasso picasso) {
            super(itemView, onItemClickListener);
            mPicasso = picasso;
            mHeaderImage = itemView.findViewById(R.id.iv_header);
            mItemTextView = itemView.findViewById(R.id.tv_item_catalogue);
        }

        @Override
        public void bind(final CatalogueMainItem item) {
            super.bind(item);
            // A null or empty image address shows only the placeholder color. Loading that color
            // into the image view also replaces any picture a recycled row still showed.
            if (item.getHeaderImage() != null && !item.getHeaderImage().isEmpty()) {
                mPicasso.load(item.getHeaderImage())
                        .placeholder(R.color.catalogue_placeholder)
                        .into(mHeaderImage);
            } else {
                mPicasso.load(R.color.catalogue_placeholder)
                        .into(mHeaderImage);
            }
            // The season row shows the name passed through Utils.toCapitalizedText, while the
            // first-level row shows the name unchanged.
            var str = Utils.toCapitalizedText(item.getName());
            mItemTextView.setText(str);
        }

    }

    static class CategoryViewHolder extends ItemViewHolder {

        private ImageView mHeaderImage;
        private TextView mItemTextView;
        private Picasso mPicasso;

        CategoryViewHolder(final View itemView,
                           final OnItemClickListener<CatalogueMainItem> onItemClickListener,
                           final Picasso picasso) {
            super(itemView, onItemClickListener);
            mPicasso = picasso;
            mHeaderImage = itemView.findViewById(R.id.iv_header);
            mItemTextView = itemView.findViewById(R.id.tv_item_catalogue);
            // Every first-level row's name view gets the same transition name from resources, so a
            // screen transition can pair it with a view of the same name on the next screen.
            mItemTextView.setTransitionName(itemView.getContext()
                    .getString(R.string.catalogue_name_transition));
        }

        @Override
        public void bind(final CatalogueMainItem item) {
            super.bind(item);
            // The image width is reset on each bind from
            // TabletUtils.getCatalogueFirstLevelImageHeight, so a rebind after a configuration
            // change picks up the value for the new context.
            ViewGroup.LayoutParams params = mHeaderImage.getLayoutParams();
            final int catalogueLevelWidth = TabletUtils
                    .getCatalogueFirstLevelImageHeight(itemView.getContext());
            params.width = catalogueLevelWidth;
            mHeaderImage.setLayoutParams(params);
            if (item.getHeaderImage() != null && !item.getHeaderImage().isEmpty()) {
                mPicasso.load(item.getHeaderImage())
                        .placeholder(R.color.catalogue_placeholder)
                        .into(mHeaderImage);
            } else {
                mPicasso.load(R.color.catalogue_placeholder)
                        .into(mHeaderImage);
            }
            mItemTextView.setText(item.getName());
        }

    }

    /**
     * Common holder type, so the adapter can return either row kind from one onCreateViewHolder.
     */
    static class ItemViewHolder extends BaseViewHolder<CatalogueMainItem> {

        public ItemViewHolder(final View itemView,
                              final OnItemClickListener<CatalogueMainItem> onItemClickListener) {
            super(itemView, onItemClickListener);
        }

    }

}
