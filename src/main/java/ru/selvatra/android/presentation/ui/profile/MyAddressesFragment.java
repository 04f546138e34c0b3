/*
 * Shows the user's delivery addresses through AddressesAdapter and forwards each row action to
 * MyAddressesPresenter. The presenter answers through the IMyAddressesView methods: filling the
 * list, removing a row by index, toggling loading and opening the address picker. It is bound only
 * between onResume and onPause. When an address is chosen, the outcome depends on the host: on the
 * profile or main screen the address picker is opened for it, otherwise the address goes to the
 * host's Listener. Results from the picker reach the presenter only when they succeed.
 */
package ru.selvatra.android.presentation.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.presentation.mvp.profile.IMyAddressesView;
import ru.selvatra.android.presentation.mvp.profile.MyAddressesPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.global.SelectAddressActivity;
import ru.selvatra.android.presentation.ui.main.MainActivity;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;

/**
 * Фрагмент "Адреса доставки"
 */
public class MyAddressesFragment extends BaseFragment implements IMyAddressesView, AddressesAdapter.Listener {

    private ViewGroup mLoadingContainer;

    private AddressesAdapter mAddressesAdapter;

    @Inject
    MyAddressesPresenter mMyAddressesPresenter;
    private Listener mListener;

    public static MyAddressesFragment newInstance() {
        Bundle args = new Bundle();
        MyAddressesFragment fragment = new MyAddressesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_addresses;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BoscoApp.getProfileComponent().inject(this);
        // The adapter is built on attach, before the view exists, so onPostViewCreated can hand it
        // to the list.
        mAddressesAdapter = new AddressesAdapter(context, this);
        // The host must implement Listener, or this cast throws ClassCastException.
        mListener = (Listener) context;
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView addressesRecyclerView = findViewById(R.id.rv_delivery_addresses);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        addressesRecyclerView.setLayoutManager(layoutManager);
        addressesRecyclerView.addItemDecoration(new LineItemDecoration(getBaseActivity()));
        addressesRecyclerView.setAdapter(mAddressesAdapter);
        // mLoadingContainer stays null until this runs, so showLoading and hideLoading need the
        // view to exist.
        mLoadingContainer = findViewById(R.id.loading_layout);
    }

    @Override
    public void onItemClick(DeliveryAddress deliveryAddress) {
        mMyAddressesPresenter.onDeliveryAddressClick(deliveryAddress);
    }

    @Override
    public void onAddAddressClick() {
        mMyAddressesPresenter.onAddAddressClick();
    }

    @Override
    public void onRemoveAddressClick(Pair<Integer, DeliveryAddress> removeAddress) {
        mMyAddressesPresenter.onRemoveAddressClick(removeAddress);
    }

    @Override
    public void onEditAddressClick(DeliveryAddress item) {
        // Editing takes the same presenter path as tapping the row.
        mMyAddressesPresenter.onDeliveryAddressClick(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMyAddressesPresenter.bindView(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        mMyAddressesPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMyAddressesPresenter.destroyView();
    }

    @Override
    public void setDeliveryAddresses(List<DeliveryAddress> deliveryAddresses) {
        mAddressesAdapter.setItems(deliveryAddresses);
    }

    @Override
    public void openAddDeliveryAddressScreen(int code, long locationId) {
        // The request code comes from the presenter and returns through onActivityResult below.
        startActivityForResult(SelectAddressActivity.buildIntent(getBaseActivity(), locationId), code);
    }

    @Override
    public void setSelectedAddress(DeliveryAddress deliveryAddress, int code) {
        /**
         * Если мы пришли с экрана "Профиль", "Главный экран",
         * то нам нужно открыть "Выбор адреса и способа получения".
         * */
        if (getBaseActivity() instanceof ProfileActivity || getBaseActivity() instanceof MainActivity) {
            // locationId must hold a decimal number; otherwise Long.parseLong throws
            // NumberFormatException.
            startActivityForResult(SelectAddressActivity.buildIntent(getBaseActivity(),
                    Long.parseLong(deliveryAddress.getLocationId()), deliveryAddress), code);
        } else {
            /**
             * Иначе возвращаем выбранный адрес доставки через слушателя.
             * */
            mListener.onAddressSelected(deliveryAddress);
        }
    }

    @Override
    public void removeAddress(int index) {
        mAddressesAdapter.removeItem(index);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The fragment's own loading layout is shown in addition to whatever the base class does.
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        mLoadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK are dropped here; super still runs for every result.
        if (resultCode == Activity.RESULT_OK) {
            mMyAddressesPresenter.onActivityResult(requestCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Used only when the host is neither ProfileActivity nor MainActivity.
     */
    public interface Listener {
        void onAddressSelected(DeliveryAddress deliveryAddress);
    }
}
