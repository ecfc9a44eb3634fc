/*
 * Base fragment that turns a subclass's layout id and variable id into a bound view. onCreate
 * calls initParam; onCreateView inflates the layout, creates the view model from the subclass's
 * generic arguments, sets it into the binding and binds ButterKnife; onViewCreated then calls
 * initView. It also ties a back-press delegate to the view lifecycle and reads or clears the
 * logged-in user in shared preferences.
 */
package com.selmelia.android.powersdk.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selmelia.android.powersdk.base.bean.PwrUserBean;
import com.selmelia.android.powersdk.base.interfaces.PWRWebBackEventDelegate;
import com.selmelia.android.powersdk.component.util.PWRContextUtil;
import com.selmelia.android.powersdk.component.util.sharepreference.PwrPreferenceModel;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the SDK's tab pages: data-binding layout, view model of the VM type, ButterKnife views.
 */
public abstract class PWRBaseFragment<V extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    protected String visitMode;

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * With an id the binding does not know, setVariable returns false and the view model stays out
     * of the layout.
     */
    public abstract int initVariableId();

    public void initParam() {
    }

    public void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        // Needs the concrete class to extend PWRBaseFragment directly with real type arguments;
        // for a deeper subclass this returns the middle class, and the cast or the index can fail.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        // Index 1 is VM because V comes first; since the provider is scoped to this fragment, the
        // same view model comes back when the view is recreated.
        viewModel = new ViewModelProvider(this).get((Class<VM>) type.getActualTypeArguments()[1]);
        binding.setVariable(initVariableId(), viewModel);
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public boolean callByActivity(int type, Object... values) {
        return false;
    }

    // Declined while there is no view
    public boolean tabSelected() {
        return getView() != null;
    }

    public void switchTabBar(int pos, JSONObject data) {
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Needs a created view and an attached activity; the callback follows the view lifecycle, so
     * it is dropped when the view is destroyed.
     */
    public void setBackEventDelegate(PWRWebBackEventDelegate delegate) {
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        dispatcher.addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // On a decline the callback disables itself for one dispatch so the press goes to
                // the next handler instead of back here, which would loop; re-enabling keeps later
                // presses coming to the delegate.
                if (!delegate.onBackPressed()) {
                    setEnabled(false);
                    dispatcher.onBackPressed();
                    setEnabled(true);
                }
            }
        });
    }

    // 当前登录用户，未登录时为空用户
    public PwrUserBean getLoginedUser() {
        String json = PwrPreferenceModel.instance(requireContext()).getString(PwrUserBean.KEY, null);
        PwrUserBean user = json != null ? JSON.parseObject(json, PwrUserBean.class) : null;
        return user != null ? user : new PwrUserBean();
    }

    /**
     * Needs a registered PWRContextUtil; with clearUser, later getLoginedUser calls return the
     * empty user, and no screen opens when the host gives no login class.
     */
    public void reLogin(boolean clearUser) {
        if (clearUser) {
            PwrPreferenceModel.instance(requireContext()).remove(PwrUserBean.KEY);
        }
        Class<?> loginActivity = PWRContextUtil.getInstance().getPhoneLoginActivity();
        if (loginActivity != null) {
            startActivity(new Intent(requireContext(), loginActivity));
        }
    }
}
