/*
 * A card-shaped popup menu with five action rows, each of which reports a tap to a single
 * Listener. The owner must call init to inflate and wire the rows before using the show and hide
 * methods, and setListener before any row is tapped, because onClick calls the listener without a
 * null check.
 */
package ru.selvatra.android.presentation.ui.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.utils.Utils;

public class ItemAvailableCardPopupMenu extends CardView implements View.OnClickListener {

    private Listener mListener;

    private View appendSize;
    private View changeSize;
    private View changeCount;
    private View transfer;
    private View remove;

    public ItemAvailableCardPopupMenu(@NonNull Context context) {
        super(context);
    }

    /**
     * Inflates into this card and removes the card's background, so the inflated layout supplies
     * the look. Every row sends its clicks to this view's onClick.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_available_card_popup_menu_view, this, true);
        setBackground(null);

        appendSize = findViewById(R.id.pp_append_size);
        changeSize = findViewById(R.id.pp_change_size);
        changeCount = findViewById(R.id.pp_change_count);
        transfer = findViewById(R.id.pp_transfer_to_wish);
        remove = findViewById(R.id.pp_remove);

        appendSize.setOnClickListener(this);
        changeSize.setOnClickListener(this);
        changeCount.setOnClickListener(this);
        transfer.setOnClickListener(this);
        remove.setOnClickListener(this);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * The hide methods use gone, so a hidden row takes no space and the menu shrinks to fit.
     */
    public void hideAppendBlock() {
        Utils.gone(appendSize);
    }

    public void hideChangeSizeBlock() {
        Utils.gone(changeSize);
    }

    public void hideChangeCountBlock() {
        Utils.gone(changeCount);
    }

    public void showAppendBlock() {
        Utils.visible(appendSize);
    }

    public void showChangeSizeBlock() {
        Utils.visible(changeSize);
    }

    public void showChangeCountBlock() {
        Utils.visible(changeCount);
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id picks the callback; a view with any other id does nothing.
        switch (v.getId()) {
            case R.id.pp_append_size:
                mListener.onAppendSize();
                break;

            case R.id.pp_change_size:
                mListener.onChangeSize();
                break;

            case R.id.pp_change_count:
                mListener.onChangeCount();
                break;

            case R.id.pp_transfer_to_wish:
                mListener.onTransferToWish();
                break;

            case R.id.pp_remove:
                mListener.onRemoveFromCart();
                break;
        }
    }

    public interface Listener {

        void onAppendSize();

        void onChangeSize();

        void onChangeCount();

        void onTransferToWish();

        void onRemoveFromCart();

    }

}
