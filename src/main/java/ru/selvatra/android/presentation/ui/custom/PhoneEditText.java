/*
 * Phone input whose text is kept in the shape "+d (ddd) ddd-dd-dd" by a decoro MaskFormatWatcher.
 * init builds the slot array, lets an ExampleBehaviour adjust the slots and then the MaskImpl, and
 * installs the watcher on this view, with or without pre-filling. getValue returns only the digit
 * characters of the shown text.
 */
package ru.selvatra.android.presentation.ui.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.Slot;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

import static ru.tinkoff.decoro.slots.PredefinedSlots.digit;
import static ru.tinkoff.decoro.slots.PredefinedSlots.hardcodedSlot;

public class PhoneEditText extends TextInputEditText {

    private MaskImpl mask;
    private ExampleBehaviour behaviour;
    private MaskFormatWatcher watcher;

    public PhoneEditText(final Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 14779 tags the decorative hardcoded slots
        Slot[] slots = new Slot[]{
                hardcodedSlot('+'),
                digit(),
                hardcodedSlot(' ').withTags(14779),
                hardcodedSlot('(').withTags(14779),
                digit(),
                digit(),
                digit(),
                hardcodedSlot(')').withTags(14779),
                hardcodedSlot(' ').withTags(14779),
                digit(),
                digit(),
                digit(),
                hardcodedSlot('-').withTags(14779),
                digit(),
                digit(),
                hardcodedSlot('-').withTags(14779),
                digit(),
                digit(),
        };
        // From here on the code works with copies of the slot objects built above.
        slots = Slot.copySlotArray(slots);

        // Anonymous subclass that overrides only changeMask; the other hooks keep their defaults
        // (terminated mask, no fill on install).
        behaviour = new ExampleBehaviour() {
            @Override
            void changeMask(MaskImpl mask) {
                // Turns on MaskImpl's hide-hardcoded-head option for this mask.
                mask.setHideHardcodedHead(true);
            }
        };

        behaviour.changeSlots(slots);

        // isTerminated() is true here, so the mask is created terminated after its last slot.
        mask = new MaskImpl(slots, behaviour.isTerminated());

        // changeMask needs the built MaskImpl, so it runs after construction and before the
        // watcher is installed.
        behaviour.changeMask(mask);

        this.watcher = new MaskFormatWatcher(this.mask);
        if (behaviour.fillWhenInstall()) {
            this.watcher.installOnAndFill(this);
        } else {
            this.watcher.installOn(this);
        }
    }

    @Override
    public Editable getText() {
        return super.getText();
    }

    public String getValue() {
        char[] chars = getText().toString().toCharArray();
        StringBuilder removedSpaces = new StringBuilder();
        // Only digit characters are kept. Example: "+7 (912) 345-67-89" gives "79123456789".
        for (Character c : chars) {
            if (c != null && !TextUtils.isEmpty(c.toString()) && TextUtils.isDigitsOnly(c.toString()))
                removedSpaces.append(c);
        }

        return removedSpaces.toString();
    }

    /**
     * Hook object with default answers; init calls changeSlots, isTerminated, changeMask and
     * fillWhenInstall in that order.
     */
    class ExampleBehaviour {
        boolean isTerminated() {
            return true;
        }

        boolean fillWhenInstall() {
            return false;
        }

        void changeMask(MaskImpl mask) {

        }

        void changeSlots(Slot[] slots) {

        }
    }
}
