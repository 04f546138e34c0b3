package ru.selvatra.android.data.network;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Query parameters that may repeat a name, as "brands[]" or "filter" do: every put adds a pair,
 * and Retrofit's @QueryMap sends each pair of entrySet as its own parameter.
 */
public class ParamsMap extends AbstractMap<String, String> {

    private final Set<Entry<String, String>> mEntries = new LinkedHashSet<>();

    @Override
    public String put(String key, String value) {
        String previous = get(key);
        mEntries.add(new SimpleImmutableEntry<>(key, value));
        return previous;
    }

    @Override
    public Set<Entry<String, String>> entrySet() {
        return mEntries;
    }
}
