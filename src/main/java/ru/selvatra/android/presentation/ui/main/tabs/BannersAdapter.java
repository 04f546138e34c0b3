/*
 * Adapts a list of BannerBlock items to a looping pager. Each page inflates the slider layout and
 * loads the banner image into it with Glide, and a tap on the page passes its item to the click
 * listener. setItems replaces the list through the base adapter's setItemList. setSize stores the
 * height that bindView reads, so it must be called before pages bind or the page height comes out
 * as 0.
 */
package ru.selvatra.android.presentation.ui.main.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;

import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.main.BannerBlock;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class BannersAdapter extends LoopingPagerAdapter<BannerBlock> {

    private OnItemClickListener mListener;
    private int width;
    private int height;

    public BannersAdapter(Context context, List<BannerBlock> itemList, boolean isInfinite, OnItemClickListener<BannerBlock> onItemClickListener) {
        super(context, itemList, isInfinite);
        mListener = onItemClickListener;

    }

    public void setItems(List<BannerBlock> items) {
        setItemList(items);
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        return LayoutInflater.from(container.getContext()).inflate(R.layout.item_slider_image, container, false);
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        // The modulo keeps the index below getCount(); if getCount() returns 3, listPosition 4
        // maps to item 1.
        final BannerBlock itemData = getItem(listPosition % getCount());
        if (itemData == null) {
            return;
        }
        ImageView imageView = convertView.findViewById(R.id.iv_slider_image);
        ViewGroup.LayoutParams lp = convertView.getLayoutParams();
        // The stored height is divided by the screen density: a height of 600 at density 2.0 gives
        // a page height of 300; the cast below drops any fraction.
        float proportion = (float) height / convertView.getContext().getResources().getDisplayMetrics().density;
        lp.height = (int) proportion;
        convertView.setLayoutParams(lp);
        // Glide resizes the image to the full screen width and the same computed page height
        // before showing it.
        Glide.with(convertView.getContext())
                .load(itemData.getImage())
                .override(convertView.getContext().getResources().getDisplayMetrics().widthPixels, (int) proportion)
                .into(imageView);

        // The lambda keeps this page's item, and the listener is checked when the tap happens, so
        // a null listener just ignores the tap.
        convertView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(itemData);
            }
        });
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
