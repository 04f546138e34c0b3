/*
 * Hosts the sign-in and registration screens in one fragment container and turns the fragments'
 * listener callbacks into navigation or an activity result. It opens on the login screen, and the
 * login, confirmation and registration fragments call back here as the user moves between them.
 * Each successful end shows a toast, returns RESULT_OK with the launching intent and finishes. A
 * launch flag read once in onCreate decides whether a confirmed registration finishes at once or
 * first shows the private-info screen, and back handling checks for that screen.
 */
package ru.selvatra.android.presentation.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseActivity;
import ru.selvatra.android.presentation.ui.base.BaseFragment;

public class AuthActivity extends BaseActivity
        implements OfferFragment.Listener, ConfirmPhoneFragment.Listener, LoginFragment.Listener, RegistrationFragment.Listener, PrivateInfoFragment.Listener {

    public static final int LOGIN_CODE = 9001;
    public static final int OPEN_ORDERS_HISTORY = 9011;
    public static final int OPEN_WISH_LIST = 9021;
    public static final int OPEN_ORDER_DETAIL = 9031;
    /**
     * Value that buildIntent(Context, int) stores under the FROM extra; onCreate compares the
     * extra against it to set isFromCart.
     */
    public static int FROM_CART = 1;
    private static String FROM = "from";
    public static String ORDER_ID = "order_id";

    private boolean isFromCart = false;

    private BaseFragment mPrivateInfoFragment;


    public static Intent buildIntent(Context context) {
        return new Intent(context, AuthActivity.class);
    }

    /**
     * Passing FROM_CART here adds the private-info step after a confirmed registration; any other
     * value behaves like the plain intent.
     */
    public static Intent buildIntent(Context context, int whichActivity) {
        Intent intent = new Intent(context, AuthActivity.class);
        intent.putExtra(FROM, whichActivity);
        return intent;
    }

    public static Intent buildIntent(Context context, String order_id) {
        Intent intent = new Intent(context, AuthActivity.class);
        intent.putExtra(ORDER_ID, order_id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        setFragmentContainerId(R.id.auth_fragment_container);
        Intent intent = getIntent();
        // A missing extra reads as 0, which never equals FROM_CART (1), so only
        // buildIntent(context, FROM_CART) sets the flag: getIntExtra returns 1, and 1 == 1 gives
        // true.
        isFromCart = intent!=null && FROM_CART == (intent.getIntExtra(FROM, 0));
        // Always starts on the login screen; registration and SMS confirmation are reached from it
        // through the listener callbacks below.
        onLoginViaEmailClick();
    }

    public void onLoginViaEmailClick() {
        showFragment(LoginFragment.newInstance(), R.id.auth_fragment_container);
    }

    /**
     * Only Register success
     */
    @Override
    public void onOfferAccept() {
        Toast.makeText(getApplicationContext(), R.string.register_success, Toast.LENGTH_SHORT).show();
        // Passing the launching intent back returns the extras the caller put in, such as
        // ORDER_ID, together with the result.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    /////// Confirm Screen

    @Override
    public void onConfirmCodeSuccess() {
        Toast.makeText(getApplicationContext(), R.string.auth_success, Toast.LENGTH_SHORT).show();
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onConfirmRegistrationSuccess() {
        // Show private info screen when coming from the cart
        if (isFromCart) {
            // Kept in a field so onBackPressed can tell whether this screen is currently among the
            // shown fragments.
            mPrivateInfoFragment = PrivateInfoFragment.newInstance();
            showFragmentToBackStack(mPrivateInfoFragment);
        } else {
            Toast.makeText(getApplicationContext(), R.string.register_success, Toast.LENGTH_SHORT).show();
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }

    /////// Login Screen

    @Override
    public void onLoginSuccess() {
        Toast.makeText(getApplicationContext(), R.string.auth_success, Toast.LENGTH_SHORT).show();
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onRegisterClick(String phone, String rawPhone) {
        showFragmentToBackStack(RegistrationFragment.newInstance(phone, rawPhone));
    }

    /**
     * Unlike the four-argument overload, this one opens confirmation through
     * showFragmentToBackStack.
     */
    @Override
    public void onNeedConfirmSmsCode(String userPhone, String userRawPhone, int remainingSeconds) {
        // Show confirm sms code screen
        showFragmentToBackStack(ConfirmPhoneFragment.newInstance(userPhone, userRawPhone, remainingSeconds));
    }

    @Override
    public void onNeedConfirmSmsCode(String userEmail, String userPhone, String userRawPhone, int remainingSeconds) {
        // Show confirm sms code screen
        showFragment(ConfirmPhoneFragment.newInstance(userEmail, userPhone, userRawPhone, remainingSeconds));
    }

    @Override
    public void onConfirmPrivateInfo() {
        Toast.makeText(getApplicationContext(), R.string.register_success, Toast.LENGTH_SHORT).show();
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onBackPressed() {
        // While the private-info screen is present, back closes the whole activity instead of
        // returning to the confirmation step, and no RESULT_OK is set on this path.
        if (getSupportFragmentManager().getFragments().contains(mPrivateInfoFragment)) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
