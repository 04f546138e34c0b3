/*
 * Screen for requesting a refund on an order item: it shows the item, lets the user pick a return
 * reason, attach photos and write a comment, then sends the request. The item and order id arrive
 * as arguments and reach the presenter in onAttach, before any view exists. The host activity must
 * implement Listener, which opens the reason picker and handles completion after sending. Camera
 * permission results and image picker results go from the fragment callbacks to the presenter.
 */
package ru.selvatra.android.presentation.ui.profile.moneyback;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.profile.PhotoItem;
import ru.selvatra.android.presentation.mvp.profile.moneyback.IMoneybackView;
import ru.selvatra.android.presentation.mvp.profile.moneyback.MoneybackPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.cart.CartAdapter;
import ru.selvatra.android.presentation.utils.ImagePickingTool;

public class MoneybackFragment extends BaseFragment implements PhotosAdapter.Listener, IMoneybackView {

    /**
     * Argument keys written by newInstance and read back in onAttach.
     */
    private static final String ITEM_ARG = "item_arg";
    private static final String ORDER_ID_ARG = "order_id_arg";

    @Inject
    MoneybackPresenter mMoneybackPresenter;

    @Inject
    Picasso mPicasso;

    private CartAdapter mCartAdapter;
    private GridLayoutManager mGridLayoutManager;
    private PhotosAdapter mPhotosAdapter;
    private ViewGroup mLoadingContainer;
    private RecyclerView mPhotosRecyclerView;
    private RecyclerView mItemsRecyclerView;
    private TextView mBackReasonTextView;
    private Listener mListener;


    public static MoneybackFragment newInstance(CartItem cartItem, String orderId) {
        Bundle args = new Bundle();
        args.putParcelable(ITEM_ARG, cartItem);
        args.putString(ORDER_ID_ARG, orderId);
        MoneybackFragment fragment = new MoneybackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BoscoApp.getApplicationComponent().inject(this);
        // The host is cast to Listener here, so a host that doesn't implement it fails at attach
        // time with ClassCastException.
        mListener = (Listener) context;
        // The adapters are built before the view exists so onPostViewCreated can attach them; the
        // cart adapter gets a null listener.
        mCartAdapter = new CartAdapter(context, null, mPicasso, true, true);
        mPhotosAdapter = new PhotosAdapter(context, this, mPicasso);
        // The presenter receives the item to refund before bindView runs in onResume, so it has
        // its data when the view binds.
        mMoneybackPresenter.setItemForMoneyback((CartItem) getArguments().getParcelable(ITEM_ARG), getArguments().getString(ORDER_ID_ARG));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_money_back;
    }

    @Override
    public void onPostViewCreated(View rootView, Bundle savedInstanceState) {
        setToolbar((Toolbar) findViewById(R.id.toolbar_view));
        showBackArrow();
        // The column count comes from an integer resource.
        mGridLayoutManager = new GridLayoutManager(getBaseActivity(), getResources().getInteger(R.integer.photo_spans));
        mPhotosRecyclerView = findViewById(R.id.rv_money_back_photos);
        mPhotosRecyclerView.setLayoutManager(mGridLayoutManager);
        mPhotosRecyclerView.setAdapter(mPhotosAdapter);
        mPhotosRecyclerView.setNestedScrollingEnabled(false);
        mItemsRecyclerView = findViewById(R.id.rv_items_in_cart);
        mItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mItemsRecyclerView.setAdapter(mCartAdapter);
        mItemsRecyclerView.setNestedScrollingEnabled(false);
        mLoadingContainer = findViewById(R.id.loading_container);
        mBackReasonTextView = findViewById(R.id.tv_back_reason);
        EditText commentEditText = findViewById(R.id.et_comment);

        findViewById(R.id.back_reason_container).setOnClickListener((v) -> mMoneybackPresenter.onSelectReasonClick());
        // The comment text is read at click time, not when the view is built.
        findViewById(R.id.bn_request_money_back).setOnClickListener((v) -> mMoneybackPresenter.onRequestMoneyBackClick(commentEditText.getText().toString()));
    }

    @Override
    public void onResume() {
        super.onResume();
        mMoneybackPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMoneybackPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMoneybackPresenter.destroyView();
    }

    @Override
    public void showLoading() {
        // Runs the base loading handling and also shows this layout's own loading container.
        super.showLoading();
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        mLoadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAddPhotoClick() {
        mMoneybackPresenter.onAddPhotoClick();
    }

    @Override
    public void openPickImageScreen() {
        ImagePickingTool.pickImage(this);
    }

    @Override
    public void setPhotoItems(List<PhotoItem> photoItemList) {
        mPhotosAdapter.setItems(photoItemList);
    }

    @Override
    public void onPhotoClick(PhotoItem photoItem) {

    }

    @Override
    public void checkCameraPermissions(int reqCode) {
        // Requests the camera permission with the presenter's request code; the answer returns
        // through onRequestPermissionsResult to the presenter.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, reqCode);
    }

    @Override
    public void setItemsForBack(List<CartItem> cartItem) {
        mCartAdapter.setItems(cartItem);
    }

    @Override
    public void openSelectBackReasonScreen() {
        mListener.onOpenReasonsScreenClick();
    }

    @Override
    public void hideBackReason() {
        mBackReasonTextView.setVisibility(View.GONE);
    }

    @Override
    public void showBackReason(String name) {
        mBackReasonTextView.setVisibility(View.VISIBLE);
        mBackReasonTextView.setText(name);
    }

    @Override
    public void goBack() {
        // The host handles going back: the finished request is reported through Listener.
        mListener.onSendRequestComplete();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The presenter sees the permission result before the base fragment does.
        mMoneybackPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 234 is the request code used by the image picker
        if (requestCode == 234) {
            // The image ImagePickingTool reads from the result goes to the presenter; every
            // result, handled here or not, still reaches the base fragment.
            mMoneybackPresenter.onPickImageResult(ImagePickingTool.getImageFromResult(getBaseActivity(), requestCode, resultCode, data));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The first method opens the reason list; the second runs after the request has been sent.
     */
    public interface Listener {
        void onOpenReasonsScreenClick();

        void onSendRequestComplete();
    }
}
