/*
 * Bottom sheet for picking a size from a vertically snapping list. It shows the chosen size's
 * availability and then either confirms the size to an OnConfirmListener or asks the presenter to
 * report when the size arrives. The Builder copies the shop item and sizes into a new instance,
 * and onPostViewCreated pads the list with two empty entries at each end and wires the views.
 * Scroll events feed mStatePublisher, and once scrolling pauses for 200 ms outside dragging, the
 * row two above the last visible one becomes the selection. The presenter is bound in onResume and
 * unbound in onPause; the scroll listener and the subscription are released in onDestroyView and
 * onDestroy.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.presentation.mvp.viewshopitem.ISelectSizeView;
import ru.selvatra.android.presentation.mvp.viewshopitem.SelectSizePresenter;
import ru.selvatra.android.presentation.ui.catalogue.alert.ConnectionAlert;
import ru.selvatra.android.presentation.ui.webview.WebViewActivity;
import ru.selvatra.android.presentation.utils.AlertUtils;
import ru.selvatra.android.presentation.utils.LogUtil;

public class SelectSizeBottomFragment extends BaseBottomFragment implements ISelectSizeView {

    /**
     * Value of mSelectedSizeId that skips the search for a preselected size.
     */
    public static final int SIZE_NOT_SELECTED = -1;
    private ViewGroup mLoadingContainer;
    private RecyclerView mSizesRecyclerView;
    private FloatingActionButton mSelectSizeFab;
    private TextView mSizeTableTextView;
    private TextView mAvailabilityTextView;
    private TextView mReportOnAdmissionTextView;
    private TextView mReportCompleteTextView;
    private List<ShopItemFilter.Size> mSizes = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    private LinearSnapHelper mLinearSnapHelper;
    private ShopItemFilter.Size mLastSelectedSize = null;
    /**
     * Size that the FAB confirms and the report link sends; updateSelectedItem sets it. It starts
     * as the first real size, or as an empty placeholder when no sizes were given.
     */
    private ShopItemFilter.Size mSelectedSize;
    private ShopItem mShopItem;
    private String mTableSizeUrl;
    private String mShopItemId;
    private int mSelectedSizeId;
    private SizesAdapter mSizesAdapter;
    @Inject SelectSizePresenter mSelectSizePresenter;
    private OnConfirmListener mOnConfirmListener;
    private int mParentCategory = 0;

    /**
     * Carries scroll states from the listener to the debounced subscription; it is created in
     * onAttach, so it exists before the listener is added in onPostViewCreated.
     */
    private PublishSubject<Integer> mStatePublisher;
    private Disposable mStateDisposable;

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener()
    {
        // The last state and delta are kept so that each callback can pass on both, since
        // RecyclerView delivers them through separate methods.
        private int state;
        private int dy;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState)
        {
            state = newState;
            // Any change of scroll state hides the availability text until the next selection
            // update sets it again.
            mAvailabilityTextView.setVisibility(View.GONE);
            onScrolledAndStateChanged(recyclerView, dy, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
        {
            this.dy = dy;
            onScrolledAndStateChanged(recyclerView, dy, state);
        }

        private void onScrolledAndStateChanged(RecyclerView view, int dy, int newState) {
            System.out.println("State -> " + newState + ", Dy -> " + dy);

            // Every callback pushes the last known state, so onScrolled during a fling keeps
            // resending SETTLING and the debounce waits until the events stop.
            mStatePublisher.onNext(newState);
        }
    };

    public static SelectSizeBottomFragment newInstance() {
        Bundle args = new Bundle();
        SelectSizeBottomFragment fragment = new SelectSizeBottomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateSelectedItem(ShopItemFilter.Size selectedSize) {

        // Debounced events can arrive after the fragment is no longer added, and they are dropped
        // here.
        if (!isAdded()) {
            return;
        }
        mReportCompleteTextView.setVisibility(View.GONE);
        // Availability 0 hides the text and shows the FAB, 1 shows the availability_last text with
        // the FAB, and 2 and 3 show their own texts and hide the FAB; any other value leaves the
        // text and the FAB as they were.
        switch (selectedSize.getAvailability()) {
            case 0:
                mAvailabilityTextView.setVisibility(View.GONE);
                mReportOnAdmissionTextView.setVisibility(View.GONE);
                mSelectSizeFab.show();
                break;
            case 1:
                mAvailabilityTextView.setVisibility(View.VISIBLE);
                mAvailabilityTextView.setText(getString(R.string.availability_last));
                mReportOnAdmissionTextView.setVisibility(View.GONE);
                mSelectSizeFab.show();
                break;
            case 3:
                mAvailabilityTextView.setVisibility(View.VISIBLE);
                mAvailabilityTextView.setText(getString(R.string.availability_reserved));
                mReportOnAdmissionTextView.setVisibility(View.VISIBLE);
                mSelectSizeFab.hide();
                break;
            case 2:
                mAvailabilityTextView.setVisibility(View.VISIBLE);
                mAvailabilityTextView.setText(getString(R.string.availability_not_available));
                mReportOnAdmissionTextView.setVisibility(View.VISIBLE);
                mSelectSizeFab.hide();
                break;
        }
        // The subscribe flag alone decides the final visibility of the report link, replacing
        // whatever the switch set.
        mReportOnAdmissionTextView.setVisibility(selectedSize.isCanSubscribe() ? View.VISIBLE : View.GONE);
        mSelectedSize = selectedSize;
    }


    @Override
    public void hideSizeTable() {
        mSizeTableTextView.setEnabled(false);
        // INVISIBLE keeps the link's space in the layout, and disabling it stops clicks.
        mSizeTableTextView.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here so that the presenter is present when onResume binds it.
        BoscoApp.getViewItemComponent().inject(this);

        // These are created on each attach, before onPostViewCreated uses the subject, the adapter
        // and the snap helper.
        mStatePublisher = PublishSubject.create();
        mSizesAdapter = new SizesAdapter(context);
        mLinearSnapHelper = new LinearSnapHelper();
    }

    @Override
    public void onResume() {
        super.onResume();
        mSelectSizePresenter.bindView(this);
        mSelectSizePresenter.setParentCategory(mParentCategory);
    }

    @Override
    public void onPause() {
        super.onPause();
        mSelectSizePresenter.unbindView();
    }


    @Override
    public void hideKeyboard() {
        // do nothing
    }

    @Override
    public void onDestroyView() {
        mSizesRecyclerView.removeOnScrollListener(mOnScrollListener);
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_size_bottom_sheet;
    }

    @Override
    public void onPostViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mAvailabilityTextView = (TextView) findViewById(R.id.tv_availability);
        mReportOnAdmissionTextView = (TextView) findViewById(R.id.tv_report_on_admission);
        mReportCompleteTextView = (TextView) findViewById(R.id.tv_report_request_complete);
        mLoadingContainer = (ViewGroup) findViewById(R.id.layout_loading_container);
        mSelectSizeFab = (FloatingActionButton) findViewById(R.id.fab_apply_size);
        mSizeTableTextView = (TextView) findViewById(R.id.tv_size_table);
        mSizesRecyclerView = (RecyclerView) findViewById(R.id.rv_sizes);

        mLinearLayoutManager = new LinearLayoutManager(view.getContext());
        mSizesRecyclerView.setLayoutManager(mLinearLayoutManager);
        mSizesRecyclerView.setAdapter(mSizesAdapter);
        mSizesRecyclerView.addOnScrollListener(mOnScrollListener);
        mLinearSnapHelper.attachToRecyclerView(mSizesRecyclerView);

        mReportOnAdmissionTextView.setVisibility(View.VISIBLE);
        mReportCompleteTextView.setVisibility(View.GONE);


        // Example: sizes [S, M] become [empty, empty, S, M, empty, empty] with S selected; with no
        // sizes the list becomes four empty entries and the selection is one of them.
        if (!mSizes.isEmpty()) {
            mSelectedSize = mSizes.get(0);
            mSizes.add(0, ShopItemFilter.Size.empty());
        } else {
            mSizes.add(0, ShopItemFilter.Size.empty());
            mSelectedSize = mSizes.get(0);
        }
        mSizes.add(0, ShopItemFilter.Size.empty());

        mSizes.add(ShopItemFilter.Size.empty());
        mSizes.add(ShopItemFilter.Size.empty());

        mSizesAdapter.setItems(mSizes);
        updateSelectedItem(mSelectedSize);

        int selectedIndex = 0;

        // Looks for the first entry whose id equals mSelectedSizeId; with no match selectedIndex
        // stays 0 and no scroll happens.
        if (mSelectedSizeId != SIZE_NOT_SELECTED) {
            for (int i = 0; i < mSizes.size(); i++) {
                if (mSizes.get(i).getSizeId() == mSelectedSizeId){
                    selectedIndex = i;
                    break;
                }
            }
        }

        if (selectedIndex > 0) {
            // Example: a match at index 4 scrolls to position 2; Math.abs keeps the result
            // non-negative for index 1, which gives 1.
            mSizesRecyclerView.scrollToPosition(Math.abs(selectedIndex - 2));
        }

        mReportOnAdmissionTextView.setOnClickListener(
                v -> mSelectSizePresenter.onReportOnAdmissionClick(mShopItemId, mSelectedSize)
        );

        mSelectSizeFab.setOnClickListener(
                v -> {
                    if (mOnConfirmListener != null) {
                        mOnConfirmListener.onConfirmSize(mSelectedSize);
                    }
                    // The sheet closes on confirm even when no listener is set.
                    dismiss();
                }
        );

        observeStateChanges();

        mSizeTableTextView.setOnClickListener(view1 -> startActivity(
                WebViewActivity.buildIntent(getActivity(), getString(R.string.size_table), mTableSizeUrl)
        ));
    }

    private void observeStateChanges() {
        // debounce passes a state on only after 200 ms with no newer one, so a fling yields one
        // selection update when it stops. Dragging states are dropped, so a finger held still does
        // not change the selection. An error is logged and ends the subscription.
        mStateDisposable = mStatePublisher
                .debounce(200, TimeUnit.MILLISECONDS)
                .filter(integer -> integer != RecyclerView.SCROLL_STATE_DRAGGING)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleNewState, e -> LogUtil.exception(e));
    }

    private void handleNewState(int integer) {
        // Example: if rows 2 to 6 are visible, row 4 becomes the selection; the two trailing empty
        // entries let the last real size reach this spot.
        int position = mLinearLayoutManager.findLastVisibleItemPosition() - 2;

        updateSelectedItem(mSizesAdapter.getItem(position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops debounced events from reaching handleNewState after the fragment is
        // destroyed.
        if (mStateDisposable != null && !mStateDisposable.isDisposed()) {
            mStateDisposable.dispose();
        }
    }

    @Override
    public void openSubscribeScreen(ShopItem shopItem, ShopItemFilter.Size size) {
    }

    @Override
    public void showNetworkError() {
    }

    @Override
    public void showLoading() {
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        showAlert(message);
    }

    @Override
    public void showErrorMessage(int stringId) {
        showAlert(getString(stringId));
    }

    private void showAlert(String message) {
        AlertUtils.showAlert(getActivity(), message);
    }
    @Override
    public void showConnectAlert(String message) {
        ConnectionAlert mConnectionAlert = new ConnectionAlert();
        // Shows a new ConnectionAlert on the host activity's fragment manager; requireActivity
        // throws if the fragment is not attached.
        mConnectionAlert.show(requireActivity().getSupportFragmentManager(), "ConnectionAlert");
    }

    @Override
    public void showRequestReportComplete() {
        mReportOnAdmissionTextView.setVisibility(View.GONE);
        mReportCompleteTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInputEmailDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_input_email, null, false);
        final EditText editText = view.findViewById(R.id.et_input_email);
        new AlertDialog.Builder(getBaseActivity())
                .setView(view)
                .setPositiveButton(android.R.string.ok,
                        (d, i) -> {
                            // The entered text is passed on as is; cancel only closes the dialog.
                            mSelectSizePresenter.onEnterEmail(editText.getText().toString());
                        })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static class Builder {

        private ShopItem mShopItem;
        private List<ShopItemFilter.Size> mSizes = new ArrayList<>();
        private FragmentManager mFragmentManager;

        public Builder(FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }
        public Builder setShopItem(@NonNull ShopItem shopItem) {
            mShopItem = shopItem;
            return this;
        }

        public Builder setSizes(@NonNull List<ShopItemFilter.Size> sizes) {
            // Copies the entries, so later changes to the caller's list do not reach the builder.
            mSizes.clear();
            mSizes.addAll(sizes);
            return this;
        }

        public SelectSizeBottomFragment show() {
            SelectSizeBottomFragment bottomSheet = newInstance();
            bottomSheet.mShopItem = this.mShopItem;
            // setShopItem must be called before show, since the id and the size-table URL are read
            // from the shop item here.
            bottomSheet.mShopItemId = this.mShopItem.getId();
            bottomSheet.mTableSizeUrl = this.mShopItem.getSizeTableUrl();
            // The fragment takes the Builder's own list, not a copy, so the padding added in
            // onPostViewCreated also changes this list.
            bottomSheet.mSizes = this.mSizes;
            bottomSheet.mParentCategory = 0;
            // The sheet is added under this tag on the supplied FragmentManager.
            bottomSheet.show(mFragmentManager, "SelectSizeBottomFragment");
            return bottomSheet;
        }
    }

    public interface OnConfirmListener {
        void onConfirmSize(ShopItemFilter.Size size);
    }
}
