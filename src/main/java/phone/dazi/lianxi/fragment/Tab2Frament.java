/*
 * Shows the tutorial videos from VideoModel.getVideos in a vertical RecyclerView under a banner
 * ad. selectedVideo and pendingAction are the only state passed from the click handlers to
 * applyPendingState. applyPendingState reads them, opens either the player or settings, and resets
 * both.
 */
package phone.dazi.lianxi.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.activty.SettingActivity;
import phone.dazi.lianxi.activty.SimplePlayer;
import phone.dazi.lianxi.ad.AdFragment;
import phone.dazi.lianxi.adapter.Tab2Adapter;
import phone.dazi.lianxi.entity.VideoModel;

/**
 * Tutorial tab. Like HomeFrament, a list tap or the settings button only records the choice and
 * calls showAd; applyPendingState acts on it afterwards.
 */
public class Tab2Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list1)
    RecyclerView list1;

    @BindView(R.id.fl)
    FrameLayout fl;
    private Tab2Adapter adapter;

    /**
     * Takes priority over pendingAction, so tapping settings and then a video opens only the
     * player.
     */
    private VideoModel selectedVideo;
    // 1: open the settings screen once the ad has been shown
    private int pendingAction = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        loadBannerAd(fl);
        topBar.addLeftTextButton("学习教程", R.id.topbar_text_button);
        topBar.addRightImageButton(R.mipmap.ic_setting, R.id.topbar_image_button)
                .setOnClickListener(v -> {
                    pendingAction = 1;
                    showAd();
                });
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new Tab2Adapter(VideoModel.getVideos());
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Position i indexes the list from getVideos, so the stored model carries the name
                // and video link the player needs.
                selectedVideo = adapter.getItem(i);
                showAd();
            }
        });
    }

    @Override
    protected void applyPendingState() {
        // Deferred through topBar's message queue, so the activity starts on the main thread after
        // the current work finishes.
        topBar.post(() -> {
            if (selectedVideo != null) {
                // The player gets the entry's title and its rawId, which in getVideos is a full
                // video URL.
                SimplePlayer.start(activity, selectedVideo.name,selectedVideo.rawId);
            } else if (pendingAction == 1) {
                startActivity(new Intent(getContext(), SettingActivity.class));
            }
            // Reset after either branch, so a later call without a fresh tap does nothing.
            selectedVideo = null;
            pendingAction = -1;
        });
    }
}
