/*
 * Sizes here are read from a single static ScreenScale, and several getters hand back the same
 * ScreenScale value for two purposes. Because BitmapLoader keys its cache on resource, width and
 * height, a picture is reused only when every caller asks with the same numbers.
 */
package ir.norvarix.aftabe;

/**
 * The sizes the splash preloads pictures at, from the ScreenScale that BillingActivity makes, so
 * the screens that later show a picture at the same size find it in BitmapLoader's cache.
 */
class Dimensions {
    /**
     * This is null until a BillingActivity's onCreate sets it, so any getter called earlier throws
     * NullPointerException. Each new screen's onCreate replaces it, and the last one created wins.
     */
    static ScreenScale screenScale;

    static float getSplashWidth() {
        return screenScale.logoWidth();
    }

    static float getSplashHeight() {
        return screenScale.logoBaseHeight();
    }

    static float getSplashTextSize() {
        return screenScale.hintSize();
    }

    static float getItemSize() {
        return screenScale.scaledCellSize();
    }

    /**
     * The cast truncates toward zero, so a box width of 312.8 becomes 312. A preload must use the
     * same int to hit the cache.
     */
    static int getAnswerBoxWidth() {
        return (int) screenScale.boxWidth();
    }

    static int getAnswerBoxHeight() {
        return (int) screenScale.boxHeight();
    }

    static float getGridWidth() {
        return screenScale.gridBaseSize();
    }

    static float getGridHeight() {
        return screenScale.totalSpacing();
    }

    /**
     * Width and height both return buttonHeight, so the tool button is square.
     */
    static float getToolButtonWidth() {
        return screenScale.buttonHeight();
    }

    static float getToolButtonHeight() {
        return screenScale.buttonHeight();
    }

    static float getCoinCounterWidth() {
        return screenScale.iconWidth();
    }

    static float getCoinCounterHeight() {
        return screenScale.iconHeight();
    }

    static float getCoinPackSize() {
        return screenScale.coinHeight();
    }

    static float getAnswerBadgeWidth() {
        return screenScale.bannerWidth();
    }

    static float getAnswerBadgeHeight() {
        return screenScale.bannerHeight();
    }

    static float getAnswerArrowWidth() {
        return screenScale.iconSize();
    }

    static float getAnswerArrowHeight() {
        return screenScale.buttonHeight();
    }

    static float getIconSize() {
        return screenScale.iconSize();
    }

    static float getSecondaryIconSize() {
        return screenScale.smallIconHeight();
    }

    static float getLastLevelWidth() {
        return screenScale.dialogWidth();
    }

    static float getLastLevelHeight() {
        return screenScale.headerHeight();
    }

    static float getEndPopupSize() {
        return screenScale.panelWidth();
    }

    static float getSuggestionWidth() {
        return screenScale.imageWidth();
    }

    static float getSuggestionHeight() {
        return screenScale.imageHeight();
    }

    static float getBuyButtonWidth() {
        return screenScale.imageWidth();
    }

    static float getBuyButtonHeight() {
        return screenScale.imageHeight();
    }
}
