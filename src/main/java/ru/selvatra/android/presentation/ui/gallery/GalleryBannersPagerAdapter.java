/*
 * Feeds a ViewPager with one image page per URL. The adapter keeps its own list. Each page is
 * inflated, handed to Picasso to load, and added to the container on demand. The page's root view
 * serves as the page key.
 */
package ru.selvatra.android.presentation.ui.gallery;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.databinding.ItemImageBinding;

/**
 * Pages the images of one gallery row, one picture per page.
 */
public class GalleryBannersPagerAdapter extends PagerAdapter {

    private final List<String> mItems = new ArrayList<>();
    private final Picasso mPicasso;

    GalleryBannersPagerAdapter(Picasso picasso) {
        mPicasso = picasso;
    }

    public void setItems(List<String> items) {
        // The adapter fills its own list from the given one; a null list empties the adapter.
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, and added to the container two lines below, as PagerAdapter
        // requires.
        ItemImageBinding binding = ItemImageBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        String url = mItems.get(position);
        // A null or empty URL leaves the image view as inflated, with no request made.
        if (!TextUtils.isEmpty(url)) {
            mPicasso.load(url).into(binding.ivImage);
        }
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their root view, so an identity check matches a page to its key.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt when the items change, so a recycled row shows only its own images.
        return POSITION_NONE;
    }
}
