/*
 * Wraps one TextView title bar in chained setters that each return the same instance, setting its
 * colours, its visibility from the nav type and the url as its text. The view is made from the
 * fragment's context, so with() needs a fragment that is already attached.
 */
package com.selmelia.android.powersdk.web.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selmelia.android.powersdk.web.interfaces.IHeaderView;
import com.selmelia.android.powersdk.web.nav.NavStyleEnum;
import com.selmelia.android.powersdk.web.nav.NavTypeOption;

/**
 * Title bar of a web page, put at the top of its parent.
 */
public class AgentWebHeader {
    private final TextView title;

    private AgentWebHeader(Fragment fragment) {
        title = new TextView(fragment.requireContext());
    }

    public static AgentWebHeader with(Fragment fragment) {
        return new AgentWebHeader(fragment);
    }

    public AgentWebHeader setParentView(ViewGroup parentView) {
        // Index 0 puts the title before the parent's existing children; adding one header to a
        // second parent throws, because the view already has a parent.
        parentView.addView(title, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AgentWebHeader setNavStyle(NavStyleEnum navStyle) {
        title.setBackgroundColor(navStyle.background);
        title.setTextColor(navStyle.text);
        return this;
    }

    public AgentWebHeader setNavType(int navType) {
        title.setVisibility(navType == NavTypeOption.Phone_NoHeader.getValue() ? View.GONE : View.VISIBLE);
        return this;
    }

    public AgentWebHeader setUrl(String url) {
        title.setText(url);
        return this;
    }

    public AgentWebHeader buildHeader() {
        return this;
    }

    public IHeaderView getHeaderView() {
        return title::setVisibility;
    }
}
