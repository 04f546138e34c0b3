/*
 * Text view that sets its four compound drawables and an optional tint from custom XML attributes.
 * When Utils.isPostKitKat() is true the drawables come straight from the TypedArray. Otherwise
 * their resource ids are read and loaded through AppCompatResources, which can inflate vector
 * drawables on older platforms. A tint, when set, is applied to each drawable with SRC_ATOP before
 * the drawables are set at their intrinsic sizes.
 */
package ru.selvatra.android.presentation.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.utils.Utils;

public class VectorDrawableTextView extends AppCompatTextView {

    public VectorDrawableTextView(Context context) {
        super(context);
        // With null attributes init does nothing, so a view built in code starts with no compound
        // drawables.
        init(context, null);
    }

    public VectorDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VectorDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Must be recycled once all attributes have been read, as done after the drawables are
            // set.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VectorDrawableTextView);
            Drawable drawableLeft = null;
            Drawable drawableRight = null;
            Drawable drawableBottom = null;
            Drawable drawableTop = null;

            if (Utils.isPostKitKat()) {
                drawableLeft = typedArray.getDrawable(R.styleable.VectorDrawableTextView_compoundDrawableLeft);
                drawableRight = typedArray.getDrawable(R.styleable.VectorDrawableTextView_compoundDrawableRight);
                drawableBottom = typedArray.getDrawable(R.styleable.VectorDrawableTextView_compoundDrawableBottom);
                drawableTop = typedArray.getDrawable(R.styleable.VectorDrawableTextView_compoundDrawableTop);
            } else {
                // -1 marks an attribute that is not set; getResourceId returns it in that case.
                int drawableIdLeft = typedArray.getResourceId(R.styleable.VectorDrawableTextView_compoundDrawableLeft, -1);
                int drawableIdRight = typedArray.getResourceId(R.styleable.VectorDrawableTextView_compoundDrawableRight, -1);
                int drawableIdBottom = typedArray.getResourceId(R.styleable.VectorDrawableTextView_compoundDrawableBottom, -1);
                int drawableIdTop = typedArray.getResourceId(R.styleable.VectorDrawableTextView_compoundDrawableTop, -1);

                if (drawableIdLeft != -1)
                    drawableLeft = AppCompatResources.getDrawable(context, drawableIdLeft);
                if (drawableIdRight != -1)
                    drawableRight = AppCompatResources.getDrawable(context, drawableIdRight);
                if (drawableIdBottom != -1)
                    drawableBottom = AppCompatResources.getDrawable(context, drawableIdBottom);
                if (drawableIdTop != -1)
                    drawableTop = AppCompatResources.getDrawable(context, drawableIdTop);
            }

            // Tint applies only when the attribute is set.
            int color = typedArray.getColor(R.styleable.VectorDrawableTextView_drawableTint, -1);
            // hasValue is used instead of comparing with the -1 default, because -1 is also opaque
            // white as a colour int.
            if (typedArray.hasValue(R.styleable.VectorDrawableTextView_drawableTint)) {
                // SRC_ATOP keeps the drawable's own alpha and replaces its colour with the tint.
                if (drawableLeft != null) drawableLeft.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                if (drawableRight != null) drawableRight.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                if (drawableBottom != null) drawableBottom.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                if (drawableTop != null) drawableTop.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }

            // Argument order is left, top, right, bottom; a null side stays empty.
            setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
            // Recycling follows the last read of the array.
            typedArray.recycle();
        }
    }
}
