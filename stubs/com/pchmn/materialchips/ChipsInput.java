// Stand-in for materialchips' com.pchmn.materialchips.ChipsInput (MaterialChipsInput is served by no registry). The
// app only binds it in a layout where it stays hidden, so it is an empty layout.
package com.pchmn.materialchips;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * An input of chips; nothing is ever typed into it here, so it holds no views.
 */
public class ChipsInput extends LinearLayout {

    public ChipsInput(Context context) {
        this(context, null);
    }

    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
