package stubs.shop;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * The shop's data (read once from shop.json) and the state of one run: users, SMS codes, tokens,
 * carts, wish lists, subscriptions, addresses, orders, notifications and push tokens. Public
 * methods are the accessors for tests.
 */
public final class ShopStore {

    // ---- catalogue data (shop.json) ---------------------------------------------------------- //

    static final class Data {
        Map<String, String> version;
        JsonObject splash;
        List<JsonObject> onboarding;
        List<Market> markets;
        List<Category> categories;
        List<Brand> brands;
        List<Colour> colors;
        List<Product> products;
        List<Place> countries;
        List<Place> regions;
        List<Place> cities;
        List<Place> districts;
        List<Place> streets;
        List<Shop> shops;
        List<JsonObject> malls;
        List<Shop> pickpoints;
        List<Delivery> deliveries;
        List<String> slots;
        List<JsonObject> payments;
        @SerializedName("promo_codes") List<Promo> promoCodes;
        @SerializedName("family_cards") List<JsonObject> familyCards;
        @SerializedName("active_season") String activeSeason;
        @SerializedName("basket_push") JsonObject basketPush;
        List<JsonObject> banners;
        List<JsonObject> socials;
        List<JsonObject> news;
        List<JsonObject> stars;
        List<JsonObject> capitals;
        List<JsonObject> stylists;
        List<JsonObject> collections;
        List<JsonObject> specials;
        List<JsonObject> notifications;
        @SerializedName("notification_settings") List<JsonObject> notificationSettings;
        List<JsonObject> styles;
        @SerializedName("static_pages") List<JsonObject> staticPages;
        JsonObject contacts;
        @SerializedName("back_reasons") List<JsonObject> backReasons;
        @SerializedName("feedback_subjects") List<JsonObject> feedbackSubjects;
        JsonObject quiz;
        @SerializedName("delivery_info") JsonObject deliveryInfo;
        JsonObject gallery;
        @SerializedName("chat_greeting") String chatGreeting;
    }

    static final class Market {
        int id;
        String name;
        String code;
    }

    static final class Category {
        int id;
        int market;
        int parent;
        String name;
    }

    static final class Brand {
        int id;
        String name;
        String value;
        List<Integer> markets;
    }

    static final class Colour {
        int id;
        String name;
        String hex;
    }

    static final class Size {
        long id;
        String name;
        String origin;
        int rest;
        String barcode;
    }

    static final class Product {
        long id;
        String code;
        String group;
        int market;
        int category;
        int brand;
        String name;
        int price;
        @SerializedName("old_price") int oldPrice;
        @SerializedName("is_new") boolean isNew;
        String season;
        int color;
        List<Size> sizes;
        int images;
        boolean popular;
        List<String> composition;
        List<String> care;
        List<List<String>> details;
        String created;
    }

    /** Country, region, city, district or street. */
    static final class Place {
        long id;
        long country;
        long region;
        long city;
        String name;
        String image;
        boolean popular;
        double lat;
        double lon;
    }

    static final class Shop {
        String id;
        String name;
        long city;
        String address;
        String phone;
        @SerializedName("work_time") String workTime;
        double lat;
        double lon;
        int mall;
        List<Integer> brands;
        boolean pickup;
        String image;
    }

    static final class Delivery {
        String id;
        String type;
        String name;
        int price;
        @SerializedName("minimal_price") String minimalPrice;
        String note;
        boolean fitting;
        @SerializedName("require_date") boolean requireDate;
        @SerializedName("require_time") boolean requireTime;
        @SerializedName("call_in_a_hour") boolean callInAHour;
        int days;
        List<Long> cities;
    }

    static final class Promo {
        String code;
        String name;
        int percent;
        int amount;
    }

    // ---- run state --------------------------------------------------------------------------- //

    public static final class User {
        public final long id;
        public String phone;
        public String email;
        public String password;
        public String name = "";
        public String lastName = "";
        public String patronymic = "";
        public String birthdate = "";
        public String sex = "female";
        public boolean confirmed;
        public int bonus = 1500;
        final Map<String, Boolean> notifications = new LinkedHashMap<>();
        public final Set<String> brandNotifications = new LinkedHashSet<>();
        final Set<String> styleNotifications = new LinkedHashSet<>();
        public final List<Map<String, String>> addresses = new ArrayList<>();
        final List<Map<String, String>> paymentCards = new ArrayList<>();
        public final Set<String> readNotifications = new LinkedHashSet<>();
        public final List<Map<String, String>> chat = new ArrayList<>();
        public final Settings settings = new Settings();
        boolean chatOpen;

        User(long id) {
            this.id = id;
        }
    }

    /** What settings/set keeps: a city's and a market's id and the push flag ("" until set). */
    public static final class Settings {
        public String location = "";
        String category = "";
        String push = "";
    }

    public static final class CartLine {
        public final long id;
        public long sizeId;
        public int quantity;

        CartLine(long id, long sizeId, int quantity) {
            this.id = id;
            this.sizeId = sizeId;
            this.quantity = quantity;
        }
    }

    public static final class Cart {
        public final String id;
        public final long number;
        public final List<CartLine> lines = new ArrayList<>();
        public String promoCode = "";
        public String familyCard = "";

        Cart(String id, long number) {
            this.id = id;
            this.number = number;
        }
    }

    public static final class OrderLine {
        public final long productId;
        public final long sizeId;
        public final int quantity;
        public final int price;

        OrderLine(long productId, long sizeId, int quantity, int price) {
            this.productId = productId;
            this.sizeId = sizeId;
            this.quantity = quantity;
            this.price = price;
        }
    }

    public static final class Order {
        public final String id;
        public final long userId;
        public final List<OrderLine> lines = new ArrayList<>();
        public String status = "new";
        public String deliveryId;
        public String deliveryName;
        public int deliveryPrice;
        public String address;
        public String date;
        public String time;
        public String paymentId;
        public String paymentName;
        public String contactName;
        public String contactPhone;
        public String contactEmail;
        public String comment;
        public int promoDiscount;
        public int cardDiscount;
        public int bonusUsed;
        public long locationId;
        public long createdAt;
        public boolean returnRequested;
        public int returnPhotos;
        public final List<String[]> history = new ArrayList<>();

        Order(String id, long userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    static final class Token {
        final long userId;
        final String refresh;
        boolean expired;

        Token(long userId, String refresh) {
            this.userId = userId;
            this.refresh = refresh;
        }
    }

    final Data data;
    /**
     * The fixed seed makes sendSms hand out the same sequence of codes in every fresh store.
     */
    private final Random mRandom = new Random(7);
    private final Map<Long, User> mUsers = new LinkedHashMap<>();
    private final Map<String, String> mSmsCodes = new HashMap<>();
    /** When each phone was last sent a code, for the pause before a new one. */
    final Map<String, Long> smsSentAt = new HashMap<>();
    private final Map<String, Token> mTokens = new HashMap<>();
    private final Map<String, String> mRefreshTokens = new HashMap<>();
    private final Map<String, Cart> mCarts = new LinkedHashMap<>();
    /** A guest's settings, by its cart's id (f-user-id). */
    final Map<String, Settings> guestSettings = new HashMap<>();
    final Map<String, Set<Long>> wishLists = new HashMap<>();
    /** owner -> "productId:sizeId" (size 0 for the whole item) -> e-mail. */
    final Map<String, Map<String, String>> subscriptions = new HashMap<>();
    final Set<String> brandSubscriptions = new LinkedHashSet<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Map<String, String>> pushTokens = new ArrayList<>();
    final List<Map<String, String>> sentNotifications = new ArrayList<>();
    final List<Map<String, String>> feedback = new ArrayList<>();
    final List<Map<String, String>> itemRequests = new ArrayList<>();
    public final List<Map<String, String>> quizResults = new ArrayList<>();
    private long mNextId = 1;
    private long mNextOrder = 100200;

    public ShopStore() {
        try (InputStream in = ShopStore.class.getResourceAsStream("/stubs/shop/shop.json")) {
            if (in == null) throw new IllegalStateException("stubs/shop/shop.json is not on the class path");
            data = ShopServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    long nextId() {
        return mNextId++;
    }

    /** The app versions that version/check compares with: the current one and the oldest supported. */
    public synchronized void setVersions(String current, String minSupported) {
        data.version.put("current", current);
        data.version.put("min_supported", minSupported);
    }

    // ---- users and sessions ------------------------------------------------------------------ //

    static String normalizePhone(String phone) {
        if (phone == null) return "";
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && digits.startsWith("8")) digits = "7" + digits.substring(1);
        if (digits.length() == 10) digits = "7" + digits;
        return digits;
    }

    /** The latitude and longitude of the shop with that id (its geofence's centre), or null. */
    public double[] shopPlace(String id) {
        for (Shop shop : data.shops) if (shop.id.equals(id)) return new double[]{shop.lat, shop.lon};
        return null;
    }

    public synchronized User userByPhone(String phone) {
        String normal = normalizePhone(phone);
        for (User user : mUsers.values()) {
            if (normal.equals(normalizePhone(user.phone))) return user;
        }
        return null;
    }

    public synchronized User userByEmail(String email) {
        if (email == null) return null;
        for (User user : mUsers.values()) {
            if (email.trim().equalsIgnoreCase(user.email)) return user;
        }
        return null;
    }

    /** Makes a confirmed user, for tests that start signed up. */
    public synchronized User addUser(String phone, String email, String password) {
        User user = newUser(phone);
        user.email = email;
        user.password = password;
        user.confirmed = true;
        return user;
    }

    synchronized User newUser(String phone) {
        User user = new User(nextId());
        user.phone = phone;
        for (JsonObject setting : data.notificationSettings) {
            user.notifications.put(setting.get("key").getAsString(), setting.get("value").getAsBoolean());
        }
        mUsers.put(user.id, user);
        return user;
    }

    User user(long id) {
        return mUsers.get(id);
    }

    /** Makes and logs a 4-digit code for the phone, as if sent by SMS. */
    synchronized String sendSms(String phone) {
        String code = String.format("%04d", 1000 + mRandom.nextInt(9000));
        mSmsCodes.put(normalizePhone(phone), code);
        ShopServer.log("SMS to +" + normalizePhone(phone) + ": code " + code);
        return code;
    }

    public synchronized String lastSmsCode(String phone) {
        return mSmsCodes.get(normalizePhone(phone));
    }

    synchronized boolean checkSms(String phone, String code) {
        String sent = mSmsCodes.get(normalizePhone(phone));
        if (sent == null || code == null || !sent.equals(code.trim())) return false;
        mSmsCodes.remove(normalizePhone(phone));
        return true;
    }

    /** New access and refresh tokens for the user: [access, refresh]. */
    synchronized String[] issueTokens(User user) {
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        mTokens.put(access, new Token(user.id, refresh));
        mRefreshTokens.put(refresh, access);
        return new String[]{access, refresh};
    }

    /** Swaps a refresh token for new tokens; the old pair stops working. Null when unknown. */
    synchronized String[] refresh(String refreshToken) {
        String access = refreshToken == null ? null : mRefreshTokens.remove(refreshToken);
        if (access == null) return null;
        Token old = mTokens.remove(access);
        return issueTokens(mUsers.get(old.userId));
    }

    synchronized void revoke(String accessToken) {
        Token token = accessToken == null ? null : mTokens.remove(accessToken);
        if (token != null) mRefreshTokens.remove(token.refresh);
    }

    /** The signed-in user of a valid access token; null for none, unknown or expired. */
    public synchronized User userByToken(String accessToken) {
        Token token = accessToken == null ? null : mTokens.get(accessToken);
        return token == null || token.expired ? null : mUsers.get(token.userId);
    }

    synchronized boolean isExpired(String accessToken) {
        Token token = accessToken == null ? null : mTokens.get(accessToken);
        return token != null && token.expired;
    }

    /** Makes the access token answer 401 until the app refreshes it. */
    public synchronized void expireToken(String accessToken) {
        Token token = mTokens.get(accessToken);
        if (token != null) token.expired = true;
    }

    /** Expires every access token of the user. */
    public synchronized void expireTokensOf(User user) {
        for (Token token : mTokens.values()) {
            if (token.userId == user.id) token.expired = true;
        }
    }

    public synchronized List<Map<String, String>> pushTokens() {
        return new ArrayList<>(pushTokens);
    }

    // ---- carts ------------------------------------------------------------------------------- //

    /** The cart with this id, or a new empty one. */
    public synchronized Cart cart(String id) {
        Cart cart = id == null ? null : mCarts.get(id);
        if (cart == null) {
            String newId = id != null && !id.trim().isEmpty() ? id.trim() : "cart-" + UUID.randomUUID();
            cart = new Cart(newId, 500000 + mCarts.size());
            mCarts.put(newId, cart);
        }
        return cart;
    }

    /** Adds a size to the cart (the quantity grows when it is already there). */
    public synchronized CartLine addToCart(String cartId, long sizeId, int quantity) {
        Cart cart = cart(cartId);
        if (sizeById(sizeId) == null) throw ShopServer.bad("Размер не найден");
        for (CartLine line : cart.lines) {
            if (line.sizeId == sizeId) {
                line.quantity += quantity;
                return line;
            }
        }
        CartLine line = new CartLine(nextId(), sizeId, quantity);
        cart.lines.add(line);
        return line;
    }

    public synchronized Order order(String id) {
        return orders.get(id);
    }

    /** Moves an order on: new, assembling, delivering, done or canceled. */
    public synchronized void setOrderStatus(String orderId, String status) {
        Order order = orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        order.status = status;
        order.history.add(new String[]{status, String.valueOf(System.currentTimeMillis() / 1000)});
    }

    String nextOrderId() {
        return String.valueOf(mNextOrder++);
    }

    // ---- catalogue look-ups ------------------------------------------------------------------ //

    Product product(long id) {
        for (Product p : data.products) if (p.id == id) return p;
        return null;
    }

    Product productOfSize(long sizeId) {
        for (Product p : data.products) {
            for (Size s : p.sizes) if (s.id == sizeId) return p;
        }
        return null;
    }

    Size sizeById(long sizeId) {
        for (Product p : data.products) {
            for (Size s : p.sizes) if (s.id == sizeId) return s;
        }
        return null;
    }

    Brand brand(int id) {
        for (Brand b : data.brands) if (b.id == id) return b;
        return data.brands.get(0);
    }

    Colour colour(int id) {
        for (Colour c : data.colors) if (c.id == id) return c;
        return data.colors.get(0);
    }

    Category category(int id) {
        for (Category c : data.categories) if (c.id == id) return c;
        return null;
    }

    /** The market with that id, else the first (women). */
    Market market(int id) {
        for (Market m : data.markets) if (m.id == id) return m;
        return data.markets.get(0);
    }

    boolean isMarket(int id) {
        return market(id).id == id;
    }

    Place place(List<Place> places, long id) {
        for (Place p : places) if (p.id == id) return p;
        return null;
    }

    /** True when the category (or market) holds the product's category. */
    boolean inCategory(Product p, int categoryId) {
        if (isMarket(categoryId)) return p.market == categoryId;
        Category c = category(p.category);
        while (c != null) {
            if (c.id == categoryId) return true;
            c = c.parent == 0 ? null : category(c.parent);
        }
        return false;
    }

    Set<Long> wishList(String owner) {
        return wishLists.computeIfAbsent(owner, k -> new LinkedHashSet<>());
    }

    Map<String, String> subscriptionsOf(String owner) {
        return subscriptions.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    /** Wish list and subscriptions made before sign-in go with the user. */
    synchronized void adoptGuestData(String cartOwner, User user) {
        Set<Long> guest = wishLists.remove(cartOwner);
        if (guest != null) wishList("u" + user.id).addAll(guest);
        Map<String, String> subs = subscriptions.remove(cartOwner);
        if (subs != null) subscriptionsOf("u" + user.id).putAll(subs);
    }
}
