// Stand-in for materialchips' com.pchmn.materialchips.ChipView (MaterialChipsInput is served by no registry). The
// app only builds chips without avatar or delete button and never gives them a label, so a chip is its background.
package com.pchmn.materialchips;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pchmn.materialchips.util.ViewUtil;

/**
 * A rounded chip, built in code with {@link Builder}.
 */
public class ChipView extends LinearLayout {
    private static final int CHIP_BACKGROUND = 0xFFE0E0E0;

    public ChipView(Context context) {
        this(context, null);
    }

    public ChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(CHIP_BACKGROUND);
        background.setCornerRadius(ViewUtil.dpToPx(16));
        setBackground(background);
    }

    /**
     * Builds a ChipView in code.
     */
    public static class Builder {
        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * @param hasAvatarIcon ignored: a chip has no avatar
         */
        public Builder hasAvatarIcon(boolean hasAvatarIcon) {
            return this;
        }

        /**
         * @param deletable ignored: a chip has no delete button
         */
        public Builder deletable(boolean deletable) {
            return this;
        }

        public ChipView build() {
            return new ChipView(mContext);
        }
    }
}
