/*
 * A card with a mask string and a type string; the constructor sets only these two, leaving id
 * unset.
 */
package ru.selvatra.android.domain.models.profile;

public class Card {

    private String id;

    private String mask;

    public Card(String mask, String type) {
        this.mask = mask;
        this.type = type;
    }

    private String type;

    public String getId() {
        return id;
    }

    public String getMask() {
        return mask;
    }

    public String getType() {
        return type;
    }
}
