/*
 * Title bar colour pairs; each constant holds the background and text colours that
 * AgentWebHeader.setNavStyle applies.
 */
package com.selmelia.android.powersdk.web.nav;

import android.graphics.Color;

public enum NavStyleEnum {
    White(Color.WHITE, Color.BLACK);

    public final int background;
    public final int text;

    NavStyleEnum(int background, int text) {
        this.background = background;
        this.text = text;
    }
}
