/*
 * Screen that lists delivery types for an address, with a country flag, a city line, a list of
 * limitations and an optional banner. SelectDeliveryTypesPresenter fills all of these through
 * IDeliveryTypesView. onAttach injects the presenter and Picasso, gives the presenter the Address
 * from the arguments, builds both adapters and takes the host activity as Listener.
 * onPostViewCreated finds the views and wires clicks and lists. The presenter is bound from
 * onResume to onPause and destroyed in onDestroy. A tapped delivery type and an address-edit
 * request go out to the activity; address and banner taps go to the presenter.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.delivery_type;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.Address;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryBanner;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;
import ru.selvatra.android.presentation.mvp.cart.checkout.IDeliveryTypesView;
import ru.selvatra.android.presentation.mvp.cart.checkout.SelectDeliveryTypesPresenter;
import ru.selvatra.android.presentation.ui.adapters.LimitationAdapter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.webview.WebViewActivity;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.SpaceTopItemDecoration;
import ru.selvatra.android.presentation.utils.dividers.VerticalItemDecorationMiddle;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.targets.AdaptiveTarget;

public class SelectDeliveryTypeFragment extends BaseFragment implements OnItemClickListener<DeliveryType>, IDeliveryTypesView {
    private static final String ADDRESS_ARGS = "address_args";
    private Toolbar mToolbar;

    private Listener mListener;
    @Inject
    SelectDeliveryTypesPresenter mDeliveryTypesPresenter;
    @Inject
    Picasso mPicasso;
    private DeliveryTypesAdapter mAdapter;
    private LimitationAdapter mLimitationAdapter;
    private TextView mSelectedCityTextView;
    private ImageView mSelectedCountryFlag;
    private RecyclerView mRecyclerView;
    private RecyclerView mLimitationRecyclerView;
    private ViewGroup mBanner;
    private ImageView mBannerImageView;
    private Target mBannerTarget;
    private ViewGroup mLoadingContainer;
    private ViewGroup mAddress;

    @NonNull
    public static SelectDeliveryTypeFragment newInstance(Address address) {
        Bundle args = new Bundle();
        args.putParcelable(ADDRESS_ARGS, address);
        SelectDeliveryTypeFragment fragment = new SelectDeliveryTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come first, because the next line uses the injected presenter.
        BoscoApp.getCartComponent().inject(this);
        mDeliveryTypesPresenter.setAddress((Address) getArguments().getParcelable(ADDRESS_ARGS));
        // The adapters are built before the view exists so onPostViewCreated can attach them. This
        // fragment is the adapter's row click listener, which is how onItemClick is reached.
        mAdapter = new DeliveryTypesAdapter(context, this);
        mLimitationAdapter = new LimitationAdapter(context);
        // The cast throws ClassCastException when the host activity does not implement Listener.
        mListener = (Listener) context;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Relies on onPostViewCreated having found the container. The presenter is bound only from
        // onResume, which comes after the view is created.
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        mLoadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedState) {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        mSelectedCountryFlag = findViewById(R.id.iv_country_flag);
        mSelectedCityTextView = findViewById(R.id.tv_city_for_delivery);
        mLoadingContainer = findViewById(R.id.fl_loading);
        mAddress = findViewById(R.id.rl_reselected_address);
        mAddress.setOnClickListener(v -> mDeliveryTypesPresenter.onAddressClick());

        mBanner = findViewById(R.id.banner_container);
        mBannerImageView = findViewById(R.id.iv_banner);
        mBanner.setOnClickListener(v -> mDeliveryTypesPresenter.onBannerClick());
        // Kept in a field because Picasso holds Targets only weakly; a local target could be
        // collected before the banner image arrives.
        mBannerTarget = new AdaptiveTarget(getContext(), mBannerImageView, 40);

        mRecyclerView = findViewById(R.id.rv_delivery_types);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        SpaceTopItemDecoration itemDecoration = new SpaceTopItemDecoration(getContext());
        // Spacing goes above every row except the first, so the list starts flush.
        itemDecoration.ignoreFirst();
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(mAdapter);

        mLimitationRecyclerView = findViewById(R.id.rv_limitations);
        mLimitationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mLimitationRecyclerView.setAdapter(mLimitationAdapter);
        mLimitationRecyclerView.addItemDecoration(new VerticalItemDecorationMiddle(getContext(), 12, 12, 12, 12, 26));
    }

    @Override
    public void setSelectedFlag(String countryFlagUrl) {
        // TextUtils.isEmpty is true for both null and "", and either hides the flag instead of
        // loading nothing.
        if(!TextUtils.isEmpty(countryFlagUrl)) {
            Utils.visible(mSelectedCountryFlag);
            mPicasso.load(countryFlagUrl).into(mSelectedCountryFlag);
        } else {
            // Hidden rather than left empty, so an address without a flag leaves no blank space.
            Utils.gone(mSelectedCountryFlag);
        }
    }

    @Override
    public void setSelectedAddress(String address) {
        mSelectedCityTextView.setText(address);
    }

    @Override
    public void showEditDeliveryCity(Address address) {
        mListener.showEditDeliveryCity(address);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDeliveryTypesPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mDeliveryTypesPresenter.unbindView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbindView in onPause only detaches the view; destroyView runs once, when the fragment
        // itself is destroyed.
        mDeliveryTypesPresenter.destroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_delivery_type2;
    }

    @Override
    public void onItemClick(DeliveryType deliveryType) {
        // Selection is passed straight to the activity; the presenter is not told which type was
        // tapped.
        mListener.onDeliveryTypeSelected(deliveryType);
    }

    @Override
    public void showLimitations() {
        Utils.visible(mLimitationRecyclerView);
    }

    @Override
    public void hideLimitations() {
        Utils.gone(mLimitationRecyclerView);
    }

    @Override
    public void setLimitations(List<String> limitations) {
        mLimitationAdapter.setItems(limitations);
    }

    @Override
    public void showDeliveryBanner() {
        Utils.visible(mBanner);
    }

    @Override
    public void hideDeliveryBanner() {
        Utils.gone(mBanner);
    }

    @Override
    public void setDeliveryBanner(DeliveryBanner deliveryBanner) {
        // A banner without an image hides the container even when showDeliveryBanner was called. A
        // null banner throws here.
        if(!TextUtils.isEmpty(deliveryBanner.getImage())) {
            // Loads into the kept target, which puts the image into mBannerImageView.
            mPicasso.load(deliveryBanner.getImage()).into(mBannerTarget);
        } else {
            Utils.gone(mBanner);
        }
    }

    @Override
    public void openWebViewScreen(String title, String link) {
        // The web screen is opened on the presenter's request, for example after onBannerClick.
        startActivity(WebViewActivity.buildIntent(getBaseActivity(), title, link));
    }

    @Override
    public void setDeliveryTypes(List<DeliveryType> deliveryTypes) {
        // Replaces the adapter's rows; each row's layout then follows its item's type value.
        mAdapter.setItems(deliveryTypes);
    }

    public interface Listener {
        void onDeliveryTypeSelected(DeliveryType deliveryType);
        void showEditDeliveryCity(Address address);
    }
}
