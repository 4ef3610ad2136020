/*
 * Shows the typing-practice rows from HomeModel.getDatas in a vertical RecyclerView under a banner
 * ad. selectedModel and pendingAction are the only state shared between the click handlers and
 * applyPendingState. applyPendingState reads them, starts at most one activity and then clears
 * them both.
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
import phone.dazi.lianxi.activty.WriteTypeActivity;
import phone.dazi.lianxi.ad.AdFragment;
import phone.dazi.lianxi.adapter.HomeAdapter;
import phone.dazi.lianxi.entity.HomeModel;

/**
 * Home tab. A tap on the settings button or a list item only records the choice and calls showAd;
 * applyPendingState does the navigation afterwards.
 */
public class HomeFrament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;

    @BindView(R.id.fl)
    FrameLayout fl;

    private HomeAdapter adapter;

    /**
     * Row chosen from the list, which takes priority over pendingAction. For example, tapping
     * settings and then a row before applyPendingState runs opens only WriteTypeActivity.
     */
    private HomeModel selectedModel;
    // 1: open the settings screen once the ad has been shown
    private int pendingAction = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        loadBannerAd(fl);
        topBar.addLeftTextButton("打字练习", R.id.topbar_text_button);
        topBar.addRightImageButton(R.mipmap.ic_setting, R.id.topbar_image_button)
                .setOnClickListener(v -> {
                    pendingAction = 1;
                    showAd();
                });
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        // The click position i indexes this same list, so adapter.getItem(i) returns the tapped
        // model.
        adapter = new HomeAdapter(HomeModel.getDatas());
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                selectedModel = adapter.getItem(i);
                showAd();
            }
        });
    }

    @Override
    protected void applyPendingState() {
        // Posting to topBar moves the startActivity call onto the main thread's message queue
        // instead of running it inside applyPendingState's caller.
        topBar.post(() -> {
            if (selectedModel != null) {
                Intent intent = new Intent(getContext(), WriteTypeActivity.class);
                intent.putExtra("title", selectedModel.title1);
                intent.putExtra("content", selectedModel.title2);
                startActivity(intent);
            } else if (pendingAction == 1) {
                startActivity(new Intent(getContext(), SettingActivity.class));
            }
            // Both fields are cleared whichever branch ran, so a later applyPendingState call with
            // no new tap opens nothing.
            selectedModel = null;
            pendingAction = -1;
        });
    }
}
