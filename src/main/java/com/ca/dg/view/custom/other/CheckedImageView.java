/*
 * Adds only a public flag to ImageView. Nothing here reads it, so changing it alters nothing on
 * screen unless the owner also changes the image.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that carries a checked flag its owner sets and reads (chosen chip, turned card).
 */
public class CheckedImageView extends ImageView {
    public boolean isChecked;

    public CheckedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
