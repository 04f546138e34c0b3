/*
 * Feeds a full-screen ViewPager in which image pages are zoomable PhotoViews built in code and
 * video pages use the poster-and-play layout. Single taps, double taps and play taps go to an
 * OnZoomImageActionListener, which must not be null because it is called without a check. The
 * optional transition Listener is told once, when the first page is created, that the postponed
 * enter transition may start.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.DetailImageOrVideo;

public class ImagesZoomPagerAdapter extends PagerAdapter {

    private List<DetailImageOrVideo> mItems = new ArrayList<>();

    private Picasso mPicasso;
    private OnZoomImageActionListener mOnItemClickListener;
    private Listener mTransitionListener;

    /**
     * The constructor is package-private, so only code in this package can build the adapter.
     */
    ImagesZoomPagerAdapter(Picasso picasso, OnZoomImageActionListener itemClickListener, Listener transitionListener) {
        mPicasso = picasso;
        mOnItemClickListener = itemClickListener;
        mTransitionListener = transitionListener;
    }

    public void setItems(List<DetailImageOrVideo> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The position indexes mItems directly, and the pager asks only for positions below
        // getCount.
        DetailImageOrVideo item = mItems.get(position);
        final ImageView imageView;

        if (item.isVideo()) {
            RelativeLayout itemVideo = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_pager_video, container, false);

            ImageButton imageButton = itemVideo.findViewById(R.id.bn_play);
            imageView = itemVideo.findViewById(R.id.iv_poster);
            // The poster is made visible explicitly, whatever visibility the layout gives it.
            imageView.setVisibility(View.VISIBLE);
            imageButton.setOnClickListener(v -> mOnItemClickListener.onPlayVideoClick(item.getUrl()));
            imageView.setOnClickListener(v -> mOnItemClickListener.onClick(position));

            if (!TextUtils.isEmpty(item.getVideoPreviewUrl())) {

                mPicasso.load(item.getVideoPreviewUrl()).into(imageView);
            }
            container.removeView(itemVideo);
            container.addView(itemVideo);
            if (mTransitionListener != null) {
                mTransitionListener.startPostponedEnterTransition();
                mTransitionListener = null;
            }
            return itemVideo;
        }

        PhotoView itemImage = new PhotoView(container.getContext());
        // The naming matches ImagesPagerAdapter, so page 3 in both pagers is named
        // "transition_view_pager_image_3" and the two can be paired in a shared-element
        // transition.
        itemImage.setTransitionName("transition_view_pager_image_" + position);
        itemImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The white background fills the space around an image whose aspect ratio differs from the
        // page.
        itemImage.setBackgroundColor(Color.WHITE);
        itemImage.setAdjustViewBounds(true);

        itemImage.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The detector confirms a single tap only after ruling out a double tap, so a
                // double tap never also fires onClick.
                mOnItemClickListener.onClick(position);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                mOnItemClickListener.onDoubleClick(position);
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });

        container.addView(itemImage);

        // Only the first page created, image or video, releases the postponed enter transition. Clearing the
        // field stops later pages from calling it again.
        if (mTransitionListener != null) {
            mTransitionListener.startPostponedEnterTransition();
            mTransitionListener = null;
        }
        // The load starts after the transition is released, so the transition does not wait for
        // the image to arrive.
        mPicasso.load(mItems.get(position).getUrl())
                .into(itemImage);

        return itemImage;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Cancelling first stops Picasso from loading into a PhotoView, which is an ImageView,
        // after its page is gone, and a video page has its children removed.
        if (object instanceof ImageView) {
            mPicasso.cancelRequest((ImageView) object);
        } else if (object instanceof RelativeLayout) {
            ((RelativeLayout) object).removeAllViews();
        }
        container.removeView((View) object);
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

        void onDoubleClick(int position);

        void onPlayVideoClick(String videoPath);
    }

    public interface Listener {
        void startPostponedEnterTransition();
    }
}
