/*
 * A card-shaped popup menu with two actions for a cart item. init inflates the menu layout into
 * the card and registers this object as the click handler for both entries. onClick then routes
 * each click to the Listener. Callers must construct the card, call init, and set a listener
 * before any entry can be clicked.
 */
package ru.selvatra.android.presentation.ui.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ru.selvatra.android.R;

public class ItemNoAvailableCardPopupMenu extends CardView implements View.OnClickListener {

    private TextView ppTransfer;
    private TextView ppRemove;
    private Listener mListener;

    public ItemNoAvailableCardPopupMenu(Context context) {
        super(context);
    }

    public void init() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.item_available_no_card_popup_menu_view, this, true);
        // Clears the card's own background drawable, so only the inflated layout is drawn.
        setBackground(null);
        ppTransfer = findViewById(R.id.pp_transfer);
        ppTransfer.setOnClickListener(this);
        // The field named ppRemove holds the view with id pp_change, and its click goes to
        // onChangeSize.
        ppRemove = findViewById(R.id.pp_change);
        ppRemove.setOnClickListener(this);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View view) {
        // The listener is called without a null check, so setListener must have run first. Clicks
        // from any other view id are ignored.
        switch (view.getId()) {
            case R.id.pp_transfer:
                mListener.onTransferToWish();
                break;

            case R.id.pp_change:
                mListener.onChangeSize();
                break;
        }
    }

    public interface Listener {
        void onTransferToWish();

        void onChangeSize();
    }

}
