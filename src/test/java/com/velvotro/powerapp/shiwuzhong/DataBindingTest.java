/*
 * Checks data binding: the pwr_fm_web layout shows rcvTab only while its PWRFragmentWebVM's
 * sub-tab flag is true, and the app-wide mapper names the BR ids of its modules.
 */
package com.velvotro.powerapp.shiwuzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;

import com.selmelia.android.powersdk.page.databinding.PwrFmWebBinding;
import com.selmelia.android.powersdk.page.web.PWRFragmentWebVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void pageBindingShowsStripWhileVmFlagIsSet() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        int layout = com.selmelia.android.powersdk.page.R.layout.pwr_fm_web;
        PwrFmWebBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
        PWRFragmentWebVM vm = new PWRFragmentWebVM();
        // setVariable answers true only for a variable the layout declares, so vm must be one of
        // them.
        assertTrue(binding.setVariable(BR.vm, vm));
        // Hidden before the flag is ever set.
        assertEquals(View.GONE, binding.rcvTab.getVisibility());
        vm.setSubTabVisible(true);
        assertEquals(View.VISIBLE, binding.rcvTab.getVisibility());
        vm.setSubTabVisible(false);
        assertEquals(View.GONE, binding.rcvTab.getVisibility());
    }

    @Test
    public void mergedMapperNamesBrIds() {
        // The generated androidx mapper merges all module mappers; vm and userDetail must both be
        // named, and 39 must name none.
        DataBinderMapper mapper = new androidx.databinding.DataBinderMapperImpl();
        assertEquals("vm", mapper.convertBrIdToString(BR.vm));
        assertEquals("userDetail", mapper.convertBrIdToString(BR.userDetail));
        assertNull(mapper.convertBrIdToString(39));
    }
}
