package com.selvarex.lib_base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The layout of the shared title bar.
 */
public class FontLayout extends RelativeLayout {
    public FontLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
