/*
 * Wraps a resource id and a target width and height in one string key, so the same resource at
 * different sizes gives different keys. Equality and hashing both use that string, so it can serve
 * as a map key.
 */
package ir.norvarix.aftabe;

class BitmapKey {
    String key;

    BitmapKey(int resId, int width, int height) {
        // Commas keep parts apart so resource 1 at width 12 differs from resource 11 at width 2.
        key = "_" + resId + "," + width + "," + height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        BitmapKey bitmapKey = (BitmapKey) o;

        // Two keys are equal exactly when their strings match, which keeps equals consistent with
        // hashCode.
        if (key != null ? !key.equals(bitmapKey.key) : bitmapKey.key != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public String toString() {
        return key;
    }
}
