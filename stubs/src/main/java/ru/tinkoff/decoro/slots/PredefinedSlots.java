/*
 * Stand-in for ru.tinkoff.decoro:decoro, which no registry here serves: the slots masks are
 * built from.
 */
package ru.tinkoff.decoro.slots;

public final class PredefinedSlots {

    private PredefinedSlots() {
    }

    public static Slot digit() {
        return new Slot(null);
    }

    public static Slot hardcodedSlot(char value) {
        return new Slot(value);
    }
}
