// Stand-in for materialchips' com.pchmn.materialchips.ChipView (MaterialChipsInput is served by no registry): a
// chip with an optional avatar, a label and an optional delete button.
package com.pchmn.materialchips;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pchmn.materialchips.util.ViewUtil;

/**
 * A rounded chip. Built in code with {@link Builder}; a deletable chip removes itself from its
 * parent when its delete button is tapped.
 */
public class ChipView extends LinearLayout {
    private static final int CHIP_BACKGROUND = 0xFFE0E0E0;

    private final ImageView mAvatarImageView;
    private final TextView mLabelTextView;
    private final TextView mDeleteButton;

    public ChipView(Context context) {
        this(context, null);
    }

    public ChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(CHIP_BACKGROUND);
        background.setCornerRadius(ViewUtil.dpToPx(16));
        setBackground(background);

        int size = ViewUtil.dpToPx(24);
        mAvatarImageView = new ImageView(context);
        mAvatarImageView.setVisibility(GONE);
        addView(mAvatarImageView, new LayoutParams(size, size));

        mLabelTextView = new TextView(context);
        mLabelTextView.setPadding(ViewUtil.dpToPx(8), 0, ViewUtil.dpToPx(8), 0);
        addView(mLabelTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mDeleteButton = new TextView(context);
        mDeleteButton.setText("\u2715");
        mDeleteButton.setPadding(0, 0, ViewUtil.dpToPx(8), 0);
        mDeleteButton.setVisibility(GONE);
        mDeleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(ChipView.this);
                }
            }
        });
        addView(mDeleteButton);
    }

    /**
     * Sets the text the chip shows.
     */
    public void setLabel(String label) {
        mLabelTextView.setText(label);
    }

    /**
     * Builds a ChipView in code.
     */
    public static class Builder {
        private final Context mContext;
        private boolean mHasAvatarIcon;
        private boolean mDeletable;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * @param hasAvatarIcon whether the avatar place is shown before the label
         */
        public Builder hasAvatarIcon(boolean hasAvatarIcon) {
            mHasAvatarIcon = hasAvatarIcon;
            return this;
        }

        /**
         * @param deletable whether the chip has a delete button
         */
        public Builder deletable(boolean deletable) {
            mDeletable = deletable;
            return this;
        }

        public ChipView build() {
            ChipView chipView = new ChipView(mContext);
            chipView.mAvatarImageView.setVisibility(mHasAvatarIcon ? VISIBLE : GONE);
            chipView.mDeleteButton.setVisibility(mDeletable ? VISIBLE : GONE);
            return chipView;
        }
    }
}
