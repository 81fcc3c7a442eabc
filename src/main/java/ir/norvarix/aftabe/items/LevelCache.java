/*
 * It keeps one decoded picture per level index, decoding through loadScaledBitmap and so bypassing
 * BitmapLoader's cache. release drops a level's entry, so the next get decodes it again.
 */
package ir.norvarix.aftabe.items;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;

import ir.norvarix.aftabe.BitmapLoader;

/**
 * The level pictures by level index, each at the size last asked for.
 */
public class LevelCache {
    private static final HashMap<Integer, Bitmap> pictures = new HashMap<Integer, Bitmap>();

    static synchronized Bitmap get(Context context, int level, int drawable, int size) {
        Bitmap picture = pictures.get(level);
        // A picture is reused only at the same width, so a level shown at two sizes in turn is
        // decoded on each switch.
        if (picture == null || picture.getWidth() != size) {
            picture = BitmapLoader.loadScaledBitmap(context, drawable, size, size);
            pictures.put(level, picture);
        }
        return picture;
    }

    public static synchronized void release(int level) {
        pictures.remove(level);
    }
}
