/*
 * Shows StarDetailItem entries as cards in a horizontal list, each with a Picasso-loaded image, a
 * name and a description. The adapter inflates one layout per holder and gives every holder the
 * same listener, Picasso and ResourcesUtils. On each bind the holder resizes its card to the
 * screen width for the current orientation. It then fills the views and reports taps to Listener
 * with the position and item.
 */
package ru.selvatra.android.presentation.ui.main.starview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.main.StarDetailItem;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.TabletUtils;

public class StarBannersAdapter extends BaseAdapter<StarBannersAdapter.BannerViewHolder, StarDetailItem> {
  private Picasso mPicasso;
  private ResourcesUtils mResourcesUtils;
  private Listener mListener;

  public interface Listener {
    void onItemClick(int position, StarDetailItem item);
  }

  public StarBannersAdapter(Context context, Listener listener, Picasso picasso, ResourcesUtils resourcesUtils) {
    super(context, null);
    mListener = listener;
    mPicasso = picasso;
    mResourcesUtils = resourcesUtils;
  }

  @Override
  public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Every holder shares the adapter's single listener, Picasso and ResourcesUtils instances.
    return new BannerViewHolder(inflate(R.layout.item_slider_star_banner, parent), mListener, mPicasso, mResourcesUtils);
  }

  @Override
  public void onBindViewHolder(BannerViewHolder holder, int position) {
    holder.bind(getItem(position));
  }

  static class BannerViewHolder extends BaseViewHolder<StarDetailItem> {
    ImageView image;
    TextView title;
    TextView text;
    ViewGroup container;

    private Picasso mPicasso;
    private ResourcesUtils mResourcesUtils;
    private Listener mListener;

    BannerViewHolder(final View itemView, Listener listener, Picasso picasso, ResourcesUtils resourcesUtils) {
      super(itemView, null);
      mListener = listener;
      mPicasso = picasso;
      mResourcesUtils = resourcesUtils;
      container = itemView.findViewById(R.id.container);
      image = itemView.findViewById(R.id.imageView);
      title = itemView.findViewById(R.id.tvTitle);
      text = itemView.findViewById(R.id.tvText);
    }

    @Override
    public void bind(final StarDetailItem model) {
      super.bind(model);
      // Width is recomputed on every bind, so holders that are bound again after a rotation take
      // the width for the new orientation.
      updateUI();
      mPicasso.load(model.getImage())
              .into(image);
      title.setText(model.getName());
      text.setText(model.getDescriptions());
      // The lambda captures the model bound now, but getAdapterPosition is read at tap time; it
      // can be RecyclerView.NO_POSITION (-1) if the holder has left the adapter.
      itemView.setOnClickListener(v -> {
        mListener.onItemClick(getAdapterPosition(), model);
      });
    }

    @Override
    public void unbind() {
      // Drops the click lambda, which holds the bound model and the listener.
      itemView.setOnClickListener(null);
    }

    private void updateUI() {
      ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
      if (TabletUtils.isCurrentStateIsPortrait(itemView.getContext())) {
        // In portrait, 52 is converted by toDp and doubled for both sides; for example, if
        // getWidth gives 1080 and toDp(52) gives 156, the card is 1080 - 312 = 768 wide.
        float padding = mResourcesUtils.toDp(52) * 2.0f;
        layoutParams.width = (int) (mResourcesUtils.getWidth() - padding);
      } else {
        // In landscape the screen width is divided by 2.976, a little under a third; 1920 / 2.976
        // ≈ 645.16, which the cast truncates to 645.
        layoutParams.width = (int) (mResourcesUtils.getWidth() / 2.976f);
      }

      // The modified params are set back and a layout pass requested so the new width takes effect
      // on this bind.
      itemView.setLayoutParams(layoutParams);
      itemView.requestLayout();
    }
  }
}
