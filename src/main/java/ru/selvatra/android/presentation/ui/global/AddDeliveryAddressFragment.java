/*
 * Lets the user search for a delivery address and pick one from the results. Typed text reaches
 * the presenter as an observable, and the presenter sends back matching addresses, loading state
 * and the visibility of the clear button through the view methods. A tapped row is passed to the
 * host activity through the Listener interface. The view is attached to the presenter between
 * onResume and onPause, and the presenter is told when the view is destroyed.
 */
package ru.selvatra.android.presentation.ui.global;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.AddressDomain;
import ru.selvatra.android.presentation.mvp.global.AddDeliveryAddressPresenter;
import ru.selvatra.android.presentation.mvp.global.IAddDeliveryAddressView;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class AddDeliveryAddressFragment extends BaseFragment implements OnItemClickListener<AddressDomain>, IAddDeliveryAddressView {

    /**
     * Argument key for the location id that onAttach passes to the presenter.
     */
    public static final String LOCATION_ID_ARG = "location_id_arg";

    @Inject
    AddDeliveryAddressPresenter mDeliveryAddressPresenter;

    private RecyclerView mAddressesRecyclerView;
    private AddressAdapter mAddressAdapter;
    private EditText mSearchEditText;
    private ImageButton mRemoveImageButton;
    private Listener mListener;
    private ViewGroup mLoadingContainer;

    public static AddDeliveryAddressFragment newInstance(long defaultLocationId) {
        Bundle args = new Bundle();
        args.putLong(AddDeliveryAddressFragment.LOCATION_ID_ARG, defaultLocationId);
        AddDeliveryAddressFragment fragment = new AddDeliveryAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BoscoApp.getApplicationComponent().inject(this);
        // getArguments() is only non-null when the fragment was created through newInstance. The
        // location id reaches the presenter here, before the view is ever bound in onResume.
        mDeliveryAddressPresenter.setLocationId(getArguments().getLong(LOCATION_ID_ARG));
        // The adapter is created before the view exists, and it reports row taps to onItemClick in
        // this fragment.
        mAddressAdapter = new AddressAdapter(context, this);
        // The host context must implement Listener; if it does not, this cast throws
        // ClassCastException during attach.
        mListener = (Listener) context;
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mSearchEditText = findViewById(R.id.et_search_address);
        mRemoveImageButton = findViewById(R.id.iv_text_remove);
        mAddressesRecyclerView = findViewById(R.id.rv_addresses);
        mLoadingContainer = findViewById(R.id.loading_container);

        // Clearing the field sends an empty text change into the stream registered in onResume.
        mRemoveImageButton.setOnClickListener(v -> mSearchEditText.setText(""));

        mAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mAddressesRecyclerView.addItemDecoration(new LineItemDecoration(getBaseActivity()));
        mAddressesRecyclerView.setAdapter(mAddressAdapter);
    }

    @Override
    public void showLoading() {
        // Unlike GalleryFragment, this does not call the base showLoading; only this overlay
        // changes visibility.
        Utils.visible(mLoadingContainer);
    }

    @Override
    public void hideLoading() {
        Utils.gone(mLoadingContainer);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDeliveryAddressPresenter.bindView(this);
        // A new text-change observable for the current EditText is registered on every resume,
        // after the view has been bound.
        mDeliveryAddressPresenter.registerSearchObservable(RxTextView.textChanges(mSearchEditText));
    }

    @Override
    public void onPause() {
        super.onPause();
        mDeliveryAddressPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDeliveryAddressPresenter.destroyView();
    }

    @Override
    public void onItemClick(AddressDomain item) {
        mListener.onAddressSelected(item);
    }

    @Override
    public void setAddresses(List<AddressDomain> addresses) {
        mAddressAdapter.setItems(addresses);
    }

    @Override
    public void showRemoveSearchButton() {
        Utils.visible(mRemoveImageButton);
    }

    @Override
    public void hideRemoveSearchButton() {
        // INVISIBLE keeps the button's space in the layout, whereas GONE would release it.
        Utils.invisible(mRemoveImageButton);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_delivery_address2;
    }

    /**
     * The host activity implements this to receive the chosen address.
     */
    interface Listener {
        void onAddressSelected(AddressDomain address);
    }
}
