/*
 * Consent is one boolean in the private preferences file named by PREFS. showIfNeeded() reads it
 * and only the agree button writes it; disagreeing leaves it false, so the dialog shows again on
 * the next call.
 */
package phone.dazi.lianxi.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * First-start consent dialog for the privacy policy and the user agreement. Consent is stored, so
 * the dialog shows only until the user agrees once.
 */
public class PolicyDialog {
    private static final String PREFS = "policy";
    private static final String KEY_AGREED = "agreed";

    public interface PolicyCallback {
        void onAgree();

        void onDisagree();
    }

    /**
     * Returns false without showing anything when consent is already stored; otherwise shows the
     * dialog and returns true.
     */
    public static boolean showIfNeeded(Activity activity, PolicyCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Already agreed: no callback runs either, so the caller goes on from the false return.
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("欢迎使用打字练习！请您仔细阅读《隐私政策》和《用户协议》，"
                        + "您可以在设置中随时查看。同意后即可开始使用。")
                .setCancelable(false)
                .addAction("不同意", (dialog, index) -> {
                    dialog.dismiss();
                    callback.onDisagree();
                })
                .addAction("同意", (dialog, index) -> {
                    // Stored before onAgree runs, so a check made inside the callback already sees
                    // the consent.
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    dialog.dismiss();
                    callback.onAgree();
                })
                .show();
        return true;
    }
}
