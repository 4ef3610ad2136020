/*
 * Plays a single video whose title and address arrive as Intent extras, using a native-engine
 * NiceVideoPlayer with a TxVideoPlayerController, and shows a banner ad. Playback starts as soon
 * as initView runs. Leaving the page releases the player through the shared
 * NiceVideoPlayerManager, and the back key leaves full screen first before it closes the page.
 */
package phone.dazi.lianxi.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.ad.AdActivity;

/**
 * 简单视频播放页面
 */
public class SimplePlayer extends AdActivity {
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    /**
     * The uri is stored under the key "rawId", and setupPlayer reads it back as the video address
     * passed to setUp.
     */
    public static void start(Context context, String title, String uri) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("rawId", uri);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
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
        topBar.setTitle(title);

        // 返回按钮
        topBar.addLeftImageButton(R.mipmap.ic_back, R.id.topbar_image_button).setOnClickListener(this::onBackClicked);

        // 配置播放器
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayer.setUp(rawId, null);

        // 使用腾讯视频风格的控制器
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);

        // 播放
        videoPlayer.start();

        // 附加横幅广告
        loadBanner(bannerView, findViewById(R.id.banner_container2));
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // 释放播放器
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // 全屏时先退出全屏
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.onBackPressed();
    }
}
