/*
 * Text span that draws and measures the text it covers in the typeface loaded from the bundled
 * hafs9.otf asset, and falls back to the default typeface when that asset cannot be loaded.
 */
package com.zenvavio.quran.libs;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.util.Log;

public class CustomTypeFaceSpanArabic extends TypefaceSpan {
    private final Context context;

    public CustomTypeFaceSpanArabic(Context context, String fontFamily) {
        super(fontFamily);
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(context, ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(context, paint);
    }

    /**
     * Both draw and measure go through here so that measured widths match drawn glyphs. It reads
     * the asset again on every call. A failed load sets a null typeface, which returns the paint
     * to its default.
     */
    private static void applyCustomTypeFace(Context context, Paint paint) {
        Typeface typeface;

        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "hafs9.otf");
        } catch (Exception e) {
            Log.d("FONT", "FONT IS NOT FOUND. USE DEFAULT FONT INSTEAD");
            typeface = null;
        }

        paint.setTypeface(typeface);
    }
}
