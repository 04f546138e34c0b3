/*
 * Stand-in for ru.tinkoff.decoro:decoro, which no registry here serves: a mask made of slots that
 * lays typed characters out, e.g. slots "+# (###) ###-##-##" turn "79123456789" into
 * "+7 (912) 345-67-89". A hardcoded character is shown only when an input slot after it is
 * filled, so the text never ends on one; the hardcoded head (those before the first input slot)
 * shows while the text is empty too, unless it is hidden. A terminated mask drops what does not
 * fit; an open one appends it as typed.
 */
package ru.tinkoff.decoro;

import ru.tinkoff.decoro.slots.Slot;

public class MaskImpl {

    private final Slot[] mSlots;
    private final boolean mTerminated;
    private boolean mHideHardcodedHead;

    public MaskImpl(Slot[] slots, boolean terminated) {
        mSlots = Slot.copySlotArray(slots);
        mTerminated = terminated;
    }

    public void setHideHardcodedHead(boolean hideHardcodedHead) {
        mHideHardcodedHead = hideHardcodedHead;
    }

    /**
     * The characters of the text that input slots take: the hardcoded head is skipped when the
     * text starts with it, then every character some input slot accepts.
     */
    public String extractInput(CharSequence text) {
        int start = 0;
        for (Slot slot : mSlots) {
            if (!slot.isHardcoded() || start >= text.length()
                    || text.charAt(start) != slot.getHardcodedValue()) {
                break;
            }
            start++;
        }
        StringBuilder input = new StringBuilder();
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (acceptsAnywhere(c)) {
                input.append(c);
            }
        }
        return input.toString();
    }

    public String format(CharSequence input) {
        StringBuilder result = new StringBuilder();
        StringBuilder pending = new StringBuilder();
        int next = 0;
        boolean inHead = true;
        for (Slot slot : mSlots) {
            if (slot.isHardcoded()) {
                pending.append(slot.getHardcodedValue());
                continue;
            }
            if (inHead) {
                inHead = false;
                if (!mHideHardcodedHead || next < input.length()) {
                    result.append(pending);
                }
                pending.setLength(0);
            }
            if (next >= input.length()) {
                return result.toString();
            }
            result.append(pending).append(input.charAt(next++));
            pending.setLength(0);
        }
        if (inHead && !mHideHardcodedHead) {
            result.append(pending);
        }
        if (!mTerminated && next < input.length()) {
            result.append(input, next, input.length());
        }
        return result.toString();
    }

    private boolean acceptsAnywhere(char c) {
        for (Slot slot : mSlots) {
            if (slot.accepts(c)) {
                return true;
            }
        }
        return false;
    }
}
