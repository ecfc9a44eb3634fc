/*
 * Hosts a tab's web page in an embedded web view, driven by the index, code and property that
 * newInstance puts in the arguments. initParam reads those arguments and parses an optional list
 * of sub-tabs. initView then builds the header and web view, loads the initial URL, and either
 * selects the first sub-tab or checks for a full URL. Each sub-tab's appId is resolved through the
 * view model into a URL that is cached per appId, with a per-appId flag that blocks duplicate
 * requests. Without sub-tabs, a logged-in user's page is reloaded with a requested full URL until
 * one request succeeds.
 */
package com.selmelia.android.powersdk.page.web;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selmelia.android.powersdk.base.PwrEnvConfigManager;
import com.selmelia.android.powersdk.base.bean.PwrTabProperty;
import com.selmelia.android.powersdk.base.enums.PWRTabCodeEnum;
import com.selmelia.android.powersdk.base.fragment.PWRBaseFragment;
import com.selmelia.android.powersdk.base.interfaces.PWRBaseApiListener;
import com.selmelia.android.powersdk.base.interfaces.PWRWebBackEventDelegate;
import com.selmelia.android.powersdk.component.log.PWRLogUtil;
import com.selmelia.android.powersdk.component.util.PwrValidateUtil;
import com.selmelia.android.powersdk.page.BR;
import com.selmelia.android.powersdk.page.R;
import com.selmelia.android.powersdk.page.R2;
import com.selmelia.android.powersdk.web.PWRWeb;
import com.selmelia.android.powersdk.web.impl.AgentWebSettingsImpl;
import com.selmelia.android.powersdk.web.interfaces.IHeaderView;
import com.selmelia.android.powersdk.web.nav.NavStyleEnum;
import com.selmelia.android.powersdk.web.nav.NavTypeOption;
import com.selmelia.android.powersdk.web.utils.NewHtmlTemplateUtil;
import com.selmelia.android.powersdk.web.view.AgentWebHeader;
import com.selmelia.android.powersdk.web.view.RefreshWebLayout;
import com.selmelia.android.powersdk.web.view.WebCenterIndicatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The binding type is left generic, and the view model is PWRFragmentWebVM, which performs the
 * full-URL requests.
 */
public class PWRFragmentWeb extends PWRBaseFragment<ViewDataBinding, PWRFragmentWebVM> {

    public static final String INDEX = "index";
    public static final String CODE = "code";
    public static final String PROPERTY = "property";
    private static final String TAG = PWRFragmentWeb.class.getSimpleName();

    /**
     * Null until initWeb runs, so every lifecycle callback checks it before forwarding to the web
     * lifecycle.
     */
    protected PWRWeb.PreAgentWeb mAgentWeb;
    protected IHeaderView iHeaderView;
    protected WebJsInterface mWebJsInterface;
    protected OldWebJsInterface oldJsInterface;

    private Context mContext;
    /**
     * webUrl starts as the property URL and is replaced by the full URL once requestFullUrl
     * succeeds.
     */
    private String webUrl, targetAppId, appId, redirectUrl;
    //Tab位置
    private int index = 0;
    /**
     * Only a default: initParam overwrites it with the bundle value, which is null when the key is
     * absent.
     */
    private String code = PWRTabCodeEnum.WANG_YE.getCode();
    /**
     * Suppresses the first onResume so that the checkFullUrl already done in initView is not
     * repeated straight away.
     */
    private boolean isFirst = true;
    private PwrWebChrome pwrWebChrome;
    /**
     * Shared by every navigation so that each caller can set clearHistoryOnFinish before calling
     * go.
     */
    private final PwrWebClient pwrWebClient = new PwrWebClient();
    // 精品标签
    @BindView(R2.id.rcv_tab)
    RecyclerView recyclerView;
    @BindView(R2.id.llContainer)
    LinearLayout webViewContainer;
    private PwrTabAdapter tabAdapter;

    /**
     * The property is stored as a Serializable and read back in initParam, where a null property
     * is replaced with an empty one.
     */
    public static PWRFragmentWeb newInstance(int index, String code, PwrTabProperty property) {
        PWRFragmentWeb fragment = new PWRFragmentWeb();
        Bundle args = new Bundle();
        args.putInt(INDEX, index);
        args.putString(CODE, code);
        args.putSerializable(PROPERTY, property);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean callByActivity(int type, Object... values) {
        // 17：重新登录
        if (17 == type) {
            // Only the first value is read, as a boolean; a null or empty values array passes
            // false. The call always falls through to super.
            reLogin(values != null && values.length > 0 && (boolean) values[0]);
        }
        return super.callByActivity(type, values);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.pwr_fm_web;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initParam() {
        super.initParam();
        mContext = getContext();
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            index = mBundle.getInt(INDEX);
            code = mBundle.getString(CODE);
            // The constant is compared first, so a null code gives false rather than throwing.
            isWangYeCode = PWRTabCodeEnum.WANG_YE.getCode().equals(code);
            property = (PwrTabProperty) mBundle.getSerializable(PROPERTY);
            if (property == null) {
                // An empty property keeps the getters below and analysisTabList free of null
                // checks.
                property = new PwrTabProperty();
            }
            webUrl = property.getWebViewUrl();
            targetAppId = property.getTargetAppId();
            appId = property.getAppId();
            visitMode = property.getVisitMode();
            redirectUrl = property.getRedirectUrl();
            // 解析Tab列表数据
            analysisTabList();
            // Must follow analysisTabList because visibility depends on the parsed tabList.
            checkTabVisible();
        }
    }

    @Override
    public void initView() {
        initHeader();
        this.initWeb();
        // Needs the web view created by initWeb, so it cannot move above that call.
        setBackEventDelegate(new PWRWebBackEventDelegate(mAgentWeb.get().getWebCreator().getWebView(), null));
        //处理精品标签
        if (tabVisible) {
            // Caches are cleared before selecting. selected(0) passes its guard because
            // selectedTab starts at -1, and it replaces the page initWeb already started loading.
            urlMap.clear();
            requestingUrlMap.clear();
            viewModel.setSubTabVisible(true);
            refreshTabRecycleView();
            selected(0);
        } else {
            checkFullUrl("initView");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAgentWeb != null) {
            mAgentWeb.get().getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.get().getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.get().getWebLifeCycle().onResume();
        }
        // The first resume only forwards the lifecycle event; later resumes also retry the
        // full-URL check.
        if (isFirst) {
            isFirst = false;
            return;
        }
        checkFullUrl("onResume");
    }

    @Override
    public boolean tabSelected() {
        // Returns false without touching the web view when the base class rejects the selection.
        if (!super.tabSelected()) {
            return false;
        }
        if (mAgentWeb != null) {
            mAgentWeb.get().getWebLifeCycle().onResume();
        }
        checkFullUrl("tabSelected");
        return true;
    }

    //**********************************精品页签*******************************************//

    private boolean isWangYeCode;
    private boolean tabVisible = false;
    private final List<JSONObject> tabList = new ArrayList<>();
    /**
     * -1 means no sub-tab is selected yet.
     */
    private int selectedTab = -1;
    private PwrTabProperty property;
    // 登录后，本tab后台处理时只处理一次标记。只刷新一次。
    private volatile boolean fullUrlGranted;
    // 记录当前tab是否正在请求
    private Map<String, Boolean> requestingUrlMap = new HashMap<>();
    // 记录当前tab的url数据
    private Map<String, String> urlMap = new HashMap<>();

    /**
     * 解析精品tab
     */
    private void analysisTabList() {
        // Cleared first so that blank, malformed or empty input leaves no stale entries.
        tabList.clear();
        String webViewTabsStr = property.getWebViewTabs();
        if (PwrValidateUtil.isBlank(webViewTabsStr)) {
            return;
        }
        JSONArray json = null;
        // Malformed JSON is ignored, json stays null, tabList stays empty and the sub-tab bar
        // stays hidden.
        try {
            json = JSONArray.parseArray(webViewTabsStr);
        } catch (Exception e) {
            // ignore
        }
        if (json != null) {
            for (int i = 0; i < json.size(); i++) {
                JSONObject curItem = json.getJSONObject(i);
                // Null entries are skipped, so positions in tabList can differ from positions in
                // the raw array.
                if (curItem != null) {
                    tabList.add(curItem);
                }
            }
        }

    }

    /**
     * 检测是否显示精品tab
     */
    private void checkTabVisible() {
        //页签列表为空时，标签容器为不可见
        this.tabVisible = isWangYeCode && !PwrValidateUtil.isEmpty(this.tabList);
    }

    /**
     * 刷新tab控件
     */
    private void refreshTabRecycleView() {
        // The adapter and its horizontal layout manager are created once; later calls only move
        // the highlight.
        if (tabAdapter == null) {
            tabAdapter = new PwrTabAdapter(new WeakReference<>(getContext()), tabList, selectedTab);
            recyclerView.setAdapter(tabAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                    RecyclerView.HORIZONTAL, false));

            tabAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    selected(position);
                }
            });
        } else {
            tabAdapter.selectedIndex(selectedTab);
        }
    }


    /**
     * 精品tab数据
     *
     * @param position tab位置
     */
    private JSONObject getCurItem(int position) {
        if (PwrValidateUtil.isEmpty(tabList)) {
            return null;
        }

        // Out-of-range positions return null, so selected treats them like an entry with no appId.
        if (position < 0 || position >= tabList.size()) {
            return null;
        }
        return tabList.get(position);
    }

    /**
     * Tab点击事件
     *
     * @param position tab位置
     */
    private void selected(int position) {
        // A tap on the already selected tab does nothing, so it neither reloads nor re-requests.
        if (selectedTab == position) {
            return;
        }
        selectedTab = position;

        // Without an adapter the selection is recorded but nothing is highlighted or loaded.
        if (tabAdapter == null) {
            return;
        }
        PWRLogUtil.info(TAG, "选中tab--" + selectedTab, true);
        tabAdapter.selectedIndex(selectedTab);
        //选取数据展示
        JSONObject curItem = getCurItem(selectedTab);
        // A missing entry or missing key yields a blank appId, so the tab is highlighted but the
        // page stays unchanged.
        final String appId = curItem != null ? curItem.getString("appId") : "";
        final String redirectUrl = curItem != null ? curItem.getString("redirectUrl") : "";
        // 校验参数
        if (PwrValidateUtil.isBlank(appId)) {
            return;
        }
        // A cached URL is reloaded directly with no network request.
        String url = urlMap.get(appId);
        PWRLogUtil.info(TAG, "appId：" + appId + "，urlMap.get(appId)：" + url);
        if (!PwrValidateUtil.isBlank(url)) {
            // 直接刷新页面
            requestingUrlMap.put(appId, false);
            reloadUrlForNew(url);
        } else {
            // 判断当前是否在请求
            boolean requesting = requestingUrlMap.get(appId) != null
                ? requestingUrlMap.get(appId) : false;
            PWRLogUtil.info(TAG, "是否正在请求：" + requesting);
            if (requesting) {
                return;
            }

            // Marked before the call so a second tap on the same appId returns at the check above.
            // Each answer clears the mark so a later tap retries.
            requestingUrlMap.put(appId, true);
            viewModel.requestFullUrl(appId, redirectUrl, getLoginedUser().getMobileCookie(),
                new PWRBaseApiListener<String>() {
                    @Override
                    public void onSuccess(String url) {
                        // A blank answer is not cached, so a later tap on this tab requests again.
                        requestingUrlMap.put(appId, false);
                        if (!PwrValidateUtil.isBlank(url)) {
                            urlMap.put(appId, url);
                            reloadUrlForNew(url);
                        }
                    }
                    @Override
                    public void onFail(String msg) {
                        PWRLogUtil.error(TAG, msg, true);
                        requestingUrlMap.put(appId, false);
                    }
                });
        }
    }

    private void reloadUrlForNew(String url) {
        if (mAgentWeb != null) {
            // History is cleared once the page has loaded so back does not return to the page of the
            // previous tab or url.
            pwrWebClient.clearHistoryOnFinish = true;
            mAgentWeb.go(url);
        }
    }

    /**
     * 已登录且尚未获取完整url时，请求完整url并重新加载页面
     */
    private void checkFullUrl(String fromWhere) {
        PWRLogUtil.info(TAG, "checkFullUrl--fromWhere ：" + fromWhere + "，tabVisible：" + tabVisible,
            true);
        // Applies only to the web-page code with no sub-tab bar; sub-tabs request their own URLs
        // in selected.
        if (!tabVisible && isWangYeCode) {
            // Example: logged in with a non-blank appId and no earlier success sends a request,
            // while a blank appId sends nothing.
            if (!PwrValidateUtil.isBlank(appId) && getLoginedUser().isLogin() && !fullUrlGranted) {
                requestFullUrl();
            }
        }
    }

    /**
     * 获取完整url
     */
    private void requestFullUrl() {
        viewModel.requestFullUrl(appId, redirectUrl, getLoginedUser().getMobileCookie(), new PWRBaseApiListener<String>() {
            @Override
            public void onSuccess(String url) {
                // Set even when the URL is blank, so a blank answer also stops further requests.
                fullUrlGranted = true;
                if (PwrValidateUtil.isBlank(url)) {
                    return;
                }
                webUrl = url;
                if (mAgentWeb != null) {
                    pwrWebClient.clearHistoryOnFinish = true;
                    mAgentWeb.go(webUrl);
                }
            }

            @Override
            public void onFail(String msg) {
                // Cleared so that the next onResume or tabSelected sends the request again.
                fullUrlGranted = false;
                PWRLogUtil.error(TAG, msg, true);
            }
        });
    }

    /**
     * HeaderBar
     */
    private void initHeader() {
        // Built before initWeb because PwrWebChrome is given this header view.
        iHeaderView = AgentWebHeader.with(this)
            .setParentView(webViewContainer)
            .setNavStyle(NavStyleEnum.White)
            .setNavType(NavTypeOption.Phone_NoHeader.getValue())
            .setUrl(webUrl)
            .buildHeader().getHeaderView();
        //默认不显示title头部栏
        iHeaderView.changeHeaderStatus(View.GONE);
    }

    /**
     * 初始化WebView控件
     */
    private void initWeb() {
        if (targetAppId != null) {
            NewHtmlTemplateUtil.checkHtmlData(targetAppId, null);
        }
        // Both interfaces start without a web view and receive it after the agent has been
        // created.
        mWebJsInterface = new WebJsInterface(null);
        oldJsInterface = new OldWebJsInterface(null);
        pwrWebChrome = new PwrWebChrome(iHeaderView, null, getActivity(),
            null);
        // Page scripts reach the two interfaces under the names JsBridge and androidInterface.
        mAgentWeb = PWRWeb.with(this)
            .setAgentWebParent(webViewContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .setCustomIndicator(new WebCenterIndicatorLayout(mContext)
                .setGif(PwrEnvConfigManager.getInstance().isWebLoadingBookGif()))
            .setWebLayout(new RefreshWebLayout(mContext, false))
            .setWebChromeClient(pwrWebChrome)
            .setWebViewClient(pwrWebClient)
            .setMainFrameErrorView(R.layout.pwr_web_error_page, View.NO_ID)
            .addJavascriptInterface("JsBridge", mWebJsInterface)
            .addJavascriptInterface("androidInterface", oldJsInterface)
            .setAgentWebWebSettings(new AgentWebSettingsImpl())
            .createAgentWeb()
            .ready();
        mWebJsInterface.setWebView(mAgentWeb.get().getWebCreator().getWebView());
        oldJsInterface.setWebView(mAgentWeb.get().getWebCreator().getWebView());
        // Loads the property URL first; a full URL or a sub-tab URL may replace it later.
        mAgentWeb.go(webUrl);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void switchTabBar(int pos, JSONObject data) {
        PWRLogUtil.debug(TAG, "switchTabBar--pos：" + pos + "，" + JSONObject.toJSONString(data)
            + "，当前index：" + index, true);
        // Calls for any other tab position are ignored.
        if (index != pos) {
            PWRLogUtil.error(TAG, "不是当前tab，不做处理", true);
            return;
        }
        String url = data != null ? data.getString("url") : "";
        if (PwrValidateUtil.isBlank(url)) {
            PWRLogUtil.error(TAG, "跳转的url地址为空，不做处理", true);
            return;
        }

        if (mAgentWeb != null) {
            // Marked as granted so that checkFullUrl does not replace this explicit navigation
            // with a full-URL reload.
            fullUrlGranted = true;
            pwrWebClient.clearHistoryOnFinish = true;
            mAgentWeb.go(url);
        }
    }
}
