/*
 * Stand-in for ru.tinkoff.decoro:decoro, which no registry here serves: one position of a mask.
 * A hardcoded slot always shows its own character; an input slot takes one typed character that
 * it accepts (PredefinedSlots.digit() takes digits).
 */
package ru.tinkoff.decoro.slots;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Slot {

    private final Character mHardcodedValue;
    private final Set<Integer> mTags = new HashSet<>();

    Slot(Character hardcodedValue) {
        mHardcodedValue = hardcodedValue;
    }

    private Slot(Slot other) {
        mHardcodedValue = other.mHardcodedValue;
        mTags.addAll(other.mTags);
    }

    public Slot withTags(Integer... tags) {
        Collections.addAll(mTags, tags);
        return this;
    }

    public boolean isHardcoded() {
        return mHardcodedValue != null;
    }

    public Character getHardcodedValue() {
        return mHardcodedValue;
    }

    public boolean accepts(char c) {
        return !isHardcoded() && Character.isDigit(c);
    }

    public static Slot[] copySlotArray(Slot[] slots) {
        Slot[] copy = new Slot[slots.length];
        for (int i = 0; i < slots.length; i++) {
            copy[i] = new Slot(slots[i]);
        }
        return copy;
    }
}
