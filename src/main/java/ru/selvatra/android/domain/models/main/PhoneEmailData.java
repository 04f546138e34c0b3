/*
 * Holds one contact entry with an id, email, phone, description text and a default flag, tagged by
 * type as TYPE_PHONE (0) or TYPE_EMAIL (1).
 */
package ru.selvatra.android.domain.models.main;

public class PhoneEmailData {

    public static final int TYPE_PHONE = 0;
    public static final int TYPE_EMAIL = 1;

    private int type = TYPE_PHONE;
    private String id;
    private String email;
    private String phone;
    private String descriptions;
    private boolean isDefault;

    /**
     * Stores type as passed, without checking it against the two constants, so any other int is
     * kept unchanged.
     */
    public PhoneEmailData(String id, String email, String phone, String descriptions, boolean isDefault, int type) {
        this.id = id;
        this.email = email;
        this.phone = phone;
        this.descriptions = descriptions;
        this.isDefault = isDefault;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public int getType() {
        return type;
    }
}
