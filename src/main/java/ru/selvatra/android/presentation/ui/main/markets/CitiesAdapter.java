/*
 * Shows cities as chips and marks at most one as selected. setSelectedCity stores the chosen city,
 * and each bind marks the chip whose City equals it, so null selects none. The adapter does not
 * refresh any rows itself, so the caller must notify it after changing the selection. A chip click
 * sends its City to the Listener.
 */
package ru.selvatra.android.presentation.ui.main.markets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.markets.City;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;

@SuppressWarnings("UnusedDeclaration")
public class CitiesAdapter extends BaseAdapter<CitiesAdapter.CityViewHolder, City> {

    private City mSelectedCity = null;
    private Listener mListener;

    public CitiesAdapter(Context context, Listener listener) {
        super(context, null);
        mListener = listener;
    }

    public void setSelectedCity(City mSelectedCity) {
        this.mSelectedCity = mSelectedCity;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CityViewHolder(inflate(R.layout.item_markets_city_chips, viewGroup), mListener);
    }

    @Override
    public void onBindViewHolder(CityViewHolder cityViewHolder, int position) {
        City entry = getItem(position);
        // equals is called on the list entry, so mSelectedCity may be null, but the entries must
        // not be.
        cityViewHolder.bind(entry, entry.equals(mSelectedCity));
    }

    public interface Listener {
        void onCityClick(City city);
    }

    public class CityViewHolder extends BaseViewHolder<City> {

        private TextView title;
        private Listener mListener;

        public CityViewHolder(View itemView, Listener listener) {
            super(itemView, null);
            mListener = listener;
            title = itemView.findViewById(R.id.tv_city);
        }

        @SuppressWarnings("all")
        public void bind(City item, boolean isSelected) {
            super.bind(item);
            title.setText(item.getName());
            // Toggles the TextView's selected state, which state-list drawables or colours in the
            // chip layout can use to style the chosen city.
            title.setSelected(isSelected);

            // Set anew on each bind so the lambda captures the city currently shown; unbind clears
            // it when the view is recycled.
            itemView.setOnClickListener((view) -> {
                if (mListener != null) {
                    mListener.onCityClick(item);
                }
            });
        }

        @Override
        public void unbind() {
            itemView.setOnClickListener(null);
        }
    }
}
