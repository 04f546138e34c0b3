/*
 * Wraps one Context to give shorthand access to its strings, colours, dimensions, fonts, drawables
 * and display metrics. Every call reads the context's current resources, so the values follow its
 * configuration.
 */
package ru.selvatra.android.presentation.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

@SuppressWarnings("unused")
public class ResourcesUtils
{
    private Context context;

    public ResourcesUtils(Context context) {
        this.context = context;
    }
    
    public String getString(int id, Object... formatArgs)
    {
        return context.getResources().getString(id, formatArgs);
    }

    /**
     * Prepends the quantity as the first format argument, so the string's %1$d shows the count.
     * For example, getQuantityString(id, 3, "red") formats with [3, "red"].
     */
    public String getQuantityString(int id, int quantity, Object... formatArgs)
    {
        Object[] args = new Object[formatArgs.length + 1];
        args[0] = quantity;
        System.arraycopy(formatArgs, 0, args, 1, formatArgs.length);
        return context.getResources().getQuantityString(id, quantity, args);
    }

    public int getColor(int id)
    {
        return ContextCompat.getColor(context, id);
    }

    public float getDimension(int id)
    {
        return context.getResources().getDimension(id);
    }

    public float toDp(int px)
    {
        return px * getDensity();
    }

    public float toPx(int dp)
    {
        return dp * getDensity();
    }

    public Typeface getTypeface(int id)
    {
        return ResourcesCompat.getFont(context, id);
    }

    public Drawable getDrawable(int id)
    {
        return context.getResources().getDrawable(id, context.getTheme());
    }

    public DisplayMetrics getDisplayMetrics()
    {
        return context.getResources().getDisplayMetrics();
    }

    public float getDensity()
    {
        return getDisplayMetrics().density;
    }

    public int getWidth()
    {
        return getDisplayMetrics().widthPixels;
    }

    public int getHeight()
    {
        return getDisplayMetrics().heightPixels;
    }

    /**
     * Width over height in pixels, e.g. 1080x1920 gives 0.5625. The metrics follow the current
     * orientation, so the ratio flips when the device rotates.
     */
    public float getRatio()
    {
        int w = getWidth();
        int h = getHeight();
        return (float) w / h;
    }

    public int getInteger(int id)
    {
        return context.getResources().getInteger(id);
    }

    public float getFloat(int id)
    {
        return ResourcesCompat.getFloat(context.getResources(), id);
    }
}
