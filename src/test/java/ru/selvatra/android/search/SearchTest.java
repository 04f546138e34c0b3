/*
 * Drives search through the app's screens with LauncherRun against one ShopServer shared by the
 * class's three tests. The tests type, tap and read shown text, while the helpers below do what a
 * finger or camera would: scan() hands a code straight to the scanner's result handler,
 * dragRightThumb() and touch() send raw touch events to the price slider, and firstPrice() and
 * text() read the TextViews the assertions compare. Each test starts its own run; only the server
 * and its store carry over between them.
 */
package ru.selvatra.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import ru.selvatra.android.LauncherRun;
import ru.selvatra.android.R;
import stubs.shop.ShopServer;

/**
 * Search from the start, as the user taps, against the shop stand-in (which serves the diginetica
 * host too): suggestions, results, a facet and a price that narrow them, sort, a query with no
 * match, and a scanned bar code that opens its product and stays in the scan history; then the
 * branches the job rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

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
    public void aQueryIsNarrowedAndSortedAndAScannedCodeOpensItsProduct() throws Exception {
        LauncherRun run = LauncherRun.start();
        run.tap(R.id.iv_main_search);
        run.type(R.id.et_search, "Плат");
        run.tapText("платья");
        // Before sorting, the first row costs 24 990, and after choosing ascending sort the first
        // row shows 9 990, the cheapest.
        assertEquals("6 товара", text(run, R.id.tv_shop_items_count));
        assertEquals("24 990 руб.", firstPrice(run));
        run.tap(R.id.vg_sort);
        run.tap(R.id.pp_asc);
        assertEquals("9 990 руб.", firstPrice(run));

        run.tap(R.id.vg_filter);
        run.tapText("Бренд");
        run.tapText("Kaskad");
        run.tapText("Veliro");
        run.back();
        // With two brands ticked the filter screen's button already counts 4 items before the
        // filter is applied.
        assertEquals("Показать 4 товаров", text(run, R.id.tv_items_count));
        run.tapText("Цена");
        dragRightThumb(run, R.id.ms_range_slider, 0.2f);
        // Applying the filter, after the price's upper bound has been dragged to a fifth of the
        // track, narrows the 4 items to 3.
        run.tap(R.id.container_count);
        assertEquals("3 товара", text(run, R.id.tv_shop_items_count));
        // two brands and the price's two bounds; the category of the selected tab is not counted
        assertEquals("Фильтры (4)", text(run, R.id.tv_filter_title));

        run.tap(R.id.bn_search);
        run.type(R.id.et_search, "zzzqqq");
        run.view(R.id.container_empty_search);
        // After a query with no match, the earlier "платья" suggestion is no longer among the
        // texts on screen.
        assertFalse(run.texts(), run.texts().contains("платья"));

        // Permission is granted before the tap, so the scanner screen opens instead of closing
        // again.
        run.answerPermissions(true);
        run.tap(R.id.iv_bar_code);
        scan(run, "4600000000112");
        assertTrue(run.texts(), run.texts().contains("Платье из трикотажа"));
        run.back();
        // The scan history lists the product scanned above.
        run.tap(R.id.scanned);
        assertTrue(run.texts(), run.texts().contains("Платье из трикотажа"));
    }

    @Test
    public void aQueryWithNoMatchButACorrectionOpensTheCorrectedResults() throws Exception {
        LauncherRun run = LauncherRun.start();
        run.tap(R.id.iv_main_search);
        run.type(R.id.et_search, "Kzzz");
        EditText field = run.view(R.id.et_search);
        // The editor's search action is fired on the field itself, which sends the query as a
        // search instead of waiting for suggestions; settle() lets the answer arrive before the
        // title is read.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run.settle();
        assertEquals("Kaskad", text(run, R.id.tv_title));
    }

    @Test
    public void aDeniedCameraClosesTheScannerAndAnUnknownCodeIsNotKept() throws Exception {
        LauncherRun run = LauncherRun.start();
        run.tap(R.id.iv_main_search);
        // With the camera refused, the scanner closes and the search field is on screen again.
        run.answerPermissions(false);
        run.tap(R.id.iv_bar_code);
        run.view(R.id.et_search);

        run.answerPermissions(true);
        run.tap(R.id.iv_bar_code);
        scan(run, "0000000000000");
        // An unknown code shows the not-found text, and the history opened next is empty.
        assertTrue(run.texts(), run.texts().contains("Товар не найден"));
        run.tap(R.id.scanned);
        run.view(R.id.catalogue_empty_list_container);
    }

    /** The camera's part: the scanner's decoder hands the code it read to the handler the screen set. */
    private static void scan(LauncherRun run, String code) throws Exception {
        ZXingScannerView scanner = run.view(R.id.bar_code_scanner);
        // The handler is a private field of the scanner, so it is read through reflection.
        ZXingScannerView.ResultHandler handler = ReflectionHelpers.getField(scanner, "mResultHandler");
        // Clearing the field and stopping the preview before the call below leaves that call as
        // the only result handed to the screen.
        ReflectionHelpers.setField(scanner, "mResultHandler", null);
        scanner.stopCameraPreview();
        // The Result has no raw bytes and no points; only the text and the EAN-13 format are
        // given.
        handler.handleResult(new Result(code, null, null, BarcodeFormat.EAN_13));
        run.settle();
    }

    /** Drags the slider's right thumb from the end of its track to that share of it. */
    private static void dragRightThumb(LauncherRun run, int id, float share) throws Exception {
        View slider = run.view(id);
        float y = slider.getHeight() / 2f;
        // The track is taken to be inset by half the slider's height at each end. For a slider 300
        // wide and 40 high, left is 20, right is 280, and a share of 0.2 moves the thumb to 20 +
        // 260 × 0.2 = 72.
        float left = slider.getHeight() / 2f;
        float right = slider.getWidth() - left;
        touch(slider, MotionEvent.ACTION_DOWN, right, y);
        touch(slider, MotionEvent.ACTION_MOVE, left + (right - left) * share, y);
        touch(slider, MotionEvent.ACTION_UP, left + (right - left) * share, y);
        run.settle();
    }

    private static void touch(View view, int action, float x, float y) {
        // Both times are 0 and the meta state is 0; the event is recycled after dispatch so it
        // goes back to the pool.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static String firstPrice(LauncherRun run) throws Exception {
        RecyclerView list = run.view(R.id.rv_shop_items);
        // Child 0 of the RecyclerView is the first row on screen, which is the list's first item
        // while the list has not been scrolled.
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_shop_item_cost)).getText().toString();
    }

    private static String text(LauncherRun run, int id) throws Exception {
        return ((TextView) run.view(id)).getText().toString();
    }
}
