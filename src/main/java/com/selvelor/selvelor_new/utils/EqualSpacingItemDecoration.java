package com.selvelor.selvelor_new.utils;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the same space around and between the items of a list or grid.
 */
public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;
    private static final int GRID = 2;

    private final int mSpacing;
    private final int mDisplayMode;

    /**
     * @param spacing     the space in pixels
     * @param displayMode 0 a horizontal list, 1 a vertical list, 2 a grid
     */
    public EqualSpacingItemDecoration(int spacing, int displayMode) {
        mSpacing = spacing;
        mDisplayMode = displayMode;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        switch (mDisplayMode) {
            case HORIZONTAL:
                outRect.set(mSpacing, mSpacing, position == itemCount - 1 ? mSpacing : 0, mSpacing);
                break;
            case VERTICAL:
                outRect.set(mSpacing, mSpacing, mSpacing, position == itemCount - 1 ? mSpacing : 0);
                break;
            case GRID:
                int spanCount = layoutManager instanceof GridLayoutManager
                        ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                int column = position % spanCount;
                int rows = (itemCount + spanCount - 1) / spanCount;
                // Each column gives up an equal share, so all columns stay the same width.
                outRect.left = mSpacing - column * mSpacing / spanCount;
                outRect.right = (column + 1) * mSpacing / spanCount;
                outRect.top = mSpacing;
                outRect.bottom = position / spanCount == rows - 1 ? mSpacing : 0;
                break;
        }
    }
}
