/*
 * Drives the app from its launcher under Robolectric to check sign-up by phone and SMS code,
 * sign-out, a second sign-in with a wrong and then the right code, and the renewal or loss of
 * tokens. Each test gets its own ShopServer, started before and stopped after, and reads SMS codes
 * and users from that server's store instead of fixing them in the test. What the app keeps
 * locally is checked by reading its JSON profile under the "user" key in the package-named
 * SharedPreferences. An empty value there means signed out.
 */
package ru.selvatra.android.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.LauncherRun;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.presentation.ui.auth.AuthActivity;
import ru.selvatra.android.presentation.ui.main.MainActivity;
import stubs.shop.ShopServer;
import stubs.shop.ShopStore.User;

/**
 * The qualifiers fix a portrait 360×780 dp xxhdpi screen, so the views tapped by id are laid out
 * the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xxhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AuthJobTest {

    private ShopServer mServer;

    // The app is made on first use, after the shop is up.
    @Before
    public void startShop() throws Exception {
        // A new server per test, so users, SMS codes and tokens from one test are not seen by the
        // next.
        mServer = ShopServer.start(443);
    }

    @After
    public void stopShop() {
        mServer.stop();
    }

    /** The code has no password form: signing in again goes by phone and code, as the login screen routes it. */
    @Test
    public void newUserRegistersSignsOutAndInAgainAndAnExpiredTokenIsRenewed() throws Exception {
        LauncherRun run = LauncherRun.start();
        run.tap(R.id.tab_profile);
        run.tap(R.id.bn_auth);
        assertTrue(run.top() instanceof AuthActivity);
        // The field takes the ten digits after the country code, which is why the store below is
        // queried with the 11-digit form starting with 7.
        run.type(R.id.et_phone, "9001234567");
        run.tap(R.id.bn_login);
        run.type(R.id.et_input_email, "anna@example.com");
        run.tap(R.id.bn_register);
        // The code is taken from what the server recorded for this phone, so the test follows
        // whatever code the server generated.
        run.type(R.id.et_input_sms_code, mServer.store().lastSmsCode("79001234567"));
        run.type(R.id.et_input_first_name, "Анна");
        run.type(R.id.et_input_second_name, "Петрова");
        run.tap(R.id.bn_continue);
        assertTrue(run.top() instanceof MainActivity);
        User user = mServer.store().userByPhone("79001234567");
        assertEquals("Анна", user.name);

        run.tap(R.id.profile_info_container);
        run.tap(R.id.tv_logout);
        run.tap(R.id.positive);
        // Signing out must clear the stored profile, which userJson reports as the empty string.
        assertEquals("", userJson(run));
        run.tap(R.id.bn_auth);
        run.type(R.id.et_phone, "9001234567");
        run.tap(R.id.bn_login);
        String code = mServer.store().lastSmsCode("79001234567");
        // Types a code that cannot be the real one: if the server sent "1111" it types "2222",
        // otherwise "1111", so a sent "4821" gets "1111".
        run.type(R.id.et_input_sms_code, code.equals("1111") ? "2222" : "1111");
        assertTrue(run.top() instanceof AuthActivity);
        // The screen's texts are passed as the failure message, so a missing error line shows what
        // was on screen instead.
        assertTrue(run.texts(), run.texts().contains("Неверный код подтверждения"));
        run.type(R.id.et_input_sms_code, code);
        assertTrue(run.top() instanceof MainActivity);
        assertEquals("Анна Петрова", run.<TextView>view(R.id.tv_user_name).getText().toString());

        // Each expiry over the session is renewed, not only the first few.
        for (int expiry = 0; expiry < 4; expiry++) {
            // The token is read before each expiry so the next assertion can tell that a new one
            // was stored.
            String token = accessToken(run);
            mServer.store().expireTokensOf(user);
            run.tap(R.id.tab_main);
            // Switching tabs makes the profile call again with the expired token, which has to
            // trigger the renewal.
            run.tap(R.id.tab_profile);
            assertNotEquals(token, accessToken(run));
            // The new token must map back to the same user on the server, not just be a different
            // string.
            assertEquals(user, mServer.store().userByToken(accessToken(run)));
        }
    }

    /**
     * A code asked again inside the server's pause still opens the code screen with the seconds
     * left; a refresh token the server no longer knows ends the session (the failed call shows its
     * error); signed out, the offer opens from the service menu.
     */
    @Test
    public void codeAskedAgainInsideThePauseRefusedRefreshAndOffer() throws Exception {
        // The user already exists on the server, so this login takes the existing-user path with
        // no registration form.
        User user = mServer.store().addUser("79005550011", "oleg@example.com", null);
        LauncherRun run = LauncherRun.start();
        run.tap(R.id.tab_profile);
        run.tap(R.id.bn_auth);
        run.type(R.id.et_phone, "9005550011");
        run.tap(R.id.bn_login);
        String code = mServer.store().lastSmsCode("79005550011");
        // Going back and asking again falls inside the server's resend pause; the code from the
        // first request is still the one typed.
        run.back();
        run.tap(R.id.bn_login);
        run.type(R.id.et_input_sms_code, code);
        assertTrue(run.top() instanceof MainActivity);

        // The profile is edited through the app's own repository, so the app reads the unknown
        // refresh token on its next renewal.
        IPreferencesRepository preferences = BoscoApp.getApplicationComponent().preferencesRepository();
        UserProfile profile = preferences.getProfile().blockingGet();
        profile.setRefreshToken("rt-unknown");
        preferences.saveUser(profile);
        // Expiring the access tokens forces a renewal, which now has to fail because the refresh
        // token is unknown.
        mServer.store().expireTokensOf(user);
        run.tap(R.id.tab_main);
        run.tap(R.id.tab_profile);
        // The failed renewal has to end the session, leaving no stored profile.
        assertEquals("", userJson(run));
        run.view(R.id.bn_auth);

        // Dismisses the failed call's error before reaching the menu behind it.
        run.tapText("Понятно");
        run.tapText("Сервис");
        run.tapText("Оферта");
        run.view(R.id.webview);
    }

    /**
     * Reads the raw JSON profile that the app keeps under "user" in its package-named private
     * preferences, or "" when nothing is stored.
     */
    private static String userJson(LauncherRun run) {
        Context app = run.top().getApplicationContext();
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("user", "");
    }

    private static String accessToken(LauncherRun run) {
        // Only for a signed-in state: on an empty string Gson yields null, and the getter call
        // then throws.
        return new Gson().fromJson(userJson(run), UserProfile.class).getAccessToken();
    }
}
