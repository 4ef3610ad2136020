/*
 * onCreate runs a fixed sequence for every subclass: keep this activity in activity and mContext,
 * set the layout, bind the views, then hand over to initView(). The loading tip is one dialog held
 * in a field so that hideLoading() can find it. Info tips are not kept anywhere and close
 * themselves after TIP_DURATION.
 */
package phone.dazi.lianxi.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of the app's activities: sets getLayoutId()'s layout, binds the views (the class's own
 * *_ViewBinding), then calls initView().
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** How long a showMessage / showTip tip stays up, in milliseconds. */
    private static final long TIP_DURATION = 1500;

    protected Activity activity;
    protected Context mContext;

    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mContext = this;
        // The layout must be set before bind(), and bind() must run before initView(), because
        // subclasses use the bound views there.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    /** Shows a loading tip with the given word until hideLoading(); replaces one already shown. */
    protected void showLoading(String word) {
        // Dismissing the old tip first keeps at most one loading tip on screen.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(word)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so that a second hideLoading() does nothing.
            loadingDialog = null;
        }
    }

    /** Shows word in a short info tip, dismissed through view's message queue. */
    protected void showMessage(View view, String word) {
        showInfoTip(this, view, word);
    }

    /** The info tip shared by showMessage and BaseFragment.showTip. */
    static void showInfoTip(Context context, View view, String word) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(word)
                .create();
        dialog.show();
        // The dismiss is posted on view to run 1500 ms later. The tip is not kept anywhere, so
        // this post is the only thing that closes it.
        view.postDelayed(dialog::dismiss, TIP_DURATION);
    }
}
