/*
 * A card-shaped popup with two actions on a delivery address, change and remove, which forwards
 * each tap to a Listener. The constructor only builds an empty card. init must be called to
 * inflate the content and attach the click handlers. setListener must be called before any tap,
 * since onClick calls the listener without checking it.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.delivery_type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ru.selvatra.android.R;

public class ItemDeliveryAddressPopupMenu extends CardView implements View.OnClickListener {
    private TextView ppChange;
    private TextView ppRemove;
    private Listener mListener;

    @SuppressWarnings("unused")
    public ItemDeliveryAddressPopupMenu(Context context) {
        super(context);
    }

    public void init() {
        // Inflates with attach set to true, so the layout's views become children of this card and
        // findViewById below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.item_delivery_address_popup_menu_view, this, true);

        // Clears the card's own background, so only the inflated layout's appearance shows.
        setBackground(null);

        ppChange = findViewById(R.id.pp_change);
        ppChange.setOnClickListener(this);
        ppRemove = findViewById(R.id.pp_remove);
        ppRemove.setOnClickListener(this);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps on any view other than the two actions are ignored.
        switch (v.getId()) {
            case R.id.pp_change:
                mListener.onChangeDeliveryAddress();
                break;
            case R.id.pp_remove:
                mListener.onRemoveDeliveryAddress();
                break;
        }
    }

    public interface Listener {
        void onChangeDeliveryAddress();

        void onRemoveDeliveryAddress();
    }
}
