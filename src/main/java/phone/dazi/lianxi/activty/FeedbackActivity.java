/*
 * Collects feedback text in an edit field. The commit button is wired through the generated
 * binding to onViewClick. That method rejects empty input with a toast; otherwise it shows a
 * success toast, clears the field and closes the screen. The back button also closes it.
 */
package phone.dazi.lianxi.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.ad.AdActivity;

/**
 * 问题反馈
 */
public class FeedbackActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.et_content)
    EditText etContent;

    private void onBackClick(View view)
    {
        finish();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView()
    {
        topBar.setTitle("问题反馈");
        topBar.addLeftImageButton(R.mipmap.ic_back, R.id.topbar_image_button).setOnClickListener(view -> onBackClick(view));
    }

    @OnClick({R.id.tv_commit})
    public void onViewClick(View view)
    {
        // The handler checks the id, so only tv_commit leads to submission.
        if(view.getId() == R.id.tv_commit)
        {
            // Only a zero-length string counts as empty, so input made of spaces passes.
            if(TextUtils.isEmpty(etContent.getText().toString()))
            {
                Toast.makeText(mContext,"请输入您的反馈建议",Toast.LENGTH_SHORT).show();
            }
            else
            {
                // Submitting here consists of the toast, clearing the field and finishing; this
                // method does not pass the entered text anywhere else.
                Toast.makeText(mContext,"提交成功",Toast.LENGTH_SHORT).show();
                etContent.setText("");
                finish();
            }
        }
    }


}
