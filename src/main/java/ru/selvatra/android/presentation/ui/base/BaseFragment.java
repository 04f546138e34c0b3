/*
 * Base for screens shown as fragments of a BaseActivity. It inflates the layout from getLayoutId,
 * finds optional loading, toolbar and sup_toolbar views, makes the toolbar the activity's action
 * bar, and then calls onPostViewCreated. On view creation, on onResume and when unhidden, it
 * reapplies the status bar color, the flags that draw the layout behind the status bar, window
 * insets, and the bottom menu state chosen by isShowBottomMenu. Subclasses also get helpers for
 * loading, alerts, activity launches with a fade transition, and navigation inside a bottom tab
 * container.
 */
package ru.selvatra.android.presentation.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.presentation.mvp.base.BaseView;
import ru.selvatra.android.presentation.ui.cart.CartFragment;
import ru.selvatra.android.presentation.ui.catalogue.alert.ConnectionAlert;
import ru.selvatra.android.presentation.ui.main.bottomtabs.BaseBottomTabContainerFragment;
import ru.selvatra.android.presentation.utils.AlertUtils;
import ru.selvatra.android.presentation.utils.TabletUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;

public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Framework fade animations, applied through overridePendingTransition after each activity
     * launch made through the overrides below.
     */
    private static final int FADE_IN_ANIM = android.R.anim.fade_in;
    private static final int FADE_OUT_ANIM = android.R.anim.fade_out;
    protected Toolbar mToolbar;
    protected ViewGroup mControls;
    private ViewGroup mLoadingContainer;
    private BaseActivity mBaseActivity;
    private BaseBottomBarActivity mBaseBottomBarActivity;
    private AnalyticsUtil mAnalyticsUtil;
    private ConnectionAlert mConnectionAlert;
    /**
     * Starts as portrait and is replaced by the orientation of the adjusted configuration in
     * onConfigurationChanged.
     */
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;
    protected View mRootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives activity recreation, which is why onAttach reassigns the
        // activity fields for each new host.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Requests the orientation from getOrientationFlag as soon as the fragment attaches,
        // before its view is built.
        setupOrientation();
        mAnalyticsUtil = AnalyticsUtil.getInstance();
        // Unchecked cast: a host that is not a BaseActivity throws ClassCastException here.
        mBaseActivity = (BaseActivity) context;
        // Set only for bottom bar hosts. The bottom menu helpers check it for null before using
        // it.
        if (context instanceof BaseBottomBarActivity) {
            this.mBaseBottomBarActivity = (BaseBottomBarActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @CallSuper
    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mRootView must be set before the lookups below, because findViewById searches inside it.
        mRootView = view;
        mLoadingContainer = findViewById(R.id.loading);
        mToolbar = findViewById(R.id.toolbar);
        mControls = findViewById(R.id.sup_toolbar);
        // setToolbar ignores a null toolbar, so a layout without a toolbar view leaves the
        // activity's current action bar in place.
        setToolbar(mToolbar);
        // Subclass setup runs after the common views are found but before the status bar, insets
        // and bottom menu are applied. A subclass can therefore replace mToolbar or mControls
        // here, before setupView installs their inset listeners.
        onPostViewCreated(view, savedInstanceState);
        changeStatusBar();
        setupView();
        if (isShowBottomMenu()) {
            showBottomMenu();
        } else {
            hideBottomMenu();
        }
        applyInsets();
    }

    public abstract void onPostViewCreated(View view, Bundle savedInstanceState);

    @CallSuper
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The incoming configuration is first adjusted by TabletUtils. The adjusted configuration
        // is both stored and passed to the superclass.
        Configuration newCfg = TabletUtils.getCurrentConfiguration(getContext(), newConfig);
        mOrientation = newCfg.orientation;
        super.onConfigurationChanged(newCfg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar, insets and bottom menu belong to the window and activity that all fragments
        // share, so a resumed fragment that is not hidden applies its own settings again.
        applyScreenSetting(isHidden());
        // Reruns the configuration handling with the current resources configuration, so
        // mOrientation is refreshed even when no change was delivered while paused.
        onConfigurationChanged(TabletUtils.getCurrentConfiguration(getContext(), getContext().getResources().getConfiguration()));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        applyScreenSetting(hidden);
    }

    private void applyScreenSetting(boolean hidden) {
        // A hidden fragment leaves the shared window alone; only a shown one applies its settings.
        if (!hidden) {
            changeStatusBar();
            applyInsets();
            if (isShowBottomMenu()) {
                showBottomMenu();
            } else {
                hideBottomMenu();
            }
        }
    }

    /**
     * Обновление статус бара для фрагмента
     */
    protected void changeStatusBar() {
        resetStatusBar();
    }

    /**
     * Установка статус бара для фрагмента
     */
    protected void resetStatusBar() {
        setStatusBarColor(getStatusBarColorRes());
    }

    /**
     * Установка статус бара и иконок
     */
    private void applyInsets() {
        changeStatusBar();
        // The layout is drawn behind the status bar with dark status bar icons. The margins that
        // clear the status bar come from the inset listeners installed in setupView.
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );
        if (mRootView != null) {
            // Asks the framework to dispatch insets again, so those listeners recompute their
            // margins.
            mRootView.requestApplyInsets();
        }
    }

    /**
     * Установка orientation для приложения для фрагмента
     */
    private void setupOrientation() {
        final int orientation = getOrientationFlag();
        final Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    /**
     * Получение флага orientation для приложения
     */
    protected int getOrientationFlag() {
        return TabletUtils.getApplicationOrientation(getActivity());
    }

    protected void setStatusBarColor(@ColorRes int color) {
        // Only a visible fragment changes the shared window color, so a hidden or detached
        // fragment does not override the one on screen.
        if (isVisible()) {
            int childColor = ContextCompat.getColor(requireActivity(), color);
            requireActivity().getWindow().setStatusBarColor(childColor);
        }
    }

    /**
     * Настройка основного функционала для фрагментов
     */
    protected void setupView() {
        if (mRootView != null) {
            // Root insets are passed on to the toolbar and the controls, then to the
            // onApplyWindowInsets hook. The insets are returned unconsumed.
            mRootView.setOnApplyWindowInsetsListener((v, insets) -> {
                if (mToolbar != null) {
                    mToolbar.dispatchApplyWindowInsets(insets);
                }
                if (mControls != null) {
                    mControls.dispatchApplyWindowInsets(insets);
                }
                onApplyWindowInsets(insets);
                return insets;
            });
        }
        setInsets(mToolbar);
        setInsets(mControls);
    }

    protected void onApplyWindowInsets(WindowInsets windowInsets) {

    }

    /**
     * Установка insets для view
     */
    protected void setInsets(View view) {
        if (view == null) {
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            // The cast requires the view's parent to give it margin layout params; any other kind
            // throws ClassCastException.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            // A zero top inset keeps the margin from the layout, and a non-zero one replaces it.
            // Example: a 24 px status bar inset sets topMargin to 24, overwriting any XML margin,
            // so repeated dispatches set the same value instead of adding up.
            if (insets.getSystemWindowInsetTop() != 0) {
                params.topMargin = insets.getSystemWindowInsetTop();
            }
            v.setLayoutParams(params);
            return insets;
        });
    }

    /**
     * Обработка кнопки Назад для фрагментов
     */
    @CallSuper
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar navigation icon arrives as android.R.id.home and is sent to the
            // activity's back handling.
            case android.R.id.home:
                mBaseActivity.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Обработка кнопки Back для активити
     */
    public boolean onBackPressed() {
        // Delegates to the activity and always returns true.
        getBaseActivity().onBackPressed();
        return true;
    }

    @Override

    public void hideKeyboard() {
        Utils.hideKeyboard(mRootView);
    }

    public void showKeyboard(View view) {
        Utils.showKeyboard(view);
    }

    @Override
    public void showLoading() {
        if (mLoadingContainer != null) {
            Utils.visible(mLoadingContainer);
        }
    }

    @Override
    public void showErrorMessage(String error) {
        showAlert(error);
    }

    @Override
    public void showErrorMessage(@StringRes int messageId) {
        showErrorMessage(getString(messageId));
    }

    @Override
    public void showConnectAlert(String error) {
        // An empty action means the alert's positive button does nothing beyond the alert's own
        // handling.
        showConnectAlert(error, () -> {

        });
    }

    protected void showConnectAlert(String error, BaseAlertFragment.OnClickListener event) {
        // A hidden fragment shows no connection alert.
        if (isHidden()) {
            return;
        }
        try {
            mConnectionAlert = new ConnectionAlert();
            mConnectionAlert.setOnPositiveOnClick(event);
            // DialogFragment.show can throw IllegalStateException, for example after the activity
            // has saved its state. In that case the alert is silently not shown.
            mConnectionAlert.show(requireActivity().getSupportFragmentManager(), "ConnectionAlert");
        } catch (IllegalStateException ignore) {

        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingContainer != null) {
            Utils.gone(mLoadingContainer);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overrideAnimations();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overrideAnimations();
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
        overrideAnimations();
    }

    protected void replaceFragment(BaseFragment fragment) {
        replaceFragment(fragment, null);
    }

    protected void replaceFragment(BaseFragment fragment, View view) {
        // Navigation only works when the parent is a BaseBottomTabContainerFragment; with any
        // other parent the call does nothing. A non-null view is passed on to the container's
        // two-argument overload.
        Fragment parent = getParentFragment();
        if (parent instanceof BaseBottomTabContainerFragment) {
            if (view != null) {
                ((BaseBottomTabContainerFragment) parent).replaceFragment(fragment, view);
            } else {
                ((BaseBottomTabContainerFragment) parent).replaceFragment(fragment);
            }
        }

    }

    private void overrideAnimations() {
        getBaseActivity().overridePendingTransition(FADE_IN_ANIM, FADE_OUT_ANIM);
    }

    protected BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    protected BaseBottomBarActivity getBaseBottomBarActivity() {
        return mBaseBottomBarActivity;
    }

    protected boolean isShowBottomMenu() {
        return true;
    }

    private void hideBottomMenu() {
        BaseBottomBarActivity baseBottomBarActivity = getBaseBottomBarActivity();
        if (baseBottomBarActivity != null) {
            baseBottomBarActivity.hideBottomMenu();
        }
    }

    private void showBottomMenu() {
        BaseBottomBarActivity baseBottomBarActivity = getBaseBottomBarActivity();
        if (baseBottomBarActivity != null) {
            baseBottomBarActivity.showBottomMenu();
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    protected <T extends View> T findViewById(@IdRes int viewId) {
        // Valid only after onViewCreated has set mRootView; earlier calls throw
        // NullPointerException.
        return mRootView.findViewById(viewId);
    }

    protected void setToolbar(Toolbar toolbar) {
        setToolbar(toolbar, true);
    }

    /**
     * The navigation icon is set only when hasBack is true. Either way the toolbar becomes the
     * activity's support action bar, which setTitle and the back arrow helpers then act on.
     */
    protected void setToolbar(Toolbar toolbar, boolean hasBack) {
        if (toolbar != null) {
            mToolbar = toolbar;
            if (hasBack) {
                mToolbar.setNavigationIcon(getNavIcon());
            }
            mBaseActivity.setSupportActionBar(mToolbar);
        }
    }

    protected void setTitle(CharSequence title) {
        if (mBaseActivity.getSupportActionBar() != null) {
            mBaseActivity.getSupportActionBar().setTitle(title);
        }
    }

    protected void showBackArrow() {
        if (mBaseActivity.getSupportActionBar() != null) {
            mBaseActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void hideBackArrow() {
        if (mBaseActivity.getSupportActionBar() != null) {
            mBaseActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    protected AnalyticsUtil getAnalyticsUtil() {
        // Fetches the instance on first use if onAttach has not run yet.
        if (mAnalyticsUtil == null) {
            mAnalyticsUtil = AnalyticsUtil.getInstance();
        }
        return mAnalyticsUtil;
    }

    private void showAlert(String error) {
        AlertUtils.showAlert(getActivity(), error);
    }

    protected int getNavIcon() {
        return R.drawable.ic_back_red;
    }

    protected @ColorRes
    int getStatusBarColorRes() {
        return R.color.status_bar;
    }

    @Override
    public void showNetworkError() {
        showAlert(getString(R.string.error_loading));
    }

    public boolean checkVisible() {
        return isVisible();
    }

    protected void showAlertDialog(AlertDialog dialog) {
        // Showing can fail with BadTokenException once the window token is gone. The dialog is
        // then not shown and no error surfaces.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException ignore) {

        }
    }

    protected void showFinishAddToCartSnack(ShopItemFilter.Size size) {
        String msg;
        // Special sizes get a message without a size; for any other size, the size is formatted
        // into the string.
        if (Utils.checkSizeIsSpecial(size)) {
            msg = getString(R.string.add_no_size_to_cart);
        } else {
            msg = getString(R.string.add_size_to_cart, size);
        }
        Snackbar snack = Snackbar.make(mRootView, msg, Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snack.getView();
        // The snackbar's default text view is made invisible rather than gone. The custom layout
        // is then inserted at index 0 of the snackbar layout, ahead of that hidden text.
        TextView view = layout.findViewById(io.apptik.widget.mslider.R.id.snackbar_text);
        view.setVisibility(View.INVISIBLE);
        LayoutInflater inflater = getBaseActivity().getLayoutInflater();
        View snackView = inflater.inflate(R.layout.snackbar_add_to_cart, null);
        TextView snackText = (TextView) snackView.findViewById(R.id.tv_text);
        Button btnAction = (Button) snackView.findViewById(R.id.bt_action);
        snackText.setText(msg);
        btnAction.setOnClickListener(view1 -> {
            // The action opens the cart through replaceFragment, so it only navigates when the
            // parent is a bottom tab container.
            replaceFragment(CartFragment.newInstance());
        });

        layout.addView(snackView, 0);
        // A transparent background and zero padding leave the inflated layout to supply the whole
        // look.
        snack.getView().setBackgroundColor(ContextCompat.getColor(snack.getView().getContext(), android.R.color.transparent));
        snack.getView().setPadding(0, 0, 0, 0);
        snack.show();
    }
}
