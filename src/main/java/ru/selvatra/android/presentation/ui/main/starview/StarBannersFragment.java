/*
 * Shows one star's photo, name and description above a horizontally snapping list of banner cards,
 * for a TextBlock passed in the arguments. onAttach injects dependencies, builds the adapter and
 * hands the TextBlock to the presenter. onPostViewCreated wires the views and attaches the adapter
 * and pager indicator. The presenter is bound in onResume and unbound in onPause; while bound it
 * fills the screen through the IStarBannersView methods. Tapping a card records its position in
 * the presenter and replaces this fragment with StarDetailsFragment.
 */
package ru.selvatra.android.presentation.ui.main.starview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.main.StarDetailItem;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.presentation.mvp.main.starview.IStarBannersView;
import ru.selvatra.android.presentation.mvp.main.starview.StarBannersPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecoration;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class StarBannersFragment extends BaseBasketFragment implements IStarBannersView, StarBannersAdapter.Listener {


  @Inject
  Picasso mPicasso;

  @Inject
  StarBannersPresenter mPresenter;

  @Inject
  ResourcesUtils mResourcesUtils;

  /**
   * Bundle key for the TextBlock; newInstance writes it and onAttach reads it back.
   */
  private static final String STAR_ITEM_ARGS = "star_item_args";

  private ViewGroup mContent;
  private CircleImageView mStarPhotoImageView;
  private TextView mStarNameTextView;
  private TextView mStarDescriptionTextView;
  private RecyclerView mStarItemsRecyclerView;
  private StarBannersAdapter mAdapter;
  private ScrollingPagerIndicator mScrollingPagerIndicator;

  /**
   * Passing the item through arguments rather than a field lets it survive when the system
   * recreates the fragment.
   */
  public static StarBannersFragment newInstance(TextBlock starItem) {
    Bundle args = new Bundle();
    args.putParcelable(STAR_ITEM_ARGS, starItem);
    StarBannersFragment fragment = new StarBannersFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection must come first: the next lines use mPicasso, mResourcesUtils and mPresenter,
    // which are null until then.
    BoscoApp.getApplicationComponent().inject(this);
    // The adapter exists before the view does, and is attached to the RecyclerView later in
    // onPostViewCreated.
    mAdapter = new StarBannersAdapter(getBaseActivity(), this, mPicasso, mResourcesUtils);
    // getArguments() is null for a fragment not built by newInstance, which would throw here.
    TextBlock textBlock = getArguments().getParcelable(STAR_ITEM_ARGS);
    mPresenter.setStarItem(textBlock);
  }

  @Override
  public void onPostViewCreated(View rootView, Bundle savedInstanceState) {
    super.onPostViewCreated(rootView, savedInstanceState);

    findViewById(R.id.bn_back_arrow).
            setOnClickListener(v -> onBackPressed());

    mContent = findViewById(R.id.container_content);

    mStarPhotoImageView = findViewById(R.id.iv_star_photo);
    mStarNameTextView = findViewById(R.id.tv_star_name);
    mStarDescriptionTextView = findViewById(R.id.tv_star_description);

    mStarItemsRecyclerView = findViewById(R.id.rv_star_items);
    HorizontalItemDecoration decoration = new HorizontalItemDecoration(getBaseActivity());
    decoration.addStartAdnEnd(R.dimen.border_padding);
    mStarItemsRecyclerView.addItemDecoration(decoration);
    mStarItemsRecyclerView.setLayoutManager(
            new LinearLayoutManager(getBaseActivity(),
                    LinearLayoutManager.HORIZONTAL,
                    false));
    // The snap helper settles each fling so one card ends centered.
    new LinearSnapHelper().attachToRecyclerView(mStarItemsRecyclerView);
    mStarItemsRecyclerView.setAdapter(mAdapter);

    mScrollingPagerIndicator = findViewById(R.id.pager_indicator);
    mScrollingPagerIndicator.setDotCount(5);
    mScrollingPagerIndicator.setCurrentPosition(0);
    // The indicator is reset to position 0 before it starts following the list's scroll.
    mScrollingPagerIndicator.attachToRecyclerView(mStarItemsRecyclerView);
  }

  @Override
  protected void setupView() {
    super.setupView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The presenter pushes data only while bound, so the view is filled each time the fragment
    // resumes and gets no calls after onPause.
    mPresenter.bindView(this);
    // mRootView comes from the base fragment; this asks the system to dispatch window insets to it
    // again.
    mRootView.requestApplyInsets();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Unbinding here also covers navigating to the details screen, since replaceFragment pauses
    // this fragment.
    mPresenter.unbindView();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Setting the same adapter again makes RecyclerView drop and rebind its holders, so each
    // card's bind reruns updateUI and takes the width for the new orientation.
    StarBannersAdapter adapter = (StarBannersAdapter) mStarItemsRecyclerView.getAdapter();
    if (adapter != null) {
      // The null check skips this when no adapter is attached yet.
      mStarItemsRecyclerView.setAdapter(adapter);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_star_banners;
  }

  @Override
  public void showStarImage(String imageUrl) {
    // A null or empty URL hides the photo; otherwise the image is loaded and the view made
    // visible.
    if (TextUtils.isEmpty(imageUrl)) {
      Utils.gone(mStarPhotoImageView);
    } else {
      mPicasso.load(imageUrl)
              .into(mStarPhotoImageView);
      Utils.visible(mStarPhotoImageView);
    }
  }

  @Override
  public void showStarName(String name) {
    mStarNameTextView.setText(name);
  }

  @Override
  public void showStarDescription(String description) {
    mStarDescriptionTextView.setText(description);
  }

  @Override
  public void setStarItems(List<StarDetailItem> items) {
    // Items go to the adapter created in onAttach.
    mAdapter.setItems(items);
  }

  @Override
  public void setIndicatorPosition(int position) {
    // The presenter drives the indicator position; the indicator starts at 0 from
    // onPostViewCreated.
    mScrollingPagerIndicator.setCurrentPosition(position);
  }

  @Override
  public void onItemClick(int position, StarDetailItem item) {
    // The position, which may be -1 as noted in the holder, is stored in the presenter before this
    // fragment is replaced.
    mPresenter.setChoicePosition(position);
    replaceFragment(StarDetailsFragment.newInstance(item));
  }
}
