/*
 * Shows a fixed about screen. The top bar gets a title and a back button that closes the activity,
 * and the version label is set to a constant string.
 */
package phone.dazi.lianxi.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.base.BaseActivity;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity
{
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_about;
    }

    private void onBackClick(View view)
    {
        finish();
    }

    @Override
    protected void initView()
    {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.ic_back, R.id.topbar_image_button).setOnClickListener(view -> onBackClick(view));
        // The version text is a literal, not read from the package info, so it has to be edited by
        // hand when the release changes.
        version.setText("V3.1");
    }
}
