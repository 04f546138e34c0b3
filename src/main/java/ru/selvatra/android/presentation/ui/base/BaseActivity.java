/*
 * Base activity for the app's screens. It locks orientation before the activity is created. Its
 * fragment helpers hide the soft keyboard and then replace or add a BaseFragment in a container,
 * with or without a back stack entry. The variants without a container argument use
 * fragmentContainerId, so a subclass must call setFragmentContainerId first; the two checked
 * variants throw IllegalStateException otherwise. Each activity start and each finish is followed
 * by a fade transition, and the BaseView error callbacks show alert dialogs.
 */
package ru.selvatra.android.presentation.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentTransaction;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.mvp.base.BaseView;
import ru.selvatra.android.presentation.ui.catalogue.alert.ConnectionAlert;
import ru.selvatra.android.presentation.utils.AlertUtils;
import ru.selvatra.android.presentation.utils.TabletUtils;
import ru.selvatra.android.presentation.utils.Utils;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Sentinel that showFragment and showFragmentWithBackStack compare against to detect that
     * setFragmentContainerId was never called.
     */
    private static final int NOT_SET = -1;
    protected int fragmentContainerId = NOT_SET;

    static {
        // AppCompatDelegate holds this flag globally, and the static block sets it once when the
        // class loads, before any subclass instance runs onCreate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Called before super.onCreate so the orientation chosen by TabletUtils is already
        // requested when the window and any restored fragments are created.
        setRequestedOrientation(TabletUtils.getApplicationOrientation(this));
        super.onCreate(savedInstanceState);
    }

    protected void setFragmentContainerId(final int fragmentContainerId) {
        this.fragmentContainerId = fragmentContainerId;
    }

    protected BaseFragment showFragment(final BaseFragment fragment) {
        if (fragmentContainerId == NOT_SET) {
            throw new IllegalStateException("You must set fragment container id");
        }
        return showFragment(fragment, fragmentContainerId);
    }

    protected BaseFragment showFragment(final BaseFragment fragment, final int containerId) {
        return showFragment(fragment, containerId, false);
    }

    /**
     * The flag only chooses between the open transition and no transition; no back stack entry is
     * added either way, so Back does not bring back the replaced fragment. commit() schedules the
     * transaction, so the returned fragment may not be attached yet.
     */
    protected BaseFragment showFragment(final BaseFragment fragment, final int containerId, final boolean containIntoBackStack) {
        Utils.hideKeyboard(getWindow().getDecorView());
        getSupportFragmentManager()
                .beginTransaction()
                .setTransition(containIntoBackStack ? FragmentTransaction.TRANSIT_FRAGMENT_OPEN : FragmentTransaction.TRANSIT_NONE)
                .replace(containerId, fragment)
                .commit();
        return fragment;
    }

    /**
     * Replaces without animation and names the back stack entry after the fragment's simple class
     * name, so popBackStack with that name can target it.
     */
    protected BaseFragment showFragmentToBackStack(final BaseFragment fragment) {
        Utils.hideKeyboard(getWindow().getDecorView());
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(fragment.getClass().getSimpleName())
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .replace(fragmentContainerId, fragment)
                .commit();
        return fragment;
    }

    protected BaseFragment showFragmentWithBackStack(final BaseFragment fragment) {
        if (fragmentContainerId == -1) {
            throw new IllegalStateException("You must set fragment container id");
        }
        return showFragmentWithBackStack(fragment, fragmentContainerId);
    }

    /**
     * Adds on top of the container's current content instead of replacing it, so the fragment
     * underneath stays; Back pops only the added one.
     */
    protected void addFragment(final BaseFragment fragment) {
        Utils.hideKeyboard(getWindow().getDecorView());
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(fragment.getClass().getSimpleName())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(fragmentContainerId, fragment)
                .commit();
    }

    /**
     * Same as addFragment, but also registers the fragment under tag so findFragmentByTag can find
     * it later.
     */
    protected void addFragment(final BaseFragment fragment, final String tag) {
        Utils.hideKeyboard(getWindow().getDecorView());
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(fragment.getClass().getSimpleName())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(fragmentContainerId, fragment, tag)
                .commit();
    }

    /**
     * The parameter shadows the field, so this always uses the container passed in; the back stack
     * entry has no name.
     */
    protected BaseFragment addFragmentWithBackStack(final BaseFragment fragment, final @IdRes int fragmentContainerId) {
        Utils.hideKeyboard(getWindow().getDecorView());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(null);
        transaction.add(fragmentContainerId, fragment);
        transaction.commit();
        return fragment;
    }

    /**
     * Replaces the container content and records an unnamed back stack entry, so Back restores the
     * fragment that was replaced.
     */
    protected BaseFragment showFragmentWithBackStack(final BaseFragment fragment, final @IdRes int fragmentContainerId) {
        Utils.hideKeyboard(getWindow().getDecorView());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(null);
        transaction.replace(fragmentContainerId, fragment);
        transaction.commit();
        return fragment;
    }

    /**
     * The passed intent is changed in place. It takes this activity's data URI and extras, and
     * putExtras overwrites keys with the same name. This activity then finishes before the new one
     * starts, so the new screen takes its place. Both the finish and the start trigger the fade
     * override.
     */
    protected void openScreen(final Intent intent) {
        final Intent newIntent = intent;
        newIntent.setData(getIntent().getData());
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            newIntent.putExtras(bundle);
        }

        finish();
        startActivity(newIntent);
    }

    /**
     * show() throws BadTokenException when the activity's window is no longer valid. Swallowing it
     * lets late callbacks call this without first checking isFinishing.
     */
    protected void showAlertDialog(final AlertDialog dialog) {
        try {
            dialog.show();
        } catch (final WindowManager.BadTokenException ignored) {
            // ignore if tried to show dialog, but activity is closed
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // Sends the toolbar Up button through onBackPressed, so Up also hides the keyboard and
        // pops fragments the way the system Back key does.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before navigating back so it does not stay open over the screen
        // that is revealed.
        Utils.hideKeyboard(getWindow().getDecorView());
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        overrideAnimations();
    }

    @Override
    public void startActivityForResult(final Intent intent, final int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overrideAnimations();
    }

    @Override
    public void startActivity(final Intent intent) {
        super.startActivity(intent);
        overrideAnimations();
    }

    @Override
    public void startActivity(final Intent intent, final Bundle options) {
        super.startActivity(intent, options);
        overrideAnimations();
    }

    /**
     * overridePendingTransition only takes effect when it is called right after startActivity or
     * finish. That is why each override calls it after its super call.
     */
    private void overrideAnimations() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * No-ops, so views without a loading indicator satisfy BaseView with no code of their own.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void hideKeyboard() {
        Utils.hideKeyboard(getWindow().getDecorView());
    }

    @Override
    public void showConnectAlert(final String message) {
        // The positive button's listener does nothing. BaseAlertFragment dismisses the dialog
        // before calling it, so a click only closes the alert.
        ConnectionAlert connectionAlert = new ConnectionAlert();
        connectionAlert.setOnPositiveOnClick(() -> {}

        );
        connectionAlert.show(getSupportFragmentManager(), "ConnectionAlert");
    }

    @Override
    public void showNetworkError() {
        AlertUtils.showAlert(this, getString(R.string.error_loading));
    }

    @Override
    public void showErrorMessage(String message) {
        // A null title leaves just the message and an OK button that dismisses the dialog.
        AlertUtils.showAlert(this, null, message, R.string.alert_ok, (dialog, which) -> dialog.dismiss());
    }

    @Override
    public void showErrorMessage(int message) {
        AlertUtils.showAlert(this, getString(message));
    }
}
