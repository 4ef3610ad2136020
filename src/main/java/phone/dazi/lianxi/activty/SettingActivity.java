/*
 * Settings page with links to the privacy policy, user agreement and feedback screens, plus a
 * switch for personalised recommendations whose state is kept in AdManager2. The binding class
 * routes clicks on all four views through viewClick. initView matches the switch icon to the
 * stored setting and hides the switch outside certain channels.
 */
package phone.dazi.lianxi.activty;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.ad.AdManager2;
import phone.dazi.lianxi.base.BaseActivity;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    /**
     * No ids are listed here; the binding class attaches this handler to the four views. A new
     * clickable row therefore needs both a case here and a listener there.
     */
    @OnClick
    public void viewClick(View v){
        switch (v.getId()){
            case R.id.ll_private_manager:
                PrivacyActivity.start(activity, 0);
                break;
            case R.id.ll_user_privacy:
                PrivacyActivity.start(activity, 1);
                break;
            case R.id.ll_advice:
                startActivity(new Intent(this.activity, FeedbackActivity.class));
                break;
            case R.id.qib_user_notice:
                // Flips the stored setting and the icon together so they stay in step: enabled
                // becomes disabled with the off icon, and disabled becomes enabled with the on
                // icon.
                if (AdManager2.isPersonalRecommendEnabled()){
                    qib_user_notice.setImageResource(R.mipmap.ic_switch_off);
                    AdManager2.setPersonalRecommendEnabled(false);
                    Toast.makeText(activity, "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                }else {
                    qib_user_notice.setImageResource(R.mipmap.ic_switch_on);
                    AdManager2.setPersonalRecommendEnabled(true);
                    Toast.makeText(activity, "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        if (AdManager2.isPersonalRecommendEnabled()){
            qib_user_notice.setImageResource(R.mipmap.ic_switch_on);
        }else {
            qib_user_notice.setImageResource(R.mipmap.ic_switch_off);
        }

        // The switch is shown only when the channel string resource is vivo, xiaomi or baidu. For
        // every other channel it is removed from the layout with GONE.
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        }else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    private void onBackClicked(View v) {
        finish();
    }
}
