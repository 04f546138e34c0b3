/*
 * Turns a JSON date value into a Date for Gson by checking for null, a number and an empty string,
 * then trying each pattern in turn, and it fails the parse when none fits.
 */
package ru.selvatra.android.data.network.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the server's dates: a string with date and time ("2021-08-31 23:59:59" or ISO
 * "2021-08-31T23:59:59"), a date alone ("2021-08-31"), or a number of seconds since the epoch.
 * An empty string gives null.
 */
public class DateAndTimeDeserialize implements JsonDeserializer<Date> {

    /**
     * Order matters because the first pattern that parses wins and parse ignores text after the
     * match, so a value with milliseconds after the seconds is read by the third pattern and the
     * rest is dropped.
     */
    private static final String[] FORMATS = {
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd.MM.yyyy HH:mm:ss",
            "yyyy-MM-dd",
            "dd.MM.yyyy"
    };

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }

        // An object or array here makes getAsJsonPrimitive throw IllegalStateException.
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            // Seconds are scaled to milliseconds, so 1600000000 becomes 1600000000000L.
            return new Date(primitive.getAsLong() * 1000L);
        }

        String value = primitive.getAsString().trim();
        if (value.isEmpty()) {
            return null;
        }

        for (String format : FORMATS) {
            // A new formatter is made for each attempt because SimpleDateFormat keeps mutable
            // state, and patterns without an offset use the device's default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
            dateFormat.setLenient(false);
            try {
                return dateFormat.parse(value);
            } catch (ParseException ignored) {
                // the next format is tried
            }
        }
        // When every pattern fails, this exception ends the whole response parse.
        throw new JsonParseException("Unparseable date: " + value);
    }
}
