package ru.selvatra.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;


import ru.selvatra.android.LauncherRun;
import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.global.SelectAddressActivity;
import ru.selvatra.android.presentation.ui.main.MainActivity;
import ru.selvatra.android.presentation.ui.main.bottomtabs.ProfileBottomTabFragment;
import ru.selvatra.android.presentation.ui.profile.notifications.NotificationsFragment;
import stubs.shop.ShopServer;
import stubs.shop.ShopStore.User;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xxhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileJobTest {

    private ShopServer mServer;

    // The app is made on first use, after the shop is up.
    @Before
    public void startShop() throws Exception {
        mServer = ShopServer.start(443);
    }

    @After
    public void stopShop() {
        mServer.stop();
    }

    private LauncherRun signIn(User user, LauncherRun run) throws Exception {
        user.name = "Олег";
        user.lastName = "Иванов";
        run.tap(R.id.tab_profile);
        run.tap(R.id.bn_auth);
        run.type(R.id.et_phone, "9005550011");
        run.tap(R.id.bn_login);
        run.type(R.id.et_input_sms_code, mServer.store().lastSmsCode("79005550011"));
        assertTrue(run.top() instanceof MainActivity);
        return run;
    }

    @Test
    public void signedInUserKeepsProfileAddressNotificationsCityAndChat() throws Exception {
        User user = mServer.store().addUser("79005550011", "oleg@example.com", null);
        LauncherRun run = signIn(user, LauncherRun.start());

        // The form sends an empty name on; the shop refuses it and the form stays.
        run.tap(R.id.profile_info_container);
        run.type(R.id.et_name, "");
        run.tap(R.id.tv_save);
        assertTrue(run.texts().contains("Укажите имя"));
        assertEquals("Олег", user.name);
        run.tapText("Понятно");
        run.type(R.id.et_name, "Пётр");
        run.tap(R.id.tv_save);
        assertEquals("Пётр", user.name);
        assertEquals("Пётр Иванов", run.<android.widget.TextView>view(R.id.tv_user_name).getText().toString());

        // The loyalty page gets the user's token as its access-token parameter.
        run.tapText("Условия покупки");
        String loyalty = shadowOf(run.<WebView>view(R.id.webview)).getLastLoadedUrl();
        assertTrue(loyalty, loyalty.contains("loyalty/?os=android&access-token=") && !loyalty.endsWith("="));
        run.back();
        // The card on the profile opens its details.
        run.tap(R.id.container_family_card);
        run.view(R.id.rv_card_detail);
        run.back();

        run.tapText("Адреса");
        RecyclerView addresses = run.view(R.id.rv_delivery_addresses);
        // The last row adds an address.
        run.tap(addresses.getChildAt(addresses.getChildCount() - 1));
        run.tap(R.id.fl_city);
        run.type(R.id.et_search, "Моск");
        run.tapText("Москва");
        run.tap(R.id.bn_continue);
        run.type(R.id.et_search_address, "Твер");
        run.tapText("Тверская улица");
        run.type(R.id.et_house, "7");
        run.type(R.id.et_flat, "12");
        run.tap(R.id.bn_save);
        // The result is set on saving; the user backs out of the address screens.
        while (run.top() instanceof SelectAddressActivity) run.back();
        assertEquals(1, user.addresses.size());
        assertTrue(run.texts().contains("Тверская улица, 7"));
        run.tap(R.id.bn_remove_address);
        assertTrue(user.addresses.isEmpty());
        run.back();

        run.tap(R.id.bn_settings);
        run.tap(R.id.container_city);
        run.type(R.id.et_search, "Соч");
        run.tapText("Сочи");
        assertEquals("2801", user.settings.location);
        run.back();
        run.back();

        run.tapText("Уведомления");
        run.tapText("Скидки до 30%");
        assertTrue(user.readNotifications.contains("2"));
        run.back();

        // Nothing in the profile tab opens the notification settings; they open in its container.
        for (Fragment tab : ((MainActivity) run.top()).getSupportFragmentManager().getFragments()) {
            if (tab instanceof ProfileBottomTabFragment) {
                ((ProfileBottomTabFragment) tab).replaceFragment(NotificationsFragment.newInstance());
            }
        }
        // The bottom bar says "Бренды" too; the row is the one in the settings list.
        RecyclerView settings = run.view(R.id.rv_notifications);
        for (int i = 0; i < settings.getChildCount(); i++) {
            View row = settings.getChildAt(i);
            TextView title = row instanceof TextView ? (TextView) row : row.findViewById(R.id.tv_base_item);
            if (title != null && title.getText().toString().equals("Бренды")) {
                run.tap(row);
                break;
            }
        }
        // The brands' list comes 300 ms after the screen opens (its search waits for the typing to
        // stop): a person taps a brand once the list has come, not while it is replaced.
        Thread.sleep(400);
        run.settle();
        run.tapText("Nordvik");
        assertTrue(user.brandNotifications.contains("1"));

        // Nor does anything open the chat; MainActivity's own entry point does.
        ((MainActivity) run.top()).openOnlineConsultantScreen("Пётр", "oleg@example.com");
        // The chat is made as it opens: the shop's greeting comes before the user writes.
        long end = System.currentTimeMillis() + 15000;
        while (!run.texts().contains("Здравствуйте! Чем можем помочь?") && System.currentTimeMillis() < end) run.settle();
        assertTrue(run.texts(), run.texts().contains("Здравствуйте! Чем можем помочь?"));
        run.type(R.id.et_message, "Где мой заказ?");
        run.tap(R.id.bn_send);
        end = System.currentTimeMillis() + 15000;
        while (!run.texts().contains("Где мой заказ?") && System.currentTimeMillis() < end) run.settle();
        assertTrue(run.texts().contains("Где мой заказ?"));
        SQLiteDatabase db = SQLiteDatabase.openDatabase(run.top().getDatabasePath("bosco_db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM chat_messages WHERE message = ?", new String[] {"Где мой заказ?"})) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        } finally {
            db.close();
        }
    }

    // After sign-in the app takes the shop's settings as its own: they keep the onboarding's gender.
    @Test
    public void theShopSettingMarksTheGenderOfTheOnboardingAfterSignIn() throws Exception {
        User user = mServer.store().addUser("79005550011", "oleg@example.com", null);
        LauncherRun run = LauncherRun.launch();
        run.tap(R.id.bn_man);
        run.tap(R.id.bn_skip);
        signIn(user, run);
        run.tap(R.id.bn_settings);
        run.tap(R.id.container_shop);
        assertEquals(View.VISIBLE, run.top().findViewById(R.id.iv_check_male).getVisibility());
    }

    // Save waits for a valid e-mail; another phone is saved only with the code sent to it.
    @Test
    public void anotherPhoneIsSavedOnlyWithItsCode() throws Exception {
        User user = mServer.store().addUser("79005550011", "oleg@example.com", null);
        LauncherRun run = signIn(user, LauncherRun.start());
        run.tap(R.id.profile_info_container);
        run.type(R.id.et_email, "oleg@example");
        assertFalse(run.view(R.id.tv_save).isClickable());
        run.type(R.id.et_email, "oleg@example.com");
        run.type(R.id.et_phone, "9005559999");
        run.tap(R.id.tv_save);
        String code = mServer.store().lastSmsCode("79005559999");
        run.type(R.id.et_input_sms_code, code.equals("1111") ? "2222" : "1111");
        assertEquals(user, mServer.store().userByPhone("79005550011"));
        run.type(R.id.et_input_sms_code, code);
        assertEquals(user, mServer.store().userByPhone("79005559999"));
    }
}
