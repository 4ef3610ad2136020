/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the integer "type"
 * extra that start() puts in the launching Intent. initView sets up the WebView and the title,
 * then one of two loaders posts a form request to ApiConfig.getPolicyInfo. A response with code
 * 200 loads ApiConfig.baseUrl plus the returned page path; any other code, or a failed request,
 * loads a bundled asset page instead. Whichever page finishes loading, the WebViewClient passes
 * the company name and app name into it through JavaScript. A loading indicator is shown before
 * each request and hidden on completion or error.
 */
package phone.dazi.lianxi.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.base.BaseActivity;
import phone.dazi.lianxi.entity.ApiConfig;
import phone.dazi.lianxi.entity.ChannelIdConfig;
import phone.dazi.lianxi.entity.PolicyInfoModel;

/**
 * 隐私政策和用户协议展示页面
 * 从服务器获取页面地址，失败时加载本地页面
 */
public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Any type other than 0 shows the user agreement. initView reads the extra with a default of
     * 0, so a missing extra shows the privacy policy.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        // type: 0=隐私政策, 1=用户协议
        int type = getIntent().getIntExtra("type", 0);

        // 配置WebView
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // JavaScript must stay enabled, as set just above, for the evaluateJavascript calls in
        // onPageFinished to run.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String name = getString(R.string.company_name);
                // Runs after every page load, remote or asset, and calls setCompany and
                // textModify, which the loaded page itself must define. The returned values are
                // discarded. The names are placed inside single quotes in the script text.
                webView.evaluateJavascript("setCompany('" + name + "')", value -> {
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", value -> {
                });
            }
        });

        // 加载对应页面
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPolicyPage();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreementPage();
        }

        // 返回按钮
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }

    private void loadPolicyPage() {
        showLoading("加载中...");

        // This request differs from loadUserAgreementPage only in the umengid value, which selects
        // the document the server describes.
        RxHttpFormParam request = RxHttp.postForm(ApiConfig.getPolicyInfo);
        request.add("umengid", "phone.dazi.lianxi");
        request.add("channelId", ChannelIdConfig.getValue());

        // RxLife.toMain delivers the callbacks on the main thread and ties the subscription to
        // this activity's lifecycle, so the WebView is only touched on the UI thread.
        request.asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel value) {
                        System.out.println("onNext: " + value);
                        // Only code 200 counts as success, and the page path from the response is
                        // appended to baseUrl. Any other code falls back to the packaged asset.
                        // The loading indicator is not hidden here but in onComplete, which
                        // follows onNext.
                        if (value.getCode() == 200) {
                            webView.loadUrl(ApiConfig.baseUrl + value.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure ends the stream without onComplete, so the
                        // loading indicator must be hidden here before falling back to the asset
                        // page.
                        System.out.println("onError: " + e.getMessage());
                        hideLoading();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }

    /**
     * Mirrors loadPolicyPage, using the user agreement's umengid and asset fallback. Any change to
     * the request or fallback handling belongs in both methods.
     */
    private void loadUserAgreementPage() {
        showLoading("加载中...");
        RxHttpFormParam request1 = RxHttp.postForm(ApiConfig.getPolicyInfo);
        request1.add("umengid", "phone.dazi.lianxi.UserRule");
        request1.add("channelId", ChannelIdConfig.getValue());

        request1.asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel value) {
                        System.out.println("onNext: " + value);
                        if (value.getCode() == 200) {
                            webView.loadUrl(ApiConfig.baseUrl + value.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        hideLoading();
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }
    private void onBackClicked(View v) {
        finish();
    }
}
