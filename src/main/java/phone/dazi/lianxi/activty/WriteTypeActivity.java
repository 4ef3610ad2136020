/*
 * Typing practice screen: the passage to copy and its title come from Intent extras, the user
 * types into an edit box, and a timer counts the seconds spent. The first keystroke starts a
 * one-second Handler loop. Pressing commit stops the loop, counts the characters that match the
 * passage position by position, and shows that count in a dialog. The dialog's confirm button
 * resets the timer, and typing again restarts the loop.
 */
package phone.dazi.lianxi.activty;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.ad.AdActivity;

public class WriteTypeActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.time)
    TextView tv_time;
    @BindView(R.id.content)
    TextView tv_content;
    @BindView(R.id.count_word)
    TextView count_word;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.count_finish)
    TextView count_finish;
    @BindView(R.id.commit)
    ImageView commit;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Counts seconds only while timing is true; only the result dialog's confirm button resets it.
     */
    private int elapsedSeconds = 0; // 已计时秒数
    /**
     * Controls both the increment in timerTask and the restart in onTextChanged, so a keystroke
     * schedules the loop only when it is not already running.
     */
    private boolean timing = false;
    private Handler handler = new Handler();
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {

            // Shows minutes and seconds and wraps each hour: 3725 seconds gives 3725 % 3600 = 125,
            // 125 / 60 = 2 and 3725 % 60 = 5, so "02:05". The value is shown before it is
            // incremented, so the first tick displays 00:00 and the next one 00:01.
            String timeFormatted = String.format("%02d:%02d", (elapsedSeconds%3600)/60,elapsedSeconds % 60);
            tv_time.setText(timeFormatted);

            if (timing){
                elapsedSeconds++;
            }

            // Reschedules itself every time. Only removeCallbacks, in the commit handler or in
            // onDestroy, stops the loop.
            handler.postDelayed(this, 1000); // 每秒调用一次
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_type;
    }

    /**
     * Holds one string per character of the passage; initView fills it and countCorrectChars reads
     * it.
     */
    private String[] answerChars;//答案内容 分割的数组

    /* 正确字数 */
    private int correctCount;

    @Override
    protected void initView() {
        // 添加横幅广告
        loadBanner(bannerView, findViewById(R.id.banner_container2));

        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");

        // The content extra is required here, and its length is shown as the total character
        // count.
        String countWord = "共"+content.length();
        count_word.setText(countWord+"字");

        topBar.setTitle(title);

        // Splitting on the empty string gives one element per char with no leading empty element,
        // so "abc" becomes ["a","b","c"]. An empty passage gives a single empty string.
        answerChars = content.split("");//分割内容进每个字符

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        tv_content.setText(content);

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field instead of the callback arguments, so the count always
                // matches the current text, deletions included.
                String text = edittext.getText().toString();
                count_finish .setText("已完成"+text.length()+"字");

                if (!timing){
                    timing=true;
                    handler.post(timerTask); // 首次启动
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 提交时停止计时，再输入时继续
                handler.removeCallbacks(timerTask);
                timing = false;

                String s = edittext.getText().toString();//输入框的值
                String[] split = s.split("");//输入框的值 分割

                // countCorrectChars adds to this field, so it must be cleared before each count.
                correctCount = 0;
                countCorrectChars(split);//记录正确字数

                QMUIDialog.MessageDialogBuilder messageBuilder = new QMUIDialog.MessageDialogBuilder(activity);
                messageBuilder.setTitle("正确字数");
                messageBuilder.setMessage(String.valueOf(correctCount));
                messageBuilder.addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Resets the display directly, because the stopped loop will not redraw
                        // it.
                        timing=false;
                        elapsedSeconds=0;
                        correctCount=0;
                        tv_time.setText("00:00");
                        dialog.dismiss();
                    }
                });
                messageBuilder.show();
            }
        });
    }

    /**
     *  对比输入内容的每一个字 是否正确
     * @param inputChars 输入内容分割后的数组
     */
    private void countCorrectChars(String[] inputChars) {

        // Compares only the indexes present in both arrays. With a 5-character passage, 7 typed
        // characters check indexes 0 to 4, and 3 typed characters check indexes 0 to 2. A match
        // needs the same character at the same index, so one skipped character shifts every later
        // comparison. An empty box gives [""], which matches only an empty passage.
        if (inputChars.length>answerChars.length){
            for (int i = 0; i < answerChars.length; i++) {
                if (inputChars[i].equals(answerChars[i])) {
                    correctCount++; //正确输入+1
                }
            }
            return;
        }

        for (int i = 0; i < inputChars.length; i++) {
            if (inputChars[i].equals(answerChars[i])) {
                correctCount++; //正确输入+1
            }
        }

    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 页面销毁时移除回调
        handler.removeCallbacks(timerTask);
    }
}
