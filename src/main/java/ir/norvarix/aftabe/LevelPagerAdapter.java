/*
 * Supplies the pages of the level selector, each a 4-column GridView of 16 slots. Page p holds
 * level ids 16p up to the lesser of ItemStore.getCount() and 16p+16, and the unused slots hold -1.
 * Each page gets its own LevelGridAdapter and a LevelItemClickListener over the same id array.
 * Destroying a page releases its cached level images. Every page also shares clickCount.
 */
package ir.norvarix.aftabe;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import java.util.Arrays;

import ir.norvarix.aftabe.items.ItemStore;

class LevelPagerAdapter extends PagerAdapter {
    final BoxActivity activity;

    LevelPagerAdapter(BoxActivity activity) {
        this.activity = activity;
    }

    private LayoutInflater inflater;

    @Override
    public int getCount() {
        return BoxActivity.pageCount;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so lock states
        // are redrawn.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Counts taps on locked levels across all pages, and LevelItemClickListener reads and updates
     * it.
     */
    int clickCount;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int[] levelIds = new int[16];
        // ensure full bounds for GridView
        Arrays.fill(levelIds, -1);

        // Example: with 40 levels, page 2 starts at 32 and fills slots 0..7 with ids 32..39,
        // leaving slots 8..15 at -1.
        int n = ItemStore.getCount(), pos = position * 16;
        for (int i = pos; i < Math.min(n, (position + 1) * 16); ++i)
            levelIds[i - pos] = i;

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View v = inflater.inflate(R.layout.level_button_grid, container, false);
        GridView grid = (GridView) v.findViewById(R.id.level_grid);
        // Swallows drag moves on the grid itself; see MoveTouchListener.
        grid.setOnTouchListener(new MoveTouchListener(this));

        grid.setNumColumns(4);
        grid.setColumnWidth((int) activity.screenScale.scaledCellSize());
        grid.setStretchMode(GridView.NO_STRETCH);
        grid.setPadding(0, (int) activity.screenScale.scaledPaddingSmall(), 0, (int) activity.screenScale.scaledPaddingSmall());
        grid.setVerticalSpacing((int) activity.screenScale.scaledSpacingSmall());
        grid.setHorizontalSpacing((int) activity.screenScale.scaledSpacingMedium());
        // The grid is exactly four cells plus three gaps wide, 4*120 + 3*38.4 = 595.2 px at a
        // screen width of 720, so it can be centered.
        float gridWidth = 4 * activity.screenScale.scaledCellSize()
                + 3 * activity.screenScale.scaledSpacingMedium();

        FrameLayout.LayoutParams gridParams = new FrameLayout.LayoutParams(
                (int) gridWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        gridParams.gravity = Gravity.CENTER_HORIZONTAL;
        grid.setLayoutParams(gridParams);

        grid.setAdapter(new LevelGridAdapter(activity, levelIds));
        grid.setOnItemClickListener(new LevelItemClickListener(this, levelIds));
        container.addView(v);
        return v;
    }

    @Override
    public synchronized void destroyItem(ViewGroup container, int position,
                                         Object object) {
        // The object is the root view returned by instantiateItem, so the grid and its adapter can
        // be found from it.
        FrameLayout v = (FrameLayout) object;
        GridView grid = (GridView) v.findViewById(R.id.level_grid);
        LevelGridAdapter adapter = (LevelGridAdapter) grid.getAdapter();
        // The cache entries are released before the view is removed, while the adapter is still
        // reachable through the grid.
        adapter.releaseLevels();
        container.removeView(v);
    }
}
