package com.selvarex.lib_base.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The input box of the comment bar.
 */
public class BackEdit extends AppCompatEditText {
    public BackEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
