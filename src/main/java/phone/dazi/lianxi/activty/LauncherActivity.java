/*
 * Runs the startup sequence. It fetches ad configuration from the server, applies it to the static
 * AdConfig, then either goes straight to MainActivity or initialises the ad SDK and shows a splash
 * ad first. Control flows from initView to requestAdConfig (with retries), then prepareSplash, a
 * 500 ms delayed initAdAndSplash, and finally loadSplashAd. The success, failure and close
 * outcomes lead to goToMain. AdConfig.closeAd is the shared switch read at each stage, and several
 * stages can set it to skip the remaining ad work.
 */
package phone.dazi.lianxi.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import phone.dazi.lianxi.App;
import phone.dazi.lianxi.MainActivity;
import phone.dazi.lianxi.R;
import phone.dazi.lianxi.ad.AdActivity;
import phone.dazi.lianxi.ad.AdConfig;
import phone.dazi.lianxi.ad.AdManager2;
import phone.dazi.lianxi.ad.ScreenUtils;
import phone.dazi.lianxi.base.BaseActivity;
import phone.dazi.lianxi.entity.AdConfigModel;
import phone.dazi.lianxi.entity.ApiConfig;

public class LauncherActivity extends BaseActivity
{
    /**
     * Container the splash ad view is rendered into. This code makes it visible only after an ad
     * has rendered.
     */
    @BindView(R.id.mSplashContainer)
    FrameLayout mSplashContainer;

    /**
     * Shows AdConfig.recordNumber when one is available.
     */
    @BindView(R.id.tv_record_number)
    TextView tvRecordNumber;

    /**
     * Counts config request attempts. It starts at 1, so with the check in onError the request is
     * tried three times before the flow moves on without server config.
     */
    private int retryCount = 1;

    /**
     * Clears the splash container before finishing, so any ad view is removed together with this
     * screen once MainActivity has been started.
     */
    private void goToMain()
    {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        if (null != mSplashContainer)
        {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * Initialises Umeng with the build's channel string and the app key held in AdConfig, which
     * onNext may have replaced with a server value. Page views are then collected automatically.
     */
    private void initUmeng()
    {
        UMConfigure.init(this, AdConfig.umengAppKey,getString(R.string.channel),UMConfigure.DEVICE_TYPE_PHONE,"");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAdAndSplash()
    {
        // When ads are off, neither Umeng nor the ad SDK is initialised, and the app goes straight
        // to the main screen.
        if (AdConfig.closeAd)
        {
            goToMain();
            return;
        }

        initUmeng();

        Log.i("广告TAG", "开始初始化");
        // Navigation inside these SDK callbacks is posted with runOnUiThread, keeping the activity
        // switch on the main thread.
        AdManager2.init(new TTAdSdk.Callback()
        {
            @Override
            public void fail(int i, String s)
            {
                Log.i("广告TAG", "初始化失败");
                // A failed SDK start turns ads off in the shared AdConfig, not only for this
                // screen.
                AdConfig.closeAd = true;

                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        goToMain();
                    }
                });
            }

            @Override
            public void success()
            {
                Log.i("广告TAG", "初始化成功");

                // showSplashAd is set in onNext. It keeps its existing value when the config
                // request failed or was rejected.
                if (AdConfig.showSplashAd)
                {
                    loadSplashAd();
                }
                else
                {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            goToMain();
                        }
                    });

                }
            }
        });

    }

    private void loadSplashAd()
    {
        // The splash slot asks for a full-screen image plus an express view whose size ScreenUtils
        // derives from the screen height.
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        float expressWidth = ScreenUtils.getExpressWidth(this);
        float expressHeight = ScreenUtils.getExpressHeight(this,screenHeight);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressWidth,expressHeight)
                .setImageAcceptedSize(screenWidth,screenHeight)
                .build();

        // The last argument is the load timeout in milliseconds, 3500 here.
        AdManager2.getAdManager().createAdNative(this).loadSplashAd(adSlot,
                new TTAdNative.CSJSplashAdListener()
                {
                    // Nothing happens on load; the ad is shown only once it has rendered.
                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd)
                    {

                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError csjAdError)
                    {
                        goToMain();
                    }

                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd)
                    {
                        // A null ad returns without showing anything and without calling goToMain.
                        if (csjSplashAd == null)
                        {
                            return;
                        }
                        mSplashContainer.setVisibility(View.VISIBLE);
                        csjSplashAd.showSplashView(mSplashContainer);
                        // Closing the ad continues to MainActivity, whatever close type is passed
                        // in.
                        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener()
                        {
                            @Override
                            public void onSplashAdShow(CSJSplashAd csjSplashAd)
                            {
                                Log.d("广告TAG", "onAdShow");
                            }

                            @Override
                            public void onSplashAdClick(CSJSplashAd csjSplashAd)
                            {
                                Log.d("广告TAG", "onAdClicked");
                            }

                            @Override
                            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i)
                            {
                                goToMain();
                            }
                        });
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError)
                    {
                        // Load failures and render failures both go to the main screen, so a
                        // failed ad does not hold up startup.
                        goToMain();
                    }
                }, 3500);
    }



    /**
     * Posts the package name, built from a fixed prefix plus the build's channel string, and
     * receives an AdConfigModel. RxLife.toMain delivers results on the main thread and ties the
     * subscription to this activity's lifecycle.
     */
    private void requestAdConfig()
    {
        RxHttpFormParam request = RxHttp.postForm(ApiConfig.queryAdIdByPackage);
        request.add("packageName","phone.dazi.lianxi."+App.getInstance().getString(R.string.channel));
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<AdConfigModel>()
        {
            @Override
            public void onError(Throwable e)
            {
                // Worked through: the first failure moves retryCount from 1 to 2 and retries. The
                // second moves it from 2 to 3 and retries. The third sees 3 > 2 and continues with
                // whatever AdConfig already holds.
                if (retryCount > 2)
                {
                    prepareSplash();
                }
                else
                {
                    retryCount++;
                    requestAdConfig();
                }

            }

            @Override
            public void onComplete()
            {

            }

            @Override
            public void onNext(AdConfigModel adConfig)
            {
                // Ad ids are applied only for code 200 with status 1. Otherwise only the close
                // flag is taken from the response.
                if(adConfig.getCode() == 200 && 1 == adConfig.getStatus())
                {
                    AdConfig.setAdAppId(adConfig.getAdAppId());
                    AdConfig.setSplashCodeId(adConfig.getSplashCodeId());
                    AdConfig.setVideoCodeId(adConfig.getVideoCodeId());
                    AdConfig.setDialogCodeId(adConfig.getDialogCodeId());
                    AdConfig.setBannerCodeId(adConfig.getBannerCodeId());
                    AdConfig.setFeedCodeId(adConfig.getFeedCodeId());
                    AdConfig.setBannerCodeId600x150(adConfig.getBannerCodeId_600x150());
                    AdConfig.setSplashCodeIdOther(adConfig.getSplashCodeId_other());

                    String channel = App.getInstance().getString(R.string.channel);
                    String now = "";
                    // Each listed channel reads its own field from the response, and ads are
                    // turned off when that value equals "3.1", ignoring case. That is the same
                    // string AboutActivity shows after its V prefix. A channel not listed leaves
                    // closeAd as set before this switch.
                    switch (channel){
                        case "tecent" :
                            now = adConfig.getTencent();
                            AdConfig.closeAd = "3.1".equalsIgnoreCase(now);
                            break;
                        case "oppo" :
                            now = adConfig.getOppo();
                            AdConfig.closeAd = "3.1".equalsIgnoreCase(now);
                            break;
                        case "huawei" :
                            now = adConfig.getHuawei();
                            AdConfig.closeAd = "3.1".equalsIgnoreCase(now);
                            break;
                        case "vivo" :
                            now = adConfig.getVivo();
                            AdConfig.closeAd = "3.1".equalsIgnoreCase(now);
                            break;
                        case "xiaomi" :
                            now = adConfig.getXiaomi();
                            AdConfig.closeAd = "3.1".equalsIgnoreCase(now);
                            break;
                        case "three" :
                            now = adConfig.getThree();
                            AdConfig.closeAd = "3.1".equalsIgnoreCase(now);
                            break;
                        case "honor" :
                            now = adConfig.getHonor();
                            AdConfig.closeAd = "3.1".equalsIgnoreCase(now);
                            break;
                        case "baidu" :
                            now = adConfig.getBaidu();
                            AdConfig.closeAd = "3.1".equalsIgnoreCase(now);
                            break;
                    }

                    // A server-wide close flag of 1 overrides the per-channel result, so this step
                    // can only turn ads off, never back on.
                    if(adConfig.getCloseAd() == 1){
                        AdConfig.closeAd = true;
                    }
                    AdConfig.adMode=adConfig.getVacation();
                    AdConfig.adMode=adConfig.getAdMode();

                    // A value of 1 in isShowSplashAd disables the splash; any other value enables
                    // it.
                    AdConfig.showSplashAd = adConfig.getIsShowSplashAd() != 1;
                    // The Umeng key is replaced only by a non-null id longer than five characters;
                    // a shorter value keeps the existing key.
                    if(adConfig.getUmengId()!=null&&adConfig.getUmengId().length()>5){
                        AdConfig.umengAppKey=adConfig.getUmengId();
                    }

                    if(!TextUtils.isEmpty(adConfig.getRecordNumber())){
                        AdConfig.recordNumber= adConfig.getRecordNumber();
                    }
                }
                else
                {
                    // On a rejected response closeAd becomes true only when the server flag is 1,
                    // and false for any other value.
                    AdConfig.closeAd = (1 == adConfig.getCloseAd());
                }
                // Reached for both accepted and rejected responses; request errors reach
                // prepareSplash through onError instead.
                prepareSplash();
            }

        });
    }

    private void prepareSplash()
    {
        if(!TextUtils.isEmpty(AdConfig.recordNumber))
        {
            tvRecordNumber.setText(AdConfig.recordNumber);
        }

        // Without a splash code id there is nothing to load, so ads are turned off for the rest of
        // startup.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.closeAd = true;
        }

        // Waits 500 ms before starting ad setup. The Handler uses the looper of the thread calling
        // prepareSplash, which is the main thread here.
        new Handler().postDelayed(() -> initAdAndSplash(), 500);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView()
    {
        // When the launcher is brought to the front of an existing task, it closes at once instead
        // of running the startup sequence again.
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0)
        {
            finish();
            return;
        }

        // Resets the static ad timing state in AdActivity so that this launch counts as a fresh
        // one.
        AdActivity.lastAdShowTime = 0;
        AdActivity.lastAdCloseTime = 0;
        AdActivity.firstLaunch = true;
        requestAdConfig();
    }

    @Override
    public void finish()
    {
        super.finish();
        // Passing 0 for both animations removes the closing transition of this activity.
        overridePendingTransition(0, 0);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        // Window features must be requested before any content view is set, so both calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);   //没有标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏显示
        super.onCreate(savedInstanceState);
    }
}
