/*
 * Row model for the profile menu, covering plain menu entries and three special rows. The id field
 * holds a Types code that says which entry a row is, while type holds one of the four layout
 * constants MENU_ITEM, LAST_ORDER_STATUS, FAMILY_CARD or PROFILE_INFO. Each special constructor
 * sets both, so its id and type differ in value; for example Types.FAMILY_CARD is 12 but
 * FAMILY_CARD is 2.
 */
package ru.selvatra.android.domain.models;

import ru.selvatra.android.domain.models.profile.ProfileViewForm;

public class ProfileMenuItem {
    /**
     * Entry codes stored in id. LAST_ORDER_STATUS and FAMILY_CARD here have different values from
     * the layout constants of the same names below.
     */
    public abstract static class Types {
        public static final int ABOUT_TITLE = 60;
        public static final int ABOUT = 601;
        public static final int FAMILY_CARDS = 602;
        public static final int PERSONAL_DATA = 10;
        public static final int CARDS = 30;
        public static final int CARDS_NO_AUTH = 301;
        public static final int BAYBACKS = 401;
        public static final int PAYMENT = 402;
        public static final int DELIVERY = 403;
        public static final int SIZE_TABLE = 404;
        public static final int OFFER = 405;
        public static final int CONDITIONS_OF_PURCHASE = 35;
        public static final int ADDRESSES = 31;
        public static final int PAYMENT_TYPES = 32;
        public static final int ORDERS_HISTORY = 20;
        public static final int SUBSCRIPTIONS = 33;
        public static final int NOTIFICATIONS = 34;
        public static final int QUASTIONS = 50;
        public static final int RATE = 51;
        public static final int SERVICE_TITLE = 40;
        public static final int CONTACTS = 603;
        public static final int LAST_ORDER_STATUS = 11;
        public static final int FAMILY_CARD = 12;
    }

    public final static int MENU_ITEM = 0;
    public final static int LAST_ORDER_STATUS = 1;
    public final static int FAMILY_CARD = 2;
    public final static int PROFILE_INFO = 3;


    private int id;
    /**
     * Stays -1 for rows built by the profile, card or order constructors, which set no title or
     * logo.
     */
    private int titleId = -1;
    private int logoId = -1;
    private int notifications;
    /**
     * The plain menu constructors leave this as MENU_ITEM.
     */
    private int type = MENU_ITEM;
    protected ProfileViewForm.Orders orders;
    private ProfileViewForm.Cards cards;
    private String name;
    private String surname;

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Set only by the profile info constructor and null in every other row, like name and surname.
     */
    private String email;
    private String phone;


    /**
     * Builds a plain MENU_ITEM entry; title is stored as titleId and returned by getTitle().
     */
    public ProfileMenuItem(int id, int logoId, int title, int notifications) {
        this.id = id;
        this.titleId = title;
        this.logoId = logoId;
        this.notifications = notifications;
    }

    public ProfileMenuItem(int id, int logoId, int title) {
        this(id, logoId, title, 0);
    }

    /**
     * Passes 0 as logoId, so getLogo() returns 0 here, not the -1 default.
     */
    public ProfileMenuItem(int id, int title) {
        this(id, 0, title, 0);
    }


    /**
     * Profile header row with type PROFILE_INFO and id Types.PERSONAL_DATA.
     */
    public ProfileMenuItem(String name, String surname, String email, String phone) {
        this.type = PROFILE_INFO;
        this.id = Types.PERSONAL_DATA;
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.phone = phone;
    }

    public ProfileMenuItem(ProfileViewForm.Cards cards) {
        this.type = FAMILY_CARD;
        this.id = Types.FAMILY_CARD;
        this.cards = cards;
    }

    public ProfileMenuItem(ProfileViewForm.Orders orders) {
        this.type = LAST_ORDER_STATUS;
        this.id = Types.LAST_ORDER_STATUS;
        this.orders = orders;
    }

    public void setNotifications(int notifications) {
        this.notifications = notifications;
    }

    public int getNotifications() {
        return notifications;
    }

    public int getId() {
        return id;
    }

    public int getTitle() {
        return titleId;
    }

    public int getLogo() {
        return logoId;
    }

    public int getType() {
        return type;
    }

    public ProfileViewForm.Orders getOrders() {
        return orders;
    }

    public ProfileViewForm.Cards getCards() {
        return cards;
    }
}
