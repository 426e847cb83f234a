// Stand-in for materialiconlib's net.steamcrafted.materialiconlib.MaterialIconView (served by no registry at a
// usable version). The tree only binds it and toggles its visibility; it reads no custom attributes, so the icon
// comes from android:src like any ImageView.
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows an icon.
 */
public class MaterialIconView extends ImageView {

    public MaterialIconView(Context context) {
        super(context);
    }

    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
