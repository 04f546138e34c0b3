/*
 * Displays gift TextBlock items as image-and-title cards and reports taps through its own Listener
 * rather than the base click listener, which the adapter and holders both receive as null. Each
 * bind sets the card's click handler for the current gift, and unbind clears it.
 */
package ru.selvatra.android.presentation.ui.adapters;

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
import ru.selvatra.android.presentation.utils.Utils;

public class GiftsAdapter extends BaseAdapter<GiftsAdapter.MainShopGalleryViewHolder, TextBlock> {
    private Listener mListener;
    private Picasso mPicasso;

    public GiftsAdapter(Context context, Listener listener, Picasso picasso) {
        // The base listener is null; taps reach mListener through the holder's own click handler.
        super(context, null);
        this.mListener = listener;
        this.mPicasso = picasso;
    }

    @Override
    public MainShopGalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflate(R.layout.item_shop_gift, parent);
        return new MainShopGalleryViewHolder(v, mListener, mPicasso);
    }

    @Override
    public void onBindViewHolder(MainShopGalleryViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public class MainShopGalleryViewHolder extends BaseViewHolder<TextBlock> {
        private Picasso mPicasso;
        private Listener mListener;

        private ImageView mImage;
        private TextView mTitle;

        public MainShopGalleryViewHolder(View itemView, Listener listener, Picasso picasso) {
            super(itemView, null);
            mListener = listener;
            mPicasso = picasso;
            this.mImage = itemView.findViewById(R.id.card_image);
            this.mTitle = itemView.findViewById(R.id.title);
        }

        @Override
        public void bind(TextBlock gift) {
            super.bind(gift);

            // Set on every bind so a recycled holder reports the gift it now shows; mListener must
            // be non-null or a tap throws NullPointerException.
            itemView.setOnClickListener(v -> mListener.onGiftBlockClick(gift));

            // A null or empty URL sends the image to Utils.invisible; otherwise Picasso loads it
            // and Utils.visible restores holders hidden by an earlier bind.
            if (TextUtils.isEmpty(gift.getImage())) {
                Utils.invisible(mImage);
            } else {
                mPicasso.load(gift.getImage())
                        .into(mImage);
                Utils.visible(mImage);
            }

            mTitle.setText(gift.getName());
        }

        @Override
        public void unbind() {
            // Cleared before the base unbind so a detached card stops reporting its last gift.
            itemView.setOnClickListener(null);
            super.unbind();
        }
    }

    public interface Listener {
        void onGiftBlockClick(TextBlock giftBlock);
    }
}
