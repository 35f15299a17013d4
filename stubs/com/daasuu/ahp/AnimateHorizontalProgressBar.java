/*
 * Stand-in for AnimateHorizontalProgressBar (com.daasuu.ahp), written for this project from the
 * calls the app makes; it is not the library's code. A plain horizontal ProgressBar, without
 * animation: setMax and setProgress are ProgressBar's own.
 */
package com.daasuu.ahp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AnimateHorizontalProgressBar extends ProgressBar {

    public AnimateHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public AnimateHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
