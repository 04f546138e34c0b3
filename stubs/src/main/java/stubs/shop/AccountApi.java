/*
 * Serves the account side of an in-memory shop backend. register binds each route name to a
 * handler that reads the request through Call. The handler then reads or changes the users, SMS
 * times, notifications, wish lists and subscriptions held in ShopStore. It answers with JSON built
 * by o and arr, or throws the error made by bad. Code sign-ins check the code with checkSms after
 * sendCode or forgotPassword has called sendSms. Every successful sign-in goes through signedIn,
 * which hands the guest cart's key to adoptGuestData and issues tokens. Guest settings are keyed
 * by cart id, and sendMessage refuses until createChat has opened the chat.
 */
package stubs.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.shop.ShopServer.ApiError;
import stubs.shop.ShopServer.Call;
import stubs.shop.ShopServer.Page;
import stubs.shop.ShopStore.Product;
import stubs.shop.ShopStore.User;

import static stubs.shop.ShopServer.arr;
import static stubs.shop.ShopServer.bad;
import static stubs.shop.ShopServer.img;
import static stubs.shop.ShopServer.o;
import static stubs.shop.StartApi.str;

/** Sign-in, profile, addresses, settings, notifications, wish list, subscriptions, cards, chat. */
final class AccountApi {

    private static final int SMS_SECONDS = 60;

    private AccountApi() {
    }

    static void register(ShopServer s) {
        s.on("auth/check-phone", c -> checkUser(c.store.userByPhone(c.need("phone"))));
        s.on("auth/check-email", c -> checkUser(c.store.userByEmail(c.need("email"))));
        s.on("auth/send-sms", c -> sendCode(c, c.need("phone")));
        s.on("phone/send-sms", c -> {
            c.needUser();
            User other = c.store.userByPhone(c.need("phone"));
            if (other != null && other != c.user()) throw bad("Этот номер уже привязан к другому аккаунту");
            return sendCode(c, c.need("phone"));
        });
        s.on("auth/login-by-phone", AccountApi::loginByPhone);
        s.on("auth/registration", AccountApi::register);
        s.on("auth/confirm-registration", AccountApi::confirmRegistration);
        s.on("auth/login", AccountApi::login);
        s.on("auth/refresh-token", AccountApi::refresh);
        s.on("user/forgot-password", AccountApi::forgotPassword);
        s.on("user/recover-password", AccountApi::recoverPassword);
        s.on("user/view", c -> profile(c, c.needUser(), null));
        s.on("user/view-form", AccountApi::viewForm);
        s.on("user/update", AccountApi::update);
        s.on("address", c -> addresses(c.store, c.needUser()));
        s.on("address/create", c -> saveAddress(c, false));
        s.on("address/update", c -> saveAddress(c, true));
        s.on("address/delete", AccountApi::deleteAddress);
        s.on("settings/get", AccountApi::settings);
        s.on("settings/set", AccountApi::setSettings);
        s.on("user-notification/brands", AccountApi::brandNotifications);
        s.on("user-notification/styles", AccountApi::styleNotifications);
        s.on("user-notification/brands-update", c -> toggle(c, true));
        s.on("user-notification/styles-update", c -> toggle(c, false));
        s.on("user-notification/main", c -> mainNotifications(c.store, c.needUser()));
        s.on("user-notification/update", AccountApi::updateMainNotifications);
        s.on("push/create", AccountApi::pushToken);
        s.on("notification/list", AccountApi::notificationList);
        s.on("notification/mark-read", AccountApi::markRead);
        s.on("notification/read-all", AccountApi::readAll);
        s.on("notification/add", AccountApi::addNotification);
        s.on("favorites/index", AccountApi::wishList);
        s.on("favorites/add", c -> changeWishList(c, true));
        s.on("favorites/delete", c -> changeWishList(c, false));
        s.on("subscribe/list", AccountApi::subscriptions);
        s.on("catalogue/subscribe-product", AccountApi::subscribe);
        s.on("catalogue/unsubscribe-product", AccountApi::unsubscribe);
        s.on("catalogue/user-notification/brands", AccountApi::subscribeBrand);
        s.on("payment/bindings", c -> cards(c.needUser()));
        s.on("payment/delete-binding", AccountApi::deleteCard);
        s.on("discount-card", AccountApi::discountCards);
        s.on("live-chat/create", AccountApi::createChat);
        s.on("live-chat/get-message", AccountApi::chatMessages);
        s.on("live-chat/send-message", AccountApi::sendMessage);
    }

    // ---- sign-in ----------------------------------------------------------------------------- //

    private static Object checkUser(User user) {
        return o("active_user", user != null && user.confirmed, "is_new_user", user == null || !user.confirmed);
    }

    /** Sends a code; a second request inside the pause is refused with the seconds left. */
    static Object sendCode(Call c, String phone) {
        String key = ShopStore.normalizePhone(phone);
        if (key.length() < 11) throw bad("Неверный номер телефона");
        long now = System.currentTimeMillis();
        Long last = c.store.smsSentAt.get(key);
        if (last != null && now - last < SMS_SECONDS * 1000L && c.store.lastSmsCode(phone) != null) {
            long left = SMS_SECONDS - (now - last) / 1000;
            throw bad("Повторно запросить код можно через " + left + " сек.");
        }
        c.store.smsSentAt.put(key, now);
        c.store.sendSms(phone);
        return o("seconds", SMS_SECONDS, "success", "Код отправлен");
    }

    static JsonObject userJson(User user, String[] tokens) {
        return o("id", String.valueOf(user.id), "name", user.name, "last_name", user.lastName,
                "patronymic", user.patronymic, "birthdate", user.birthdate, "sex", user.sex,
                "phone", user.phone == null ? "" : "+" + ShopStore.normalizePhone(user.phone),
                "email", user.email == null ? "" : user.email,
                "access_token", tokens == null ? null : tokens[0], "refresh_token", tokens == null ? null : tokens[1]);
    }

    static JsonObject discountCard(User user) {
        return o("accumulated_period_finish", "31.12.2026", "accumulated_period_start", "01.01.2026",
                "accumulated_sum", 25000, "bonus_percent", 5, "active_to", "31.12.2027", "ciliegi_percent", 0,
                "ciliegi_percent_prefix", "", "confirmation_date", "", "additional_info", arr("Бонусы начисляются через 14 дней"),
                "confirmation_sum", 0, "family_card", false, "image", img("card-silver.png"), "name", "Серебряная карта",
                "need_confirmation", false, "next_level_card", o("days_for_upgrade", "120", "image", img("card-gold.png"),
                        "name", "Золотая карта", "sum_for_upgrade", 75000),
                "number", String.format("2000%012d", user.id), "percent", 5, "percent_bonus", 5, "percent_prefix", "%",
                "remote_server_response_was_received", true, "reserved_bonus", 0, "status_text", "Активна",
                "total_bonus", user.bonus);
    }

    /** UserProfileResponse2: the user, their last order and their card; tokens when just issued. */
    static Object profile(Call c, User user, String[] tokens) {
        List<ShopStore.Order> orders = OrderApi.ordersOf(c.store, user);
        Object last = orders.isEmpty() ? null : OrderApi.orderShort(c.store, orders.get(0));
        return o("orders", o("order", last, "total_count", orders.size()),
                "cards", o("card", discountCard(user), "total_count", 1),
                "user", userJson(user, tokens));
    }

    private static Object signedIn(Call c, User user) {
        c.store.adoptGuestData("c" + c.cart().id, user);
        return profile(c, user, c.store.issueTokens(user));
    }

    private static Object loginByPhone(Call c) {
        String phone = c.need("phone");
        if (!c.store.checkSms(phone, c.str("code"))) throw bad("Неверный код подтверждения");
        User user = c.store.userByPhone(phone);
        if (user == null) user = c.store.newUser(phone);
        user.confirmed = true;
        return signedIn(c, user);
    }

    private static Object register(Call c) {
        String phone = c.need("phone");
        String email = c.need("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("Неверный e-mail");
        User byPhone = c.store.userByPhone(phone);
        User byEmail = c.store.userByEmail(email);
        if (byPhone != null && byPhone.confirmed) throw bad("Пользователь с таким телефоном уже зарегистрирован");
        if (byEmail != null && byEmail.confirmed) throw bad("Пользователь с таким e-mail уже зарегистрирован");
        User user = byPhone != null ? byPhone : byEmail != null ? byEmail : c.store.newUser(phone);
        user.phone = phone;
        user.email = email;
        if (c.str("password") != null) user.password = c.str("password");
        sendCode(c, phone);
        return profile(c, user, null);
    }

    private static Object confirmRegistration(Call c) {
        String phone = c.need("phone");
        User user = c.store.userByPhone(phone);
        if (user == null) throw bad("Пользователь не найден");
        if (!c.store.checkSms(phone, c.str("code"))) throw bad("Неверный код подтверждения");
        user.confirmed = true;
        return signedIn(c, user);
    }

    private static Object login(Call c) {
        String login = c.need("email");
        User user = c.store.userByEmail(login);
        if (user == null && ShopStore.normalizePhone(login).length() >= 11) user = c.store.userByPhone(login);
        if (user == null || !user.confirmed || user.password == null || !user.password.equals(c.str("password"))) {
            throw bad("Неверный логин или пароль");
        }
        return signedIn(c, user);
    }

    private static Object refresh(Call c) {
        String[] tokens = c.store.refresh(c.str("refreshToken"));
        if (tokens == null) throw new ApiError(401, "Сессия истекла");
        return profile(c, c.store.userByToken(tokens[0]), tokens);
    }

    private static Object forgotPassword(Call c) {
        User user = c.store.userByEmail(c.need("email"));
        if (user == null) throw bad("Пользователь с таким e-mail не найден");
        String code = c.store.sendSms(user.phone);
        ShopServer.log("password code for " + user.email + ": " + code);
        return o("success", true, "message", "Код отправлен на " + user.email);
    }

    private static Object recoverPassword(Call c) {
        User user = c.store.userByEmail(c.need("email"));
        if (user == null) throw bad("Пользователь с таким e-mail не найден");
        if (!c.store.checkSms(user.phone, c.str("code"))) throw bad("Неверный код");
        String password = c.need("password");
        if (password.length() < 6) throw bad("Пароль должен быть не короче 6 символов");
        user.password = password;
        user.confirmed = true;
        return signedIn(c, user);
    }

    // ---- profile ----------------------------------------------------------------------------- //

    private static Object viewForm(Call c) {
        // A guest (no token at all) gets the form too: the app builds the guest's profile menu on it.
        String token = c.header("access-token");
        if (token == null || token.isEmpty()) {
            return o("notifications_count", 0, "subscribes_count", 0, "notifications_total_count", 0,
                    "cards", o("cards_count", 0, "total_count", 0), "orders", o("orders_count", 0, "total_count", 0));
        }
        User user = c.needUser();
        List<ShopStore.Order> orders = OrderApi.ordersOf(c.store, user);
        List<JsonObject> notifications = notificationsOf(c.store, user);
        return o("notifications_count", StartApi.unreadNotifications(c.store, user),
                "subscribes_count", c.store.subscriptionsOf(c.owner()).size(),
                "notifications_total_count", notifications.size(),
                "cards", o("cards_count", 1, "total_count", 1, "card", discountCard(user)),
                "orders", o("orders_count", orders.size(), "total_count", orders.size(),
                        "order", orders.isEmpty() ? null : OrderApi.orderShort(c.store, orders.get(0))));
    }

    private static Object update(Call c) {
        User user = c.needUser();
        if ("".equals(c.str("first_name"))) throw bad("Укажите имя");
        String email = c.str("email");
        if (email != null) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("Неверный e-mail");
            User other = c.store.userByEmail(email);
            if (other != null && other != user) throw bad("Этот e-mail уже используется");
            user.email = email;
        }
        String phone = c.str("phone");
        if (phone != null && !ShopStore.normalizePhone(phone).equals(ShopStore.normalizePhone(user.phone))) {
            if (!c.store.checkSms(phone, c.str("code"))) throw bad("Неверный код подтверждения");
            user.phone = phone;
        }
        if (c.str("first_name") != null) user.name = c.str("first_name");
        if (c.str("last_name") != null) user.lastName = c.str("last_name");
        if (c.str("patronymic") != null) user.patronymic = c.str("patronymic");
        if (c.str("birthdate") != null) user.birthdate = c.str("birthdate");
        if (c.str("sex") != null) user.sex = c.str("sex");
        return profile(c, user, null);
    }

    static JsonArray addresses(ShopStore store, User user) {
        JsonArray out = new JsonArray();
        for (Map<String, String> a : user.addresses) out.add(ShopServer.json(a));
        return out;
    }

    private static Object saveAddress(Call c, boolean edit) {
        User user = c.needUser();
        Map<String, String> address;
        if (edit) {
            address = null;
            for (Map<String, String> a : user.addresses) if (a.get("id").equals(c.str("id"))) address = a;
            if (address == null) throw bad("Адрес не найден");
        } else {
            address = new LinkedHashMap<>();
            address.put("id", String.valueOf(c.store.nextId()));
        }
        long locationId = c.lng("locationId", edit ? Long.parseLong(address.get("location_id")) : -1);
        ShopStore.Place city = c.store.place(c.store.data.cities, locationId);
        if (city == null) throw bad("Выберите город");
        String street = c.need("street");
        String house = c.need("house");
        ShopStore.Place region = c.store.place(c.store.data.regions, city.region);
        ShopStore.Place country = c.store.place(c.store.data.countries, city.country);
        address.put("location_id", String.valueOf(city.id));
        address.put("country_name", country.name);
        address.put("region_name", region == null ? "" : region.name);
        address.put("city_name", city.name);
        address.put("metro", c.str("metro", ""));
        address.put("street", street);
        address.put("house", house);
        address.put("housing", c.str("housing", ""));
        address.put("apartment", c.str("apartment", ""));
        address.put("zip", c.str("zip", ""));
        if (!edit) user.addresses.add(address);
        return addresses(c.store, user);
    }

    private static Object deleteAddress(Call c) {
        User user = c.needUser();
        String id = c.need("id");
        if (!user.addresses.removeIf(a -> a.get("id").equals(id))) throw bad("Адрес не найден");
        return addresses(c.store, user);
    }

    /** The signed-in user's settings, else the guest's, kept by its f-user-id as its cart is. */
    private static ShopStore.Settings settingsOf(Call c) {
        User user = c.user();
        if (user != null) return user.settings;
        return c.store.guestSettings.computeIfAbsent(c.cart().id, k -> new ShopStore.Settings());
    }

    private static Object settings(Call c) {
        ShopStore.Settings settings = settingsOf(c);
        ShopStore.Place city = c.store.place(c.store.data.cities,
                settings.location.isEmpty() ? c.store.data.cities.get(0).id : Long.parseLong(settings.location));
        String category = settings.category.isEmpty() ? String.valueOf(c.market()) : settings.category;
        return o("category_id", category, "location_id", String.valueOf(city.id), "location_name", city.name,
                "category_name", c.store.market(Integer.parseInt(category)).name,
                "notifications", settings.push.isEmpty() ? "Y" : settings.push);
    }

    private static Object setSettings(Call c) {
        ShopStore.Settings settings = settingsOf(c);
        String location = c.str("location");
        if (location != null) {
            for (ShopStore.Place city : c.store.data.cities) {
                if (city.name.equals(location) || String.valueOf(city.id).equals(location)) {
                    settings.location = String.valueOf(city.id);
                }
            }
        }
        String category = c.str("category_id");
        if (category != null) {
            for (ShopStore.Market m : c.store.data.markets) {
                if (m.name.equals(category) || String.valueOf(m.id).equals(category) || m.code.equals(category)) {
                    settings.category = String.valueOf(m.id);
                }
            }
        }
        if (c.str("notifications") != null) settings.push = c.str("notifications");
        return o("success", true);
    }

    // ---- notification settings --------------------------------------------------------------- //

    private static Object brandNotifications(Call c) {
        User user = c.needUser();
        String filter = c.str("brand_name", "").toLowerCase();
        JsonArray out = new JsonArray();
        for (ShopStore.Brand b : c.store.data.brands) {
            if (!b.name.toLowerCase().contains(filter)) continue;
            out.add(o("id", String.valueOf(b.id), "name", b.name, "filterValue", b.id,
                    "enabled", user.brandNotifications.contains(String.valueOf(b.id))));
        }
        return out;
    }

    private static Object styleNotifications(Call c) {
        User user = c.needUser();
        JsonArray out = new JsonArray();
        for (JsonObject style : c.store.data.styles) {
            String id = str(style, "id");
            out.add(o("id", id, "name", str(style, "name"), "filterValue", Long.parseLong(id),
                    "enabled", user.styleNotifications.contains(id)));
        }
        return out;
    }

    private static Object toggle(Call c, boolean brand) {
        User user = c.needUser();
        String id = c.need("id");
        boolean on = c.flag("value");
        java.util.Set<String> set = brand ? user.brandNotifications : user.styleNotifications;
        if (on) set.add(id);
        else set.remove(id);
        String name = id;
        if (brand) {
            name = c.store.brand(Integer.parseInt(id)).name;
        } else {
            for (JsonObject style : c.store.data.styles) if (str(style, "id").equals(id)) name = str(style, "name");
        }
        return o("id", id, "name", name, "filterValue", Long.parseLong(id), "enabled", on);
    }

    static Object mainNotifications(ShopStore store, User user) {
        JsonObject out = new JsonObject();
        for (JsonObject setting : store.data.notificationSettings) {
            String key = str(setting, "key");
            out.add(key, o("name", str(setting, "name"), "type", str(setting, "type"),
                    "value", user.notifications.get(key)));
        }
        return out;
    }

    private static Object updateMainNotifications(Call c) {
        User user = c.needUser();
        for (String key : new ArrayList<>(user.notifications.keySet())) {
            if (c.str(key) != null) user.notifications.put(key, c.flag(key));
        }
        return mainNotifications(c.store, user);
    }

    private static Object pushToken(Call c) {
        Map<String, String> token = new LinkedHashMap<>();
        token.put("push_token", c.need("push_token"));
        token.put("push_service", c.str("push_service", ""));
        token.put("user", c.user() == null ? "" : String.valueOf(c.user().id));
        c.store.pushTokens.removeIf(t -> t.get("push_token").equals(token.get("push_token")));
        c.store.pushTokens.add(token);
        return o("success", true);
    }

    // ---- notification list ------------------------------------------------------------------- //

    /** The shop's notifications, those sent to everyone, and the user's own (orders...). */
    static List<JsonObject> notificationsOf(ShopStore store, User user) {
        List<JsonObject> out = new ArrayList<>();
        for (Map<String, String> n : store.sentNotifications) {
            if (n.get("user").isEmpty() || n.get("user").equals(String.valueOf(user.id))) {
                out.add(0, o("id", n.get("id"), "type", n.get("type"), "title", n.get("title"), "text", n.get("text"),
                        "image", n.get("image"), "link", n.get("link"), "date", n.get("date"), "active_to", n.get("active_to")));
            }
        }
        out.addAll(store.data.notifications);
        return out;
    }

    private static Object notificationList(Call c) {
        User user = c.needUser();
        JsonArray out = new JsonArray();
        for (JsonObject n : notificationsOf(c.store, user)) {
            out.add(o("id", str(n, "id"), "type", str(n, "type"), "title", str(n, "title"), "text", str(n, "text"),
                    "image_url", img(str(n, "image")), "link", str(n, "link"),
                    "active_to", str(n, "active_to").replace('T', ' '), "date", str(n, "date").replace('T', ' '),
                    "is_read", user.readNotifications.contains(str(n, "id"))));
        }
        return out;
    }

    private static Object counts(Call c, User user) {
        return o("notifications_count", StartApi.unreadNotifications(c.store, user),
                "subscribes_count", c.store.subscriptionsOf(c.owner()).size(),
                "notifications_total_count", notificationsOf(c.store, user).size());
    }

    private static Object markRead(Call c) {
        User user = c.needUser();
        String id = c.need("id");
        boolean known = false;
        for (JsonObject n : notificationsOf(c.store, user)) known |= str(n, "id").equals(id);
        if (!known) throw bad("Уведомление не найдено");
        user.readNotifications.add(id);
        return counts(c, user);
    }

    private static Object readAll(Call c) {
        User user = c.needUser();
        for (JsonObject n : notificationsOf(c.store, user)) user.readNotifications.add(str(n, "id"));
        return counts(c, user);
    }

    /** A notification for everyone (no user) or for the signed-in user. */
    private static Object addNotification(Call c) {
        Map<String, String> n = new LinkedHashMap<>();
        n.put("id", "s" + c.store.nextId());
        n.put("user", c.user() == null ? "" : String.valueOf(c.user().id));
        n.put("type", c.str("type", "info"));
        n.put("title", c.need("title"));
        n.put("text", c.str("text", ""));
        n.put("image", c.str("image", ""));
        n.put("link", c.str("link", ""));
        n.put("active_to", c.str("active_to", "2030-01-01 00:00:00"));
        n.put("date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        c.store.sentNotifications.add(n);
        return o("success", true);
    }

    // ---- wish list and subscriptions --------------------------------------------------------- //

    private static List<Product> wished(Call c) {
        List<Product> out = new ArrayList<>();
        for (long id : c.store.wishList(c.owner())) {
            Product p = c.store.product(id);
            if (p != null) out.add(0, p);
        }
        return out;
    }

    private static Object wishList(Call c) {
        List<Product> items = wished(c);
        int count = Math.max(1, c.num("count", 30));
        int page = Math.max(1, c.num("page", 1));
        List<Product> part = items.subList(Math.min(items.size(), (page - 1) * count), Math.min(items.size(), page * count));
        return new Page(CatalogueApi.shortItems(c, part, true), (items.size() + count - 1) / count, items.size());
    }

    private static Object changeWishList(Call c, boolean add) {
        Product p = c.store.product(c.lng("shop_item_id", -1));
        if (p == null) throw bad("Товар не найден");
        if (add) c.store.wishList(c.owner()).add(p.id);
        else c.store.wishList(c.owner()).remove(p.id);
        return CatalogueApi.shortItems(c, wished(c), true);
    }

    private static Object subscriptions(Call c) {
        List<Product> items = new ArrayList<>();
        for (String key : c.store.subscriptionsOf(c.owner()).keySet()) {
            Product p = c.store.product(Long.parseLong(key.split(":")[0]));
            if (p != null && !items.contains(p)) items.add(p);
        }
        int count = Math.max(1, c.num("count", 20));
        int page = Math.max(1, c.num("page", 1));
        List<Product> part = items.subList(Math.min(items.size(), (page - 1) * count), Math.min(items.size(), page * count));
        JsonArray elements = CatalogueApi.shortItems(c, part, true);
        // Each item lists only the sizes it is subscribed to.
        for (int i = 0; i < elements.size(); i++) {
            JsonArray subscribed = new JsonArray();
            for (com.google.gson.JsonElement s : elements.get(i).getAsJsonObject().getAsJsonArray("size")) {
                if (s.getAsJsonObject().get("is_subscribe").getAsBoolean()) subscribed.add(s);
            }
            elements.get(i).getAsJsonObject().add("size", subscribed);
        }
        return new Page(o("elements", elements), (items.size() + count - 1) / count, items.size());
    }

    /** Subscribes to a size (or the whole item) coming back in stock. */
    private static Object subscribe(Call c) {
        Product p = c.store.product(c.lng("shop_card_id", -1));
        if (p == null) throw bad("Товар не найден");
        long sizeId = c.lng("size_id", 0);
        if (sizeId != 0 && c.store.productOfSize(sizeId) != p) throw bad("Размер не найден");
        String email = c.str("email", c.user() == null ? null : c.user().email);
        if (email == null || !email.contains("@")) throw bad("Укажите e-mail");
        Map<String, String> subs = c.store.subscriptionsOf(c.owner());
        String key = p.id + ":" + sizeId;
        if (subs.containsKey(key)) throw bad("Вы уже подписаны на этот товар");
        subs.put(key, email);
        return o("success", "Мы сообщим на " + email + ", когда товар появится");
    }

    private static Object unsubscribe(Call c) {
        Product p = c.store.product(c.lng("shop_card_id", -1));
        if (p == null) throw bad("Товар не найден");
        long sizeId = c.lng("size_id", 0);
        Map<String, String> subs = c.store.subscriptionsOf(c.owner());
        boolean removed = subs.remove(p.id + ":" + sizeId) != null;
        if (!removed) removed = subs.keySet().removeIf(k -> k.startsWith(p.id + ":"));
        if (!removed) throw bad("Подписка не найдена");
        return o("success", "Подписка отменена");
    }

    private static Object subscribeBrand(Call c) {
        String brand = c.need("brand_name");
        String email = c.need("email");
        if (!email.contains("@")) throw bad("Неверный e-mail");
        c.store.brandSubscriptions.add(brand + ":" + email);
        return o("success", "Вы подписаны на новинки " + brand);
    }

    // ---- cards ------------------------------------------------------------------------------- //

    static Object cards(User user) {
        JsonArray out = new JsonArray();
        for (Map<String, String> card : user.paymentCards) out.add(ShopServer.json(card));
        return out;
    }

    private static Object deleteCard(Call c) {
        User user = c.needUser();
        String id = c.need("bindingId");
        if (!user.paymentCards.removeIf(card -> card.get("bindingId").equals(id))) throw bad("Карта не найдена");
        return cards(user);
    }

    private static Object discountCards(Call c) {
        User user = c.needUser();
        return o("cards", arr(discountCard(user)), "usage_limitations", "Бонусами можно оплатить до 30% покупки",
                "bonus_disclaimer", "1 бонус = 1 рубль");
    }

    // ---- chat -------------------------------------------------------------------------------- //

    private static void message(User user, String type, String text) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("unique_id", String.valueOf(user.chat.size() + 1));
        m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        m.put("message", text);
        user.chat.add(m);
    }

    private static Object createChat(Call c) {
        User user = c.needUser();
        boolean created = !user.chatOpen;
        if (created) {
            user.chatOpen = true;
            message(user, "operator", c.store.data.chatGreeting);
        }
        return o("chat_created", true, "sent", false);
    }

    private static Object chatMessages(Call c) {
        User user = c.needUser();
        long last = c.lng("last_unique_id", 0);
        JsonArray out = new JsonArray();
        for (Map<String, String> m : user.chat) {
            if (Long.parseLong(m.get("unique_id")) > last) {
                out.add(o("type", m.get("type"), "unique_id", Long.parseLong(m.get("unique_id")),
                        "timestamp", Long.parseLong(m.get("timestamp")), "message", m.get("message")));
            }
        }
        return out;
    }

    private static Object sendMessage(Call c) {
        User user = c.needUser();
        if (!user.chatOpen) throw bad("Чат не создан");
        String text = c.need("message");
        message(user, "visitor", text);
        message(user, "operator", "Спасибо, оператор ответит в ближайшее время.");
        return o("chat_created", true, "sent", true);
    }
}
