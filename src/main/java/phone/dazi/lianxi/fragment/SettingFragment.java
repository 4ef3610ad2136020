/*
 * Builds the settings tab: a banner ad, a personalized-recommendation switch backed by AdManager2,
 * an optional record-number line, and rows that open the feedback and privacy screens. initViews
 * sets the switch icon and visibility from the current state. The @OnClick annotation here lists
 * no ids, so SettingFragment_ViewBinding is what routes each tap on the bound views to viewClick.
 */
package phone.dazi.lianxi.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.activty.FeedbackActivity;
import phone.dazi.lianxi.activty.PrivacyActivity;
import phone.dazi.lianxi.ad.AdConfig;
import phone.dazi.lianxi.ad.AdFragment;
import phone.dazi.lianxi.ad.AdManager2;

public class SettingFragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @BindView(R.id.fl)
    FrameLayout fl;

    @BindView(R.id.tv_record_number)
    TextView tvRecordNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initViews() {
        loadBannerAd(fl);
        topBar.setTitle("我的");
        // Icon ic_switch_on marks recommendation on and ic_switch_off marks it off. viewClick uses the
        // same pair, so change both places together.
        qib_user_notice.setImageResource(AdManager2.isPersonalRecommendEnabled() ? R.mipmap.ic_switch_on : R.mipmap.ic_switch_off);
        // The personalized recommendation switch is only shown for these markets
        qib_user_notice.setVisibility("vivo".equals(getString(R.string.channel))
                || "xiaomi".equals(getString(R.string.channel))
                || "baidu".equals(getString(R.string.channel))
                ? View.VISIBLE
                : View.GONE);
        // When AdConfig.recordNumber is null or empty, the TextView keeps the text the layout
        // gives it.
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
    }

    @OnClick
    public void viewClick(View view) {
        // Any other id matches no case, and the tap does nothing.
        switch (view.getId()) {
            case R.id.qib_user_notice:
                // Reads the stored flag rather than the icon and rewrites both from it, so each
                // tap moves the switch to the opposite of what AdManager2 reports.
                if (AdManager2.isPersonalRecommendEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.ic_switch_off);
                    AdManager2.setPersonalRecommendEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.ic_switch_on);
                    AdManager2.setPersonalRecommendEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_advice:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            // Both privacy rows open PrivacyActivity and differ only in the integer argument
            // passed.
            case R.id.ll_user_privacy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.ll_private_manager:
                PrivacyActivity.start(getContext(), 0);
                break;
        }
    }
}
