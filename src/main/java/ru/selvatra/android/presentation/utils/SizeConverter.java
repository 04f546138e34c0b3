/*
 * Turns clothing size labels into comparable integers scaled by ten. Known letter and Roman labels
 * map through a fixed table; any other text keeps only its digits and dots. compare subtracts the
 * two results, so it orders sizes ascending.
 */
package ru.selvatra.android.presentation.utils;

import java.util.HashMap;

public class SizeConverter {
    private static HashMap<String, Integer> romeNumber = new HashMap<>();

    static {
        romeNumber.put("I", 1);
        romeNumber.put("II", 2);
        romeNumber.put("III", 3);
        romeNumber.put("IV", 4);
        romeNumber.put("V", 5);
        romeNumber.put("VI", 6);
        romeNumber.put("VII", 7);
        romeNumber.put("VIII", 8);
        romeNumber.put("IX", 9);
        romeNumber.put("X", 10);
        romeNumber.put("XXXS", 40);
        romeNumber.put("XXS", 42);
        romeNumber.put("XS", 44);
        romeNumber.put("S", 46);
        romeNumber.put("S/M", 47);
        romeNumber.put("M", 48);
        romeNumber.put("L", 50);
        romeNumber.put("XL", 52);
        romeNumber.put("XXL", 54);
        romeNumber.put("XXXL", 56);
        romeNumber.put("ONE SIZE", 60);
    }

    /**
     * Exact, case-sensitive lookup; -1 means the label is not in the table.
     */
    public static float getSizeFromRome(String romeNumberStr) {
        if (romeNumber.containsKey(romeNumberStr) && romeNumber.get(romeNumberStr) != null) {
            return romeNumber.get(romeNumberStr);
        }
        return -1;
    }

    /**
     * Commas become dots first, and exact table keys win, so "M" gives 480. Otherwise "30 S" keeps
     * "30" and gives 300, and "42,5" gives 425. Input with no digit or dot returns -1, which sorts
     * before any real size in compare.
     */
    public static int getSize(String rawInputSize) {
        // 30 S
        // 32
        String newSize = rawInputSize.replace(",",".");
        float size = getSizeFromRome(newSize);
        if (size != -1f) {
            return (int) (size * 10);
        }

        StringBuilder resultedSize = new StringBuilder();

        for (int i = 0; i < newSize.length(); i++) {
            char character = newSize.charAt(i);
            if (Character.isDigit(character) || character == '.') {
                resultedSize.append(newSize.charAt(i));
            }
        }

        if (resultedSize.length() > 0) {
            return (int) (Float.valueOf(resultedSize.toString()) * 10);
        }

        return -1;
    }

    public static int compare(String firstSize, String secondSize) {
        return SizeConverter.getSize(firstSize) - SizeConverter.getSize(secondSize);
    }
}
