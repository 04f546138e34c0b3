/*
 * Binds one banner entry of a collection list. The banner image is loaded with Glide into the
 * banner view, and a tap anywhere on the row hands the bound banner to the listener given to the
 * constructor.
 */
package ru.selvatra.android.presentation.ui.main.collection.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.collection.Collection;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.glide.GlideApp;

public class BannerViewHolder extends BaseViewHolder<Collection.Banner> {

    private ImageView imageView;
    private Picasso picasso;
    private IBannerItemListener listener;

    public BannerViewHolder(View view, Picasso picasso, IBannerItemListener listener) {
        super(view, null);

        imageView = view.findViewById(R.id.iv_banner);
        this.picasso = picasso;
        this.listener = listener;
    }

    @Override
    public void bind(Collection.Banner data) {
        super.bind(data);
        GlideApp.with(itemView.getContext()).load(data.getImage()).into(imageView);

        // The lambda captures this bind's data, and the listener is replaced on every bind, so a
        // recycled row reports the banner it shows now, not one it showed before.
        itemView.setOnClickListener(
                v -> {
                    listener.onBannerClick(data);
                });
    }

    public interface IBannerItemListener {
        void onBannerClick(Collection.Banner banner);
    }
}
