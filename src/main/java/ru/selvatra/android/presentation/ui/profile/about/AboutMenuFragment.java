/*
 * Shows the About section of the profile: a list of menu items supplied by the injected presenter,
 * plus a label with the app's version name and version code. Dependencies are injected and the
 * adapter is built in onAttach. The list and version label are set up once the view exists. The
 * presenter is bound only between onResume and onPause, so it pushes rows through setMenuItems
 * while the screen is visible. Row clicks go to the presenter, which may call openWebViewScreen
 * back, and that call is passed on to the hosting activity.
 */
package ru.selvatra.android.presentation.ui.profile.about;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.models.ProfileMenuItem;
import ru.selvatra.android.presentation.mvp.profile.IProfileMenuListener;
import ru.selvatra.android.presentation.mvp.profile.about.AboutMenuPresenter;
import ru.selvatra.android.presentation.mvp.profile.about.IAboutMenuView;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.profile.ProfileItemsAdapter;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.ProfileItemsDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class AboutMenuFragment extends BaseFragment implements IAboutMenuView, OnItemClickListener<ProfileMenuItem> {

    @Inject
    AboutMenuPresenter mAboutMenuPresenter;
    @Inject
    HostRepository hostRepository;

    private TextView devModeInfo;
    private RecyclerView mProfileItemsRecyclerView;
    private ProfileItemsAdapter mProfileItemsAdapter;
    /**
     * The hosting activity, cast in onAttach; an activity that does not implement
     * IProfileMenuListener makes that cast throw ClassCastException.
     */
    private IProfileMenuListener mListener;

    public static AboutMenuFragment newInstance() {
        return new AboutMenuFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before the view exists and before onResume uses the presenter.
        BoscoApp.getProfileComponent().inject(this);
        mListener = (IProfileMenuListener) context;
        // Built before the view so onPostViewCreated can attach it; this fragment receives its row
        // clicks through onItemClick.
        mProfileItemsAdapter = new ProfileItemsAdapter(context, this);
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        devModeInfo = findViewById(R.id.devModeInfo);
        mProfileItemsRecyclerView = findViewById(R.id.rv_profile_items);
        mProfileItemsRecyclerView.setFocusableInTouchMode(false);
        mProfileItemsRecyclerView.setNestedScrollingEnabled(false);
        mProfileItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mProfileItemsRecyclerView.addItemDecoration(new ProfileItemsDecoration(getBaseActivity()));
        mProfileItemsRecyclerView.setAdapter(mProfileItemsAdapter);
        displayDevInfo();
    }

    /**
     * Builds the version text, for example versionName 1.2.3 and versionCode 45 give "v1.2.3,
     * build 45". If the package lookup throws, the text stays empty. When Utils.isDevOrPre is
     * true, a dev-mode notice and the current API host from HostRepository are added on the
     * following lines.
     */
    private void displayDevInfo() {
        String devVersionInfo = "";
        try {
            PackageInfo packageInfo = getActivity().getApplication().getPackageManager()
                    .getPackageInfo(getActivity().getApplication().getPackageName(),
                            0);

            devVersionInfo = String.format("v%s, build %d",
                    packageInfo.versionName,
                    packageInfo.versionCode);
        } catch (Throwable ignored) {
        }

        // Made visible on every path, so even an empty version string leaves the label shown.
        devModeInfo.setVisibility(View.VISIBLE);

        if (Utils.isDevOrPre()) {
            devModeInfo.setText(String.format("%s\nDev Mode Active\n\nAPI: %s", devVersionInfo, hostRepository.getHost()));
        } else
            devModeInfo.setText(devVersionInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding after resume and unbinding before pause keeps presenter calls to the view within
        // the visible period.
        mAboutMenuPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        mAboutMenuPresenter.unbindView();
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_about_menu;
    }

    @Override
    public void onDestroyView() {
        // Runs after onPause has already unbound the presenter, and before the superclass tears
        // the view down.
        mAboutMenuPresenter.destroyView();
        super.onDestroyView();
    }

    @Override
    public void onItemClick(ProfileMenuItem item) {
        mAboutMenuPresenter.onProfileMenuItemSelected(item);
    }

    @Override
    public void setMenuItems(List<ProfileMenuItem> items) {
        // Called by the presenter while bound; replaces the adapter's rows with the given list.
        mProfileItemsAdapter.setItems(items);
    }

    @Override
    public void openWebViewScreen(String title, String url) {
        // Forwarded to the host activity captured in onAttach.
        mListener.openWebViewScreen(title, url);
    }

}
