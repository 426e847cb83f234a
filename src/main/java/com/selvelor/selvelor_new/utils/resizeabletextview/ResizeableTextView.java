package com.selvelor.selvelor_new.utils.resizeabletextview;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Cuts a long text view down to a few lines ending in a tappable "View More", which shows the
 * whole text ending in "View Less", which cuts it down again.
 */
public class ResizeableTextView {
    private static final String VIEW_LESS = "View Less";
    private static final String ELLIPSIS = "... ";

    /**
     * The whole text and the collapsed form of each text view resized so far.
     */
    private static final Map<TextView, ResizeState> sResizeStates = new WeakHashMap<>();

    /**
     * Resizes the text view around the text it holds now.
     *
     * @param textView   the text view, its whole text already set
     * @param maxLines   the number of lines kept when collapsed
     * @param expandText the label of the link that expands, e.g. "View More"
     * @param viewMore   true to show the collapsed form, false the whole text with "View Less"
     */
    public static void doResizeTextView(TextView textView, int maxLines, String expandText, boolean viewMore) {
        sResizeStates.put(textView, new ResizeState(textView.getText(), maxLines, expandText));
        resize(textView, viewMore);
    }

    private static void resize(final TextView textView, final boolean viewMore) {
        if (textView.getWidth() > 0) {
            applyResize(textView, viewMore);
            return;
        }
        // Not measured yet (e.g. a list row being bound): waits for the first layout.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (textView.getWidth() <= 0) {
                    return;
                }
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                applyResize(textView, viewMore);
            }
        });
    }

    private static void applyResize(TextView textView, boolean viewMore) {
        ResizeState state = sResizeStates.get(textView);
        if (state == null) {
            return;
        }
        CharSequence fullText = state.mFullText;
        int width = textView.getWidth() - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        StaticLayout layout = new StaticLayout(fullText, textView.getPaint(), Math.max(width, 1),
                Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        if (layout.getLineCount() <= state.mMaxLines) {
            // The whole text fits: nothing to expand or collapse.
            textView.setText(fullText);
            return;
        }

        SpannableStringBuilder builder;
        String linkText;
        if (viewMore) {
            // Room is made at the end of the last kept line for the ellipsis and the link.
            int end = layout.getLineEnd(state.mMaxLines - 1) - (ELLIPSIS.length() + state.mExpandText.length());
            end = Math.max(0, end);
            while (end > 0 && Character.isWhitespace(fullText.charAt(end - 1))) {
                end--;
            }
            builder = new SpannableStringBuilder(fullText.subSequence(0, end)).append(ELLIPSIS);
            linkText = state.mExpandText;
        } else {
            builder = new SpannableStringBuilder(fullText).append(" ");
            linkText = VIEW_LESS;
        }
        int linkStart = builder.length();
        builder.append(linkText);
        builder.setSpan(new ToggleSpan(textView, !viewMore), linkStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder, TextView.BufferType.SPANNABLE);
    }

    /**
     * The link at the end of the text: switches to the other form.
     */
    private static class ToggleSpan extends ClickableSpan {
        private final TextView mTextView;
        private final boolean mViewMore;

        ToggleSpan(TextView textView, boolean viewMore) {
            mTextView = textView;
            mViewMore = viewMore;
        }

        @Override
        public void onClick(View widget) {
            resize(mTextView, mViewMore);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setUnderlineText(false);
            textPaint.setFakeBoldText(true);
        }
    }

    /**
     * What a text view was resized with.
     */
    private static class ResizeState {
        private final CharSequence mFullText;
        private final int mMaxLines;
        private final String mExpandText;

        ResizeState(CharSequence fullText, int maxLines, String expandText) {
            mFullText = fullText;
            mMaxLines = maxLines;
            mExpandText = expandText;
        }
    }
}
