/*
 * Turns design units on a 300x400 reference layout into pixels for the current screen. Every size
 * scales by screen width alone: scale(x) = x * width / 300. The screen size is read once in the
 * constructor. Derived sizes build on each other, such as boardHeight from the footer plus half
 * the space left after the fixed rows, and most image sizes keep a fixed width-to-height ratio.
 */
package ir.norvarix.aftabe;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public class ScreenScale {
    private final int designHeight = 400;
    private final int designWidth = 300;
    private final int screenHeight;
    private final int screenWidth;

    private final int referenceHeight;

    public ScreenScale(Context context) {
        screenHeight = readScreenHeight(context);
        screenWidth = readScreenWidth(context);
        // The constructor fills screenWidth before this line, and it has to, because scale reads
        // screenWidth.
        referenceHeight = (int) scale(designHeight);
    }

    /**
     * Example: on a 720 px wide screen the factor is 2.4, so scale(50) = 120 px.
     */
    float scale(int designUnits) {
        return (float) designUnits * screenWidth / designWidth;
    }

    float scaledCellSize() {
        return scale(50);
    }

    float scaledSpacingSmall() {
        return scale(13);
    }

    float scaledSpacingMedium() {
        return scale(16);
    }

    float scaledPaddingSmall() {
        return scale(12);
    }

    float scaledGap() {
        return scale(33);
    }

    float scaledPaddingLarge() {
        return scale(25);
    }

    private int readScreenWidth(Context context) {
        Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError ignore) { // Older device
            size.x = display.getWidth();
            size.y = display.getHeight();
        }

        return size.x;
    }

    private int readScreenHeight(Context context) {
        Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError ignore) { // Older device
            size.x = display.getWidth();
            size.y = display.getHeight();
        }

        return size.y;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    /**
     * Example for 720x1280: 1280 - 451.2 header - 237.6 gaps - 120 padding - 108 footer = 363.2
     * px.
     */
    private float availableHeight() {
        return screenHeight - headerHeight() - tripledGap()
                - doubledLargePadding() - footerHeight();
    }

    /**
     * Same screen: 1280 - 632 grid - 144 row - 108 footer = 396 px.
     */
    private float contentHeight() {
        return screenHeight - totalSpacing() - rowHeight() - footerHeight();
    }

    private float fittingSize() {
        // The tighter of the two estimates wins, 363.2 px in the example.
        return Math.min(contentHeight(), availableHeight());
    }

    private float innerSize() {
        return fittingSize() * 50 / 100;
    }

    /**
     * The footer plus half the fitting size: 108 + 181.6 = 289.6 px for 720x1280.
     */
    public float boardHeight() {
        return footerHeight() + innerSize();
    }

    public float iconHeight() {
        return scale(36);
    }

    public float iconWidth() {
        // Keeps a 315:123 width-to-height ratio, about 221 px wide at a height of 86.4.
        return iconHeight() * 315 / 123;
    }

    public float buttonHeight() {
        return scale(40);
    }

    public float headerHeight() {
        return scale(188);
    }

    public float footerHeight() {
        return scale(45);
    }

    private float doubledLargePadding() {
        return 2 * scaledPaddingLarge();
    }

    private float tripledGap() {
        return 3 * scaledGap();
    }

    public float totalSpacing() {
        // The height of the grid: two edge paddings, four cells and three gaps, rounded up. At a
        // factor of 2.4 this is 57.6 + 480 + 93.6 = 631.2, which rounds up to 632.
        return (float) Math.ceil(2 * scaledPaddingSmall() + scaledCellSize()
                * 4 + scaledSpacingSmall() * 3);
    }

    public float rowHeight() {
        return scale(60);
    }

    public float textSizeLarge() {
        // Scales with the base size: 22/1000 of 300 units, which is 6.6 units.
        return gridBaseSize() * 22 / 1000;
    }

    public float textSizeTiny() {
        return scale(15);
    }

    public float textSizeCaption() {
        return scale(14);
    }

    public float textSizeBody() {
        return scale(22);
    }

    public float smallIconHeight() {
        return rowHeight() * 58 / 204;
    }

    public float bannerHeight() {
        // The smaller of a banner that keeps 577:250 on a 150-unit width and four fifths of
        // boardHeight, but never below footerHeight on that second term.
        return Math.min(scale(150) * 250 / 577,
                Math.max(boardHeight() * 4 / 5, footerHeight()));
    }

    public float bannerWidth() {
        // The width follows the chosen height at the same 577:250 ratio, so the banner keeps its
        // shape whichever term of bannerHeight wins.
        return bannerHeight() * 577 / 250;
    }

    public float coinBaseSize() {
        return scale(260);
    }

    public float coinHeight() {
        return coinBaseSize() * 250 / 900;
    }

    public float imageWidth() {
        return scale(260);
    }

    public float imageHeight() {
        // 900:250 proportions, about 624x173 px at a screen width of 720; HomeActivity uses this
        // for the coin pack buttons.
        return imageWidth() * 250 / 900;
    }

    public float dialogWidth() {
        return headerHeight() * 1000 / 700;
    }

    public float panelWidth() {
        return scale(300) * 7 / 13;
    }

    public float panelHeight() {
        return panelWidth();
    }

    public float panelMargin() {
        return scale(300) * 3 / 13;
    }

    public float boxWidth() {
        return scale(300) * 7 / 13;
    }

    public float boxHeight() {
        // Keeps a 528:182 width-to-height ratio on a box that is 7/13 of the reference width.
        return boxWidth() * 182 / 528;
    }

    public float baseUnit() {
        return scale(300);
    }

    public float baseUnitAlias() {
        return baseUnit();
    }

    public float labelSize() {
        return scale(15);
    }

    public float titleSize() {
        return scale(21);
    }

    public float subtitleSize() {
        return scale(15);
    }

    public float hintSize() {
        return scale(22);
    }

    public float captionSize() {
        return scale(25);
    }

    public float logoWidth() {
        return logoBaseHeight() * 805 / 204;
    }

    public float logoBaseHeight() {
        return rowHeight();
    }

    public float iconBaseSize() {
        return scale(100);
    }

    public float iconSize() {
        return iconBaseSize() * 0.6F;
    }

    public float gridBaseSize() {
        return scale(300);
    }

    public float gridTextSize() {
        return scale(15);
    }
}
