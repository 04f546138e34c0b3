/*
 * Shows catalogue categories as chips and highlights one of them. The adapter keeps a single
 * selected index. Each bind copies that index into the holder, and the holder marks itself
 * selected when the index equals its own adapter position. setItems with a position replaces the
 * list and records which chip is selected.
 */
package ru.selvatra.android.presentation.ui.catalogue.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.CatalogueItem;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class CategoriesAdapter extends BaseAdapter<BaseViewHolder<CatalogueItem>, CatalogueItem> {
    /**
     * Starts at 0, so the first chip shows as selected until setItems(list, position) sets another
     * index.
     */
    private int mIndexSelectedSubCatalogueItem;

    CategoriesAdapter(Context context, OnItemClickListener<CatalogueItem> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @NonNull
    @Override
    public BaseViewHolder<CatalogueItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_category_chips, parent);

        return new FilterViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<CatalogueItem> baseViewHolder, int position) {
        FilterViewHolder holder = (FilterViewHolder) baseViewHolder;
        // This must be copied before bind, because updateState compares it against the holder's
        // position.
        holder.indexSelected = mIndexSelectedSubCatalogueItem;

        CatalogueItem item = getItem(position);

        holder.bind(item);
    }

    public void setItems(List<CatalogueItem> filters, int position) {
        setItems(filters);
        // The index is stored after the list is replaced. A position past the end of the list
        // matches no chip, so nothing is highlighted.
        mIndexSelectedSubCatalogueItem = position;
    }

    static class FilterViewHolder extends BaseViewHolder<CatalogueItem> {
        ViewGroup mContainer;
        TextView mNameTextView;
        CatalogueItem mCatalogueItem;
        int indexSelected;

        FilterViewHolder(View itemView, OnItemClickListener<CatalogueItem> onItemClickListener) {
            super(itemView, onItemClickListener);

            // The container id comes from the Material library's resources, not the app's own R.
            mContainer = findViewById(com.google.android.material.R.id.container);
            mNameTextView = findViewById(R.id.tv_filter_chip_text);
        }

        @Override
        public void bind(CatalogueItem catalogueItem) {
            super.bind(catalogueItem);
            mCatalogueItem = catalogueItem;
            mNameTextView.setText(catalogueItem.getName());

            updateState();
        }

        private void updateState() {
            // Example: with the index at 2, only the holder at adapter position 2 gets true. Both
            // the container and the label receive the same state.
            boolean isSelected = indexSelected == getAdapterPosition();
            mContainer.setSelected(isSelected);
            mNameTextView.setSelected(isSelected);
        }
    }
}
