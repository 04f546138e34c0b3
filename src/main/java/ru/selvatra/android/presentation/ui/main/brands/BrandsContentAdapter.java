/*
 * Renders the brands screen as a vertical list of sections. Each item is a pair whose first value
 * picks the row type and whose second value is that row's brand list. Type 0 becomes a paged
 * section backed by BrandBannersPagerAdapter, type 1 or a missing type becomes a plain vertical
 * list, and any other number gets a holder with no binding of its own. The adapter keeps the most
 * recently created paged holder so the fragment can send its pager back to the first page.
 */
package ru.selvatra.android.presentation.ui.main.brands;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.presentation.ui.adapters.BrandsAdapter;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class BrandsContentAdapter extends BaseAdapter<BrandsContentAdapter.BrandItemViewHolder, Pair<Integer, List<BrandBlock>>> {

    private OnItemClickListener<BrandBlock> mListener;
    private Picasso mPicasso;
    /**
     * Set only when a type 0 holder is created; if several are created, the last one wins.
     */
    private BestBrandsViewHolder mPagerViewHolder;

    public BrandsContentAdapter(Context context, OnItemClickListener<BrandBlock> listener, Picasso picasso) {
        super(context, null);

        mListener = listener;
        mPicasso = picasso;
    }

    /**
     * Does nothing until a type 0 row has been created.
     */
    public void scrollToStartPager() {
        if (mPagerViewHolder != null) {
            mPagerViewHolder.scrollToStartPager();
        }
    }

    @NonNull
    @Override
    public BrandItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                mPagerViewHolder = new BestBrandsViewHolder(inflate(R.layout.brands_best_fragment, parent), mListener, mPicasso);
                return mPagerViewHolder;
            case 1:
                return new OurBrandsViewHolder(inflate(R.layout.brands_other_fragment, parent), mListener, mPicasso);
            default:
                // Any other viewType reuses the list layout, but this class binds no brands into
                // it.
                return new BrandItemViewHolder(inflate(R.layout.brands_other_fragment, parent));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null item or a null first value falls back to type 1. Otherwise the Integer is
        // unboxed, so Pair(0, list) gives the paged row.
        Pair item = getItem(position);
        if (item == null || item.first == null) {
            return 1;
        }

        return (int) item.first;
    }

    @Override
    public void onBindViewHolder(@NonNull BrandsContentAdapter.BrandItemViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public class BestBrandsViewHolder extends BrandItemViewHolder {

        private ViewPager mPager;
        private BrandBannersPagerAdapter mAdapter;

        BestBrandsViewHolder(View itemView, OnItemClickListener<BrandBlock> listener, Picasso picasso) {
            super(itemView);

            mPager = itemView.findViewById(R.id.pager);

            // The pager adapter is made once per holder; bind only swaps its items.
            mAdapter = new BrandBannersPagerAdapter(listener, picasso);
            mPager.setAdapter(mAdapter);

            ScrollingPagerIndicator indicator = itemView.findViewById(R.id.pager_indicator);
            indicator.attachToPager(mPager);
        }

        @Override
        public void bind(Pair<Integer, List<BrandBlock>> items) {
            // Only the brand list is used here, because the type in first was already consumed by
            // getItemViewType.
            List<BrandBlock> brands = items.second;
            mAdapter.setItems(brands);
        }

        public void scrollToStartPager() {
            // Animated jump back to page 0, reached through scrollToStartPager when the fragment
            // switches category tabs.
            mPager.setCurrentItem(0, true);
        }
    }

    class BrandItemViewHolder extends BaseViewHolder<Pair<Integer, List<BrandBlock>>> {

        BrandItemViewHolder(View itemView) {
            super(itemView, null);
        }

    }

    public class OurBrandsViewHolder extends BrandItemViewHolder {

        private BrandsAdapter mBrandsAdapter;

        OurBrandsViewHolder(View itemView, OnItemClickListener<BrandBlock> listener, Picasso picasso) {
            super(itemView);

            RecyclerView mBrandsRecyclerView = itemView.findViewById(R.id.rv_brands);
            // Brands stack vertically with a line decoration, unlike the two-column grid on each
            // banner page.
            mBrandsRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            mBrandsRecyclerView.addItemDecoration(new LineItemDecoration(itemView.getContext()));

            mBrandsAdapter = new BrandsAdapter(itemView.getContext(), listener, picasso, 20);
            mBrandsRecyclerView.setAdapter(mBrandsAdapter);
        }

        @Override
        public void bind(Pair<Integer, List<BrandBlock>> items) {
            List<BrandBlock> brands = items.second;
            mBrandsAdapter.setItems(brands);
        }

    }

}
