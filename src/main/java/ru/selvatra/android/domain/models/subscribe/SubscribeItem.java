/*
 * Holds a single success string, set once in the constructor and exposed read-only.
 */
package ru.selvatra.android.domain.models.subscribe;

public class SubscribeItem {

    private String success;

    public SubscribeItem(String success) {
        this.success = success;
    }

    public String getSuccess() {
        return success;
    }
}
