/*
 * Shows a profile screen whose top bar has a title and a back button that closes the activity.
 * Taps on the feedback row open FeedbackActivity, and the two privacy rows open PrivacyActivity
 * with argument 0 or 1.
 */
package phone.dazi.lianxi.activty;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.base.BaseActivity;

public class MineActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initView() {
        topBar.setTitle("个人中心");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

    }

    /**
     * Receives clicks from the three rows that MineActivity_ViewBinding wires up. An id not
     * matched by the switch does nothing.
     */
    @OnClick
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
            case R.id.layoutPrivacy:
                // The int argument alone tells PrivacyActivity whether this row or the policy row
                // was tapped.
                PrivacyActivity.start(mContext, 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(mContext, 1);
                break;
        }

    }
}
