// Stand-in for materialchips' com.pchmn.materialchips.util.ViewUtil (MaterialChipsInput is served by no registry).
package com.pchmn.materialchips.util;

import android.content.res.Resources;

/**
 * Size conversions for views.
 */
public class ViewUtil {

    /**
     * @param dp a size in density-independent pixels
     * @return the size in pixels on this screen
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
