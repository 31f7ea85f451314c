// Stand-in for the MaterialDesign library's LayoutRipple view, which no registry here serves:
// a plain RelativeLayout that inflates from XML and draws no ripple.
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class LayoutRipple extends RelativeLayout {

    public LayoutRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
