package ir.norvarix.aftabe;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The game's one typeface, made once from the font in the assets.
 */
class FontLoader {
    private static Typeface typeface;

    /**
     * Synchronized so the typeface is made only once. The context is used only on the first call.
     */
    static synchronized Typeface getTypeface(Context context) {
        if (typeface == null)
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf");
        return typeface;
    }
}
