/*
 * Shows the shop gallery screen: a title, a vertical list of gallery entries, a horizontal city
 * selector and a horizontal list of shops for the selected city. Dependencies are injected in
 * onAttach. The three lists are built in onPostViewCreated, and the presenter then fills them
 * through the view-interface methods. The view is attached to the presenter only between onResume
 * and onPause, and destroyView is sent once the view hierarchy is torn down. City and shop taps
 * are sent back to the presenter, and the connection alert's retry action calls loadInfo.
 */
package ru.selvatra.android.presentation.ui.gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.gallery.GalleryItems;
import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.presentation.mvp.gallery.GalleryPresenter;
import ru.selvatra.android.presentation.mvp.gallery.IGalleryFragmentView;
import ru.selvatra.android.presentation.ui.adapters.CitiesAdapter;
import ru.selvatra.android.presentation.ui.adapters.ShopsAdapter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.main.markets.MarketsFragment;
import ru.selvatra.android.presentation.ui.main.markets.MarketsMapFragment;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecoration;
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecorationWithoutMiddle;

public class GalleryFragment extends BaseFragment implements IGalleryFragmentView {

    /**
     * Set during onAttach by the shops gallery component; it is used both for gallery rows and for
     * shop images.
     */
    @Inject
    Picasso mPicasso;

    @Inject
    GalleryPresenter mGalleryPresenter;

    /**
     * This overlay covers loading for the whole screen, while mLoadingShops below covers only the
     * city-shops list.
     */
    private ViewGroup mLoadingContainer;
    private ViewGroup mLoadingShops;
    private TextView mTitleTextView;
    private RecyclerView mCitiesRecyclerView;
    private CitiesAdapter mCitiesAdapter;
    private GalleryAdapter mGalleryAdapter;
    private RecyclerView mCityShopsRecyclerView;
    private ShopsAdapter mCityShopAdapter;

    public static GalleryFragment newInstance() {
        Bundle args = new Bundle();
        GalleryFragment fragment = new GalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to happen here, before onPostViewCreated, because that method passes
        // mPicasso into the adapters and its click callbacks read mGalleryPresenter.
        BoscoApp.getShopsGalleryComponent().inject(this);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // This runs the base class's loading handling and then also shows this screen's own
        // overlay.
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        mLoadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mGalleryPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mGalleryPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unlike unbindView in onPause, this tells the presenter that the view hierarchy itself is
        // gone.
        mGalleryPresenter.destroyView();
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mLoadingContainer = findViewById(R.id.loading_container);
        mLoadingShops = findViewById(R.id.loading_shops);
        mTitleTextView = findViewById(R.id.tv_title);

        RecyclerView recyclerView = findViewById(R.id.rv_gallery);
        // Nested scrolling is turned off for this list and for both horizontal lists below, and
        // none of the three lists takes focus in touch mode.
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        // Gallery rows get no click listener.
        mGalleryAdapter = new GalleryAdapter(getContext(), null, mPicasso);
        recyclerView.setAdapter(mGalleryAdapter);

        TextView markets = findViewById(R.id.all_markets);
        markets.setOnClickListener(v -> replaceFragment(MarketsFragment.newInstance()));

        mCitiesRecyclerView = findViewById(R.id.rv_cities);
        mCitiesRecyclerView.setFocusableInTouchMode(false);
        mCitiesRecyclerView.setNestedScrollingEnabled(false);
        mCitiesRecyclerView.addItemDecoration(
                new HorizontalItemDecorationWithoutMiddle(getContext()));
        mCitiesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        // The presenter receives both the tapped city and its position. The position comes from
        // indexOf, which uses equals, so two equal entries both map to the index of the first one.
        mCitiesAdapter = new CitiesAdapter(getContext(),
                (item) -> mGalleryPresenter.onCityClick(item,
                        mCitiesAdapter.getItems().indexOf(item)));
        mCitiesRecyclerView.setAdapter(mCitiesAdapter);

        mCityShopsRecyclerView = findViewById(R.id.rv_city_shops);
        mCityShopsRecyclerView.setFocusableInTouchMode(false);
        mCityShopsRecyclerView.setNestedScrollingEnabled(false);
        mCityShopsRecyclerView.addItemDecoration(
                new HorizontalItemDecoration(getContext()));
        mCityShopsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        // Shop taps are forwarded to the presenter together with the tapped shop.
        mCityShopAdapter = new ShopsAdapter(getContext(), (item) ->
                mGalleryPresenter.onMallCityClick(item), mPicasso);
        mCityShopsRecyclerView.setAdapter(mCityShopAdapter);

    }

    @Override
    public void showTitle(String title) {
        mTitleTextView.setText(title);
    }

    @Override
    public void showGallery(List<GalleryItems> gallery) {
        mGalleryAdapter.setItems(gallery);
    }

    @Override
    public void showShopCities(List<TextBlock> shopCities, int selectedIndex) {
        // The selected index is stored before the list is replaced, so any rebind that setItems
        // triggers can already see it.
        mCitiesAdapter.setSelectedIndex(selectedIndex);
        mCitiesAdapter.setItems(shopCities);
        // A selector with zero or one city offers no real choice, so it is hidden. For example, a
        // list of size 1 hides it, while a list of size 2 shows it.
        if (shopCities.isEmpty() || shopCities.size() == 1) {
            Utils.gone(mCitiesRecyclerView);
        } else {
            Utils.visible(mCitiesRecyclerView);
        }
    }

    @Override
    public void showShops(List<Shop> shops) {
        mCityShopAdapter.setItems(shops);
    }

    @Override
    public void showShopOnMap(Shop shop) {
        replaceFragment(MarketsMapFragment.newInstance(shop));
    }

    @Override
    public void showShopsLoading() {
        // INVISIBLE, unlike GONE, keeps the list's space reserved while the spinner is shown, so
        // the layout around it does not shift.
        mCityShopsRecyclerView.setVisibility(View.INVISIBLE);
        mLoadingShops.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideShopsLoading() {
        mLoadingShops.setVisibility(View.GONE);
        mCityShopsRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConnectAlert(String message) {
        // The alert's retry action reloads all of the screen's data through the presenter.
        super.showConnectAlert(message, () -> mGalleryPresenter.loadInfo());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shops_gallery;
    }
}
