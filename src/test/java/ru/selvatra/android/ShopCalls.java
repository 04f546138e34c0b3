package ru.selvatra.android;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ru.selvatra.android.domain.models.profile.UserProfile;
import stubs.shop.ShopServer;

/** Calls to the shop stand-in that stand for steps of other jobs (sign-in, checkout, a subscription on the site). */
public final class ShopCalls {

    private ShopCalls() {
    }

    /** Signs a new user in on the stand-in and keeps the session in the app, as the sign-in screen does. */
    public static String signIn(ShopServer server, String phone) throws Exception {
        server.store().addUser(phone, phone + "@mail.example", "secret1");
        JsonObject user = post(null, "auth/login", "email", phone + "@mail.example", "password", "secret1")
                .getAsJsonObject("user");
        UserProfile profile = new UserProfile();
        profile.setAccessToken(user.get("access_token").getAsString());
        profile.setRefreshToken(user.get("refresh_token").getAsString());
        ((BoscoApp) RuntimeEnvironment.getApplication()).mPreferencesRepository.saveUser(profile);
        return profile.getAccessToken();
    }

    /** Puts one size in the user's cart and places a courier order to Moscow paid by card; the order id. */
    public static String placeOrder(ShopServer server, String token, long sizeId) throws Exception {
        post(token, "basket/add", "sizeId", String.valueOf(sizeId));
        String slot = post(token, "checkout/time").getAsJsonArray("time").get(0).getAsString();
        return post(token, "order/create", "locationId", "2607", "deliveryId", "1", "street", "Тверская", "house", "1",
                "deliveryDate", tomorrow(), "deliveryTime", slot, "paymentId", "card", "firstName", "Анна", "lastName", "Иванова")
                .getAsJsonArray("sellers").get(0).getAsJsonObject().get("order_id").getAsString();
    }

    /** Subscribes the app's signed-in user to the whole item, no size chosen, as the shop's site can. */
    public static void subscribe(long productId) throws Exception {
        String token = ((BoscoApp) RuntimeEnvironment.getApplication()).mPreferencesRepository.getAccessToken().blockingGet();
        post(token, "catalogue/subscribe-product", "shop_card_id", String.valueOf(productId));
    }

    private static String tomorrow() {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_YEAR, 1);
        return new java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.US).format(day.getTime());
    }

    private static JsonObject post(String token, String path, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) form.add(params[i], params[i + 1]);
        Request.Builder request = new Request.Builder().url(ShopServer.HOST + ShopServer.API + path).post(form.build())
                .header("f-user-id", "test-cart-" + token);
        if (token != null) request.header("access-token", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (!answer.get("success").getAsBoolean()) throw new AssertionError(path + ": " + answer);
            return answer.getAsJsonObject("data");
        }
    }
}
