/*
 * Loads each image URL into its row's image view through the one injected Picasso instance, which
 * every holder shares. bind either starts a load or clears the image.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.databinding.ItemShopDetailTotalPagerItemBinding;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;

/**
 * Horizontal strip of total-look images, one image URL per row.
 */
public class TotalImagesAdapter extends BaseAdapter<TotalImagesAdapter.ImageViewHolder, String> {

    private final Picasso mPicasso;

    public TotalImagesAdapter(Context context, Picasso picasso) {
        super(context, null);
        mPicasso = picasso;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is inflated against parent without attaching, as RecyclerView requires, and
        // the holder keeps it for direct access to the image view.
        return new ImageViewHolder(ItemShopDetailTotalPagerItemBinding.inflate(inflater(), parent, false), mPicasso);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    static class ImageViewHolder extends BaseViewHolder<String> {
        private final ItemShopDetailTotalPagerItemBinding mBinding;
        private final Picasso mPicasso;

        ImageViewHolder(ItemShopDetailTotalPagerItemBinding binding, Picasso picasso) {
            super(binding.getRoot(), null);
            mBinding = binding;
            mPicasso = picasso;
        }

        @Override
        public void bind(String url) {
            // A null or empty URL clears the view instead of loading, so a reused row does not
            // keep its previous image.
            if (TextUtils.isEmpty(url)) {
                mBinding.ivPagerItem.setImageDrawable(null);
            } else {
                mPicasso.load(url).into(mBinding.ivPagerItem);
            }
        }
    }
}
