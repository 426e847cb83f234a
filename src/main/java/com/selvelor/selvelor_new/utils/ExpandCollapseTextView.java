package com.selvelor.selvelor_new.utils;

import android.widget.Button;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Expands a text view limited to a few lines to its whole text, and collapses it back.
 */
public class ExpandCollapseTextView {
    private static final String VIEW_MORE = "View More";
    private static final String VIEW_LESS = "View Less";

    /**
     * The collapsed line count of each text view toggled so far.
     */
    private static final Map<TextView, Integer> sCollapsedMaxLines = new WeakHashMap<>();

    /**
     * Toggles the text view between its collapsed line count (the max lines it had on the first
     * call, e.g. from setLines(3)) and all its lines. The button says what the next tap does.
     *
     * @param textView the text view to expand or collapse
     * @param button   the button that toggles it
     */
    public static void cycleTextViewExpansion(TextView textView, Button button) {
        Integer collapsedMaxLines = sCollapsedMaxLines.get(textView);
        if (collapsedMaxLines == null) {
            collapsedMaxLines = textView.getMaxLines();
            sCollapsedMaxLines.put(textView, collapsedMaxLines);
        }
        if (textView.getMaxLines() == collapsedMaxLines) {
            textView.setMaxLines(Integer.MAX_VALUE);
            button.setText(VIEW_LESS);
        } else {
            textView.setMaxLines(collapsedMaxLines);
            button.setText(VIEW_MORE);
        }
    }
}
