// Stand-in for materialchips' com.pchmn.materialchips.ChipsInput (MaterialChipsInput is served by no registry): an
// input where each entry typed and confirmed becomes a deletable chip.
package com.pchmn.materialchips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pchmn.materialchips.util.ViewUtil;

/**
 * A column of chips above a text field. Pressing enter (or the keyboard's done action) turns the
 * typed text into a chip and clears the field.
 */
public class ChipsInput extends LinearLayout {
    private final LinearLayout mChipsLayout;
    private final EditText mEditText;

    public ChipsInput(Context context) {
        this(context, null);
    }

    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        mChipsLayout = new LinearLayout(context);
        mChipsLayout.setOrientation(VERTICAL);
        addView(mChipsLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        mEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                String label = textView.getText().toString().trim();
                if (label.isEmpty()) {
                    return false;
                }
                addChip(label);
                textView.setText("");
                return true;
            }
        });
        addView(mEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void addChip(String label) {
        ChipView chipView = new ChipView.Builder(getContext())
                .hasAvatarIcon(false)
                .deletable(true)
                .build();
        chipView.setLabel(label);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = ViewUtil.dpToPx(4);
        mChipsLayout.addView(chipView, params);
    }
}
