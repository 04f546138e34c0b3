/*
 * Shows the profile settings, with the user's location, a category and a notification switch, and
 * forwards taps to the injected SettingsPresenter. The city and shop rows ask the presenter to
 * open their screens, which then replace this fragment. Notification changes reach
 * onNotificationClick by two paths: the switch's own listener, and a tap on its row that passes
 * the opposite of the switch's current state. The presenter fills the texts and the switch while
 * it is bound, between onResume and onPause.
 */
package ru.selvatra.android.presentation.ui.profile.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.presentation.mvp.profile.settings.ISettingsView;
import ru.selvatra.android.presentation.mvp.profile.settings.SettingsPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;

public class SettingsFragment extends BaseFragment implements ISettingsView, CompoundButton.OnCheckedChangeListener {

    @Inject
    SettingsPresenter mSettingsPresenter;

    private TextView mLocationTextView;
    private TextView mCategoryTextView;
    private ViewGroup mCityContainer;
    private ViewGroup mShopContainer;
    private ViewGroup mNotificationContainer;
    private Switch mIsActiveNotificationSwitch;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onPostViewCreated(@NonNull View view, @Nullable Bundle savedState) {
        mLocationTextView = findViewById(R.id.tv_location);
        mCategoryTextView = findViewById(R.id.tv_category);
        mIsActiveNotificationSwitch = findViewById(R.id.sw_notification);

        mCityContainer = findViewById(R.id.container_city);
        mShopContainer = findViewById(R.id.container_shop);
        mNotificationContainer = findViewById(R.id.container_notification);

        mCityContainer.setOnClickListener(v -> mSettingsPresenter.onCityChangeClick());
        mShopContainer.setOnClickListener(v -> mSettingsPresenter.onShopChangeClick());
        // Passes the value the switch would take after the tap, e.g. true while it is off, without
        // toggling the switch itself.
        mNotificationContainer.setOnClickListener(v -> mSettingsPresenter.onNotificationClick(!mIsActiveNotificationSwitch.isChecked()));

        // Its state comes from the server on each bind; one restored on the way back to this screen
        // would reach the listener and send the settings loaded before.
        mIsActiveNotificationSwitch.setSaveEnabled(false);
        mIsActiveNotificationSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Each time the fragment becomes hidden, the status bar is reset to
            // R.color.status_bar.
            setStatusBarColor(R.color.status_bar);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injected from the profile component before the presenter is first used in onResume.
        BoscoApp.getProfileComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mSettingsPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mSettingsPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mSettingsPresenter.destroyView();
    }

    @Override
    public void showUserLocation(String location) {
        mLocationTextView.setText(location);
        // The selected state is true for a real location; showBadUserLocation clears it together
        // with showing the not-selected text.
        mLocationTextView.setSelected(true);
    }

    @Override
    public void showBadUserLocation() {
        mLocationTextView.setText(R.string.not_selecte);
        mLocationTextView.setSelected(false);
    }

    @Override
    public void showCategory(String category) {
        mCategoryTextView.setText(category);
        mCategoryTextView.setSelected(true);
    }

    @Override
    public void showActiveNotification(Boolean isActive) {
        // The listener is removed around setChecked so a value pushed by the presenter is not
        // reported back to onNotificationClick as a user change. isActive must be non-null, since
        // it is unboxed here.
        mIsActiveNotificationSwitch.setOnCheckedChangeListener(null);
        mIsActiveNotificationSwitch.setChecked(isActive);
        mIsActiveNotificationSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void openCityChangeScreen() {
        replaceFragment(CityChangeFragment.newInstance());
    }

    @Override
    public void openShopChangeScreen() {
        replaceFragment(ShopChangeFragment.newInstance());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mSettingsPresenter.onNotificationClick(isChecked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_settings;
    }
}
