package phone.dazi.lianxi.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.f_2;

import phone.dazi.lianxi.ad.AdActivity;

/**
 * 简单视频播放页面
 */
public class SimplePlayer extends AdActivity {
    @BindView
    ViewGroup bannerView;
    @BindView
    QMUITopBarLayout topBar;
    @BindView
    NiceVideoPlayer videoPlayer;

    public static void start(Context context, String title, String uri) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("rawId", uri);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return 2131427364;
    }

    @Override
    protected void initView() {
        setupPlayer();
    }

    private void setupPlayer() {
        // 获取传入的参数
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");

        // 设置标题
        topBar.p(title);

        // 返回按钮
        topBar.k(2131492865, 2131231275).setOnClickListener(this::onBackClicked);

        // 配置播放器
        videoPlayer.setPlayerType(222);
        videoPlayer.l(rawId, null);

        // 使用腾讯视频风格的控制器
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);

        // 播放
        videoPlayer.start();

        // 附加横幅广告
        showBannerAd(bannerView, (ViewGroup) findViewById(2131230808));
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // 释放播放器
        f_2.a().b();
        super.onDestroy();
    }

    @Override
    protected void q() {
        // 全屏时先退出全屏
        if (videoPlayer != null && videoPlayer.e()) {
            videoPlayer.a();
            return;
        }
        super.q();
    }
}
