/*
 * Single-character search entry of type 0 whose name is the wrapped character.
 */
package ru.selvatra.android.data.network.models.search;

public class SearchLiteral extends SearchBase {
    public SearchLiteral(Character literal) {
        this.literal = literal;
    }

    Character literal;

    @Override public int getType() {
        return 0;
    }

    @Override public String getName() {
        // Throws NullPointerException if the entry was built with a null character.
        return literal.toString();
    }
}
