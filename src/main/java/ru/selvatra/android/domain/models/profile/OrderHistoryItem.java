/*
 * A row in order history: either a real order (ITEM_TYPE) or a title or spacer row (TITLE_TYPE,
 * SPACE_TYPE) created with only a type. Order rows carry id, date-time, price and bonus as
 * strings, along with a StatusInfo and a quiz flag.
 */
package ru.selvatra.android.domain.models.profile;

import android.text.TextUtils;

import ru.selvatra.android.domain.models.cart.checkout.StatusInfo;

public class OrderHistoryItem {

    public static final int ITEM_TYPE = 0;
    public static final int TITLE_TYPE = 1;
    public static final int SPACE_TYPE = 2;

    private int type = ITEM_TYPE;
    private String id;
    private String dateTime;
    private String price;
    private String bonus;
    private StatusInfo statusInfo;
    private boolean quizAvailable;

    public OrderHistoryItem() {
        this.type = ITEM_TYPE;
    }

    /**
     * Rows built here keep id null, so isEmpty returns true for them.
     */
    public OrderHistoryItem(int type) {
        this.type = type;
    }

    public OrderHistoryItem(String id, String dateTime, String price, String bonus, StatusInfo statusInfo, boolean quizAvailable) {
        this.type = ITEM_TYPE;
        this.id = id;
        this.dateTime = dateTime;
        this.price = price;
        this.bonus = bonus;
        this.statusInfo = statusInfo;
        this.quizAvailable = quizAvailable;
    }

    /**
     * True when id is null or "", as for every title or space row; a row from the full constructor
     * gives false only when its id is non-empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(id);
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getPrice() {
        return price;
    }

    public String getBonus() {
        return bonus;
    }

    public StatusInfo getStatusInfo() {
        return statusInfo;
    }

    public boolean isQuizAvailable() {
        return quizAvailable;
    }
}
