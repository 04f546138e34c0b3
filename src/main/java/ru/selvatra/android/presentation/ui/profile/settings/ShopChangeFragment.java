/*
 * Shows two selectable rows, female and male, for choosing a shop section, and lets the injected
 * presenter decide which one is marked. Row clicks go straight to the presenter, and the presenter
 * drives the marks back through selectFemaleItem and selectMaleItem. The order of calls matters.
 * The presenter is injected in onAttach, the views are looked up in onPostViewCreated, the
 * presenter is bound in onResume and unbound in onPause, and it gets destroyView in onDestroyView.
 */
package ru.selvatra.android.presentation.ui.profile.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.presentation.mvp.profile.settings.ISettingShopView;
import ru.selvatra.android.presentation.mvp.profile.settings.SettingShopPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.Utils;

public class ShopChangeFragment extends BaseFragment implements ISettingShopView {

    /**
     * Set during onAttach through the profile component. It is package-visible so the members
     * injector in this package can assign it directly.
     */
    @Inject SettingShopPresenter mSettingShopPresenter;

    private ViewGroup mFemaleContainer;
    private TextView mFemaleTitleTextView;
    private ImageView mFemaleCheckImageView;

    private ViewGroup mMaleContainer;
    private TextView mMaleTitleTextView;
    private ImageView mMaleCheckImageView;

    @Override public int getLayoutId() {
        return R.layout.fragment_profile_settings_shop;
    }

    /**
     * Finds all six views before onResume binds the presenter, so the select callbacks never meet
     * null fields. The click lambdas read the presenter field when clicked, not when registered.
     */
    @Override public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mFemaleContainer = findViewById(R.id.container_female);
        mFemaleTitleTextView = findViewById(R.id.tv_title_female);
        mFemaleCheckImageView = findViewById(R.id.iv_check_female);

        mMaleContainer = findViewById(R.id.container_male);
        mMaleTitleTextView = findViewById(R.id.tv_title_male);
        mMaleCheckImageView = findViewById(R.id.iv_check_male);

        mFemaleContainer.setOnClickListener(v -> mSettingShopPresenter.onFemaleContainerClick());
        mMaleContainer.setOnClickListener(v -> mSettingShopPresenter.onMaleContainerCLick());
    }

    /**
     * Re-applies the status bar colour on every show or hide; the hidden flag is ignored.
     */
    @Override public void onHiddenChanged(boolean hidden) {
        setStatusBarColor(R.color.status_bar);
    }

    public static ShopChangeFragment newInstance() {
        return new ShopChangeFragment();
    }

    /**
     * Injection follows super.onAttach and comes before any view or resume callback, so the
     * presenter field is already set when the later methods use it.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        BoscoApp.getProfileComponent().inject(this);
    }

    /**
     * The presenter holds this view only between onResume and onPause.
     */
    @Override public void onResume() {
        super.onResume();
        mSettingShopPresenter.bindView(this);
    }

    @Override public void onPause() {
        super.onPause();
        mSettingShopPresenter.unbindView();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        mSettingShopPresenter.destroyView();
    }

    /**
     * True marks the title selected and shows the check icon. False clears the mark and sets the
     * icon to gone, so it takes no layout space. The two rows are set separately, so any
     * exclusivity comes from the presenter's calls.
     */
    @Override public void selectFemaleItem(boolean isSelect) {
        mFemaleTitleTextView.setSelected(isSelect);
        if (isSelect) {
            Utils.visible(mFemaleCheckImageView);
        } else {
            Utils.gone(mFemaleCheckImageView);
        }
    }

    @Override public void selectMaleItem(boolean isSelect) {
        mMaleTitleTextView.setSelected(isSelect);
        if (isSelect) {
            Utils.visible(mMaleCheckImageView);
        } else {
            Utils.gone(mMaleCheckImageView);
        }
    }
}
