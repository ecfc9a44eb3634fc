/*
 * Maps the pwr_fm_web layout to PwrFmWebBinding and binding ids to names; other layout ids get
 * null, so the merged mapper can ask its other mappers.
 */
package com.selmelia.android.powersdk.page;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmelia.android.powersdk.page.databinding.PwrFmWebBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String PWR_FM_WEB_TAG = "layout/pwr_fm_web_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.pwr_fm_web) {
            return null;
        }
        // The root must carry the tag the build gives this layout; any other tag, or none, throws
        // rather than binding the wrong views.
        if (!PWR_FM_WEB_TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for pwr_fm_web is invalid. Received: " + view.getTag());
        }
        return new PwrFmWebBinding(view);
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == BR.vm ? "vm" : id == BR._all ? "_all" : null;
    }
}
