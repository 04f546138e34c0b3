/*
 * Shows the service section of the profile as a list of menu rows and passes every row tap to the
 * injected presenter. The presenter answers through the IServiceMenuView callbacks below: it fills
 * the list, replaces this fragment with the delivery or offer screen, asks for the size-table type
 * in a dialog, or opens a web page through the host activity. The presenter is injected and the
 * adapter built in onAttach, and the list is wired once the view exists. The presenter is attached
 * to this view only between onResume and onPause, and is told in onDestroyView that the view is
 * gone.
 */
package ru.selvatra.android.presentation.ui.profile.service;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.ProfileMenuItem;
import ru.selvatra.android.presentation.mvp.profile.IProfileMenuListener;
import ru.selvatra.android.presentation.mvp.profile.service.IServiceMenuView;
import ru.selvatra.android.presentation.mvp.profile.service.ServiceMenuPresenter;
import ru.selvatra.android.presentation.ui.auth.OfferFragment;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.main.delivery.DeliveryFragment;
import ru.selvatra.android.presentation.ui.profile.ProfileItemsAdapter;
import ru.selvatra.android.presentation.utils.dividers.ProfileItemsDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class ServiceMenuFragment extends BaseFragment implements IServiceMenuView, OnItemClickListener<ProfileMenuItem> {

    /**
     * Filled from BoscoApp's profile component in onAttach, so it is null before the fragment is
     * attached.
     */
    @Inject
    ServiceMenuPresenter mServiceMenuPresenter;

    private RecyclerView mProfileItemsRecyclerView;
    private ProfileItemsAdapter mProfileItemsAdapter;
    /**
     * The host activity, cast in onAttach; web pages are opened through it rather than by this
     * fragment.
     */
    private IProfileMenuListener mListener;

    public static ServiceMenuFragment newInstance() {
        return new ServiceMenuFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        BoscoApp.getProfileComponent().inject(this);

        // The host activity must implement IProfileMenuListener, or this cast throws
        // ClassCastException during attach.
        mListener = (IProfileMenuListener) context;
        // Built before the view exists, so onPostViewCreated can hand it to the RecyclerView and
        // setMenuItems always has a target.
        mProfileItemsAdapter = new ProfileItemsAdapter(context, this);
    }

    @Override
    public void onPostViewCreated(@NonNull View view, @Nullable Bundle savedState) {
        mProfileItemsRecyclerView = findViewById(R.id.rv_profile_items);
        mProfileItemsRecyclerView.setFocusableInTouchMode(false);
        mProfileItemsRecyclerView.setNestedScrollingEnabled(false);
        mProfileItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mProfileItemsRecyclerView.addItemDecoration(new ProfileItemsDecoration(getBaseActivity()));
        mProfileItemsRecyclerView.setAdapter(mProfileItemsAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        mServiceMenuPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        // Unbound on every pause and bound again in onResume, so the presenter holds this view
        // only while the fragment is resumed.
        mServiceMenuPresenter.unbindView();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mServiceMenuPresenter.destroyView();
        super.onDestroyView();
    }

    @Override
    public void onItemClick(ProfileMenuItem profileMenuItem) {
        mServiceMenuPresenter.onProfileMenuItemSelected(profileMenuItem);
    }

    @Override
    public void setMenuItems(List<ProfileMenuItem> items) {
        mProfileItemsAdapter.setItems(items);
    }

    @Override
    public void openDeliveryScreen() {
        replaceFragment(DeliveryFragment.newInstance());
    }

    @Override
    public void openSizeTableDialog() {
        showSelectSizeTypeDialog();
    }

    private void showSelectSizeTypeDialog() {
        // The which index is the tapped row's position in R.array.table_sizes, so tapping the
        // second entry passes 1 to selectTableSizeType. The dialog is dismissed before the
        // presenter reacts.
        new AlertDialog.Builder(getBaseActivity())
            .setTitle(R.string.select_table_size_type_title)
            .setAdapter(new ArrayAdapter<>(getBaseActivity(), android.R.layout.simple_list_item_1,
                    getResources().getStringArray(R.array.table_sizes)),
                    (dialog, which) -> {
                        dialog.dismiss();
                        mServiceMenuPresenter.selectTableSizeType(which);
                    })
            .show();
    }

    @Override
    public void openOfferScreen() {
        replaceFragment(OfferFragment.newInstance(false));
    }

    @Override
    public void openWebViewScreen(String title, String url) {
        // Delegated to the host activity captured in onAttach.
        mListener.openWebViewScreen(title, url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_service_menu;
    }
}
