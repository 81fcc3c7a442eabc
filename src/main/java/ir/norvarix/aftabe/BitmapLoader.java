package ir.norvarix.aftabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;

/**
 * Decodes drawables scaled to a size; load keeps each result, so a picture the splash preloads
 * is not decoded again.
 */
public class BitmapLoader {
    private static final HashMap<BitmapKey, Bitmap> cache = new HashMap<BitmapKey, Bitmap>();

    /**
     * Not cached. Every call decodes the resource again and scales the result.
     */
    public static Bitmap loadScaledBitmap(Context context, int resId, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Synchronized because the splash preloads while screens read the map. The key holds the size,
     * so one drawable at two sizes takes two entries.
     */
    static synchronized Bitmap load(Context context, int resId, int width, int height) {
        BitmapKey key = new BitmapKey(resId, width, height);
        Bitmap bitmap = cache.get(key);
        // A bitmap its user recycled (the splash logo) is decoded again.
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = loadScaledBitmap(context, resId, width, height);
            cache.put(key, bitmap);
        }
        return bitmap;
    }
}
