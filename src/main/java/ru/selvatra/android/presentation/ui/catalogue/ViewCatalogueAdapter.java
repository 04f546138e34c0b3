/*
 * Lists CatalogueItem entries as single text rows, all built from one line layout. Each holder
 * writes the item's name into its text view, and clicks go to the listener passed to the
 * constructor through BaseViewHolder.
 */
package ru.selvatra.android.presentation.ui.catalogue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.CatalogueItem;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class ViewCatalogueAdapter extends BaseAdapter<ViewCatalogueAdapter.CatalogueItemViewHolder, CatalogueItem> {

    public ViewCatalogueAdapter(final Context context, final OnItemClickListener<CatalogueItem> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    public CatalogueItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // There is one view type here, so viewType is ignored and every row gets the same layout.
        return new CatalogueItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_catalogue_line, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final CatalogueItemViewHolder holder, final int position) {
        // Reads the item at this position straight from the backing list, so the position must be
        // within the list's size.
        holder.bind(getItems().get(position));
    }

    static class CatalogueItemViewHolder extends BaseViewHolder<CatalogueItem> {

        TextView mTextView;

        public CatalogueItemViewHolder(final View itemView,
                                       final OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener);
            mTextView = itemView.findViewById(R.id.tv_item_catalogue);
        }

        @Override
        public void bind(final CatalogueItem item) {
            // The base bind runs first so the clicked item is set before the text is filled in.
            super.bind(item);
            mTextView.setText(item.getName());
        }

    }

}
