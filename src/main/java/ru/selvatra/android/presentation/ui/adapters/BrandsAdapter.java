/*
 * Shows BrandBlock items in a RecyclerView, with one row style fixed for the whole adapter by the
 * type given at construction. getItemViewType returns that type for every position,
 * onCreateViewHolder maps it to a layout and one of three holder classes, and onBindViewHolder
 * passes each item to the holder's bind. Image rows load BrandBlock.getImage() with the shared
 * Picasso instance and call Utils.invisible when the URL is empty; name rows show getName(). Best
 * rows wire the click to the image themselves.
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
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class BrandsAdapter extends BaseAdapter<BrandsAdapter.BrandItemViewHolder, BrandBlock> {

    /**
     * TYPE_NONE matches no case in onCreateViewHolder, so an adapter built with it throws as soon
     * as a row is created.
     */
    public static final int TYPE_NONE = -10;
    public static final int TYPE_MAIN = 0;

    /**
     * The three best variants share BestBrandItemViewHolder and differ only in layout.
     */
    public static final int TYPE_BEST = 10;
    public static final int TYPE_BEST_END = 11;
    public static final int TYPE_BEST_START = 12;

    public static final int TYPE_OUR = 20;

    private Picasso mPicasso;
    private int type = TYPE_NONE;

    /**
     * Leaves mPicasso null, so this constructor fits TYPE_OUR, the only type whose holder takes no
     * Picasso.
     */
    public BrandsAdapter(Context context, OnItemClickListener<BrandBlock> listener, int type) {
        super(context, listener);
        this.type = type;
    }

    public BrandsAdapter(Context context, OnItemClickListener<BrandBlock> listener, Picasso picasso, int type) {
        super(context, listener);
        mPicasso = picasso;
        this.type = type;
    }

    @Override
    public BrandItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (type) {
            case TYPE_MAIN:
                return new MainBrandItemViewHolder(inflate(R.layout.item_brand_main, parent), mOnItemClickListener, mPicasso);
            case TYPE_OUR:
                return new OurBrandItemViewHolder(inflate(R.layout.item_brand, parent), mOnItemClickListener);
            case TYPE_BEST:
                return new BestBrandItemViewHolder(inflate(R.layout.item_brand_best, parent), mOnItemClickListener, mPicasso);
            case TYPE_BEST_START:
                return new BestBrandItemViewHolder(inflate(R.layout.item_brand_best_start, parent), mOnItemClickListener, mPicasso);
            case TYPE_BEST_END:
                return new BestBrandItemViewHolder(inflate(R.layout.item_brand_best_end, parent), mOnItemClickListener, mPicasso);
        }
        // Reached for any value outside the five handled types, such as TYPE_NONE or -1.
        throw new IllegalArgumentException("Unknown view type " + type);
    }

    @Override
    public int getItemViewType(int position) {
        // Same type for every position, so all rows of one adapter share one layout.
        return type;
    }

    @Override
    public void onBindViewHolder(BrandItemViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public class MainBrandItemViewHolder extends BrandItemViewHolder {
        ImageView mImage;
        Picasso mPicasso;

        MainBrandItemViewHolder(View itemView, OnItemClickListener listener, Picasso picasso) {
            super(itemView, listener);
            mPicasso = picasso;
            mImage = itemView.findViewById(R.id.card_image);
        }

        @Override
        public void bind(BrandBlock brand) {
            super.bind(brand);

            // A null or empty URL sends the image to Utils.invisible; otherwise the load starts
            // and Utils.visible restores a recycled holder that an earlier bind had hidden.
            if (TextUtils.isEmpty(brand.getImage())) {
                Utils.invisible(mImage);
            } else {
                mPicasso.load(brand.getImage())
                        .into(mImage);
                Utils.visible(mImage);
            }
        }
    }

    public class OurBrandItemViewHolder extends BrandItemViewHolder {
        TextView mName;

        OurBrandItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            // The root of item_brand must itself be a TextView, or this cast throws
            // ClassCastException.
            mName = (TextView) itemView;
        }

        @Override
        public void bind(BrandBlock brand) {
            super.bind(brand);
            mName.setText(brand.getName());
        }
    }

    public class BestBrandItemViewHolder extends BrandItemViewHolder {
        ImageView mImage;
        Picasso mPicasso;

        BestBrandItemViewHolder(View itemView, OnItemClickListener listener, Picasso picasso) {
            super(itemView, listener);
            mPicasso = picasso;
            mImage = itemView.findViewById(R.id.img);
        }

        @Override
        public void bind(BrandBlock brand) {
            // Unlike the other holders this bind skips super.bind; the click is wired to the image
            // alone and only when a listener exists.
            if (TextUtils.isEmpty(brand.getImage())) {
                Utils.invisible(mImage);
            } else {
                mPicasso.load(brand.getImage())
                        .into(mImage);
                Utils.visible(mImage);
            }
            if (getOnItemClickListener() != null)
                mImage.setOnClickListener(v -> getOnItemClickListener()
                        .onItemClick(brand));
        }
    }

    class BrandItemViewHolder extends BaseViewHolder<BrandBlock> {

        BrandItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
        }

    }
}
