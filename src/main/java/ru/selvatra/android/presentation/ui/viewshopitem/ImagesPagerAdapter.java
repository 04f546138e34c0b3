/*
 * Feeds a ViewPager with product media, inflating either a video page with a poster and play
 * button or an image page, and loads pictures through Picasso. Taps go to an optional
 * OnZoomImageActionListener. A poster tap reports only the position, an image tap also passes the
 * ImageView so a shared transition can start from it, and the play button passes the item's URL.
 * Each page view is its own key object for the pager.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.DetailImageOrVideo;

public class ImagesPagerAdapter extends PagerAdapter {

    private List<DetailImageOrVideo> mItems = new ArrayList<>();

    private Picasso mPicasso;
    private OnZoomImageActionListener mOnItemClickListener;

    public ImagesPagerAdapter(Picasso picasso, OnZoomImageActionListener itemClickListener) {
        mPicasso = picasso;
        mOnItemClickListener = itemClickListener;
    }

    public void setItems(List<DetailImageOrVideo> items) {
        mItems.clear();
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not reach the pager until setItems is called again.
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        DetailImageOrVideo item = mItems.get(position);
        final ImageView imageView;

        if (item.isVideo()) {
            RelativeLayout itemVideo = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_pager_video, container, false);

            ImageButton imageButton = itemVideo.findViewById(R.id.bn_play);
            imageView = itemVideo.findViewById(R.id.iv_poster);
            imageButton.setOnClickListener(v -> onVideoClick(item));
            imageView.setOnClickListener(v -> onImageClick(position));
            // A video with no preview URL keeps the poster as the layout sets it.
            if (!TextUtils.isEmpty(item.getVideoPreviewUrl())) {
                mPicasso.load(item.getVideoPreviewUrl()).into(imageView);
            }
            container.removeView(itemVideo);
            container.addView(itemVideo);
            return itemVideo;
        }

        FrameLayout itemImage = (FrameLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_pager_image, container, false);
        imageView = itemImage.findViewById(R.id.iv_poster);
        // The name carries the position, so page 2 becomes "transition_view_pager_image_2" and a
        // shared-element transition can pair it with the page of the same index in the zoom pager.
        imageView.setTransitionName("transition_view_pager_image_" + position);
        imageView.setOnClickListener(v -> onImageClick(position, imageView));
        container.addView(itemImage);
        mPicasso.load(mItems.get(position).getUrl())
                .into(imageView);
        return itemImage;
    }

    private void onVideoClick(DetailImageOrVideo imageOrVideo) {
        // The constructor accepts a null listener, and in that case every tap does nothing.
        if (mOnItemClickListener == null) {
            return;
        }
        mOnItemClickListener.onPlayVideoClick(imageOrVideo.getUrl());
    }

    private void onImageClick(int position) {
        if (mOnItemClickListener == null) {
            return;
        }
        mOnItemClickListener.onClick(position);
    }

    private void onImageClick(int position, ImageView imageView) {
        if (mOnItemClickListener == null) {
            return;
        }
        mOnItemClickListener.onClick(imageView, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page is taken out of the container first, and then a video page also drops its
        // children.
        container.removeView((View) object);
        if (object instanceof ImageView) {
            mPicasso.cancelRequest((ImageView) object);
        } else if (object instanceof RelativeLayout) {
            ((RelativeLayout) object).removeAllViews();
        }
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnZoomImageActionListener {
        void onClick(int position);

        void onClick(ImageView imageView, int position);

        void onPlayVideoClick(String videoPath);
    }
}
