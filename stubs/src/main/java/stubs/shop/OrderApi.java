/*
 * Serves the shop app's cart, delivery, payment and order endpoints from the in-memory ShopStore,
 * with one handler registered per path on ShopServer. Cart handlers change the caller's Cart and
 * then rebuild it through cart(), which prices the chosen lines with totals(): the promo discount
 * is taken first and the family card percent applies to what remains. create() checks the city,
 * delivery, date, time, payment and stock. It then moves the chosen lines out of the cart into a
 * new Order, lowering size stock and the user's bonus, and cancel() gives that stock and bonus
 * back. Order views take status names and letters from the fixed STATUSES table.
 */
package stubs.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.shop.ShopServer.Call;
import stubs.shop.ShopServer.Page;
import stubs.shop.ShopStore.Cart;
import stubs.shop.ShopStore.CartLine;
import stubs.shop.ShopStore.Delivery;
import stubs.shop.ShopStore.Order;
import stubs.shop.ShopStore.OrderLine;
import stubs.shop.ShopStore.Place;
import stubs.shop.ShopStore.Product;
import stubs.shop.ShopStore.Size;
import stubs.shop.ShopStore.User;

import static stubs.shop.CatalogueApi.shopPoint;
import static stubs.shop.CatalogueApi.shortItem;
import static stubs.shop.ShopServer.arr;
import static stubs.shop.ShopServer.bad;
import static stubs.shop.ShopServer.img;
import static stubs.shop.ShopServer.money;
import static stubs.shop.ShopServer.o;
import static stubs.shop.StartApi.str;

/** Cart, delivery and payment choices, placing orders, and the orders afterwards. */
final class OrderApi {

    static final String SELLER = "Магазин";
    private static final String[][] STATUSES = {
            {"new", "Принят", "N"}, {"assembling", "Собирается", "N"}, {"delivering", "Передан в доставку", "D"},
            {"done", "Выполнен", "F"}, {"canceled", "Отменён", "C"}};

    private OrderApi() {
    }

    static void register(ShopServer s) {
        s.on("basket/get", c -> cart(c, c.cart()));
        s.on("basket/add", OrderApi::add);
        s.on("basket/delete-item", OrderApi::remove);
        s.on("basket/add-promo-code", OrderApi::addPromo);
        s.on("basket/delete-promo-code", OrderApi::deletePromo);
        s.on("basket/apply-family-card", OrderApi::familyCard);
        s.on("delivery", OrderApi::deliveryTypes);
        s.on("delivery/calculate", OrderApi::calculate);
        s.on("delivery/slot", OrderApi::slots);
        s.on("delivery/self-delivery-addresses", c -> pickupShops(c.store, c.lng("locationId", 0)));
        s.on("pickpoint/list", OrderApi::pickPoints);
        s.on("checkout/pickup", c -> pickupShops(c.store, 0));
        s.on("checkout/time", c -> o("date", dates(1, 7), "time", c.store.data.slots));
        s.on("payment", OrderApi::payment);
        s.on("payment/android-pay", OrderApi::googlePay);
        s.on("order/create", OrderApi::create);
        s.on("order", OrderApi::history);
        s.on("order/by-id", c -> seller(c, ownOrder(c, c.need("orderId"))));
        s.on("order/track-order", OrderApi::track);
        s.on("order/cancel", OrderApi::cancel);
        s.on("order/reason-return", OrderApi::backReasons);
        s.on("order/create-return", OrderApi::createReturn);
        s.on("order/last-order-location", OrderApi::lastLocation);
    }

    // ---- cart -------------------------------------------------------------------------------- //

    static List<CartLine> chosen(Call c, Cart cart) {
        String products = c.str("products");
        if (products == null || products.replaceAll("[\\[\\] ]", "").isEmpty()) return cart.lines;
        List<String> ids = new ArrayList<>();
        for (String id : products.replaceAll("[\\[\\] ]", "").split(",")) ids.add(id);
        List<CartLine> out = new ArrayList<>();
        for (CartLine line : cart.lines) if (ids.contains(String.valueOf(line.id))) out.add(line);
        return out;
    }

    /** Sums of the lines: [price, price before discounts, promo discount, family card discount]. */
    static int[] totals(ShopStore store, Cart cart, List<CartLine> lines) {
        int sum = 0;
        int old = 0;
        for (CartLine line : lines) {
            Product p = store.productOfSize(line.sizeId);
            sum += p.price * line.quantity;
            old += Math.max(p.oldPrice, p.price) * line.quantity;
        }
        int promo = 0;
        for (ShopStore.Promo code : store.data.promoCodes) {
            if (code.code.equalsIgnoreCase(cart.promoCode)) {
                promo = code.percent > 0 ? sum * code.percent / 100 : Math.min(sum, code.amount);
            }
        }
        int family = 0;
        JsonObject card = familyCard(store, cart.familyCard);
        if (card != null) family = (sum - promo) * card.get("percent").getAsInt() / 100;
        return new int[]{sum - promo - family, old, promo, family};
    }

    static JsonObject familyCard(ShopStore store, String number) {
        if (number == null || number.isEmpty()) return null;
        for (JsonObject card : store.data.familyCards) {
            if (str(card, "number").equals(number.replaceAll("\\s", ""))) return card;
        }
        return null;
    }

    static JsonArray sizeList(Call c, Product p, boolean inStockOnly, long except) {
        JsonArray out = new JsonArray();
        for (Size s : p.sizes) {
            if ((!inStockOnly || s.rest > 0) && s.id != except) out.add(CatalogueApi.size(c, p, s));
        }
        return out;
    }

    static JsonObject cartItem(Call c, long lineId, Product p, Size s, int quantity, boolean imageList,
                               boolean canReturn, boolean returned, boolean canceled) {
        return o("cart_item_id", lineId, "short_shop_item", shortItem(c, p, imageList),
                "selected_size", CatalogueApi.size(c, p, s), "quantity", quantity,
                "sizes_for_fitting", sizeList(c, p, true, s.id), "available_sizes", sizeList(c, p, true, -1),
                "sizes", sizeList(c, p, false, -1), "can_return", canReturn, "returns_created", returned,
                "should_hide_single_size", p.sizes.size() == 1, "is_canceled", canceled);
    }

    static Object cart(Call c, Cart cart) {
        ShopStore store = c.store;
        List<CartLine> lines = chosen(c, cart);
        int[] t = totals(store, cart, lines);
        JsonArray items = new JsonArray();
        for (CartLine line : cart.lines) {
            items.add(cartItem(c, line.id, store.productOfSize(line.sizeId), store.sizeById(line.sizeId), line.quantity,
                    true, false, false, false));
        }
        User user = c.user();
        int available = user == null ? 0 : Math.min(user.bonus, t[0] * 30 / 100);
        JsonObject family = familyCard(store, cart.familyCard);
        List<String> limitations = new ArrayList<>();
        for (CartLine line : cart.lines) {
            if (store.sizeById(line.sizeId).rest < line.quantity) {
                limitations.add("«" + store.productOfSize(line.sizeId).name + "»: в наличии меньше, чем в корзине");
            }
        }
        return o("active_family_card", family == null ? "" : str(family, "number"),
                "active_promo_code", cart.promoCode,
                "available_bonus", available,
                "can_get_bonus", t[0] * 5 / 100,
                "cart_id", cart.number,
                "sellers", cart.lines.isEmpty() ? arr()
                        : arr(o("cart_items", items, "old_price", money(t[1]), "price", money(t[0]), "seller", SELLER)),
                "decimal_total_price", String.valueOf(t[0]),
                "family_card_discount", t[3] > 0 ? money(t[3]) : "",
                "family_card_image", family == null ? "" : img(str(family, "image")),
                "family_card_name", family == null ? "" : str(family, "name"),
                "family_card_percent", family == null ? "" : family.get("percent").getAsInt() + "%",
                "promo_discount", t[2] > 0 ? money(t[2]) : "",
                "total_bonus", user == null ? 0 : user.bonus,
                "total_price", money(t[0]),
                "total_price_without_discount", money(t[1]),
                "limitations", limitations);
    }

    /** With quantity the line is set to it (the cart's count picker), without it one more is added. */
    private static Object add(Call c) {
        Cart cart = c.cart();
        long sizeId = c.lng("sizeId", -1);
        Size size = c.store.sizeById(sizeId);
        if (size == null) throw bad("Размер не найден");
        if (size.rest <= 0) throw bad("Товара нет в наличии");
        CartLine existing = null;
        for (CartLine line : cart.lines) if (line.sizeId == sizeId) existing = line;
        int quantity = c.num("quantity", -1);
        if (quantity > 0) {
            if (quantity > size.rest) throw bad("Доступно только " + size.rest + " шт.");
            if (existing != null) existing.quantity = quantity;
            else c.store.addToCart(cart.id, sizeId, quantity);
        } else {
            if (existing != null && existing.quantity >= size.rest) throw bad("Доступно только " + size.rest + " шт.");
            c.store.addToCart(cart.id, sizeId, 1);
        }
        return cart(c, cart);
    }

    private static Object remove(Call c) {
        Cart cart = c.cart();
        long id = c.lng("basketItemId", -1);
        if (!cart.lines.removeIf(line -> line.id == id)) throw bad("Товар не найден в корзине");
        return cart(c, cart);
    }

    private static Object addPromo(Call c) {
        Cart cart = c.cart();
        String code = c.need("promoCode");
        for (ShopStore.Promo promo : c.store.data.promoCodes) {
            if (promo.code.equalsIgnoreCase(code)) {
                cart.promoCode = promo.code;
                return cart(c, cart);
            }
        }
        throw bad("Промокод не найден или больше не действует");
    }

    private static Object deletePromo(Call c) {
        Cart cart = c.cart();
        cart.promoCode = "";
        return cart(c, cart);
    }

    private static Object familyCard(Call c) {
        Cart cart = c.cart();
        String number = c.str("cardNumber", "");
        if (number.isEmpty()) {
            cart.familyCard = "";
            return cart(c, cart);
        }
        if (familyCard(c.store, number) == null) throw bad("Неверный номер карты");
        cart.familyCard = number.replaceAll("\\s", "");
        return cart(c, cart);
    }

    // ---- delivery ---------------------------------------------------------------------------- //

    static List<String> dates(int from, int count) {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, from);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            out.add(format.format(day.getTime()));
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        return out;
    }

    static boolean serves(Delivery d, long locationId) {
        return d.cities == null || d.cities.isEmpty() || d.cities.contains(locationId);
    }

    static List<ShopStore.Shop> pickupShopsIn(ShopStore store, long cityId) {
        List<ShopStore.Shop> out = new ArrayList<>();
        for (ShopStore.Shop shop : store.data.shops) if (shop.pickup && (cityId <= 0 || shop.city == cityId)) out.add(shop);
        return out;
    }

    static JsonObject deliveryType(Delivery d, ShopStore.Shop shop) {
        List<String> dates = d.requireDate ? dates(Math.max(1, d.days), 7) : new ArrayList<String>();
        return o("minimal_price", d.minimalPrice, "delivery_name", shop == null ? d.name : d.name + ": " + shop.name,
                "delivery_type", d.type, "note", d.note, "delivery_type_id", d.id, "fitting_is_available", d.fitting,
                "date", dates, "require_date", d.requireDate, "require_time", d.requireTime,
                "call_in_a_hour", d.callInAHour, "shop", shop == null ? null : shopPoint(shop, dates(d.days, 3)),
                "value", String.valueOf(d.price), "name", d.name,
                "storage_condition", shop == null ? "" : "Хранение заказа 3 дня",
                "information", d.note);
    }

    /** The ways to deliver to the city: each pick-up shop of the city is its own entry. */
    static List<JsonObject> deliveriesFor(ShopStore store, long locationId, boolean self) {
        List<JsonObject> out = new ArrayList<>();
        for (Delivery d : store.data.deliveries) {
            if (d.type.equals("shop") != self) continue;
            if (self) {
                for (ShopStore.Shop shop : pickupShopsIn(store, locationId)) out.add(deliveryType(d, shop));
            } else if (serves(d, locationId)) {
                out.add(deliveryType(d, null));
            }
        }
        return out;
    }

    private static Place location(Call c, String key) {
        Place city = c.store.place(c.store.data.cities, c.lng(key, -1));
        Place district = c.store.place(c.store.data.districts, c.lng(key, -1));
        if (city == null && district != null) city = c.store.place(c.store.data.cities, district.city);
        if (city == null) throw bad("Город не найден");
        return city;
    }

    private static Object deliveryTypes(Call c) {
        Place city = location(c, "locationId");
        List<JsonObject> all = deliveriesFor(c.store, city.id, false);
        all.addAll(deliveriesFor(c.store, city.id, true));
        List<String> limitations = new ArrayList<>();
        if (!chosen(c, c.cart()).isEmpty() && city.country != 1) limitations.add("Примерка недоступна при доставке за рубеж");
        return o("deliveries", all, "banner", o("image", img("delivery-banner.png"), "page_code", "delivery"),
                "limitations", limitations);
    }

    private static Object calculate(Call c) {
        Place city = location(c, "city_id");
        return o("self", deliveriesFor(c.store, city.id, true), "deliveries", deliveriesFor(c.store, city.id, false),
                "banner", o("image", img("delivery-banner.png"), "page_code", "delivery"));
    }

    private static Object slots(Call c) {
        String date = c.need("date");
        location(c, "locationId");
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
            format.setLenient(false);
            Date day = format.parse(date);
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            if (day.before(today.getTime())) throw bad("Дата уже прошла");
        } catch (java.text.ParseException e) {
            throw bad("Неверная дата");
        }
        return c.store.data.slots;
    }

    static Object pickupShops(ShopStore store, long cityId) {
        JsonArray out = new JsonArray();
        for (ShopStore.Shop shop : pickupShopsIn(store, cityId)) out.add(shopPoint(shop, dates(2, 3)));
        return out;
    }

    private static Object pickPoints(Call c) {
        long cityId = c.lng("locationId", 0);
        JsonArray out = new JsonArray();
        for (ShopStore.Shop point : c.store.data.pickpoints) {
            if (cityId <= 0 || point.city == cityId) out.add(shopPoint(point, dates(3, 3)));
        }
        return out;
    }

    // ---- payment ----------------------------------------------------------------------------- //

    static Delivery delivery(ShopStore store, String id) {
        for (Delivery d : store.data.deliveries) if (d.id.equals(id)) return d;
        return null;
    }

    private static Object payment(Call c) {
        Cart cart = c.cart();
        List<CartLine> lines = chosen(c, cart);
        int[] t = totals(c.store, cart, lines);
        Delivery d = delivery(c.store, c.str("deliveryId", ""));
        int deliveryPrice = d == null ? 0 : d.price;
        int bonus = 0;
        if (c.num("bonus", 0) > 0 && c.user() != null) bonus = Math.min(c.user().bonus, t[0] * 30 / 100);
        int count = 0;
        for (CartLine line : lines) count += line.quantity;
        JsonArray payments = new JsonArray();
        for (JsonObject p : c.store.data.payments) {
            if (d != null && !d.type.equals("courier") && !d.type.equals("shop") && str(p, "id").equals("cash")) continue;
            payments.add(o("id", str(p, "id"), "name", str(p, "name"), "description", str(p, "description"),
                    "show_bonus_alert", p.get("bonus_alert").getAsBoolean(),
                    "fitting_is_available", p.get("fitting").getAsBoolean(), "logo_url", img(str(p, "logo"))));
        }
        return o("basket", o("count_items", String.valueOf(count), "family_card_discount", t[3] > 0 ? money(t[3]) : "",
                        "promo_discount", t[2] > 0 ? money(t[2]) : "", "total_price", money(t[0]),
                        "total_price_without_discount", money(t[1])),
                "delivery", o("price", deliveryPrice == 0 ? "Бесплатно" : money(deliveryPrice)),
                "payments", payments,
                "final_order_price", money(t[0] + deliveryPrice - bonus));
    }

    private static Object googlePay(Call c) {
        Order order = ownOrder(c, c.need("orderId"));
        if (c.str("paymentData", "").isEmpty()) throw bad("Нет данных платежа");
        // Any non-empty paymentData marks the order paid here, and no payment token goes to a
        // payment processor; a real Google Pay payment is complete only once the processor accepts
        // the token.
        order.history.add(new String[]{"paid", String.valueOf(System.currentTimeMillis() / 1000)});
        order.paymentName = "Google Pay (оплачен)";
        return o("success", "Y");
    }

    // ---- orders ------------------------------------------------------------------------------ //

    static String statusName(String id) {
        for (String[] s : STATUSES) if (s[0].equals(id)) return s[1];
        return id;
    }

    /** The order's status as the app's StatusInfo reads it (N, W, D, F, C). */
    static JsonObject statusInfo(Order order) {
        String id = order.status;
        for (String[] s : STATUSES) if (s[0].equals(order.status)) id = s[2];
        return o("id", id, "name", statusName(order.status));
    }

    public static List<Order> ordersOf(ShopStore store, User user) {
        List<Order> out = new ArrayList<>();
        for (Order order : store.orders.values()) if (order.userId == user.id) out.add(0, order);
        return out;
    }

    static int orderTotal(Order order) {
        int sum = 0;
        for (OrderLine line : order.lines) sum += line.price * line.quantity;
        return sum - order.promoDiscount - order.cardDiscount - order.bonusUsed + order.deliveryPrice;
    }

    static String day(long seconds) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date(seconds * 1000));
    }

    static String time(long seconds) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(seconds * 1000));
    }

    static JsonObject orderShort(ShopStore store, Order order) {
        return o("id", order.id, "price", money(orderTotal(order)), "created_at", day(order.createdAt),
                "time", time(order.createdAt), "bonus", String.valueOf(orderTotal(order) * 5 / 100),
                "status_info", statusInfo(order),
                "quiz_available", order.status.equals("done"));
    }

    private static Order ownOrder(Call c, String id) {
        Order order = c.store.orders.get(id);
        if (order == null || order.userId != c.needUser().id) throw new ShopServer.ApiError(404, "Заказ не найден");
        return order;
    }

    static JsonObject seller(Call c, Order order) {
        boolean done = order.status.equals("done");
        JsonArray items = new JsonArray();
        for (int i = 0; i < order.lines.size(); i++) {
            OrderLine line = order.lines.get(i);
            Product p = c.store.product(line.productId);
            items.add(cartItem(c, i + 1, p, c.store.sizeById(line.sizeId), line.quantity, false, done && !order.returnRequested,
                    order.returnRequested, order.status.equals("canceled")));
        }
        int count = 0;
        int old = 0;
        for (OrderLine line : order.lines) {
            count += line.quantity;
            Product p = c.store.product(line.productId);
            old += Math.max(p.oldPrice, line.price) * line.quantity;
        }
        boolean paid = false;
        for (String[] h : order.history) paid |= h[0].equals("paid");
        return o("seller", SELLER, "order_id", order.id, "alpha_bank_order_id", "ab-" + order.id,
                "can_return", done && !order.returnRequested,
                "can_cancel", order.status.equals("new") || order.status.equals("assembling"),
                "quiz_available", done, "items", items,
                "user_info", o("full_name", order.contactName, "phone", order.contactPhone, "email", order.contactEmail),
                "delivery_info", o("name", order.deliveryName, "price", money(order.deliveryPrice), "address", order.address,
                        "delivery_type", delivery(c.store, order.deliveryId).type, "delivery_type_id", order.deliveryId,
                        "delivery_date", order.date == null ? "" : order.date, "delivery_time", order.time == null ? "" : order.time),
                "pay_system_info", o("name", order.paymentName),
                "order_info", o("can_pay", order.paymentId.equals("card") && !paid && !order.status.equals("canceled"),
                        "link_pay", ShopServer.HOST + "/pay/" + order.id + "/", "item_count", count,
                        "order_price", money(orderTotal(order)), "decimal_full_price", String.valueOf(orderTotal(order)),
                        "full_price", money(orderTotal(order)), "android_pay", order.paymentId.equals("gpay"),
                        "apple_pay", false, "bonus", String.valueOf(orderTotal(order) * 5 / 100),
                        "old_order_price", money(old), "card_discount", order.cardDiscount > 0 ? money(order.cardDiscount) : "",
                        "promo_discount", order.promoDiscount > 0 ? money(order.promoDiscount) : "",
                        "created_at", day(order.createdAt) + " " + time(order.createdAt)),
                "status_info", statusInfo(order));
    }

    /** Places the order from the chosen cart lines (all by default); they leave the cart. */
    private static Object create(Call c) {
        User user = c.needUser();
        ShopStore store = c.store;
        Cart cart = c.cart();
        List<CartLine> lines = new ArrayList<>(chosen(c, cart));
        if (lines.isEmpty()) throw bad("Корзина пуста");
        Place city = location(c, "locationId");
        Delivery d = delivery(store, c.need("deliveryId"));
        if (d == null || !(d.type.equals("shop") ? !pickupShopsIn(store, city.id).isEmpty() : serves(d, city.id))) {
            throw bad("Этот способ доставки недоступен в городе " + city.name);
        }
        Order order = new Order(store.nextOrderId(), user.id);
        order.locationId = city.id;
        order.deliveryId = d.id;
        order.deliveryName = d.name;
        order.deliveryPrice = d.price;
        switch (d.type) {
            case "shop": {
                ShopStore.Shop shop = null;
                for (ShopStore.Shop s : pickupShopsIn(store, city.id)) if (s.id.equals(c.str("selfDelivery"))) shop = s;
                if (shop == null) throw bad("Выберите бутик");
                order.address = shop.address;
                order.deliveryName = d.name + ": " + shop.name;
                break;
            }
            case "pickup": {
                ShopStore.Shop point = null;
                for (ShopStore.Shop s : store.data.pickpoints) if (s.id.equals(c.str("pickPointId"))) point = s;
                if (point == null) throw bad("Выберите пункт выдачи");
                order.address = point.address;
                break;
            }
            default: {
                String street = c.need("street");
                String house = c.need("house");
                StringBuilder address = new StringBuilder(city.name).append(", ").append(street).append(", д. ").append(house);
                if (!c.str("housing", "").isEmpty()) address.append(", корп. ").append(c.str("housing"));
                if (!c.str("apartment", "").isEmpty()) address.append(", кв. ").append(c.str("apartment"));
                order.address = address.toString();
            }
        }
        if (d.requireDate) {
            order.date = c.need("deliveryDate");
            if (!dates(Math.max(1, d.days), 7).contains(order.date)) throw bad("Дата доставки недоступна");
        }
        if (d.requireTime) {
            order.time = c.need("deliveryTime");
            if (!store.data.slots.contains(order.time)) throw bad("Время доставки недоступно");
        }
        JsonObject payment = null;
        for (JsonObject p : store.data.payments) if (str(p, "id").equals(c.str("paymentId"))) payment = p;
        if (payment == null) throw bad("Выберите способ оплаты");
        order.paymentId = str(payment, "id");
        order.paymentName = str(payment, "name");
        order.contactName = (c.str("firstName", user.name) + " " + c.str("lastName", user.lastName)).trim();
        order.contactPhone = c.str("phone", user.phone);
        order.contactEmail = c.str("email", user.email == null ? "" : user.email);
        if (order.contactName.isEmpty()) throw bad("Укажите имя получателя");
        for (CartLine line : lines) {
            Size size = store.sizeById(line.sizeId);
            if (size.rest < line.quantity) {
                throw bad("Товара «" + store.productOfSize(line.sizeId).name + "» размера " + size.name + " не хватает");
            }
        }
        int[] t = totals(store, cart, lines);
        order.promoDiscount = t[2];
        order.cardDiscount = t[3];
        if (c.num("bonus", 0) > 0) order.bonusUsed = Math.min(user.bonus, t[0] * 30 / 100);
        user.bonus -= order.bonusUsed;
        for (CartLine line : lines) {
            Size size = store.sizeById(line.sizeId);
            Product p = store.productOfSize(line.sizeId);
            size.rest -= line.quantity;
            order.lines.add(new OrderLine(p.id, size.id, line.quantity, p.price));
        }
        cart.lines.removeAll(lines);
        if (cart.lines.isEmpty()) {
            cart.promoCode = "";
            cart.familyCard = "";
        }
        order.createdAt = System.currentTimeMillis() / 1000;
        order.history.add(new String[]{"new", String.valueOf(order.createdAt)});
        store.orders.put(order.id, order);
        Map<String, String> note = new LinkedHashMap<>();
        note.put("id", "o" + order.id);
        note.put("user", String.valueOf(user.id));
        note.put("type", "order");
        note.put("title", "Заказ " + order.id + " принят");
        note.put("text", "Сумма " + money(orderTotal(order)));
        note.put("image", "");
        note.put("link", ShopServer.HOST + "/personal/orders/" + order.id + "/");
        note.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        note.put("active_to", "2030-01-01 00:00:00");
        store.sentNotifications.add(note);
        ShopServer.log("order " + order.id + " placed: " + money(orderTotal(order)));
        return o("sellers", arr(seller(c, order)));
    }

    private static Object history(Call c) {
        List<Order> orders = ordersOf(c.store, c.needUser());
        int count = Math.max(1, c.num("count", 10));
        int page = Math.max(1, c.num("page", 1));
        JsonArray out = new JsonArray();
        for (Order order : orders.subList(Math.min(orders.size(), (page - 1) * count), Math.min(orders.size(), page * count))) {
            out.add(orderShort(c.store, order));
        }
        return new Page(out, (orders.size() + count - 1) / count, orders.size());
    }

    private static Object track(Call c) {
        Order order = ownOrder(c, c.need("order_id"));
        JsonArray history = new JsonArray();
        for (String[] h : order.history) {
            if (!h[0].equals("paid")) history.add(o("status", statusName(h[0]), "date", Long.parseLong(h[1])));
        }
        boolean shipped = order.status.equals("delivering") || order.status.equals("done");
        return o("company", "Курьерская служба", "current_status", statusName(order.status),
                "track", shipped ? "TRK" + order.id : null, "phone", "+7 800 000-00-00",
                "save_to", order.deliveryId.equals("3") ? day(order.createdAt + 5 * 86400) : null, "history", history);
    }

    private static Object cancel(Call c) {
        Order order = ownOrder(c, c.need("orderId"));
        if (!order.status.equals("new") && !order.status.equals("assembling")) throw bad("Заказ уже нельзя отменить");
        for (OrderLine line : order.lines) c.store.sizeById(line.sizeId).rest += line.quantity;
        c.store.user(order.userId).bonus += order.bonusUsed;
        c.store.setOrderStatus(order.id, "canceled");
        return o("success", true);
    }

    private static Object backReasons(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject r : c.store.data.backReasons) out.add(o("id", str(r, "id"), "name", str(r, "name")));
        return out;
    }

    private static Object createReturn(Call c) {
        Order order = ownOrder(c, c.need("order_id"));
        if (!order.status.equals("done")) throw bad("Вернуть можно только полученный заказ");
        String reason = c.need("reason");
        boolean known = false;
        for (JsonObject r : c.store.data.backReasons) known |= str(r, "id").equals(reason);
        if (!known) throw bad("Выберите причину возврата");
        order.returnRequested = true;
        order.returnPhotos = c.files;
        ShopServer.log("return for order " + order.id + ", item " + c.str("cart_item_id") + ", reason " + reason
                + ", photos " + c.files);
        return o("message", "Заявка на возврат по заказу " + order.id + " принята. Мы свяжемся с вами.");
    }

    private static Object lastLocation(Call c) {
        List<Order> orders = ordersOf(c.store, c.needUser());
        if (orders.isEmpty()) return o();
        Place city = c.store.place(c.store.data.cities, orders.get(0).locationId);
        Place country = c.store.place(c.store.data.countries, city.country);
        return o("location_id", String.valueOf(city.id), "country", StartApi.country(country),
                "city", StartApi.city(city), "district", null);
    }
}
