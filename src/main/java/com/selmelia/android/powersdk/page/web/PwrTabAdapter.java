/*
 * Shows each tab's name, colouring the row at the selected position differently; selectedIndex
 * moves the highlight and redraws every row.
 */
package com.selmelia.android.powersdk.page.web;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmelia.android.powersdk.page.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class PwrTabAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    /**
     * Held weakly; convert needs the context alive, or get returns null and the color lookup
     * throws.
     */
    private final WeakReference<Context> context;
    private int selected;

    public PwrTabAdapter(WeakReference<Context> context, List<JSONObject> data, int selected) {
        super(R.layout.pwr_item_web_tab, data);
        this.context = context;
        this.selected = selected;
    }

    public void selectedIndex(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, JSONObject item) {
        // With selected 2 only the third row is coloured pwr_tab_selected; an out-of-range value
        // such as -1 leaves every row normal.
        int color = holder.getBindingAdapterPosition() == selected ? R.color.pwr_tab_selected : R.color.pwr_tab_normal;
        holder.setText(R.id.tv_name, item.getString("name"))
            .setTextColor(R.id.tv_name, context.get().getColor(color));
    }
}
