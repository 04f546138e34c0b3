/*
 * Generic single-line list adapter for any SearchBase item, shared by the country, city and
 * district search screens. Each row inflates item_single_line, and the holder receives the click
 * listener in its constructor. onBindViewHolder passes the item to BaseViewHolder.bind and then
 * writes the item's getName() into the row's single TextView.
 */
package ru.selvatra.android.presentation.ui.main.delivery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.search.SearchBase;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class CountriesAdapter<T extends SearchBase> extends BaseAdapter<CountriesAdapter.ItemViewHolder, T> {

    /**
     * The constructor is package-private, so only classes in this delivery package can create the
     * adapter.
     */
    CountriesAdapter(Context context, OnItemClickListener<T> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflate(R.layout.item_single_line, parent), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(getItem(position));
        holder.mCountryTextView.setText(getItem(position).getName());
    }

    static class ItemViewHolder extends BaseViewHolder {

        TextView mCountryTextView;

        ItemViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener);
            // The text view is looked up once per inflated row and reused on every rebind.
            mCountryTextView = itemView.findViewById(R.id.tv_text_one);
        }

    }

}
