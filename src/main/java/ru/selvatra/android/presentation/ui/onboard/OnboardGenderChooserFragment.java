/*
 * Shows the gender choice step of onboarding, with a background image, title and text supplied by
 * the presenter through the view interface. Dependencies are injected on attach, so the presenter
 * exists by the time the buttons get their listeners. The presenter is bound from onResume to
 * onPause and torn down in onDestroy. Content is reloaded whenever the fragment becomes visible
 * again. Title, text and button widths are recomputed for the current orientation both at view
 * creation and on every configuration change.
 */
package ru.selvatra.android.presentation.ui.onboard;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.presentation.mvp.onboard.IOnboardGenderView;
import ru.selvatra.android.presentation.mvp.onboard.OnboardGenderPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.TabletUtils;
import ru.selvatra.android.presentation.utils.Utils;

public class OnboardGenderChooserFragment extends BaseFragment implements IOnboardGenderView {
    @Inject
    OnboardGenderPresenter mPresenter;

    @Inject
    ResourcesUtils mResourcesUtils;

    @Inject
    Picasso mPicasso;

    private ViewGroup mLoadingContainer;
    private ImageView mBackgroundImageView;

    private TextView mTitleTextView;
    private TextView mTextTextView;

    private Button mWomanButton;
    private Button mManButton;

    public static OnboardGenderChooserFragment newInstance() {
        return new OnboardGenderChooserFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Injection must come before onPostViewCreated, because the click listeners and refreshUI
        // use the injected fields.
        BoscoApp.getApplicationComponent().inject(this);
    }

    @Override
    public void onPostViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mLoadingContainer = findViewById(R.id.loading_layout);
        mBackgroundImageView = findViewById(R.id.iv_bg);

        mTitleTextView = findViewById(R.id.tv_title);
        mTextTextView = findViewById(R.id.tv_text);

        mWomanButton = findViewById(R.id.bn_woman);
        mManButton = findViewById(R.id.bn_man);

        mWomanButton.setOnClickListener(v -> mPresenter.onWomanSelected());
        mManButton.setOnClickListener(v -> mPresenter.onManSelected());

        refreshUI();
    }

    /**
     * Each view's layout params are cast to LinearLayout.LayoutParams, so every one of these views
     * has to sit directly inside a LinearLayout in the layout. Both buttons get the same width.
     */
    private void refreshUI() {
        LinearLayout.LayoutParams titleTextParams =
                (LinearLayout.LayoutParams) mTitleTextView.getLayoutParams();
        titleTextParams.width = getTitleWidth();
        mTitleTextView.setLayoutParams(titleTextParams);
        mTitleTextView.requestLayout();

        LinearLayout.LayoutParams textParams =
                (LinearLayout.LayoutParams) mTextTextView.getLayoutParams();
        textParams.width = getTextWidth();
        mTextTextView.setLayoutParams(textParams);
        mTextTextView.requestLayout();

        LinearLayout.LayoutParams buttonParamsWoman =
                (LinearLayout.LayoutParams) mWomanButton.getLayoutParams();
        buttonParamsWoman.width = getButtonWidth();
        mWomanButton.setLayoutParams(buttonParamsWoman);
        mWomanButton.requestLayout();

        LinearLayout.LayoutParams buttonParamsMan =
                (LinearLayout.LayoutParams) mManButton.getLayoutParams();
        buttonParamsMan.width = getButtonWidth();
        mManButton.setLayoutParams(buttonParamsMan);
        mManButton.requestLayout();
    }

    /**
     * The portrait and landscape values are fixed design sizes, converted through
     * mResourcesUtils.toDp.
     */
    private int getTitleWidth() {
        return (int) (TabletUtils.isCurrentStateIsPortrait(getContext()) ?
                mResourcesUtils.toDp(235) :
                mResourcesUtils.toDp(391));
    }

    private int getTextWidth() {
        return (int) (TabletUtils.isCurrentStateIsPortrait(getContext()) ?
                mResourcesUtils.toDp(281) :
                mResourcesUtils.toDp(418));
    }

    /**
     * In portrait, the full width reported by mResourcesUtils minus the medium padding on each
     * side. For example, 1080 with a padding of 48 gives 1080 - 96 = 984. In landscape, a 40-unit
     * margin on each side is subtracted instead.
     */
    private int getButtonWidth() {
        return (int) (TabletUtils.isCurrentStateIsPortrait(getContext()) ?
                (mResourcesUtils.getWidth() - 2 * mResourcesUtils.getDimension(R.dimen.medium_padding)) :
                (mResourcesUtils.getWidth() - 2 * mResourcesUtils.toDp(40)));
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unbindView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroyView();
    }

    @Override
    public void showLoading() {
        Utils.visible(mLoadingContainer);
    }

    @Override
    public void hideLoading() {
        Utils.gone(mLoadingContainer);
    }

    /**
     * Always reports visible, whatever the fragment's actual state.
     */
    @Override
    public boolean checkVisible() {
        return true;
    }

    @Override
    protected void changeStatusBar() {
        setStatusBarColor(R.color.transparent);
    }

    /**
     * Reloads the content only when the fragment is being shown, not when it is hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.loadInfo();
        }
    }

    /**
     * A configuration change can arrive before onPostViewCreated has found the views, hence the
     * null checks. The background is cleared and reloaded because showBackground resizes to the
     * current width and height, which change with orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mTitleTextView != null) {
            refreshUI();
        }
        // Presenter resources are reset before any reload, so that loadInfo works with the new
        // configuration.
        mPresenter.resetResources();
        if (mBackgroundImageView != null) {
            mBackgroundImageView.setImageDrawable(null);
            mPresenter.loadInfo();
        }
    }

    /**
     * The uri is used as a local file path. If the file cannot be loaded, the bundled welcome
     * drawable is shown instead. The loading overlay is hidden before the request starts, not when
     * it finishes.
     */
    @Override
    public void showBackground(String uri) {
        hideLoading();
        mPicasso
                .load(new File(uri))
                .error(ContextCompat.getDrawable(getContext(), R.drawable.onboard_welcome))
                .resize(mResourcesUtils.getWidth(), mResourcesUtils.getHeight())
                .into(mBackgroundImageView);
    }

    @Override
    public void showTitle(String title) {
        mTitleTextView.setText(title);
    }

    @Override
    public void showText(String text) {
        mTextTextView.setText(text);
    }

    /**
     * Replaces this step with the location chooser, which leads on to the main screen through the
     * activity.
     */
    @Override
    public void openOnboardLocationChooseScreen() {
        replaceFragment(OnboardLocationChooseFragment.newInstance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_onboarding_gender_choose;
    }
}
