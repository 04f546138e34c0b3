/*
 * Shows a list of discount cards. The adapter inflates one card layout per row and hands each
 * DiscountCard to a view holder. The holder loads the card image through the shared Picasso
 * instance and fills the name, number, percent and bonus labels. The same click listener goes to
 * the base classes and to each holder. The holder attaches it to the card container in bind, and
 * clears it along with any pending image request in unbind.
 */
package ru.selvatra.android.presentation.ui.profile.familycard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.profile.DiscountCard;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class FamilyCardAdapter extends BaseAdapter<FamilyCardAdapter.FamilyCardViewHolder, DiscountCard> {

    /**
     * Kept here so that onCreateViewHolder can pass the same listener into every new holder.
     */
    private OnItemClickListener mListener;
    private Picasso mPicasso;

    public FamilyCardAdapter(Context context, OnItemClickListener<DiscountCard> listener, Picasso picasso) {
        super(context, listener);
        mListener = listener;
        mPicasso = picasso;
    }

    @Override
    public FamilyCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row gets the same listener and Picasso instance, so all rows share one image
        // loader.
        return new FamilyCardViewHolder(
                inflate(R.layout.fragment_family_card, viewGroup),
                mListener,
                mPicasso);
    }

    @Override
    public void onBindViewHolder(FamilyCardViewHolder viewHolder, int i) {
        // The item comes from the base adapter's getItem. The holder decides what to show for it.
        viewHolder.bind(getItem(i));
    }

    static class FamilyCardViewHolder extends BaseViewHolder<DiscountCard> {

        ViewGroup mContainer;
        TextView mPercentTextView;
        ImageView mCardImageView;
        TextView mBonusesTextView;
        TextView mCardNameTextView;
        TextView mCardNumberTextView;

        OnItemClickListener mListener;
        Picasso mPicasso;

        FamilyCardViewHolder(View itemView, OnItemClickListener listener, Picasso picasso) {
            super(itemView, listener);

            mPicasso = picasso;
            mListener = listener;
            mContainer = (ViewGroup) findViewById(R.id.container_card);
            mPercentTextView = (TextView) findViewById(R.id.tv_card_percent);
            mCardImageView = (ImageView) findViewById(R.id.iv_card);
            mBonusesTextView = (TextView) findViewById(R.id.tv_family_card_bonuses);
            mCardNameTextView = (TextView) findViewById(R.id.tv_family_card_name);
            mCardNumberTextView = (TextView) findViewById(R.id.tv_family_card_number);
        }

        @Override
        public void bind(DiscountCard card) {
            super.bind(card);

            // A card with an image URL loads it and falls back to the placeholder on error. A card
            // without one loads the placeholder drawable directly. Either way the ImageView gets a
            // new request, so a recycled row never keeps the previous card's picture.
            if (!TextUtils.isEmpty(card.getImage())) {
                mPicasso.load(card.getImage())
                        .error(R.drawable.ic_placeholder_empty_cards)
                        .into(mCardImageView);
            } else {
                mPicasso.load(R.drawable.ic_placeholder_empty_cards)
                        .placeholder(R.drawable.ic_placeholder_empty_cards)
                        .into(mCardImageView);
            }
            mCardNameTextView.setText(card.getName());
            mCardNumberTextView.setText(card.getNumber());
            // Both labels are reset to hidden before the branches. A non-family card with a
            // ciliegi percent of zero or less leaves both hidden, and a reused row cannot show
            // stale values.
            mPercentTextView.setVisibility(View.GONE);
            mBonusesTextView.setVisibility(View.GONE);
            if (card.isFamilyCard()) {
                int bonusPercent = card.getBonusPercent();
                // The text is still set below, but a bonus percent of 0 keeps the label hidden.
                final int familyPercentViewVisibility = bonusPercent == 0 ? View.GONE : View.VISIBLE;

                String percentTitle = getString(R.string.card_percent_title_mask, bonusPercent);
                String familyCardPercentPrefix = card.getPercentPrefix();
                // A non-empty prefix replaces the localized mask: a bonusPercent of 5 with the
                // prefix "bonus" gives "5% bonus", where "%%" writes a literal percent sign.
                if (familyCardPercentPrefix != null && !familyCardPercentPrefix.isEmpty()) {
                    percentTitle = String.format("%s%% %s", bonusPercent, familyCardPercentPrefix);
                }

                mPercentTextView.setText(percentTitle);
                mPercentTextView.setVisibility(familyPercentViewVisibility);

                int totalBonus = card.getTotalBonus();
                final int bonusesViewVisibility = totalBonus == 0 ? View.GONE : View.VISIBLE;
                // The total is turned into a string and passed with the pattern "#,###" and a
                // space character to Utils.formatText, then placed into the bonuses mask. A total
                // of 0 keeps the label hidden.
                mBonusesTextView.setText(getString(R.string.family_card_bonuses_mask,
                        Utils.formatText("#,###", ' ', String.valueOf(totalBonus))));
                mBonusesTextView.setVisibility(bonusesViewVisibility);
            } else if (card.getCiliegiPercent() > 0) {

                // This branch runs only for non-family cards with a positive ciliegi percent.
                // Otherwise the label stays hidden from the reset above.
                mPercentTextView.setText(getString(R.string.card_di_ciliegi_percent_title_mask, card.getCiliegiPercent()));
                mPercentTextView.setVisibility(View.VISIBLE);
            }

            // The listener is replaced on each bind and captures the card bound now, so a click on
            // a recycled row reports its current card. A null listener makes the click do nothing.
            mContainer.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(card);
                }
            });
        }

        @Override
        public void unbind() {
            // Cancelling the request stops a late image from landing in a recycled ImageView.
            // Removing the listener stops clicks from reporting the old card.
            mPicasso.cancelRequest(mCardImageView);
            mContainer.setOnClickListener(null);
        }
    }
}
