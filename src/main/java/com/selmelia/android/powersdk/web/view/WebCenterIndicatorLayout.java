/*
 * A FrameLayout that shows one default ProgressBar, centred at its own size and added once when
 * the layout is built.
 */
package com.selmelia.android.powersdk.web.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class WebCenterIndicatorLayout extends FrameLayout {
    public WebCenterIndicatorLayout(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * The book animation is not built: a spinner shows either way.
     */
    public WebCenterIndicatorLayout setGif(boolean gif) {
        // Returns this so the call chains after construction.
        return this;
    }
}
