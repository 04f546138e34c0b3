/*
 * Picasso target that resizes its ImageView to fit the screen before showing the loaded bitmap,
 * and hides the view when loading fails. The width is the screen side minus padding, and the
 * height is heightDpi scaled by the same ratio that width bears to a 328-wide reference item. The
 * second constructor also remembers an item view, which is made visible once a bitmap arrives.
 */
package ru.selvatra.android.presentation.utils.targets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.TabletUtils;
import ru.selvatra.android.presentation.utils.Utils;

public class AdaptiveTarget implements Target {
    private Context context;
    private ImageView image;
    /**
     * Both constructors overwrite this, so the initial 100 is never used.
     */
    private int heightDpi = 100;
    private ResourcesUtils resourcesUtils;
    /**
     * Stays null when the Context constructor is used.
     */
    private View itemView = null;

    public AdaptiveTarget(Context context, ImageView target, int heightDpi) {
        this.context = context;
        this.image = target;
        this.heightDpi = heightDpi;

        resourcesUtils = new ResourcesUtils(context);
    }

    public AdaptiveTarget(View itemView, ImageView target, int heightDpi) {
        this.itemView = itemView;

        this.context = itemView.getContext();
        this.image = target;
        this.heightDpi = heightDpi;

        resourcesUtils = new ResourcesUtils(context);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        ViewGroup.LayoutParams imageLP = image.getLayoutParams();

        int width;
        int height;

        // Scale the image relative to a 328dp-wide item with 16dp padding on each side
        if (TabletUtils.isCurrentStateIsPortrait(context)) {
            float padding = (resourcesUtils.toDp(16)) * 2;
            width = (int) (resourcesUtils.getWidth() - padding);
            float aspectRatio = (float) width / resourcesUtils.toDp(328);
            height = (int) (resourcesUtils.toDp(heightDpi) * aspectRatio);
        } else {
            float padding = (resourcesUtils.toDp(16)) * 2;
            width = (int) (resourcesUtils.getHeight() - padding);
            float aspectRatio = (float) width / resourcesUtils.toDp(328);
            height = (int) (resourcesUtils.toDp(heightDpi) * aspectRatio);
        }

        imageLP.width = width;
        imageLP.height = height;

        // The new size must be applied before the drawable is set, so the bitmap is drawn into the
        // resized bounds.
        image.setLayoutParams(imageLP);
        image.requestLayout();
        image.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));

        Utils.visible(itemView);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        // On failure only the image is hidden; the item view is left in whatever state it had.
        Utils.gone(image);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
