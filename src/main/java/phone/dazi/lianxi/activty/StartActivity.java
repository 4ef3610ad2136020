/*
 * Splash screen that holds entry until the policy dialog is answered. Both paths that continue
 * submit a granted policy result to UMConfigure and then open LauncherActivity, finishing this
 * screen so the back key does not return to it.
 */
package phone.dazi.lianxi.activty;

import android.content.Intent;

import com.umeng.commonsdk.UMConfigure;

import phone.dazi.lianxi.App;
import phone.dazi.lianxi.R;
import phone.dazi.lianxi.base.BaseActivity;
import phone.dazi.lianxi.view.PolicyDialog;

/**
 * 开屏启动页
 */
public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        // 检查并显示隐私政策对话框
        boolean dialogShown = PolicyDialog.showIfNeeded(this, new PolicyDialog.PolicyCallback() {
            @Override
            public void onAgree() {
                // 用户同意后提交授权结果
                UMConfigure.submitPolicyGrantResult(App.getInstance(), true);
                // 跳转到启动页
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onDisagree() {
                // 用户不同意，退出应用
                finish();
            }
        });

        // 如果没有显示对话框（已经同意过），直接提交授权结果
        if (!dialogShown) {
            UMConfigure.submitPolicyGrantResult(App.getInstance(), true);
            // 跳转到启动页
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
