/*
 * Checks the notification-settings and chat presenters without any screen. Each presenter gets NOW
 * as its schedulers and proxies from recorder() as its view and interactor, so a click runs to its
 * end on the test's thread and every interface call it makes lands in mCalls in order. Each test
 * clears mCalls right before the action it checks and then compares the whole list with the exact
 * calls it expects, so a missing, extra or reordered call fails the test.
 */
package ru.selvatra.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import ru.selvatra.android.R;
import ru.selvatra.android.data.mapper.ProfileMapper;
import ru.selvatra.android.data.network.models.profile.NotificationItemResponse;
import ru.selvatra.android.domain.models.profile.NotificationItem;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.profile.chat.IOnlineConsultantView;
import ru.selvatra.android.presentation.mvp.profile.chat.OnlineConsultantPresenter;
import ru.selvatra.android.presentation.mvp.profile.notifications.IMainNotificationsView;
import ru.selvatra.android.presentation.mvp.profile.notifications.MainNotificationsPresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/**
 * Rules of the notification settings and the chat, with the presenters' views and the interactor
 * recorded by proxies (a proxy view counts as shown).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileRulesTest {

    /**
     * Both schedulers are the trampoline, so any work a presenter schedules on them runs on the
     * calling thread before the click method returns, and its calls are already in mCalls when the
     * assertions run.
     */
    private static final RxSchedulersAbs NOW = new RxSchedulersAbs() {
        @Override
        public Scheduler getMainThreadScheduler() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler io() {
            return Schedulers.trampoline();
        }
    };

    /**
     * Both proxies of a test write into this one list, so view and interactor calls are
     * interleaved in the order the presenter made them; JUnit builds a new instance for each test,
     * so the list starts empty every time.
     */
    private final List<String> mCalls = new ArrayList<>();
    /**
     * Keyed by method name alone, so overloads of one name share an answer; a stored answer is
     * returned before the defaults below are considered.
     */
    private final Map<String, Object> mAnswers = new HashMap<>();

    /** Records each call as "name" or "name:first argument"; Rx methods answer from mAnswers or never. */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // A Proxy also routes equals, hashCode and toString through this handler, so such calls
        // would be recorded like interface calls.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Only the first argument is kept, turned into text by string concatenation: a call
            // with the int id of an error string becomes "showErrorMessage:" followed by its
            // decimal value, and a call with " " becomes "sendChatMessage: ".
            mCalls.add(method.getName() + (args == null || args.length == 0 ? "" : ":" + args[0]));
            if (mAnswers.containsKey(method.getName())) return mAnswers.get(method.getName());
            Class<?> r = method.getReturnType();
            // Rx results never emit and never fail, so the presenter subscribes but gets nothing
            // back, and only the call itself is recorded, with no follow-up calls.
            if (r == Single.class) return Single.never();
            if (r == Completable.class) return Completable.never();
            if (r == Observable.class) return Observable.never();
            // Primitive results need a real value: returning null from a proxy method with a
            // primitive return type throws when it is unboxed.
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            return null;
        });
    }

    @Test
    public void notificationSettingsListRowsOpenTheirScreensAndSwitchRowsDoNot() {
        // Gson reads the JSON object into a map keyed by id; the two list entries carry no value
        // field, unlike push.
        Map<String, NotificationItemResponse> response = new Gson().fromJson(
                "{\"push\":{\"name\":\"Push\",\"type\":\"boolean\",\"value\":true},"
                        + "\"brands\":{\"name\":\"Бренды\",\"type\":\"list\"},\"styles\":{\"name\":\"Стили\",\"type\":\"list\"}}",
                new TypeToken<HashMap<String, NotificationItemResponse>>() { }.getType());
        // The cast is needed because the mapper takes a HashMap, which is the type the TypeToken
        // asks Gson to build.
        List<NotificationItem> items = new ProfileMapper().mapMainNotifications((HashMap<String, NotificationItemResponse>) response);
        // checkVisible is overridden so that having a bound view is the whole visibility test for
        // this presenter.
        MainNotificationsPresenter presenter = new MainNotificationsPresenter(NOW, recorder(IProfileInteractor.class)) {
            @Override
            protected boolean checkVisible() {
                return getView() != null;
            }
        };
        presenter.bindView(recorder(IMainNotificationsView.class));
        for (NotificationItem item : items) {
            // Cleared before each click so each case sees only that item's calls; the map gives no
            // fixed order, so the checks go by id, not by position.
            mCalls.clear();
            presenter.onItemClick(item);
            switch (item.getId()) {
                case "push":
                    assertEquals(NotificationItem.TYPE_BOOLEAN, item.getType());
                    assertTrue(item.isEnabled());
                    // A switch row's click makes no call at all, neither on the view nor on the
                    // interactor.
                    assertTrue(mCalls.isEmpty());
                    break;
                case "brands":
                    assertEquals(NotificationItem.TYPE_LIST, item.getType());
                    assertFalse(item.isEnabled());
                    assertEquals(List.of("openBrandsNotificationsScreen"), mCalls);
                    break;
                // Only "styles" can reach here, since the JSON has just three ids.
                default:
                    assertEquals(List.of("openStylesNotificationsScreen"), mCalls);
            }
        }
    }

    @Test
    public void chatRefusesAnEmptyMessageAndSendsAnyOther() {
        OnlineConsultantPresenter presenter = new OnlineConsultantPresenter(NOW, recorder(IProfileInteractor.class)) {
            @Override
            protected boolean checkVisible() {
                return getView() != null;
            }
        };
        // Binding happens before the clear below, so whatever bindView triggers is not part of the
        // checked list.
        presenter.bindView(recorder(IOnlineConsultantView.class));
        mCalls.clear();
        presenter.onSendMessageClick("");
        // An empty message gives exactly one call, the error with the empty-field string id, and
        // nothing reaches the interactor.
        assertEquals(List.of("showErrorMessage:" + R.string.error_empty_field), mCalls);
        mCalls.clear();
        presenter.onSendMessageClick(" ");
        // A single space is not treated as empty: it goes to the interactor as it is, which the
        // recorded text "sendChatMessage: " shows.
        assertEquals(List.of("sendChatMessage: "), mCalls);
    }
}
