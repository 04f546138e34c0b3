/*
 * Renders a vertical list of gallery entries, each row showing a description plus a horizontally
 * paged set of images with a scrolling dot indicator. The adapter only inflates rows and hands
 * each item to its holder. Each holder creates one GalleryBannersPagerAdapter when it is built and
 * keeps it for its whole life. Every bind swaps that pager's images, so a recycled row reuses its
 * existing pager instead of building a new one.
 */
package ru.selvatra.android.presentation.ui.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.gallery.GalleryItems;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class GalleryAdapter extends BaseAdapter<GalleryAdapter.GalleryItemViewHolder, GalleryItems> {

    /**
     * A single image loader, passed down to every holder and from there into each row's pager
     * adapter.
     */
    private Picasso mPicasso;

    public GalleryAdapter(Context context, OnItemClickListener<GalleryItems> onItemClickListener,
                          Picasso picasso) {
        super(context, onItemClickListener);
        mPicasso = picasso;
    }

    @Override
    public GalleryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_gallery, parent);
        // Every holder receives the same click listener and Picasso instance that were given to
        // the adapter's constructor.
        return new GalleryItemViewHolder(view, mOnItemClickListener, mPicasso);
    }

    @Override
    public void onBindViewHolder(GalleryItemViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    static class GalleryItemViewHolder extends BaseViewHolder<GalleryItems> {

        /**
         * This field initializer runs after the super constructor returns and before the
         * constructor body below.
         */
        private TextView mDescription = findViewById(R.id.desc);
        private GalleryBannersPagerAdapter mAdapter;

        public GalleryItemViewHolder(View itemView, OnItemClickListener<GalleryItems> onItemClickListener,
                 Picasso picasso) {
            super(itemView, onItemClickListener);
            // The pager, its adapter and the indicator are connected once per holder, not on every
            // bind.
            ViewPager pager = findViewById(R.id.pager);
            mAdapter = new GalleryBannersPagerAdapter(picasso);
            pager.setAdapter(mAdapter);
            ScrollingPagerIndicator pagerIndicator = findViewById(R.id.pager_indicator);
            pagerIndicator.attachToPager(pager);
        }

        @Override
        public void bind(GalleryItems item) {
            super.bind(item);
            mDescription.setText(item.getDescription());
            // This replaces the images shown by this row's pager with the current item's URL list.
            mAdapter.setItems(item.getImageUrls());
        }
    }
}
