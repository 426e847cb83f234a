package com.selvelor.selvelor_new.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item decoration for lists with section headers. Adapters describe their headers through
 * {@link StickyHeaderInterface}; no list adds the decoration itself, so it draws nothing.
 */
public class StickyHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Implemented by an adapter whose list is split into sections, each led by a header row.
     */
    public interface StickyHeaderInterface {

        /**
         * @param itemPosition the position of any row
         * @return the position of the header of that row's section
         */
        int getHeaderPositionForItem(int itemPosition);

        /**
         * @param headerPosition the position of a header row
         * @return the layout resource of that header
         */
        int getHeaderLayout(int headerPosition);

        /**
         * Fills a header view with the data of the header at headerPosition.
         */
        void bindHeaderData(View header, int headerPosition);

        /**
         * @return true when the row at itemPosition is a header
         */
        boolean isHeader(int itemPosition);
    }
}
