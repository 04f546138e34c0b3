/*
 * Pages a flat list of brand blocks six at a time in a ViewPager. getCount rounds the page count
 * up, and instantiateItem builds a fresh two-column RecyclerView grid for each page, fed with that
 * page's slice. setItems together with POSITION_NONE makes every page rebuild when the list
 * changes.
 */
package ru.selvatra.android.presentation.ui.main.brands;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.presentation.ui.adapters.BrandsAdapter;
import ru.selvatra.android.presentation.utils.dividers.MatrixLineDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class BrandBannersPagerAdapter extends PagerAdapter {

    private static final int countPerPage = 6;
    private OnItemClickListener<BrandBlock> mListener;
    private Picasso mPicasso;
    private List<BrandBlock> mItems;

    public BrandBannersPagerAdapter(OnItemClickListener<BrandBlock> listener, Picasso picasso) {
        mListener = listener;
        mPicasso = picasso;
    }

    /**
     * Keeps the caller's list reference as given; call again after changing the list so the pages
     * are rebuilt.
     */
    public void setItems(List<BrandBlock> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mItems == null) {
            return 0;
        }

        // Ceiling division: 13 items give (13 + 5) / 6 = 3 pages, 12 give 2, and an empty list
        // gives 0.
        return (mItems.size() + countPerPage - 1) / countPerPage;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        collection.removeView((View) view);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(collection.getContext());
        RecyclerView mBrandsRecyclerView = (RecyclerView) inflater.inflate(R.layout.item_slider_rv, collection, false);

        GridLayoutManager layoutManager = new GridLayoutManager(collection.getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The count is read on each layout pass, after the slice has been set on the
                // adapter below.
                int itemCount = mBrandsRecyclerView.getAdapter().getItemCount();

                // Items before itemCount / 3 * 2 take one column, and the rest fill the whole row
                // when the count is odd. With 5 items, 5 / 3 * 2 = 2, so items 0 and 1 share a row
                // and items 2 to 4 each span both columns. With 6 items, every item takes one
                // column.
                if (position < itemCount / 3 * 2) {
                    return 1;
                } else if (itemCount % 2 == 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        mBrandsRecyclerView.setLayoutManager(layoutManager);
        mBrandsRecyclerView.addItemDecoration(new MatrixLineDecoration(collection.getContext(), 2));
        mBrandsRecyclerView.setNestedScrollingEnabled(false);

        BrandsAdapter mBrandsAdapter = new BrandsAdapter(collection.getContext(), mListener, mPicasso, 10);
        mBrandsRecyclerView.setAdapter(mBrandsAdapter);

        List<BrandBlock> mTempItems = new ArrayList<>();
        // Copies this page's slice. With 13 items, page 2 covers indexes 12 to 17 but stops at 13,
        // giving one item.
        for (int i = position * countPerPage; i < position * countPerPage + countPerPage; i++) {
            if (i == mItems.size()) {
                break;
            }

            mTempItems.add(mItems.get(i));
        }
        mBrandsAdapter.setItems(mTempItems);

        collection.addView(mBrandsRecyclerView);
        return mBrandsRecyclerView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the ViewPager to destroy and recreate every page on
        // notifyDataSetChanged, so new items appear.
        return POSITION_NONE;
    }

}
