/*
 * Fills one page of the level grid, always 16 cells, from an array of level ids in which -1 marks
 * an empty slot. Each real level shows either a fixed image when locked or its own picture loaded
 * through ItemStore. Newly inflated cells are sized to scaledCellSize and get the check overlay.
 * Recycled cells only get their picture and visibility updated. LevelPagerAdapter calls
 * releaseLevels when it drops the page, so the page's LevelCache entries are freed.
 */
package ir.norvarix.aftabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ir.norvarix.aftabe.items.ItemStore;
import ir.norvarix.aftabe.items.LevelCache;

class LevelGridAdapter extends BaseAdapter {
    final BoxActivity activity;

    private final int[] levelIds;

    public LevelGridAdapter(BoxActivity activity, int[] levelIds) {
        this.activity = activity;
        this.levelIds = levelIds;
    }

    @Override
    public int getCount() {
        // Fixed at 16 to match the 16-slot array built by LevelPagerAdapter, with empty slots
        // padded with -1.
        return 16;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FrameLayout itemView;
        ImageView imageView;
        // The check overlay bitmap and the cell sizing are set only at inflation, so recycled
        // cells keep them.
        if (convertView == null) { // if it's not recycled, initialize some
            // attributes
            itemView = (FrameLayout) inflater.inflate(R.layout.level_grid_item,
                    null);
            itemView.setLayoutParams(new AbsListView.LayoutParams(
                    (int) activity.screenScale.scaledCellSize(),
                    (int) activity.screenScale.scaledCellSize()));
            imageView = (ImageView) itemView.findViewById(R.id.level_item_pic);
            // A one-unit padding, about 2 px at a screen width of 720 after the int cast.
            int padding = (int) activity.screenScale.scale(1);
            imageView.setPadding(padding, padding, padding, padding);
            ImageView checkImage = (ImageView) itemView
                    .findViewById(R.id.level_item_check);

            checkImage.setImageBitmap(BitmapLoader.loadScaledBitmap(
                    activity,
                    R.drawable.check,
                    (int) activity.screenScale.scaledCellSize(),
                    (int) activity.screenScale.scaledCellSize()));
        } else { // recycle
            itemView = (FrameLayout) convertView;
            imageView = (ImageView) itemView.findViewById(R.id.level_item_pic);
        }

        int levelId = levelIds[position];
        // An empty slot becomes INVISIBLE rather than GONE, so it still takes its grid cell and
        // the cells before it keep their positions.
        if (levelId != -1) {
            itemView.setVisibility(View.VISIBLE);
            if (ItemStore.getItem(levelId).isLocked(activity.preferences))
                imageView.setImageBitmap(BitmapLoader.loadScaledBitmap(
                        activity,
                        R.drawable.level_finished,
                        (int) activity.screenScale.scaledCellSize(),
                        (int) activity.screenScale.scaledCellSize()));
            else {
                // Clearing first stops a recycled cell from showing the previous level's picture
                // while the new one loads.
                imageView.setImageResource(android.R.color.transparent);
                ItemStore.getItem(levelId).load(activity,
                        (int) activity.screenScale.scaledCellSize(),
                        imageView);
            }
        } else
            itemView.setVisibility(View.INVISIBLE);
        return itemView;
    }

    /**
     * Frees the cache entry of each real level on this page and skips the -1 padding slots.
     */
    public void releaseLevels() {
        for (int levelId : levelIds) {
            if (levelId != -1)
                LevelCache.release(levelId);
        }
    }
}
