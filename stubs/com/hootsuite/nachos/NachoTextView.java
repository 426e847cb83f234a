// Stand-in for nachos' com.hootsuite.nachos.NachoTextView (served by no registry at a usable version): a
// MultiAutoCompleteTextView that turns text into chips when a terminator character is typed or a suggestion is
// picked. Chips are marked with a background span over their text and separated by one space.
package com.hootsuite.nachos;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import com.hootsuite.nachos.chip.Chip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An editable text view whose text is made of chips and unchipped tokens. A character added with
 * {@link #addChipTerminator(char, int)} chipifies, when typed, the token being typed up to it.
 * A suggestion picked from the adapter becomes a chip in place of the token being typed.
 */
public class NachoTextView extends MultiAutoCompleteTextView implements TextWatcher {
    private static final int CHIP_BACKGROUND = 0xFFE0E0E0;

    private final Set<Character> mChipTerminators = new HashSet<>();
    private boolean mIgnoreTextChangedEvents;
    private int mTextChangedStart;
    private int mTextChangedEnd;

    public NachoTextView(Context context) {
        super(context);
        init();
    }

    public NachoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NachoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTokenizer(new ChipTokenizer());
        addTextChangedListener(this);
    }

    /**
     * Makes a character chipify text when typed.
     *
     * @param character the terminator
     * @param behavior  only 2 is kept: chipify the current token up to the terminator
     */
    public void addChipTerminator(char character, int behavior) {
        mChipTerminators.add(character);
    }

    /**
     * @return the chips in the order they appear in the text
     */
    public List<Chip> getAllChips() {
        Editable text = getText();
        final ChipSpan[] spans = text.getSpans(0, text.length(), ChipSpan.class);
        Arrays.sort(spans, new SpanStartComparator(text));
        return new ArrayList<Chip>(Arrays.asList(spans));
    }

    /**
     * @return the trimmed, non-empty pieces of text that are not chips, in order
     */
    public List<String> getTokenValues() {
        Editable text = getText();
        List<String> values = new ArrayList<>();
        int start = 0;
        for (Chip chip : getAllChips()) {
            int chipStart = text.getSpanStart(chip);
            addTokenValue(values, text.subSequence(start, chipStart));
            start = text.getSpanEnd(chip);
        }
        addTokenValue(values, text.subSequence(start, text.length()));
        return values;
    }

    private static void addTokenValue(List<String> values, CharSequence token) {
        String value = token.toString().trim();
        if (!value.isEmpty()) {
            values.add(value);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mTextChangedStart = start;
        mTextChangedEnd = start + count;
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (mIgnoreTextChangedEvents) {
            return;
        }
        mIgnoreTextChangedEvents = true;
        try {
            repairChips(text);
            handleTerminators(text);
        } finally {
            mIgnoreTextChangedEvents = false;
        }
    }

    /**
     * A chip whose text was shortened (backspace) is deleted whole; one whose text was typed into
     * goes back to plain text.
     */
    private void repairChips(Editable text) {
        for (ChipSpan span : text.getSpans(0, text.length(), ChipSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            CharSequence current = text.subSequence(start, end).toString();
            if (current.equals(span.getText().toString())) {
                continue;
            }
            text.removeSpan(span);
            if (current.length() < span.getText().length()) {
                text.delete(start, end);
            }
        }
    }

    private void handleTerminators(Editable text) {
        int index = Math.max(0, mTextChangedStart);
        int end = Math.min(mTextChangedEnd, text.length());
        while (index < end) {
            if (!mChipTerminators.contains(text.charAt(index)) || isInChip(text, index)
                    || isChipSeparator(text, index)) {
                index++;
                continue;
            }
            text.delete(index, index + 1);
            end--;
            int lengthBefore = text.length();
            chipify(text, findTokenStart(text, index), index);
            // Goes on after the chip just made, in the part of the change not read yet.
            int delta = text.length() - lengthBefore;
            index += delta;
            end = Math.min(end + delta, text.length());
            setSelection(Math.min(index, text.length()));
        }
    }

    /**
     * Replaces text[start, end) with a chip of its trimmed text followed by one space. Blank text is
     * only removed.
     */
    private void chipify(Editable text, int start, int end) {
        if (start >= end) {
            return;
        }
        String token = text.subSequence(start, end).toString().trim();
        if (token.isEmpty()) {
            text.delete(start, end);
            return;
        }
        text.replace(start, end, chipText(token));
    }

    private static CharSequence chipText(CharSequence token) {
        SpannableString chip = new SpannableString(token + " ");
        chip.setSpan(new ChipSpan(token.toString()), 0, token.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return chip;
    }

    private static boolean isInChip(Spanned text, int index) {
        for (ChipSpan span : text.getSpans(index, index + 1, ChipSpan.class)) {
            if (text.getSpanStart(span) <= index && index < text.getSpanEnd(span)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return where the token around cursor starts: after the separator of the last chip before it
     */
    private static int findTokenStart(Spanned text, int cursor) {
        int start = 0;
        for (ChipSpan span : text.getSpans(0, cursor, ChipSpan.class)) {
            int spanEnd = text.getSpanEnd(span);
            if (spanEnd <= cursor) {
                start = Math.max(start, spanEnd);
            }
        }
        return nextUnchippedIndex(text, start);
    }

    /**
     * @return where the token around cursor ends: at the next chip, or the end of the text
     */
    private static int findTokenEnd(Spanned text, int cursor) {
        int end = text.length();
        for (ChipSpan span : text.getSpans(cursor, text.length(), ChipSpan.class)) {
            int spanStart = text.getSpanStart(span);
            if (spanStart >= cursor) {
                end = Math.min(end, spanStart);
            }
        }
        return end;
    }

    /**
     * @return index, moved past the space that follows a chip
     */
    private static int nextUnchippedIndex(Spanned text, int index) {
        return isChipSeparator(text, index) ? index + 1 : index;
    }

    /**
     * @return true when the character at index is the space that follows a chip
     */
    private static boolean isChipSeparator(Spanned text, int index) {
        return index > 0 && index < text.length() && text.charAt(index) == ' ' && isInChip(text, index - 1);
    }

    /**
     * A chip: a background over its text, which it remembers. It holds no data.
     */
    private static class ChipSpan extends BackgroundColorSpan implements Chip {
        private final String mText;

        ChipSpan(String text) {
            super(CHIP_BACKGROUND);
            mText = text;
        }

        @Override
        public CharSequence getText() {
            return mText;
        }

        @Override
        public Object getData() {
            return null;
        }
    }

    private static class SpanStartComparator implements Comparator<ChipSpan> {
        private final Spanned mText;

        SpanStartComparator(Spanned text) {
            mText = text;
        }

        @Override
        public int compare(ChipSpan first, ChipSpan second) {
            return mText.getSpanStart(first) - mText.getSpanStart(second);
        }
    }

    /**
     * Tokens for the suggestions: the unchipped text after the last chip. A picked suggestion is
     * turned into a chip.
     */
    private static class ChipTokenizer implements Tokenizer {
        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            return text instanceof Spanned ? NachoTextView.findTokenStart((Spanned) text, cursor) : 0;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            return text instanceof Spanned ? NachoTextView.findTokenEnd((Spanned) text, cursor) : text.length();
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            return chipText(text.toString().trim());
        }
    }
}
