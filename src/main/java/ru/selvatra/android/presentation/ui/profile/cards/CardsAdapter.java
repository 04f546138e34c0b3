/*
 * Lists saved credit cards, showing each card's type and formatted number. A tap on a card's
 * remove button is reported to the listener given at construction; rows come in through the
 * inherited setItems.
 */
package ru.selvatra.android.presentation.ui.profile.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.profile.CreditCard;
import ru.selvatra.android.presentation.ui.base.BaseAdapter2;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;

public class CardsAdapter extends BaseAdapter2<CreditCard, CardsAdapter.CardViewHolder> {

    private OnCardRemoveClickListener mRemoveClickListener;

    public CardsAdapter(Context context, OnCardRemoveClickListener removeClickListener) {
        super(context, null);
        mRemoveClickListener = removeClickListener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        CardViewHolder vh = new CardViewHolder(inflate(R.layout.item_card, parent));
        // The handler is set once per holder and reads the holder's position at click time, so it
        // stays correct after rows move or are recycled; a negative position
        // (RecyclerView.NO_POSITION, -1, for a row being removed) is ignored.
        vh.findViewById(R.id.bn_remove_card).setOnClickListener(v -> {
            int position = vh.getAdapterPosition();
            if (position >= 0) mRemoveClickListener.onRemoveClick(getItem(position));
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        CreditCard item = getItem(position);
        // name() shows the enum constant's declared name as it is, not a localized label.
        holder.mCardTypeTextView.setText(item.getCardType().name());
        holder.mCardMaskTextView.setText(item.getCardNumberFormatted());
    }

    static class CardViewHolder extends BaseViewHolder2 {

        TextView mCardMaskTextView;
        TextView mCardTypeTextView;

        CardViewHolder(View itemView) {
            super(itemView);
            mCardMaskTextView = findViewById(R.id.tv_card_mask);
            mCardTypeTextView = findViewById(R.id.tv_card_type);

        }
    }

    /**
     * Implemented by MyCardsFragment, which hands the tapped card to its presenter.
     */
    interface OnCardRemoveClickListener {

        void onRemoveClick(CreditCard creditCard);

    }

}
