/*
 * Drives the app's start through LauncherRun against one ShopServer for the class, with each test
 * first setting the two version values the store answers. The three pairs show the outcomes: 1.7.3
 * and 1.5.0 raise no dialog, 1.8.0 as the first value brings the update offer, and 1.8.0 as the
 * second value forces the update. The helpers read the city list's rows and find dialog fragments:
 * awaitDialog() repeats settle() until dialog() finds one, and dialog() searches the top
 * activity's fragments through find(), which also descends into child fragment managers.
 */
package ru.selvatra.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.selvatra.android.LauncherRun;
import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseDialogFragment;
import ru.selvatra.android.presentation.ui.dialog.version.ForceUpdateDialog;
import ru.selvatra.android.presentation.ui.dialog.version.RecommendUpgradeDialog;
import ru.selvatra.android.presentation.ui.main.MainActivity;
import ru.selvatra.android.presentation.ui.onboard.OnboardActivity;
import stubs.shop.ShopServer;

/** Job 1: the start, from the launcher through the splash and the onboarding to the tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    private static ShopServer sServer;

    @BeforeClass
    public static void startShop() throws Exception {
        sServer = ShopServer.start(443);
    }

    @AfterClass
    public static void stopShop() {
        sServer.stop();
    }

    @Test
    public void firstStartAsksGenderAndCityThenOpensTheTabsAndTheNextStartSkipsIt() throws Exception {
        // Set before the launch, because the answer is read while the app starts.
        sServer.store().setVersions("1.7.3", "1.5.0");
        LauncherRun run = LauncherRun.launch();
        assertTrue(run.top() instanceof OnboardActivity);
        assertEquals("Новые коллекции", text(run.view(R.id.tv_title)));

        run.tap(R.id.bn_woman);
        assertEquals("Бонусы", text(run.view(R.id.tv_title)));
        run.tap(R.id.location_choose_container);
        run.type(R.id.et_location, "Санкт");
        assertEquals(Arrays.asList("Санкт-Петербург"), cities(run));
        // Under three letters only the popular cities are filtered, with no search on the server.
        run.type(R.id.et_location, "Мо");
        assertEquals(Arrays.asList("Москва"), cities(run));
        run.type(R.id.et_location, "Лондон");
        // A city with no match shows the empty block and hides the list altogether.
        assertEquals(View.VISIBLE, run.view(R.id.container_empty_search).getVisibility());
        assertEquals(View.GONE, run.top().findViewById(R.id.rv_locations).getVisibility());

        run.type(R.id.et_location, "Сочи");
        assertEquals(Arrays.asList("Сочи"), cities(run));
        RecyclerView list = run.view(R.id.rv_locations);
        // Tapping the only row selects it, and the chosen city then shows on the onboarding
        // screen.
        run.tap(list.getChildAt(0));
        assertEquals("Сочи", text(run.view(R.id.tv_selected_location)));
        run.tap(R.id.bn_continue);

        assertTrue(run.top() instanceof MainActivity);
        // BaseDialogFragment matches any dialog of that base type, so with these versions no
        // dialog of any kind may be open.
        assertNull(dialog(run, BaseDialogFragment.class));
        run.tap(R.id.tab_catalogue);
        assertEquals(R.id.tab_catalogue, ((MainActivity) run.top()).getSelectedTabId());

        // A second launch in the same test goes straight to the tabs, so the onboarding choices
        // outlive the first run.
        LauncherRun second = LauncherRun.launch();
        assertTrue(second.top() instanceof MainActivity);
    }

    @Test
    public void anOlderAppIsOfferedTheUpdateAndGoesOnWhenTheUserDeclines() throws Exception {
        sServer.store().setVersions("1.8.0", "1.5.0");
        LauncherRun run = LauncherRun.start();
        RecommendUpgradeDialog offer = awaitDialog(run, RecommendUpgradeDialog.class);

        // The button is looked up in the dialog's own window, not in the activity's views.
        run.tap(offer.getDialog().findViewById(R.id.bn_negative));
        assertNull(dialog(run, BaseDialogFragment.class));
        assertTrue(run.top() instanceof MainActivity);
    }

    @Test
    public void anUnsupportedAppMustUpdate() throws Exception {
        sServer.store().setVersions("1.9.0", "1.8.0");
        LauncherRun run = LauncherRun.start();
        ForceUpdateDialog update = awaitDialog(run, ForceUpdateDialog.class);
        // The forced dialog cannot be cancelled, so back cannot dismiss it.
        assertFalse(update.isCancelable());
        // Only the forced dialog appears; the offer is not shown next to it.
        assertNull(dialog(run, RecommendUpgradeDialog.class));

        // The activity is kept before the tap, since the top of the run may change once the button
        // acts.
        android.app.Activity main = run.top();
        run.tap(update.getDialog().findViewById(R.id.bn_positive));
        assertTrue(main.isFinishing());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Reads only the rows the RecyclerView has laid out, in their order on screen.
     */
    private static List<String> cities(LauncherRun run) throws Exception {
        RecyclerView list = run.view(R.id.rv_locations);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i).findViewById(R.id.tv_country_text)));
        }
        return out;
    }

    private static <T extends Fragment> T awaitDialog(LauncherRun run, Class<T> type) throws Exception {
        // At most 50 settle() rounds; if the dialog is still absent, the AssertionError names the
        // dialog class that was awaited.
        for (int i = 0; i < 50; i++) {
            T found = dialog(run, type);
            if (found != null) return found;
            run.settle();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static <T extends Fragment> T dialog(LauncherRun run, Class<T> type) {
        // The cast assumes the top activity is a FragmentActivity.
        return find(((FragmentActivity) run.top()).getSupportFragmentManager(), type);
    }

    /**
     * Depth first: each fragment is checked, then its children, before its next sibling. Only
     * added fragments count, so a fragment that is listed but no longer added is not returned.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
            T found = find(fragment.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }
}
