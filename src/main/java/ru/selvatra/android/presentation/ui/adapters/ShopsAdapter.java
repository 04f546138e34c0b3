/*
 * Shows a list of Shop entries, each as an image with a name and an address. The adapter inflates
 * item_shop for every row and gives each holder the shared click listener and Picasso instance.
 * onBindViewHolder takes the item at a position from the base adapter and hands it to the holder's
 * bind. Bind loads the image and fills both texts, hiding each text view when its value is
 * missing.
 */
package ru.selvatra.android.presentation.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class ShopsAdapter extends BaseAdapter<ShopsAdapter.ShopViewHolder, Shop> {
    /**
     * Picasso instance from the caller; every holder created by this adapter uses this same
     * instance.
     */
    private Picasso mPicasso;

    public ShopsAdapter(Context context,
                        OnItemClickListener<Shop> itemClickListener,
                        Picasso picasso) {
        super(context, itemClickListener);
        mPicasso = picasso;
    }

    @Override
    public ShopsAdapter.ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_shop, parent);
        // The listener passed here is the base adapter's field, so all rows share one click
        // listener.
        return new ShopViewHolder(view, mOnItemClickListener, mPicasso);
    }

    @Override
    public void onBindViewHolder(final ShopViewHolder viewHolder, int position) {
        Shop shop = getItem(position);
        viewHolder.bind(shop);
    }

    public class ShopViewHolder extends BaseViewHolder<Shop> {
        ImageView mImage;
        TextView mName;
        TextView mAddress;
        Picasso mPicasso;

        public ShopViewHolder(View itemView, OnItemClickListener<Shop> itemClickListener, Picasso picasso) {
            super(itemView, itemClickListener);
            mPicasso = picasso;
            mImage = itemView.findViewById(R.id.iv_image);
            mName = itemView.findViewById(R.id.tv_name);
            mAddress = itemView.findViewById(R.id.tv_address);
        }

        @Override
        public void bind(Shop data) {
            super.bind(data);
            // noFade skips Picasso's fade-in transition, so a recycled row switches straight to
            // the new image.
            mPicasso.load(data.getImageUrl()).noFade().into(mImage);
            mName.setText(data.getName());
            // A null or empty name gives GONE, so the view takes no space; a name such as "A"
            // gives VISIBLE. Visibility is set on every bind, so a recycled row that hid the name
            // shows it again for a shop that has one.
            mName.setVisibility(data.getName() == null || data.getName().isEmpty() ?
                    View.GONE : View.VISIBLE);
            mAddress.setText(data.getAddress());
            // Follows the same rule as the name: null or "" collapses the address view, and any
            // other text shows it.
            mAddress.setVisibility(data.getAddress() == null || data.getAddress().isEmpty() ?
                    View.GONE : View.VISIBLE);
        }
    }
}
