/*
 * Shows a dictionary tab made of a banner ad, a top bar with a settings button, a one-character
 * search box and one entry picked at random from DataModel.getData(). Neither click opens a screen
 * by itself: each sets a pending flag (the search also stores the word) and calls showAd() from
 * AdFragment. The applyPendingState override then reads those flags, starts DictionaryActivity or
 * SettingActivity, and resets both flags to -1.
 */
package phone.dazi.lianxi.fragment;

import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;
import java.util.Random;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.activty.DictionaryActivity;
import phone.dazi.lianxi.activty.SettingActivity;
import phone.dazi.lianxi.ad.AdFragment;
import phone.dazi.lianxi.entity.DataModel;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.et_dictionary)
    EditText et_dictionary;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.fl)
    FrameLayout fl;
    /**
     * Only ever assigned inside applyPendingState, just before it starts the activity.
     */
    private Intent pendingIntent;
    /**
     * Both pending flags use 1 for a requested screen and -1 for nothing pending.
     */
    private int pendingSetting = -1;
    private int pendingDictionary = -1;
    private String searchWord;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initData() {
        loadBannerAd(fl);
        topBar.addLeftTextButton("新华字典", R.id.topbar_text_button);
        topBar.addRightImageButton(R.mipmap.ic_setting, R.id.topbar_image_button).setOnClickListener(v -> {
            pendingSetting = 1;
            showAd();
        });
        search.setOnClickListener(v -> {
            String string = et_dictionary.getText().toString();
            if (string.isEmpty()) {
                Toast.makeText(mContext, "请输入汉字再进行查询！", Toast.LENGTH_SHORT).show();
                return;
            }
            // length() counts UTF-16 units, so a character outside the Basic Multilingual Plane
            // has length 2 and gets the "one character" toast.
            if (string.length() == 1) {
                searchWord = string;
                pendingDictionary = 1;
                showAd();
            } else {
                Toast.makeText(mContext, "请输入一个字", Toast.LENGTH_SHORT).show();
            }
        });
        List<DataModel> data = DataModel.getData();
        // nextInt(size) gives an index in [0, size), so with three entries it returns 0, 1 or 2;
        // an empty list makes nextInt throw IllegalArgumentException.
        DataModel dataModel = data.get(new Random().nextInt(data.size()));
        title1.setText(dataModel.title);
        content.setText(dataModel.content);
    }

    @Override
    protected void applyPendingState() {
        // Posting to topBar runs the navigation later on the view's message queue rather than
        // inside this call.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                // The dictionary flag is checked first, so if both flags are 1 only the dictionary
                // opens, and both are still cleared.
                if (pendingDictionary == 1) {
                    pendingIntent = new Intent(getContext(), DictionaryActivity.class);
                    pendingIntent.putExtra("word", searchWord);
                    startActivity(pendingIntent);
                } else if (pendingSetting == 1) {
                    startActivity(new Intent(getContext(), SettingActivity.class));
                }
                pendingSetting = -1;
                pendingDictionary = -1;
            }
        });
    }
}
