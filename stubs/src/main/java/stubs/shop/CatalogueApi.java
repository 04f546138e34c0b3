package stubs.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubs.shop.ShopServer.Call;
import stubs.shop.ShopServer.Page;
import stubs.shop.ShopServer.Raw;
import stubs.shop.ShopStore.Brand;
import stubs.shop.ShopStore.Category;
import stubs.shop.ShopStore.Colour;
import stubs.shop.ShopStore.Product;
import stubs.shop.ShopStore.Size;

import static stubs.shop.ShopServer.arr;
import static stubs.shop.ShopServer.bad;
import static stubs.shop.ShopServer.img;
import static stubs.shop.ShopServer.money;
import static stubs.shop.ShopServer.o;

/** Catalogue, product card, the shop's own search and the diginetica search. */
final class CatalogueApi {

    private CatalogueApi() {
    }

    static void register(ShopServer s) {
        s.on("catalogue/categories", CatalogueApi::mainCategories);
        s.on("catalogue/category", CatalogueApi::categories);
        s.on("catalogue/typelist", CatalogueApi::typeList);
        s.on("catalogue/list", CatalogueApi::list);
        s.on("catalogue/item", c -> card(c, c.store.product(c.lng("id", -1))));
        s.on("catalogue/find-by-code", c -> card(c, byCode(c.store, c.need("code"))));
        s.on("catalogue/find-by-barcode", c -> card(c, byBarcode(c.store, c.need("barcode"))));
        s.on("catalogue/search", CatalogueApi::quickSearch);
        s.on("brands", CatalogueApi::brands);
        s.on("shop/get-product-shops", CatalogueApi::productShops);
        s.on("request/create", CatalogueApi::requestItem);
        s.on("diginetica/autocomplete", c -> Raw.json(digineticaSearch(c, true)));
        s.on("diginetica/search", c -> Raw.json(digineticaSearch(c, false)));
    }

    // ---- shapes shared with the other areas -------------------------------------------------- //

    static int discount(Product p) {
        return p.oldPrice > p.price ? Math.round(100f * (p.oldPrice - p.price) / p.oldPrice) : 0;
    }

    static List<String> images(Product p) {
        List<String> urls = new ArrayList<>();
        for (int i = 1; i <= Math.max(1, p.images); i++) urls.add(img("p" + p.id + "-" + i + ".png"));
        return urls;
    }

    static String availability(Size s) {
        return s.rest <= 0 ? "not_available" : s.rest == 1 ? "last" : "many";
    }

    static JsonObject size(Call c, Product p, Size s) {
        boolean subscribed = c.store.subscriptionsOf(c.owner()).containsKey(p.id + ":" + s.id);
        return o("name", s.name, "origin_name", s.origin, "size_id", s.id, "availability", availability(s),
                "rest", s.rest, "can_subscription", s.rest <= 0, "is_subscribe", subscribed);
    }

    static JsonArray sizes(Call c, Product p) {
        JsonArray out = new JsonArray();
        for (Size s : p.sizes) out.add(size(c, p, s));
        return out;
    }

    static JsonArray chain(ShopStore store, int categoryId) {
        List<JsonObject> chain = new ArrayList<>();
        Category cat = store.category(categoryId);
        while (cat != null) {
            chain.add(0, o("id", cat.id, "name", cat.name));
            cat = cat.parent == 0 ? null : store.category(cat.parent);
        }
        if (store.isMarket(categoryId) || !chain.isEmpty()) {
            ShopStore.Market m = store.market(store.isMarket(categoryId) ? categoryId
                    : store.category(categoryId).market);
            chain.add(0, o("id", m.id, "name", m.name));
        }
        JsonArray out = new JsonArray();
        for (JsonObject link : chain) out.add(link);
        return out;
    }

    static boolean soldOut(Product p) {
        for (Size s : p.sizes) if (s.rest > 0) return false;
        return true;
    }

    /**
     * A short item. The list form (ShortShopItemResponse2: catalogue lists, cart, wish list) has
     * image_url as a list; the other form (ShortShopItemResponse: blocks, extras) has one URL.
     */
    static JsonObject shortItem(Call c, Product p, boolean imageList) {
        Brand brand = c.store.brand(p.brand);
        List<String> images = images(p);
        return o("shop_item_id", String.valueOf(p.id), "code", p.code, "name", brand.name, "description", p.name,
                "price", money(p.price), "old_price", p.oldPrice > p.price ? money(p.oldPrice) : "",
                "in_wish_list", c.store.wishList(c.owner()).contains(p.id), "discount", discount(p),
                "image_url", imageList ? ShopServer.json(images) : ShopServer.json(images.get(0)),
                "is_new", p.isNew, "status", soldOut(p) ? "Нет в наличии" : "", "size", sizes(c, p),
                "category_chain", chain(c.store, p.category), "season", p.season, "available_date", "",
                "hide_add_basket", soldOut(p), "show_request_btn", soldOut(p),
                "should_hide_single_size", p.sizes.size() == 1);
    }

    /** A product's page: the app reads the product's number from its end, {number}.html. */
    static String url(ShopStore store, Product p) {
        return ShopServer.HOST + "/catalog/" + store.market(p.market).code + "/" + p.id + ".html";
    }

    static JsonArray shortItems(Call c, List<Product> products, boolean imageList) {
        JsonArray out = new JsonArray();
        for (Product p : products) out.add(shortItem(c, p, imageList));
        return out;
    }

    static List<Product> products(ShopStore store, Iterable<? extends Number> ids) {
        List<Product> out = new ArrayList<>();
        if (ids == null) return out;
        for (Number id : ids) {
            Product p = store.product(id.longValue());
            if (p != null) out.add(p);
        }
        return out;
    }

    static List<Product> productsIn(ShopStore store, int categoryId) {
        List<Product> out = new ArrayList<>();
        for (Product p : store.data.products) if (store.inCategory(p, categoryId)) out.add(p);
        return out;
    }

    static JsonObject brandBlock(Brand b, int market) {
        return o("id", String.valueOf(b.id), "name", b.name, "filterValue", String.valueOf(b.id), "value", b.value,
                "image_url", img("brand-" + b.value + ".png"), "category_id", String.valueOf(market));
    }

    static JsonObject shopPoint(ShopStore.Shop shop, List<String> dates) {
        return o("id", shop.id, "name", shop.name, "description", shop.address, "phone", shop.phone == null ? "" : shop.phone,
                "website", ShopServer.HOST, "work_time", shop.workTime, "storage_condition", "Хранение заказа 3 дня",
                "information", shop.address, "coordinates", o("lat", shop.lat, "lon", shop.lon),
                "date", dates == null ? new ArrayList<String>() : dates);
    }

    // ---- categories -------------------------------------------------------------------------- //

    private static Object mainCategories(Call c) {
        ShopStore store = c.store;
        JsonArray out = new JsonArray();
        for (ShopStore.Market m : store.data.markets) {
            JsonArray items = new JsonArray();
            items.add(mainItem(m.id, m.id, 0, "Новинки", "novelties", false));
            for (Category cat : store.data.categories) {
                if (cat.market == m.id && cat.parent == 0) items.add(mainItem(cat.id, m.id, 0, cat.name, "", true));
            }
            items.add(mainItem(m.id, m.id, 0, "Скидки", "discounts", false));
            items.add(mainItem(m.id, m.id, 0, "Бренды", "brand", false));
            for (JsonObject sp : store.data.specials) {
                int spId = Integer.parseInt(sp.get("id").getAsString().replaceAll("[^0-9]", ""));
                if (m == store.market(0)) items.add(mainItem(sp.get("category").getAsInt(), m.id, spId, sp.get("title").getAsString(),
                        "specproject", false));
            }
            out.add(o("category_id", m.id, "name", m.name, "childs", items));
        }
        return out;
    }

    private static JsonObject mainItem(int id, int parent, int specproject, String name, String type, boolean sub) {
        return o("category_id", id, "parent_id", parent, "specproject_id", specproject,
                "header_image", img("category-" + id + ".png"), "name", name, "type", type,
                "contains_subcategories", sub);
    }

    private static JsonArray children(ShopStore store, int market, int parent) {
        JsonArray out = new JsonArray();
        for (Category cat : store.data.categories) {
            if (cat.market == market && cat.parent == parent) {
                out.add(o("category_id", cat.id, "name", cat.name, "childs", children(store, market, cat.id)));
            }
        }
        return out;
    }

    /** The sub-tree under a category or market. */
    private static Object categories(Call c) {
        int id = c.num("categoryId", c.market());
        if (c.store.isMarket(id)) return children(c.store, id, 0);
        Category cat = c.store.category(id);
        if (cat == null) throw bad("Категория не найдена");
        JsonArray out = new JsonArray();
        out.add(o("category_id", cat.id, "name", cat.name, "childs", children(c.store, cat.market, cat.id)));
        return out;
    }

    /** Product types (leaf categories) under a category, as filter items. */
    private static Object typeList(Call c) {
        int id = c.num("categoryId", c.market());
        JsonArray out = new JsonArray();
        for (Category cat : leafCategories(c.store, productsIn(c.store, id))) {
            out.add(o("id", String.valueOf(cat.id), "name", cat.name, "value", String.valueOf(cat.id), "image_url", ""));
        }
        return out;
    }

    private static List<Category> leafCategories(ShopStore store, List<Product> products) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (Product p : products) ids.add(p.category);
        List<Category> out = new ArrayList<>();
        for (Category cat : store.data.categories) if (ids.contains(cat.id)) out.add(cat);
        return out;
    }

    // ---- catalogue list ---------------------------------------------------------------------- //

    private static final String[] FILTERS = {"TIP", "BRAND", "COLOR", "SIZE"};

    private static boolean matches(ShopStore store, Product p, String filter, List<String> values) {
        if (values.isEmpty()) return true;
        switch (filter) {
            case "TIP":
                for (String v : values) {
                    try {
                        if (store.inCategory(p, Integer.parseInt(v))) return true;
                    } catch (NumberFormatException ignored) {
                        // not a category id
                    }
                }
                return false;
            case "BRAND":
                Brand b = store.brand(p.brand);
                for (String v : values) {
                    if (v.equalsIgnoreCase(b.value) || v.equalsIgnoreCase(b.name) || v.equals(String.valueOf(b.id))) return true;
                }
                return false;
            case "COLOR":
                return values.contains(String.valueOf(p.color)) || values.contains(store.colour(p.color).name);
            case "SIZE":
                for (Size s : p.sizes) if (values.contains(s.name) && s.rest > 0) return true;
                return false;
            default:
                return true;
        }
    }

    private static List<String> selected(Call c, String filter) {
        List<String> values = c.all(filter);
        if (filter.equals("TIP")) values.addAll(c.all("TYPE_ID"));
        return values;
    }

    private static JsonObject filterJson(ShopStore store, String filter, List<Product> products, List<String> only) {
        Map<String, JsonObject> items = new LinkedHashMap<>();
        String name;
        String type = "text";
        switch (filter) {
            case "TIP":
                name = "Тип продукта";
                for (Category cat : leafCategories(store, products)) {
                    items.put(String.valueOf(cat.id), o("id", String.valueOf(cat.id), "name", cat.name,
                            "value", String.valueOf(cat.id), "image_url", ""));
                }
                break;
            case "BRAND":
                name = "Бренд";
                for (Product p : products) {
                    Brand b = store.brand(p.brand);
                    items.put(String.valueOf(b.id), o("id", String.valueOf(b.id), "name", b.name, "value", b.value, "image_url", ""));
                }
                break;
            case "COLOR":
                name = "Цвет";
                type = "color";
                for (Product p : products) {
                    Colour col = store.colour(p.color);
                    items.put(String.valueOf(col.id), o("id", String.valueOf(col.id), "name", col.name, "value", col.hex,
                            "image_url", img("color-" + col.id + ".png")));
                }
                break;
            default:
                name = "Размер";
                for (Product p : products) {
                    for (Size s : p.sizes) {
                        if (s.rest > 0) items.put(s.name, o("id", s.name, "name", s.name, "value", s.name, "image_url", ""));
                    }
                }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> e : items.entrySet()) {
            if (only == null || only.contains(e.getKey())) list.add(e.getValue());
        }
        return o("type", type, "name", name, "items", list, "parameter_name", filter);
    }

    static Comparator<Product> sorter(String sortBy, String sortOrder) {
        if ("price".equals(sortBy)) {
            Comparator<Product> byPrice = Comparator.comparingInt(p -> p.price);
            return "desc".equalsIgnoreCase(sortOrder) ? byPrice.reversed() : byPrice;
        }
        if ("new".equals(sortBy)) {
            return Comparator.comparing((Product p) -> !p.isNew).thenComparing((Product p) -> p.created,
                    Comparator.reverseOrder());
        }
        return Comparator.comparing((Product p) -> !p.popular).thenComparingLong(p -> p.id);
    }

    static Object list(Call c) {
        ShopStore store = c.store;
        int categoryId = c.num("categoryId", 0);
        if (store.category(categoryId) == null && !store.isMarket(categoryId)) categoryId = c.market();
        List<Product> base = new ArrayList<>();
        for (Product p : productsIn(store, categoryId)) {
            if (c.flag("only_new") && !p.isNew) continue;
            if (c.flag("sale") && p.oldPrice <= p.price) continue;
            if (c.flag("only_popular") && !p.popular) continue;
            base.add(p);
        }
        int minBorder = Integer.MAX_VALUE;
        int maxBorder = 0;
        for (Product p : base) {
            minBorder = Math.min(minBorder, p.price);
            maxBorder = Math.max(maxBorder, p.price);
        }
        if (base.isEmpty()) minBorder = 0;
        int min = c.num("BoscoSaleMin", -1);
        int max = c.num("BoscoSaleMax", -1);

        List<Product> found = new ArrayList<>();
        for (Product p : base) {
            boolean ok = (min < 0 || p.price >= min) && (max <= 0 || p.price <= max);
            for (String f : FILTERS) ok &= matches(store, p, f, selected(c, f));
            if (ok) found.add(p);
        }
        String sortBy = c.str("sortBy");
        String sortOrder = c.str("sortOrder", "new".equals(sortBy) ? "desc" : "asc");
        found.sort(sorter(sortBy, sortOrder));

        int count = Math.max(1, c.num("count", 20));
        int page = Math.max(1, c.num("page", 1));
        int pages = (found.size() + count - 1) / count;
        List<Product> pageItems = found.subList(Math.min(found.size(), (page - 1) * count),
                Math.min(found.size(), page * count));

        JsonArray filters = new JsonArray();
        JsonArray installed = new JsonArray();
        for (String f : FILTERS) {
            filters.add(filterJson(store, f, base, null));
            List<String> chosen = selected(c, f);
            if (!chosen.isEmpty()) installed.add(filterJson(store, f, base, chosen));
        }
        List<String> brands = c.all("BRAND");
        Object brandProperties = null;
        if (brands.size() == 1) {
            for (Brand b : store.data.brands) {
                if (b.value.equalsIgnoreCase(brands.get(0)) || String.valueOf(b.id).equals(brands.get(0))) {
                    JsonArray cats = new JsonArray();
                    for (int m : b.markets) {
                        cats.add(o("id", String.valueOf(m), "name", store.market(m).name, "active", m == c.market()));
                    }
                    brandProperties = o("image_url", img("brand-" + b.value + "-cover.png"),
                            "image_logo", img("brand-" + b.value + ".png"),
                            "detail_text", b.name + " — бренд из нашей подборки.", "categories", cats);
                }
            }
        }
        String title;
        Category cat = store.category(categoryId);
        if (c.flag("only_new")) title = "Новинки";
        else if (c.flag("sale")) title = "Скидки";
        else title = cat != null ? cat.name : store.market(categoryId).name;

        JsonObject data = o("type", brandProperties != null ? "brand" : "catalogue",
                "catalogue_chain", chain(store, categoryId),
                "short_shop_items", shortItems(c, pageItems, true),
                "banners", arr(),
                "title", title,
                "filters", filters,
                "installed_filter", installed,
                "brand_properties", brandProperties,
                "gifts", arr(),
                "filter_price", priceFilter(minBorder, maxBorder),
                "installed_filter_price", min >= 0 || max > 0
                        ? priceFilter(min < 0 ? minBorder : min, max <= 0 ? maxBorder : max) : null,
                "installed_sort", sortBy == null ? null : o("sortBy", sortBy, "sortOrder", sortOrder),
                "fast_filter_price", arr(
                        o("name", "До 5 000 руб.", "value_from", 0, "value_to", 5000),
                        o("name", "5 000 – 15 000 руб.", "value_from", 5000, "value_to", 15000),
                        o("name", "От 15 000 руб.", "value_from", 15000, "value_to", 0)));
        return new Page(data, pages, found.size());
    }

    private static JsonObject priceFilter(int min, int max) {
        return o("parameter_name", "BoscoSale", "type", "price", "name", "Цена", "min_price", min,
                "max_price", max, "step", 100);
    }

    // ---- product card ------------------------------------------------------------------------ //

    static Product byCode(ShopStore store, String code) {
        for (Product p : store.data.products) if (p.code.equals(code) || String.valueOf(p.id).equals(code)) return p;
        return null;
    }

    static Product byBarcode(ShopStore store, String barcode) {
        for (Product p : store.data.products) {
            for (Size s : p.sizes) if (s.barcode.equals(barcode.trim())) return p;
        }
        return null;
    }

    private static Object card(Call c, Product p) {
        if (p == null) throw new ShopServer.ApiError(404, "Товар не найден");
        ShopStore store = c.store;
        ShopStore.Market market = store.market(p.market);
        JsonArray colours = new JsonArray();
        List<Product> related = new ArrayList<>();
        for (Product other : store.data.products) {
            if (other.group.equals(p.group)) {
                Colour col = store.colour(other.color);
                colours.add(o("color_id", other.id, "name", col.name, "color", col.hex,
                        "image", img("p" + other.id + "-1.png")));
            } else if (other.category == p.category) {
                related.add(other);
            }
        }
        List<Product> sameMarket = new ArrayList<>();
        for (Product other : store.data.products) {
            if (other.market == p.market && other.category != p.category && !other.group.equals(p.group)) sameMarket.add(other);
        }
        JsonArray details = new JsonArray();
        details.add(o("type", "text", "name", "Цвет", "value", store.colour(p.color).name));
        for (List<String> d : p.details) details.add(o("type", "text", "name", d.get(0), "value", d.get(1)));
        JsonArray totalLook = new JsonArray();
        if (!sameMarket.isEmpty()) {
            List<Product> look = new ArrayList<>();
            look.add(p);
            look.addAll(sameMarket.subList(0, Math.min(2, sameMarket.size())));
            totalLook.add(o("image", img("look-" + p.id + ".png"), "short_shop_items", shortItems(c, look, false)));
        }
        Object collection = null;
        for (JsonObject col : store.data.collections) {
            for (com.google.gson.JsonElement id : col.getAsJsonArray("products")) {
                if (id.getAsLong() == p.id) {
                    collection = o("type", "text", "parameter_name", "COLLECTION", "name", "Коллекция",
                            "items", arr(o("id", col.get("id").getAsString(), "name", col.get("name").getAsString())));
                }
            }
        }
        return o("shop_card_id", String.valueOf(p.id),
                "brand", brandBlock(store.brand(p.brand), p.market),
                "name", p.name,
                "price", money(p.price),
                "old_price", p.oldPrice > p.price ? money(p.oldPrice) : "",
                "discount", discount(p),
                "in_wish_list", store.wishList(c.owner()).contains(p.id),
                "images", images(p),
                "details", details,
                "on_model_details", arr(o("type", "text", "name", "Рост модели", "value", "176 см"),
                        o("type", "text", "name", "Размер на модели", "value", p.sizes.get(p.sizes.size() / 2).name)),
                "parameters", arr(o("type", "text", "name", "Сезон", "value", p.season)),
                "stylish_comment", "",
                "is_new", p.isNew,
                "extras", shortItems(c, related, false),
                "url", url(store, p),
                "filter", o("size", sizes(c, p), "color", colours),
                "parent_category", market.code,
                "video", "",
                "video_poster", "",
                "composition_and_care", arr(o("name", "Состав", "values", p.composition), o("name", "Уход", "values", p.care)),
                "category_chain", chain(store, p.category),
                "items_list", o("name", "Вам может понравиться", "short_shop_items",
                        shortItems(c, sameMarket.subList(0, Math.min(6, sameMarket.size())), false)),
                "hide_add_basket", soldOut(p),
                "show_request_btn", soldOut(p),
                "total_look", totalLook,
                "collection", collection,
                "should_hide_single_size", p.sizes.size() == 1);
    }

    /** Shops that hold the size. */
    private static Object productShops(Call c) {
        long sizeId = c.lng("size_id", -1);
        Product p = c.store.productOfSize(sizeId);
        if (p == null) throw bad("Размер не найден");
        JsonArray out = new JsonArray();
        for (ShopStore.Shop shop : c.store.data.shops) {
            if (shop.brands.contains(p.brand)) out.add(shopPoint(shop, null));
        }
        return out;
    }

    private static Object requestItem(Call c) {
        Product p = c.store.product(c.lng("shop_card_id", -1));
        if (p == null) throw bad("Товар не найден");
        Map<String, String> request = new LinkedHashMap<>();
        request.put("shop_card_id", String.valueOf(p.id));
        request.put("phone", c.need("phone"));
        c.store.itemRequests.add(request);
        return o("success", true, "message", "Заявка принята");
    }

    private static Object brands(Call c) {
        int market = c.num("category_id", c.market());
        JsonArray all = new JsonArray();
        JsonArray best = new JsonArray();
        for (Brand b : c.store.data.brands) {
            if (!b.markets.contains(market)) continue;
            all.add(brandBlock(b, market));
            if (best.size() < 3) best.add(brandBlock(b, market));
        }
        return o("best_brands", best, "all_brands", all);
    }

    // ---- search ------------------------------------------------------------------------------ //

    static String haystack(ShopStore store, Product p) {
        StringBuilder sb = new StringBuilder();
        sb.append(p.name).append(' ').append(store.brand(p.brand).name).append(' ').append(p.code).append(' ')
                .append(store.colour(p.color).name).append(' ').append(store.market(p.market).name);
        Category cat = store.category(p.category);
        while (cat != null) {
            sb.append(' ').append(cat.name);
            cat = cat.parent == 0 ? null : store.category(cat.parent);
        }
        return sb.toString().toLowerCase(Locale.ROOT).replace('ё', 'е');
    }

    static List<Product> textSearch(ShopStore store, String query) {
        List<Product> out = new ArrayList<>();
        if (query == null || query.trim().isEmpty()) return out;
        String[] words = query.toLowerCase(Locale.ROOT).replace('ё', 'е').trim().split("\\s+");
        for (Product p : store.data.products) {
            String text = haystack(store, p);
            boolean all = true;
            for (String w : words) {
                String stem = w.length() > 4 ? w.substring(0, w.length() - 1) : w;
                all &= text.contains(stem);
            }
            if (all) out.add(p);
        }
        return out;
    }

    /** The shop's quick search: matching categories and brands. */
    private static Object quickSearch(Call c) {
        String q = c.str("q", "").toLowerCase(Locale.ROOT).trim();
        JsonArray cats = new JsonArray();
        JsonArray brands = new JsonArray();
        if (!q.isEmpty()) {
            for (Category cat : c.store.data.categories) {
                if (cat.name.toLowerCase(Locale.ROOT).contains(q)) {
                    cats.add(o("id", String.valueOf(cat.id), "name", c.store.market(cat.market).name + " / " + cat.name,
                            "type", "catalog"));
                }
            }
            for (Brand b : c.store.data.brands) {
                if (b.name.toLowerCase(Locale.ROOT).contains(q)) {
                    brands.add(o("id", String.valueOf(b.id), "name", b.name, "type", "brand"));
                }
            }
        }
        JsonArray out = new JsonArray();
        if (cats.size() > 0) out.add(o("name", "Категории", "items", cats));
        if (brands.size() > 0) out.add(o("name", "Бренды", "items", brands));
        return out;
    }

    private static JsonObject value(String id, String name, String value, boolean selected, JsonArray children) {
        return o("id", id, "name", name, "pictureUrl", "", "selected", selected, "open", "false",
                "value", value, "children", children == null ? new JsonArray() : children);
    }

    /** diginetica: autocomplete (suggestions, a few products) or search (facets, sort, paging). */
    private static JsonObject digineticaSearch(Call c, boolean autocomplete) {
        ShopStore store = c.store;
        String query = c.str("st", "");
        List<Product> hits = textSearch(store, query);
        Map<String, List<String>> filters = new LinkedHashMap<>();
        for (String f : c.all("filter")) {
            int colon = f.indexOf(':');
            if (colon < 0) continue;
            List<String> values = new ArrayList<>();
            for (String v : f.substring(colon + 1).split(";")) if (!v.isEmpty()) values.add(v);
            if (!values.isEmpty()) filters.put(f.substring(0, colon), values);
        }
        int minPrice = Integer.MAX_VALUE;
        int maxPrice = 0;
        for (Product p : hits) {
            minPrice = Math.min(minPrice, p.price);
            maxPrice = Math.max(maxPrice, p.price);
        }
        if (hits.isEmpty()) minPrice = 0;
        List<Product> found = new ArrayList<>();
        for (Product p : hits) {
            if (passes(store, p, filters)) found.add(p);
        }
        String sort = c.str("sort", "DEFAULT");
        if (sort.equals("PRICE_ASC")) found.sort(Comparator.comparingInt(p -> p.price));
        else if (sort.equals("PRICE_DESC")) found.sort(Comparator.comparingInt((Product p) -> p.price).reversed());

        JsonArray sts = new JsonArray();
        JsonArray taps = new JsonArray();
        JsonArray facets = new JsonArray();
        JsonArray selectedFacets = new JsonArray();
        List<Product> page;
        if (autocomplete) {
            Map<String, Integer> terms = new LinkedHashMap<>();
            for (Product p : hits) {
                Category cat = store.category(p.category);
                terms.merge(cat.name.toLowerCase(Locale.ROOT), 1, Integer::sum);
                terms.merge(store.brand(p.brand).name.toLowerCase(Locale.ROOT), 1, Integer::sum);
            }
            for (Map.Entry<String, Integer> e : terms.entrySet()) {
                if (sts.size() < 6) sts.add(o("st", e.getKey(), "amount", String.valueOf(e.getValue())));
            }
            page = found.subList(0, Math.min(5, found.size()));
        } else {
            Set<String> brandTaps = new LinkedHashSet<>();
            for (Product p : hits) brandTaps.add(store.brand(p.brand).name);
            for (String b : brandTaps) taps.add(o("tap", b, "relatedSearch", query + " " + b));
            facets.add(categoriesFacet(store, hits, filters.get("categories")));
            facets.add(distinctFacet(store, "brands", hits, filters.get("brands")));
            facets.add(distinctFacet(store, "Цвет", hits, filters.get("Цвет")));
            facets.add(o("name", "price", "dataType", "SLIDER", "values", arr(
                    value("min", "min", String.valueOf(minPrice), false, null),
                    value("max", "max", String.valueOf(maxPrice), false, null))));
            for (Map.Entry<String, List<String>> f : filters.entrySet()) {
                if (f.getKey().equals("price") && f.getValue().size() == 2) {
                    selectedFacets.add(o("name", "price", "dataType", "SLIDER", "values", arr(
                            value("min", "min", f.getValue().get(0), true, null),
                            value("max", "max", f.getValue().get(1), true, null))));
                } else if (f.getKey().equals("categories")) {
                    selectedFacets.add(categoriesFacet(store, hits, f.getValue()));
                } else {
                    JsonObject facet = distinctFacet(store, f.getKey(), hits, f.getValue());
                    JsonArray chosen = new JsonArray();
                    for (com.google.gson.JsonElement v : facet.getAsJsonArray("values")) {
                        if (v.getAsJsonObject().get("selected").getAsBoolean()) chosen.add(v);
                    }
                    facet.add("values", chosen);
                    selectedFacets.add(facet);
                }
            }
            int offset = Math.max(0, c.num("offset", 0));
            int size = Math.max(1, c.num("size", 20));
            page = found.subList(Math.min(found.size(), offset), Math.min(found.size(), offset + size));
        }
        JsonArray products = new JsonArray();
        for (Product p : page) {
            products.add(o("id", String.valueOf(p.id), "available", !soldOut(p), "name", p.name,
                    "brand", store.brand(p.brand).name, "link_url", url(store, p),
                    "image_url", images(p).get(0), "price", String.valueOf(p.price),
                    "oldPrice", p.oldPrice > p.price ? String.valueOf(p.oldPrice) : "",
                    "attributes", o("element_id", arr(String.valueOf(p.id)), "артикул", arr(p.code),
                            "код", arr(p.code), "название", arr(p.name))));
        }
        String correction = "";
        if (hits.isEmpty() && !query.trim().isEmpty()) {
            for (Brand b : store.data.brands) {
                if (b.name.toLowerCase(Locale.ROOT).startsWith(query.trim().toLowerCase(Locale.ROOT).substring(0, 1))) {
                    correction = b.name;
                    break;
                }
            }
        }
        return o("query", query, "correction", correction, "totalHits", String.valueOf(found.size()), "sts", sts,
                "taps", taps, "products", products, "facets", facets, "selectedFacets", selectedFacets);
    }

    private static boolean passes(ShopStore store, Product p, Map<String, List<String>> filters) {
        for (Map.Entry<String, List<String>> f : filters.entrySet()) {
            List<String> v = f.getValue();
            switch (f.getKey()) {
                case "brands":
                    if (!v.contains(store.brand(p.brand).name)) return false;
                    break;
                case "Цвет":
                    if (!v.contains(store.colour(p.color).name)) return false;
                    break;
                case "categories":
                    boolean in = false;
                    for (String id : v) {
                        try {
                            in |= store.inCategory(p, Integer.parseInt(id));
                        } catch (NumberFormatException ignored) {
                            // not a category id
                        }
                    }
                    if (!in) return false;
                    break;
                case "price":
                    try {
                        if (p.price < Double.parseDouble(v.get(0))) return false;
                        if (v.size() > 1 && p.price > Double.parseDouble(v.get(1))) return false;
                    } catch (NumberFormatException ignored) {
                        // no bounds
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    private static JsonObject distinctFacet(ShopStore store, String name, List<Product> hits, List<String> chosen) {
        Map<String, JsonObject> values = new LinkedHashMap<>();
        for (Product p : hits) {
            String v = name.equals("brands") ? store.brand(p.brand).name : store.colour(p.color).name;
            String extra = name.equals("brands") ? "" : store.colour(p.color).hex;
            values.put(v, value(v, v, extra, chosen != null && chosen.contains(v), null));
        }
        return o("name", name, "dataType", "DISTINCT", "values", new ArrayList<>(values.values()));
    }

    private static JsonObject categoriesFacet(ShopStore store, List<Product> hits, List<String> chosen) {
        Map<Integer, List<Category>> tops = new LinkedHashMap<>();
        for (Category leaf : leafCategories(store, hits)) {
            Category top = leaf;
            while (top.parent != 0) top = store.category(top.parent);
            List<Category> list = tops.computeIfAbsent(top.id, k -> new ArrayList<>());
            if (leaf != top) list.add(leaf);
        }
        JsonArray values = new JsonArray();
        for (Map.Entry<Integer, List<Category>> e : tops.entrySet()) {
            Category top = store.category(e.getKey());
            JsonArray children = new JsonArray();
            for (Category leaf : e.getValue()) {
                String id = String.valueOf(leaf.id);
                children.add(value(id, leaf.name, id, chosen != null && chosen.contains(id), null));
            }
            String id = String.valueOf(top.id);
            values.add(value(id, store.market(top.market).name + " / " + top.name, id,
                    chosen != null && chosen.contains(id), children));
        }
        return o("name", "categories", "dataType", "DISTINCT", "values", values);
    }
}
