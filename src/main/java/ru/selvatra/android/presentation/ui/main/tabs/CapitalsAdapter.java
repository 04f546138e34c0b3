/*
 * Shows TextBlock items as capital cards, each with a name and an image loaded through Picasso.
 * The adapter gives every holder it creates the shared click listener and Picasso instance.
 * onBindViewHolder passes the item at each position to the holder's bind. That method runs the
 * base holder's bind first, then sets the name text and loads or clears the image.
 */
package ru.selvatra.android.presentation.ui.main.tabs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class CapitalsAdapter extends BaseAdapter<CapitalsAdapter.CapitalItemViewHolder, TextBlock> {

    /**
     * A single Picasso instance shared by every holder this adapter creates.
     */
    private Picasso mPicasso;

    public CapitalsAdapter(Context context, OnItemClickListener<TextBlock> onItemClickListener, Picasso picasso) {
        super(context, onItemClickListener);
        mPicasso = picasso;
    }

    @Override
    public CapitalItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder gets the adapter's listener and Picasso, because the static holder class
        // has no reference to the adapter.
        return new CapitalItemViewHolder(inflate(R.layout.item_capital, parent), mOnItemClickListener, mPicasso);
    }

    @Override
    public void onBindViewHolder(CapitalItemViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    static class CapitalItemViewHolder extends BaseViewHolder<TextBlock> {

        private TextView mCapitalNameTextView;
        private ImageView mCapitalImageView;
        private Picasso mPicasso;


        /**
         * The two views are looked up once per holder and then reused on every bind.
         */
        CapitalItemViewHolder(View itemView, OnItemClickListener<TextBlock> onItemClickListener, Picasso picasso) {
            super(itemView, onItemClickListener);
            mPicasso = picasso;
            mCapitalNameTextView = itemView.findViewById(R.id.tv_capital_name);
            mCapitalImageView = itemView.findViewById(R.id.iv_capital);
        }

        @Override
        public void bind(TextBlock item) {
            // The base bind runs before the views are filled, so whatever BaseViewHolder does with
            // the item happens first.
            super.bind(item);
            mCapitalNameTextView.setText(item.getName());
            // A null or empty image URL skips loading. Any pending load for this view is
            // cancelled and the ImageView is cleared, so a recycled holder shows no old image.
            if (!TextUtils.isEmpty(item.getImage())) {
                mPicasso.load(item.getImage()).into(mCapitalImageView);
            } else {
                mPicasso.cancelRequest(mCapitalImageView);
                mCapitalImageView.setImageDrawable(null);
            }
        }
    }
}
