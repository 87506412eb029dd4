/*
 * Text view that gives itself the hafs9.otf asset typeface in each constructor, loading the asset
 * at most once and sharing it across all instances.
 */
package com.zenvavio.quran.libs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

public class HafsTextView extends TextView {

    /**
     * Shared by every instance and null until a load succeeds, so a load that throws is tried
     * again by the next view constructed.
     */
    private static Typeface typeface = null;

    public HafsTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface();
    }
    
    public HafsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface();
    }

    public HafsTextView(Context context) {
        super(context);
        setTypeface();
    }

    private void setTypeface() {
        try {
            if (typeface == null) {
                typeface = Typeface.createFromAsset(getContext().getAssets(), "hafs9.otf");
            }

            this.setTypeface(typeface);
        } catch (Exception e) {
            // After a failed load, the view keeps whatever typeface it already had.
            Log.d("Roboto", "LOOKS LIKE ROBOTO IS NOT FOUND. USE DEFAULT FONT INSTEAD");
        }
    }
}
