/*
 * Binding for pwr_fm_web: it finds the tab list and container once, and each PWRFragmentWebVM it
 * is given is watched, so changes to subTabVisible reapply the tab list's visibility.
 */
package com.selmelia.android.powersdk.page.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmelia.android.powersdk.page.BR;
import com.selmelia.android.powersdk.page.R;
import com.selmelia.android.powersdk.page.web.PWRFragmentWebVM;

/**
 * Binding of pwr_fm_web: rcv_tab is shown while the vm's sub-tab flag is true.
 */
public class PwrFmWebBinding extends ViewDataBinding {
    public final RecyclerView rcvTab;
    public final LinearLayout llContainer;
    private PWRFragmentWebVM vm;
    /**
     * Runs on the thread that changes subTabVisible, so that flag must change on the main thread,
     * where views may be touched.
     */
    private final Observable.OnPropertyChangedCallback subTabChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            executeBindings();
        }
    };

    public PwrFmWebBinding(View root) {
        super(root);
        rcvTab = root.findViewById(R.id.rcv_tab);
        llContainer = root.findViewById(R.id.llContainer);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.vm) {
            return false;
        }
        setVm((PWRFragmentWebVM) value);
        return true;
    }

    public void setVm(PWRFragmentWebVM vm) {
        this.vm = vm;
        if (vm != null) {
            // Every vm given keeps this callback, and each run reads the current vm, so the view
            // follows the vm set last.
            vm.subTabVisible.addOnPropertyChangedCallback(subTabChanged);
        }
        executeBindings();
    }

    private void executeBindings() {
        // A null vm hides the list; GONE also frees its layout space.
        rcvTab.setVisibility(vm != null && vm.subTabVisible.get() ? View.VISIBLE : View.GONE);
    }
}
