/*
 * Serves the app's start-up and home-tab routes from in-memory data: register binds each route
 * name on a ShopServer to a handler, and each handler reads c.store.data and builds Gson JSON
 * through the shared o, arr and img helpers. The helpers find (404 ApiError when no id matches),
 * str (empty string for a missing or JSON-null key), ids and epochSeconds (Moscow time, 0 when the
 * date does not parse) are reused across handlers, and the version route compares the first three
 * numeric parts of each version string. Many fields carry fixed values, such as banner sizes of
 * 1080 by 1350 and a 300 radius for geofences. feedback/add and quiz/save append entries to lists
 * on the store. deeplink strips the scheme, host and query, picks a handler from the first path
 * segment, and for catalogue links builds a fresh GET Call to reuse CatalogueApi.list.
 */
package stubs.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import stubs.shop.ShopServer.Call;
import stubs.shop.ShopServer.Raw;
import stubs.shop.ShopStore.Brand;
import stubs.shop.ShopStore.Place;
import stubs.shop.ShopStore.Product;

import static stubs.shop.CatalogueApi.brandBlock;
import static stubs.shop.CatalogueApi.products;
import static stubs.shop.CatalogueApi.shopPoint;
import static stubs.shop.CatalogueApi.shortItems;
import static stubs.shop.ShopServer.arr;
import static stubs.shop.ShopServer.bad;
import static stubs.shop.ShopServer.img;
import static stubs.shop.ShopServer.o;

/** Start of the app and the home tab's content: splash, version, places, main screen, pages. */
final class StartApi {

    private StartApi() {
    }

    static void register(ShopServer s) {
        s.on("splashscreen", StartApi::splash);
        s.on("version/check", StartApi::version);
        s.on("onboarding", StartApi::onboarding);
        s.on("location", StartApi::locations);
        s.on("location/user-location", StartApi::userLocation);
        s.on("location/country", StartApi::countries);
        s.on("location/city", StartApi::cities);
        s.on("location/district", StartApi::districts);
        s.on("street", StartApi::streets);
        s.on("service/info", StartApi::globalInfo);
        s.on("main-screen", StartApi::mainScreen);
        s.on("mainscreen/hide-order-block", c -> o("success", true));
        s.on("static-page", StartApi::staticPages);
        s.on("static-page/by-code", StartApi::staticPage);
        s.on("events/dates", StartApi::eventDates);
        s.on("events/list", StartApi::events);
        s.on("events/by-id", c -> newsItem(find(c.store.data.news, c.need("id"))));
        s.on("delivery/delivery-info", StartApi::deliveryInfo);
        s.on("evening-outfits", StartApi::collection);
        s.on("fashionable-capitals/by-id", c -> capital(c, find(c.store.data.capitals, c.need("id"))));
        s.on("star/by-id", c -> star(c, find(c.store.data.stars, c.need("id"))));
        s.on("stylist/by-id", c -> stylist(c, find(c.store.data.stylists, c.need("id"))));
        s.on("special-project/by-id", StartApi::special);
        s.on("shop/gallery", StartApi::gallery);
        s.on("shop", StartApi::shops);
        s.on("shop/boutique-list", StartApi::boutiques);
        s.on("contacts", StartApi::contacts);
        s.on("deeplink", StartApi::deeplink);
        s.on("feedback/subject-list", StartApi::feedbackSubjects);
        s.on("feedback/add", StartApi::feedback);
        s.on("quiz/by-order-id", StartApi::quiz);
        s.on("quiz/save", StartApi::quizSave);
        s.on("push/geo-push", c -> geofences(c.store));
    }

    static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject item : list) if (item.get("id").getAsString().equals(id)) return item;
        throw new ShopServer.ApiError(404, "Не найдено: " + id);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static List<Long> ids(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsLong());
        return out;
    }

    static long epochSeconds(String date) {
        SimpleDateFormat format = new SimpleDateFormat(date.length() > 10 ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        try {
            return format.parse(date).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    // ---- start ------------------------------------------------------------------------------- //

    private static Object splash(Call c) {
        JsonObject splash = c.store.data.splash;
        return o("active_to", str(splash, "active_to").replace('T', ' '), "version", str(splash, "version"),
                "image", img(str(splash, "image")), "logo-color", str(splash, "logo_color"));
    }

    static int[] versionParts(String version) {
        String[] parts = version == null ? new String[0] : version.trim().split("\\.");
        int[] out = new int[3];
        for (int i = 0; i < 3 && i < parts.length; i++) {
            try {
                out[i] = Integer.parseInt(parts[i].replaceAll("[^0-9]", ""));
            } catch (NumberFormatException e) {
                out[i] = 0;
            }
        }
        return out;
    }

    static int compareVersions(String a, String b) {
        int[] x = versionParts(a);
        int[] y = versionParts(b);
        for (int i = 0; i < 3; i++) if (x[i] != y[i]) return Integer.compare(x[i], y[i]);
        return 0;
    }

    /** Force below the oldest supported version, recommend below the current one. */
    private static Object version(Call c) {
        String app = c.str("appVersion", c.header("app-version"));
        String current = c.store.data.version.get("current");
        String oldest = c.store.data.version.get("min_supported");
        boolean force = compareVersions(app, oldest) < 0;
        return o("forceUpgrade", force, "recommendUpgrade", !force && compareVersions(app, current) < 0,
                "currentVersion", current);
    }

    /** The pages' pictures come within the answer, Base64 at the screen's size (the app writes them to files). */
    private static Object onboarding(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject page : c.store.data.onboarding) {
            byte[] picture = ShopServer.picture(str(page, "image"), c.num("width", 1080), c.num("height", 2340));
            out.add(o("image_url", java.util.Base64.getEncoder().encodeToString(picture), "title", str(page, "title"),
                    "text", str(page, "text")));
        }
        return out;
    }

    // ---- places ------------------------------------------------------------------------------ //

    static JsonObject city(Place city) {
        return o("id", String.valueOf(city.id), "name", city.name, "country_id", String.valueOf(city.country));
    }

    static JsonObject country(Place country) {
        return o("id", String.valueOf(country.id), "name", country.name, "image_url", img(country.image));
    }

    static JsonObject district(Place district) {
        return o("id", String.valueOf(district.id), "name", district.name);
    }

    private static boolean like(String name, String query) {
        return query == null || query.trim().isEmpty()
                || name.toLowerCase(Locale.ROOT).replace('ё', 'е').contains(query.trim().toLowerCase(Locale.ROOT).replace('ё', 'е'));
    }

    /** Cities grouped by country: the popular ones (popular=Y) or those matching q. */
    private static Object locations(Call c) {
        ShopStore store = c.store;
        boolean popular = c.flag("popular");
        String query = c.str("q");
        JsonArray out = new JsonArray();
        for (Place country : store.data.countries) {
            JsonArray cities = new JsonArray();
            for (Place city : store.data.cities) {
                if (city.country != country.id) continue;
                if (popular ? city.popular : like(city.name, query)) cities.add(city(city));
            }
            if (cities.size() > 0) {
                out.add(o("id", country.id, "name", country.name, "image_url", img(country.image), "cities", cities));
            }
        }
        return out;
    }

    static Place nearestCity(ShopStore store, double lat, double lon) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place city : store.data.cities) {
            double d = (city.lat - lat) * (city.lat - lat) + (city.lon - lon) * (city.lon - lon);
            if (d < bestDistance) {
                bestDistance = d;
                best = city;
            }
        }
        return best;
    }

    private static Object userLocation(Call c) {
        ShopStore store = c.store;
        Place city = store.data.cities.get(0);
        String lat = c.str("lat");
        String lng = c.str("lng");
        if (lat != null && lng != null) {
            try {
                city = nearestCity(store, Double.parseDouble(lat), Double.parseDouble(lng));
            } catch (NumberFormatException e) {
                throw bad("Неверные координаты");
            }
        }
        Place country = store.place(store.data.countries, city.country);
        return o("country_id", country.id, "image_url", img(country.image), "name", country.name, "city", city(city));
    }

    private static Object countries(Call c) {
        JsonArray out = new JsonArray();
        for (Place country : c.store.data.countries) if (like(country.name, c.str("name"))) out.add(country(country));
        return out;
    }

    private static Object cities(Call c) {
        long countryId = c.lng("countryId", 0);
        JsonArray out = new JsonArray();
        for (Place city : c.store.data.cities) {
            if ((countryId <= 0 || city.country == countryId) && like(city.name, c.str("name"))) out.add(city(city));
        }
        return out;
    }

    private static Object districts(Call c) {
        JsonArray out = new JsonArray();
        for (Place district : c.store.data.districts) if (like(district.name, c.str("name"))) out.add(district(district));
        return out;
    }

    private static Object streets(Call c) {
        long locationId = c.lng("locationId", 0);
        JsonArray out = new JsonArray();
        int n = 1;
        for (Place street : c.store.data.streets) {
            if ((locationId <= 0 || street.city == locationId) && like(street.name, c.str("street"))) {
                out.add(o("id", String.valueOf(street.city * 100 + n), "name", street.name));
            }
            n++;
        }
        return out;
    }

    // ---- global info and main screen --------------------------------------------------------- //

    static JsonArray geofences(ShopStore store) {
        JsonArray out = new JsonArray();
        for (ShopStore.Shop shop : store.data.shops) {
            out.add(o("id", Integer.parseInt(shop.id), "identifier", "shop-" + shop.id, "geo_push_enable", true,
                    "radius", 300, "notify_text", "Вы рядом с бутиком «" + shop.name + "». Заходите!",
                    "coordinates", o("lat", shop.lat, "lon", shop.lon), "shop", shopPoint(shop, null)));
        }
        return out;
    }

    static int unreadNotifications(ShopStore store, ShopStore.User user) {
        if (user == null) return 0;
        int unread = 0;
        for (JsonObject n : AccountApi.notificationsOf(store, user)) {
            if (!user.readNotifications.contains(str(n, "id"))) unread++;
        }
        return unread;
    }

    private static Object globalInfo(Call c) {
        ShopStore store = c.store;
        int basket = 0;
        for (ShopStore.CartLine line : c.cart().lines) basket += line.quantity;
        return o("basket_count", basket, "favorites_count", store.wishList(c.owner()).size(),
                "notification_count", unreadNotifications(store, c.user()), "geo_push", geofences(store),
                "active_season", store.data.activeSeason, "basket_push", store.data.basketPush);
    }

    private static JsonObject block(String type, String subType, Object... kv) {
        JsonObject block = o(kv);
        block.addProperty("block_type", type);
        block.addProperty("block_sub_type", subType);
        return block;
    }

    private static JsonObject text(String id, String specproject, String image, String name, String description) {
        return o("id", id, "specproject_id", specproject, "image_url", img(image), "name", name,
                "description", description, "sub_name", "", "items", arr());
    }

    private static Object mainScreen(Call c) {
        ShopStore store = c.store;
        int market;
        try {
            market = Integer.parseInt(c.str("category_id", String.valueOf(c.market())));
        } catch (NumberFormatException e) {
            market = c.market();
        }
        JsonArray categories = new JsonArray();
        for (ShopStore.Market m : store.data.markets) {
            categories.add(o("id", String.valueOf(m.id), "name", m.name, "code", m.code, "active", m.id == market));
        }
        JsonArray blocks = new JsonArray();
        JsonArray banners = new JsonArray();
        for (JsonObject b : store.data.banners) {
            if (b.get("market").getAsInt() != market) continue;
            banners.add(o("id", str(b, "id"), "name", str(b, "name"), "width", "1080", "height", "1350",
                    "image", img(str(b, "image")), "bg_color", "#FFFFFF", "category_id", str(b, "category"),
                    "filters", arr(), "type", str(b, "type"), "specproject_id", str(b, "specproject")));
        }
        blocks.add(block("banner_block", "banner", "banners", banners));
        if (c.user() != null) {
            JsonArray rating = new JsonArray();
            for (ShopStore.Order order : OrderApi.ordersOf(store, c.user())) {
                if (order.status.equals("done")) {
                    rating.add(text(order.id, "", "", "Заказ № " + order.id + " доставлен", "Оцените, как всё прошло"));
                }
            }
            blocks.add(block("text_block", "rating", "texts", rating));
        }

        List<Product> novelties = new ArrayList<>();
        List<Product> sale = new ArrayList<>();
        for (Product p : CatalogueApi.productsIn(store, market)) {
            if (p.isNew) novelties.add(p);
            if (p.oldPrice > p.price) sale.add(p);
        }
        blocks.add(block("catalogue_block", "catalogue", "catalogues", o("name", "Новинки",
                "short_shop_items", shortItems(c, novelties, false), "total_count", String.valueOf(novelties.size()),
                "param", "only_new", "category_id", String.valueOf(market))));
        JsonArray brands = new JsonArray();
        for (Brand b : store.data.brands) if (b.markets.contains(market)) brands.add(brandBlock(b, market));
        blocks.add(block("brand_block", "brand", "brands", brands));
        blocks.add(block("catalogue_block", "catalogue", "catalogues", o("name", "Скидки",
                "short_shop_items", shortItems(c, sale, false), "total_count", String.valueOf(sale.size()),
                "param", "sale", "category_id", String.valueOf(market))));

        JsonArray collections = new JsonArray();
        for (JsonObject col : store.data.collections) {
            collections.add(text(str(col, "id"), "", str(col, "image"), str(col, "name"), str(col, "description")));
        }
        blocks.add(block("text_block", "collection", "texts", collections));
        JsonArray stars = new JsonArray();
        for (JsonObject star : store.data.stars) {
            stars.add(text(str(star, "id"), "", str(star, "image"), str(star, "name"), str(star, "description")));
        }
        blocks.add(block("text_block", "star", "texts", stars));
        JsonArray capitals = new JsonArray();
        for (JsonObject cap : store.data.capitals) {
            capitals.add(text(str(cap, "id"), "", cap.getAsJsonArray("images").get(0).getAsString(), str(cap, "name"),
                    str(cap, "country")));
        }
        blocks.add(block("text_block", "fashionable_capitals", "texts", capitals));
        JsonArray stylists = new JsonArray();
        for (JsonObject st : store.data.stylists) {
            stylists.add(text(str(st, "id"), "", str(st, "image"), str(st, "name"), str(st, "text")));
        }
        blocks.add(block("text_block", "stylist", "texts", stylists));
        JsonArray news = new JsonArray();
        for (JsonObject n : store.data.news) {
            news.add(text(str(n, "id"), "", str(n, "image"), str(n, "title"), str(n, "description")));
        }
        blocks.add(block("text_block", "news", "texts", news));
        JsonArray specials = new JsonArray();
        for (JsonObject sp : store.data.specials) {
            specials.add(text(str(sp, "id"), str(sp, "id"), str(sp, "image"), str(sp, "title"), ""));
        }
        blocks.add(block("text_block", "specproject", "texts", specials));
        blocks.add(block("text_block", "shop_gallery", "texts",
                arr(text("gallery", "", "gallery-1.png", str(store.data.gallery, "title"), ""))));
        JsonArray shopCities = new JsonArray();
        for (Place city : store.data.cities) {
            for (ShopStore.Shop shop : store.data.shops) {
                if (shop.city == city.id) {
                    shopCities.add(text(String.valueOf(city.id), "", "", city.name, ""));
                    break;
                }
            }
        }
        blocks.add(block("text_block", "shop_city", "texts", shopCities));
        blocks.add(block("text_block", "family_card", "texts",
                arr(text("family", "", "family-card.png", "Семейная карта", "Скидка для всей семьи"))));
        JsonArray networks = new JsonArray();
        for (JsonObject n : store.data.socials) networks.add(o("link", str(n, "link"), "type", str(n, "type")));
        blocks.add(block("network", "network", "socials", o("networks", networks, "instagram_feed", arr())));
        return o("categories", categories, "blocks", blocks);
    }

    // ---- pages and content ------------------------------------------------------------------- //

    private static Object staticPages(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject page : c.store.data.staticPages) {
            out.add(o("code", str(page, "code"), "name", str(page, "name"), "content_android", str(page, "content")));
        }
        return out;
    }

    private static Object staticPage(Call c) {
        String code = c.need("code");
        for (JsonObject page : c.store.data.staticPages) {
            if (str(page, "code").equals(code)) return Raw.html(str(page, "name"), str(page, "content"));
        }
        throw new ShopServer.ApiError(404, "Страница не найдена");
    }

    private static Object eventDates(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject n : c.store.data.news) out.add(String.valueOf(epochSeconds(str(n, "date"))));
        return out;
    }

    static JsonObject newsItem(JsonObject n) {
        return o("id", str(n, "id"), "image", img(str(n, "image")), "title", str(n, "title"),
                "description", str(n, "description"), "text", str(n, "text"), "date", epochSeconds(str(n, "date")),
                "url", ShopServer.HOST + "/news/" + str(n, "id") + "/");
    }

    private static Object events(Call c) {
        String date = c.str("date");
        JsonArray news = new JsonArray();
        for (JsonObject n : c.store.data.news) {
            if (date == null || date.isEmpty() || str(n, "date").equals(date)
                    || String.valueOf(epochSeconds(str(n, "date"))).equals(date)) news.add(newsItem(n));
        }
        return o("news", news);
    }

    private static Object deliveryInfo(Call c) {
        ShopStore store = c.store;
        JsonObject info = store.data.deliveryInfo;
        JsonArray deliveries = new JsonArray();
        for (ShopStore.Delivery d : store.data.deliveries) {
            deliveries.add(o("minimal_price", d.minimalPrice, "delivery_name", d.name, "delivery_type", d.type, "note", d.note));
        }
        JsonArray terms = new JsonArray();
        for (JsonElement e : info.getAsJsonArray("terms")) {
            JsonObject t = e.getAsJsonObject();
            terms.add(o("title", str(t, "title"), "delivery_price", str(t, "price"), "deliveries", deliveries,
                    "delivery_info", arr(o("title", "Стоимость", "value", str(t, "price"))),
                    "next_day_delivery", t.get("next_day"), "refusing", t.get("refusing")));
        }
        List<Object> other = new ArrayList<>();
        for (JsonElement e : info.getAsJsonArray("other")) other.add(e.getAsString());
        JsonArray shops = new JsonArray();
        for (ShopStore.Shop shop : store.data.shops) {
            shops.add(o("id", shop.id, "name", shop.name, "address", shop.address, "image_url", img(shop.image)));
        }
        return o("delivery_to_other_countries", o("title", str(info, "title"), "deliveries", deliveries,
                        "additional_info", other),
                "delivery_terms", terms, "shops", shops, "important", info.get("important"));
    }

    private static Object collection(Call c) {
        ShopStore store = c.store;
        JsonObject col = find(store.data.collections, c.str("collection_id", str(store.data.collections.get(0), "id")));
        List<Product> items = products(store, ids(col, "products"));
        String category = str(col, "category");
        JsonArray categories = new JsonArray();
        for (Product p : items) {
            ShopStore.Category cat = store.category(p.category);
            boolean seen = false;
            for (JsonElement e : categories) seen |= str(e.getAsJsonObject(), "category_id").equals(String.valueOf(cat.id));
            if (!seen) {
                categories.add(o("category_id", String.valueOf(cat.id), "name", cat.name,
                        "image", img("category-" + cat.id + ".png"), "filters", arr()));
            }
        }
        JsonArray content = new JsonArray();
        content.add(o("block_type", "banner_block", "banner", o("name", str(col, "name"), "image", img(str(col, "image")),
                "category_id", category, "filters", arr())));
        content.add(o("block_type", "catalogue_block", "catalogues", o("name", "Вещи коллекции",
                "total_count", String.valueOf(items.size()), "short_shop_item", shortItems(c, items, true),
                "filters", arr(), "count", items.size())));
        content.add(o("block_type", "total_look_block", "total_look", arr(o("name", "Образы", "items", arr(
                o("image", img("look-" + str(col, "id") + ".png"), "short_shop_items", shortItems(c, items, false),
                        "first", true, "items", String.valueOf(items.size())))))));
        return o("id", str(col, "id"), "name", str(col, "name"), "description", str(col, "description"),
                "image", img(str(col, "image")), "categories", categories, "content", content);
    }

    static JsonObject capital(Call c, JsonObject cap) {
        List<String> images = new ArrayList<>();
        for (JsonElement e : cap.getAsJsonArray("images")) images.add(img(e.getAsString()));
        return o("id", str(cap, "id"), "name", str(cap, "name"), "images", images, "description", str(cap, "description"),
                "country", str(cap, "country"), "items", shortItems(c, products(c.store, ids(cap, "products")), true));
    }

    static JsonObject star(Call c, JsonObject star) {
        JsonArray items = new JsonArray();
        for (JsonElement e : star.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            items.add(o("name", str(item, "name"), "description", str(item, "description"),
                    "image_url", img(str(item, "image")),
                    "items", shortItems(c, products(c.store, ids(item, "products")), true)));
        }
        return o("parent", o("id", str(star, "id"), "name", str(star, "name"), "description", str(star, "description"),
                "image_url", img(str(star, "image"))), "items", items);
    }

    private static Object stylist(Call c, JsonObject st) {
        JsonArray pins = new JsonArray();
        for (JsonElement e : st.getAsJsonArray("pins")) {
            JsonArray pin = e.getAsJsonArray();
            pins.add(o("x", pin.get(0).getAsString(), "y", pin.get(1).getAsString(), "shop_item_id", pin.get(2).getAsString()));
        }
        return o("image", img(str(st, "image")), "pins", pins,
                "description", o("name", str(st, "name"), "text", str(st, "text")),
                "short_shop_items", shortItems(c, products(c.store, ids(st, "products")), false));
    }

    private static JsonObject styled(String text, String size) {
        return o("text_size", size, "font_style", "normal", "text_color", "#000000", "text", text);
    }

    private static Object special(Call c) {
        ShopStore store = c.store;
        JsonObject sp = find(store.data.specials, c.need("id"));
        List<Product> items = products(store, ids(sp, "products"));
        String category = str(sp, "category");
        JsonArray specialItems = new JsonArray();
        for (JsonElement e : shortItems(c, items, false)) {
            JsonObject item = e.getAsJsonObject();
            specialItems.add(o("shop_item_id", item.get("shop_item_id"), "code", item.get("code"),
                    "name", styled(item.get("name").getAsString(), "16"),
                    "description", styled(item.get("description").getAsString(), "14"),
                    "price", styled(item.get("price").getAsString(), "14"),
                    "old_price", styled(item.get("old_price").getAsString(), "14"),
                    "in_wish_list", item.get("in_wish_list"), "discount", item.get("discount"),
                    "image_url", item.get("image_url"), "is_new", item.get("is_new"), "status", item.get("status"),
                    "size", item.get("size"), "category_chain", item.get("category_chain"), "season", item.get("season"),
                    "available_date", "", "should_hide_single_size", item.get("should_hide_single_size")));
        }
        JsonObject button = o("title", styled("Смотреть все", "14"), "category_id", category, "filters", arr());
        JsonArray blocks = new JsonArray();
        blocks.add(o("block_type", "banner_block", "block_sub_type", "", "width", "1080", "height", "1350",
                "bg_color", "#FFFFFF", "brands", arr(), "categories", arr(), "banner", o("title", str(sp, "title"), "image", img(str(sp, "image")),
                        "category_id", category, "width", "1080", "height", "1350", "filters", arr())));
        blocks.add(o("block_type", "text_block", "block_sub_type", "", "width", "1080", "height", "0",
                "bg_color", "#FFFFFF", "brands", arr(), "categories", arr(), "text", o("name", styled(str(sp, "title"), "24"),
                        "sub_name", styled("Спецпроект", "14"), "description", styled("Вещи, которые мы выбрали для вас", "14"))));
        blocks.add(o("block_type", "horizontal_items", "block_sub_type", "", "width", "1080", "height", "0",
                "bg_color", "#FFFFFF", "brands", arr(), "categories", arr(), "catalog", o("title", styled("Подборка", "18"), "category_id", category,
                        "button", button, "short_shop_items", specialItems)));
        blocks.add(o("block_type", "button_block", "block_sub_type", "", "width", "1080", "height", "0",
                "bg_color", "#FFFFFF", "brands", arr(), "categories", arr(), "button", button));
        return blocks;
    }

    private static Object gallery(Call c) {
        JsonObject gallery = c.store.data.gallery;
        JsonArray items = new JsonArray();
        for (JsonElement e : gallery.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            List<String> urls = new ArrayList<>();
            for (JsonElement u : item.getAsJsonArray("images")) urls.add(img(u.getAsString()));
            items.add(o("description", str(item, "description"), "image_urls", urls));
        }
        JsonArray cities = new JsonArray();
        for (Place city : c.store.data.cities) {
            for (ShopStore.Shop shop : c.store.data.shops) {
                if (shop.city == city.id) {
                    cities.add(o("id", String.valueOf(city.id), "name", city.name));
                    break;
                }
            }
        }
        return o("shop_gallery", o("title", str(gallery, "title"), "items", items), "shop_city", cities);
    }

    private static Object shops(Call c) {
        long cityId = c.lng("city_id", 0);
        JsonArray shops = new JsonArray();
        for (ShopStore.Shop shop : c.store.data.shops) {
            if (cityId <= 0 || shop.city == cityId) {
                shops.add(o("id", shop.id, "name", shop.name, "address", shop.address, "image_url", img(shop.image)));
            }
        }
        return o("shops", shops);
    }

    private static JsonObject brandShop(ShopStore store, ShopStore.Shop shop, int market) {
        JsonArray brands = new JsonArray();
        for (int id : shop.brands) {
            Brand b = store.brand(id);
            JsonArray cats = new JsonArray();
            for (int m : b.markets) cats.add(o("id", String.valueOf(m), "name", store.market(m).name, "active", m == market));
            brands.add(o("id", String.valueOf(b.id), "name", b.name, "value", b.value, "filterValue", String.valueOf(b.id),
                    "categories", cats));
        }
        return o("id", shop.id, "name", shop.name, "coordinates", o("lat", shop.lat, "lon", shop.lon),
                "address", shop.address, "phones", arr(shop.phone), "brands", brands);
    }

    /** Cities with their malls and brand shops; search_phrase narrows to shops, malls or brands. */
    private static Object boutiques(Call c) {
        ShopStore store = c.store;
        String phrase = c.str("search_phrase", "");
        List<String> brandValues = c.params.getOrDefault("brands[]", new ArrayList<>());
        JsonArray cities = new JsonArray();
        for (Place city : store.data.cities) {
            Map<Integer, JsonArray> mallShops = new LinkedHashMap<>();
            JsonArray loose = new JsonArray();
            for (ShopStore.Shop shop : store.data.shops) {
                if (shop.city != city.id) continue;
                boolean branded = brandValues.isEmpty();
                for (int id : shop.brands) branded |= brandValues.contains(store.brand(id).value);
                if (!branded) continue;
                StringBuilder text = new StringBuilder(shop.name).append(' ').append(shop.address).append(' ').append(city.name);
                for (int id : shop.brands) text.append(' ').append(store.brand(id).name);
                if (!like(text.toString(), phrase)) continue;
                JsonObject json = brandShop(store, shop, c.market());
                if (shop.mall > 0) mallShops.computeIfAbsent(shop.mall, k -> new JsonArray()).add(json);
                else loose.add(json);
            }
            if (mallShops.isEmpty() && loose.size() == 0) continue;
            JsonArray malls = new JsonArray();
            for (Map.Entry<Integer, JsonArray> e : mallShops.entrySet()) {
                JsonObject mall = null;
                for (JsonObject m : store.data.malls) if (m.get("id").getAsInt() == e.getKey()) mall = m;
                malls.add(o("id", str(mall, "id"), "name", str(mall, "name"), "address", str(mall, "address"),
                        "phones", mall.get("phones"), "picture", img(str(mall, "image")), "shops", e.getValue()));
            }
            cities.add(o("id", String.valueOf(city.id), "name", city.name, "malls", malls, "shops", loose));
        }
        return o("cities", cities);
    }

    private static Object contacts(Call c) {
        JsonObject contacts = c.store.data.contacts;
        JsonArray phones = new JsonArray();
        for (JsonElement e : contacts.getAsJsonArray("phones")) {
            JsonObject p = e.getAsJsonObject();
            phones.add(o("id", str(p, "id"), "email", "", "phone", str(p, "phone"), "descriptions", str(p, "description"),
                    "is_default", p.get("default").getAsBoolean()));
        }
        JsonArray emails = new JsonArray();
        for (JsonElement e : contacts.getAsJsonArray("emails")) {
            JsonObject p = e.getAsJsonObject();
            emails.add(o("id", str(p, "id"), "email", str(p, "email"), "phone", "", "descriptions", str(p, "description"),
                    "is_default", p.get("default").getAsBoolean()));
        }
        JsonArray shops = new JsonArray();
        for (ShopStore.Shop shop : c.store.data.shops) shops.add(shopPoint(shop, null));
        return o("phones", phones, "emails", emails, "shops", shops);
    }

    /**
     * What a site link points at: /catalog/{id}/, /catalog/{market}/{id}.html (a product), /stars/{id}/,
     * /capitals/{id}/, /news/{id}/, /collections/{id}/. The answer carries id, name and type, and
     * for stars and capitals their details, for catalogues the first page of the list.
     */
    private static Object deeplink(Call c) {
        String url = c.need("url");
        String path = url.replaceFirst("^[a-z]+://[^/]+", "").replaceFirst("\\?.*$", "");
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        String kind = parts.length > 0 ? parts[0] : "";
        String id = parts.length > 1 ? parts[parts.length - 1] : "";
        JsonObject out;
        switch (kind) {
            case "catalog":
                if (parts.length > 2 && id.matches("\\d+\\.html")) {
                    id = id.replace(".html", "");
                    Product p = c.store.product(Long.parseLong(id));
                    if (p == null) throw new ShopServer.ApiError(404, "Товар не найден");
                    return o("id", id, "name", p.name, "type", "product");
                }
                ShopStore.Category cat = null;
                try {
                    cat = c.store.category(Integer.parseInt(id));
                } catch (NumberFormatException ignored) {
                    // not a category id
                }
                Call list = new Call("GET", "catalogue/list", new LinkedHashMap<String, List<String>>(), c.headers, c.store);
                if (cat != null) list.params.put("categoryId", java.util.Collections.singletonList(id));
                if (id.equals("sale")) list.params.put("sale", java.util.Collections.singletonList("1"));
                out = (JsonObject) ((ShopServer.Page) CatalogueApi.list(list)).data;
                out.addProperty("id", cat != null ? String.valueOf(cat.id) : id);
                out.addProperty("name", cat != null ? cat.name : id);
                out.addProperty("type", "catalog");
                return out;
            case "stars":
                out = star(c, find(c.store.data.stars, id));
                out.addProperty("id", id);
                out.addProperty("name", out.getAsJsonObject("parent").get("name").getAsString());
                out.addProperty("type", "stars");
                return out;
            case "capitals":
                out = capital(c, find(c.store.data.capitals, id));
                out.addProperty("type", "capitals");
                return out;
            case "news":
                return o("id", id, "name", str(find(c.store.data.news, id), "title"), "type", "news");
            case "collections":
                return o("id", id, "name", str(find(c.store.data.collections, id), "name"), "type", "collections");
            default:
                throw new ShopServer.ApiError(404, "Ссылка не распознана");
        }
    }

    // ---- feedback and quiz ------------------------------------------------------------------- //

    private static Object feedbackSubjects(Call c) {
        JsonArray subjects = new JsonArray();
        for (JsonObject s : c.store.data.feedbackSubjects) {
            subjects.add(o("id", str(s, "id"), "title", str(s, "title"), "indicate_order_id", s.get("order").getAsBoolean()));
        }
        return o("subjects", subjects);
    }

    private static Object feedback(Call c) {
        Map<String, String> entry = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : c.params.entrySet()) entry.put(e.getKey(), e.getValue().get(0));
        entry.put("files", String.valueOf(c.files));
        if (entry.size() <= 1) throw bad("Заполните сообщение");
        c.store.feedback.add(entry);
        return o("title", "Спасибо!", "text", "Мы ответим вам в течение дня.");
    }

    private static Object quiz(Call c) {
        String orderId = c.need("order_id");
        JsonObject quiz = c.store.data.quiz;
        JsonArray questions = new JsonArray();
        for (JsonElement e : quiz.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            questions.add(o("id", str(q, "id"), "title", str(q, "title"), "type", str(q, "type"), "answer", ""));
        }
        return o("order_id", orderId, "comment", "", "questions", questions,
                "final_text", o("title", str(quiz, "final_text"), "text", "Ваше мнение помогает нам стать лучше."));
    }

    private static Object quizSave(Call c) {
        Map<String, String> result = new LinkedHashMap<>();
        result.put("result", c.need("result"));
        c.store.quizResults.add(result);
        return o("success", true);
    }
}
