/*
 * Drives the home tab of a freshly launched app and checks that each block the server sends opens
 * the right screen with the right content. It also covers the feedback form's checks, the
 * profile's contacts and delivery pages, and, without the UI, the block mapper. block scrolls the
 * home RecyclerView to the first item of a given view type and returns it or one of its children,
 * and tapBlock taps that. screens and shown walk the visible fragments, nested ones included,
 * assertShows pairs a fragment name with a visible text, and tapRow taps a list row by its view
 * holder class. Each UI test starts its own LauncherRun; the last test builds a response from JSON
 * and runs MainTabMapper directly.
 */
package ru.selvatra.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.selvatra.android.LauncherRun;
import ru.selvatra.android.R;
import ru.selvatra.android.ShopCalls;
import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.MainTabMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.models.main.MainScreenResponse;
import ru.selvatra.android.domain.models.main.Block;
import ru.selvatra.android.presentation.ui.webview.WebViewActivity;
import stubs.shop.ShopServer;

/**
 * The home tab from the start: its blocks come from the shop and each block opens its screen. It plays on
 * the device stand-in's phone (stubs.device.Device), whose screen holds what a person sees of each block.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xxhdpi")
public class HomeTabTest {

    /**
     * One server for all tests in the class, started before the first and stopped after the last.
     */
    private static ShopServer sServer;

    @BeforeClass
    public static void startShop() throws Exception {
        sServer = ShopServer.start(443);
    }

    @AfterClass
    public static void stopShop() {
        sServer.stop();
    }

    /** Scrolls the home list to the first block of that view type; the block's view, or its child with that id. */
    private static View block(LauncherRun run, int type, int id) throws Exception {
        RecyclerView blocks = run.view(R.id.rv_main_items);
        // Positions are matched on the adapter's view types, so a block is found even when it is
        // off screen; the first match wins.
        for (int i = 0; i < blocks.getAdapter().getItemCount(); i++) {
            if (blocks.getAdapter().getItemViewType(i) == type) {
                // Scrolling first gets the holder at i bound, so findViewHolderForAdapterPosition
                // returns it instead of null.
                run.scroll(R.id.rv_main_items, i);
                View item = blocks.findViewHolderForAdapterPosition(i).itemView;
                // An id of 0 asks for the whole block; any other id is looked up inside it and is
                // null if the block lacks that child.
                return id == 0 ? item : item.findViewById(id);
            }
        }
        throw new AssertionError("no block of type " + type);
    }

    private static void tapBlock(LauncherRun run, int type, int id) throws Exception {
        run.tap(block(run, type, id));
    }

    /** The fragments shown in the top activity, nested ones too. */
    private static String screens(LauncherRun run) {
        StringBuilder sb = new StringBuilder();
        // A top activity that is not a FragmentActivity gives an empty string.
        if (run.top() instanceof FragmentActivity) collect(((FragmentActivity) run.top()).getSupportFragmentManager(), sb);
        return sb.toString();
    }

    /**
     * Appends each visible fragment's simple class name plus a space, parent before its children;
     * a hidden fragment is skipped along with everything nested in it.
     */
    private static void collect(FragmentManager fm, StringBuilder sb) {
        for (Fragment f : fm.getFragments()) {
            if (!f.isVisible()) continue;
            sb.append(f.getClass().getSimpleName()).append(' ');
            collect(f.getChildFragmentManager(), sb);
        }
    }

    /**
     * Depth-first: a visible fragment's children are searched before its later siblings, and null
     * comes back when no visible fragment has that simple name.
     */
    private static Fragment shown(FragmentManager fm, String screen) {
        for (Fragment f : fm.getFragments()) {
            if (!f.isVisible()) continue;
            if (f.getClass().getSimpleName().equals(screen)) return f;
            Fragment inner = shown(f.getChildFragmentManager(), screen);
            if (inner != null) return inner;
        }
        return null;
    }

    private static void assertShows(LauncherRun run, String screen, String text) {
        // The trailing space keeps a name from matching a longer one that begins with it; both
        // messages carry what was on screen when the check fails.
        assertTrue(screens(run), screens(run).contains(screen + " "));
        assertTrue(run.texts(), run.texts().contains(text));
    }

    private static String text(LauncherRun run, int id) throws Exception {
        // The view must be a TextView, or the cast throws.
        return ((TextView) run.view(id)).getText().toString();
    }

    /**
     * Only rows currently laid out as children are searched, so the row must already be on screen;
     * the tap goes to its container child.
     */
    private static void tapRow(LauncherRun run, int listId, String holder) throws Exception {
        RecyclerView list = run.view(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (list.getChildViewHolder(row).getClass().getSimpleName().equals(holder)) {
                run.tap(row.findViewById(R.id.container));
                return;
            }
        }
        throw new AssertionError("no " + holder);
    }

    @Test
    public void a_blocksOpenTheirScreens() throws Exception {
        LauncherRun run = LauncherRun.start();

        // Collection and star blocks are only scrolled into view; an entry inside is then tapped
        // by its text.
        block(run, Block.T_COLLECTION, 0);
        run.tapText("Вечерние образы");
        assertShows(run, "CollectionFragment", "Платья и аксессуары для особого вечера");
        run.back();

        block(run, Block.T_STAR, 0);
        run.tapText("Анна Лебедева");
        assertEquals("Актриса о любимых вещах", text(run, R.id.tv_star_description));
        run.tapText("На каждый день");
        assertShows(run, "StarDetailsFragment", "На каждый день");
        // The sheet opens collapsed, so the screen's toolbar is hidden.
        assertEquals(View.GONE, shown(((FragmentActivity) run.top()).getSupportFragmentManager(), "StarDetailsFragment")
                .requireView().findViewById(R.id.toolbar).getVisibility());
        // Two backs: one closes the star's detail, one the star screen.
        run.back();
        run.back();

        block(run, Block.T_FASHIONABLE_CAPITALS, 0);
        run.tapText("Милан");
        assertEquals("Столица моды и дизайна", text(run, R.id.tv_capital_detail_description));
        assertShows(run, "CapitalDetailsFragment", "Платье миди из шёлка");
        run.back();

        block(run, Block.T_STYLIST, 0);
        run.tapText("Образ недели");
        assertShows(run, "StylistFragment", "Стилист советует сочетать пальто с кроссовками");
        // The stylist screen must also show a brand name from the server data.
        assertTrue(run.texts().contains("Kaskad"));
        run.back();

        // From here on the block itself is tapped (id 0) to open its screen.
        tapBlock(run, Block.T_SPECPROJECT, 0);
        assertShows(run, "SpecialFragment", "Вещи, которые мы выбрали для вас");
        run.back();

        tapBlock(run, Block.T_SHOP_GALLERY, 0);
        assertShows(run, "GalleryFragment", "Бутик на Невском");
        run.back();

        tapBlock(run, Block.T_FAMILY_CARD, 0);
        // The family card block leaves the app's fragments for a WebViewActivity; as the last
        // step, the test does not go back from it.
        assertTrue(run.top() instanceof WebViewActivity);
        assertTrue(run.texts().contains("Семейная карта"));
    }

    @Test
    public void b_newsBrandsAndShops() throws Exception {
        LauncherRun run = LauncherRun.start();

        // A news item opens its page; the block's tv_link opens the news list, whose calendar
        // button opens a calendar that must show day 15 and a non-empty month.
        block(run, Block.T_NEWS, 0);
        run.tapText("Открытие бутика в Сочи");
        assertEquals("Открытие бутика в Сочи", text(run, R.id.titleTextView));
        run.back();
        tapBlock(run, Block.T_NEWS, R.id.tv_link);
        assertShows(run, "NewsFragment", "Показ весенней коллекции");
        run.tap(R.id.bnCalendar);
        assertShows(run, "CalendarFragment", "15");
        assertFalse(text(run, R.id.monthTextView).isEmpty());
        run.back();
        // Backs out of the calendar and the news list to the home tab.
        run.back();

        // The men's tab brings the men's own blocks: their novelties start with a Veliro shirt.
        run.tapText("Мужчинам");
        // Scrolling to the catalogue block puts its item name and price on screen for the check.
        block(run, Block.C_CATALOGUE, 0);
        assertTrue(run.texts(), run.texts().contains("Veliro") && run.texts().contains("7 990 руб."));
        // The brand block's link opens the brand list, and its search preview opens the brand
        // search.
        tapBlock(run, Block.BR_BRAND, R.id.tv_link);
        assertShows(run, "OurBrandsFragment", "Женщинам");
        run.tap(R.id.iv_search_preview);
        assertShows(run, "SearchBrandFragment", "Veliro");
        run.back();
        run.back();

        // The city block's all_markets link lists the boutiques; filtering by one brand through
        // iv_add and container_count must keep one boutique and drop the other.
        tapBlock(run, Block.T_SHOP_CITY, R.id.all_markets);
        assertShows(run, "MarketsFragment", "Бутик на Петровке");
        run.tap(R.id.iv_search);
        assertShows(run, "MarketsSearchFragment", "Универмаг на Красной площади");
        run.back();
        run.tap(R.id.iv_add);
        run.tapText("Orsetto");
        run.tap(R.id.container_count);
        assertShows(run, "MarketsFragment", "Бутик на Невском");
        assertFalse(run.texts().contains("Бутик на Петровке"));
        run.back();

        // A boutique tapped inside the block opens on a map with its address and a non-empty
        // phone.
        block(run, Block.T_SHOP_CITY, 0);
        run.tapText("Универмаг на Красной площади");
        assertShows(run, "MarketsMapFragment", "Москва, Красная площадь, 3");
        assertFalse(text(run, R.id.tv_phone).isEmpty());
    }

    @Test
    public void c_feedbackRefusesAnEmptyMessageThenSends() throws Exception {
        LauncherRun run = LauncherRun.start();
        // The feedback block's link opens the form; a subject is picked from a list and confirmed
        // with bn_positive.
        tapBlock(run, Block.T_FEEDBACK, R.id.tv_goto_feedback);
        run.type(R.id.nameEditText, "Анна");
        run.type(R.id.mailEditText, "anna@mail.example");
        run.tap(R.id.subjectSelectedContainer);
        run.tapText("Предложение");
        run.tap(R.id.bn_positive);

        // With only the message empty, sending must mark that field and show the notice without
        // opening the success dialog.
        run.tap(R.id.sendToButton);
        assertTrue(run.view(R.id.feedbackEditText).isSelected());
        assertTrue(run.texts().contains("Заполните все поля"));
        assertFalse(screens(run).contains("FeedbackSuccessDialog"));

        run.type(R.id.feedbackEditText, "Добавьте тёмную тему");
        run.tap(R.id.sendToButton);
        assertShows(run, "FeedbackSuccessDialog", "Мы ответим вам в течение дня.");
        // OK on the success dialog returns to the home list.
        run.tap(R.id.bn_ok);
        run.view(R.id.rv_main_items);
    }

    @Test
    public void d_feedbackMarksEveryMissingFieldAndAnOrderForAnOrderSubject() throws Exception {
        LauncherRun run = LauncherRun.start();
        tapBlock(run, Block.T_FEEDBACK, R.id.tv_goto_feedback);
        // Sending an empty form marks all four fields at once.
        run.tap(R.id.sendToButton);
        assertTrue(run.view(R.id.nameEditText).isSelected());
        assertTrue(run.view(R.id.mailEditText).isSelected());
        assertTrue(run.view(R.id.subjectSelectedContainer).isSelected());
        assertTrue(run.view(R.id.feedbackEditText).isSelected());

        run.type(R.id.nameEditText, "Анна");
        run.type(R.id.mailEditText, "anna@mail.example");
        run.type(R.id.feedbackEditText, "Где мой заказ?");
        // An order subject adds an order field: sending without an order marks it, while the now
        // filled message is no longer marked and no success dialog opens.
        run.tap(R.id.subjectSelectedContainer);
        run.tapText("Вопрос о заказе");
        run.tap(R.id.bn_positive);
        run.tap(R.id.sendToButton);
        assertTrue(run.view(R.id.orderSelectedContainer).isSelected());
        assertFalse(run.view(R.id.feedbackEditText).isSelected());
        assertFalse(screens(run).contains("FeedbackSuccessDialog"));
    }

    @Test
    public void e_aSignedInUserRatesAnOrderAndFindsContactsAndDelivery() throws Exception {
        String token = ShopCalls.signIn(sServer, "79161112233");
        // Signs in and places an order marked done before the app starts; the home tab is then
        // expected to hold a rating block.
        sServer.store().setOrderStatus(ShopCalls.placeOrder(sServer, token, 50002), "done");
        LauncherRun run = LauncherRun.start();

        // The rating block's link opens the quiz on its delivery question.
        tapBlock(run, Block.T_RATING, R.id.tv_goto_feedback);
        assertEquals("Оцените доставку", text(run, R.id.questionTitle));
        run.back();

        run.tap(R.id.tab_profile);
        RecyclerView menu = run.view(R.id.rv_profile_items);
        // Contacts sits near the end of the profile menu, so the list is scrolled to its last item
        // first.
        run.scroll(R.id.rv_profile_items, menu.getAdapter().getItemCount() - 1);
        run.tapText("Контакты");
        assertShows(run, "BoscoContactsFragment", "+7 800 000-00-00");
        run.tapText("Бутик на Петровке");
        assertShows(run, "ShopOnMapFragment", "Бутик на Петровке");
        run.back();
        run.back();

        // Delivery info sits under Service; each row type opens a search whose pick must then show
        // on the delivery page.
        run.tapText("Сервис");
        run.tapText("Доставка");
        assertShows(run, "DeliveryFragment", "Курьерская доставка");
        // City, then district, then country: each row is found by its holder class and searched by
        // a prefix.
        tapRow(run, R.id.rv_delivery, "CityViewHolder");
        run.type(R.id.et_search, "МКАД");
        run.tapText("Москва (за МКАД)");
        tapRow(run, R.id.rv_delivery, "DistrictViewHolder");
        run.type(R.id.et_search, "Хамов");
        run.tapText("Хамовники");
        assertShows(run, "DeliveryFragment", "Хамовники");
        tapRow(run, R.id.rv_delivery, "CountryViewHolder");
        run.type(R.id.et_search, "Каз");
        run.tapText("Казахстан");
        assertShows(run, "DeliveryFragment", "Казахстан");
    }

    @Test
    public void f_theAppsFeedbackBlockTakesTheServersPlaceLastAndEmptyOrUnknownBlocksDropOut() {
        // Four server blocks: a feedback block with the server's own text, a star with one text,
        // news with no texts, and a video block.
        MainScreenResponse response = new Gson().fromJson("{\"blocks\":["
                + "{\"block_type\":\"text_block\",\"block_sub_type\":\"feedback\",\"texts\":[{\"id\":\"f\",\"name\":\"Сервер\"}]},"
                + "{\"block_type\":\"text_block\",\"block_sub_type\":\"star\",\"texts\":[{\"id\":\"s1\",\"name\":\"Анна\"}]},"
                + "{\"block_type\":\"text_block\",\"block_sub_type\":\"news\",\"texts\":[]},"
                + "{\"block_type\":\"video_block\",\"block_sub_type\":\"video\"}]}", MainScreenResponse.class);
        // Only the mappers run here, built by hand and with no UI; ShopItemMapper gets null.
        ShopItemMapper items = new ShopItemMapper(null);
        List<Block> blocks = new MainTabMapper(items, new CatalogueMapper(items)).mapBlocks(response).getItems();

        // News drops out for having no texts and video for its type, leaving two; feedback moves
        // behind the star and carries the app's text instead of the server's.
        assertEquals(2, blocks.size());
        assertEquals(Block.T_STAR, blocks.get(0).getSubType());
        assertEquals(Block.T_FEEDBACK, blocks.get(1).getSubType());
        assertEquals("Оставьте отзыв или пожелания.", blocks.get(1).getTexts().get(0).getName());
    }
}
