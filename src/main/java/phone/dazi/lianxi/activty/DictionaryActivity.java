/*
 * Looks up one word in the local dictionary and shows the first match. initView reads the word
 * from the intent extra "word" and queries DictionaryDbHelper on a background thread. It then
 * posts either the first DictionaryModel or a not-found message back to the UI thread, and
 * showDictionary fills the two text views. Views are found through a lazily created id-to-view map
 * instead of field binding, and banner ads are loaded into two frame containers.
 */
package phone.dazi.lianxi.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;
import java.util.List;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.dictionary.DictionaryDbHelper;
import phone.dazi.lianxi.ad.AdActivity;
import phone.dazi.lianxi.entity.DictionaryModel;

public final class DictionaryActivity extends AdActivity {
    /**
     * Created on first use by _$_findCachedViewById; it maps view ids to the views found for them.
     */
    private HashMap _$_findViewCache;

    /**
     * Static entry point used by the UI-thread runnable to reach the private showDictionary.
     */
    public static final void applyModel(DictionaryActivity dictionaryActivity, DictionaryModel dictionaryModel) {
        dictionaryActivity.showDictionary(dictionaryModel);
    }

    private final void showDictionary(DictionaryModel dictionaryModel) {
        // A null model clears both views instead of leaving the previous entry on screen.
        if (dictionaryModel == null) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.tv_dictionary1);
            textView.setText("");
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.tv_dictionary2);
            textView2.setText("");
            return;
        }
        TextView textView3 = (TextView) _$_findCachedViewById(R.id.tv_dictionary1);
        textView3.setText(dictionaryModel.getWord());
        TextView textView4 = (TextView) _$_findCachedViewById(R.id.tv_dictionary2);
        // setText resets the detail view and the lines below append to it, so the text is rebuilt
        // from scratch on each call. For example, pinyin hǎo, strokes "6", traditional form 好 and
        // radical 女 give four labelled lines, then a blank line, then the explanation.
        textView4.setText("拼音：");
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append(dictionaryModel.getPinyin());
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append("\n");
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append("笔画：");
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append(dictionaryModel.getStrokes());
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append("\n");
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append("繁体：");
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append(dictionaryModel.getOldword());
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append("\n");
        // The radical line is added only when the model has a non-empty radical. The pinyin,
        // stroke and traditional lines are written whatever their values.
        if (!TextUtils.isEmpty(dictionaryModel.getRadicals())) {
            ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append("部首：");
            ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append(dictionaryModel.getRadicals());
            ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append("\n");
        }
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append("\n");
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append(dictionaryModel.getExplanation());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dictionary;
    }

    @Override
    protected void initView() {
        final String word = getIntent().getStringExtra("word");
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.dictionary_top_bar)).setTitle(word);
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.dictionary_top_bar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DictionaryActivity.this.finish();
            }
        });

        new Thread(new Runnable() {
            @Override
            public final void run() {
                // Runs on the worker thread, and views are touched only inside runOnUiThread
                // blocks. When several rows come back, only the first is shown.
                List<DictionaryModel> list = DictionaryDbHelper.queryWord(word);
                if (list.size() > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            applyModel(DictionaryActivity.this, list.get(0));
                        }
                    });
                } else {
                    // When nothing matches, only the headword view gets the message and the detail
                    // view keeps its layout text.
                    runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            ((TextView) _$_findCachedViewById(R.id.tv_dictionary1)).setText("查询不到相关内容");
                        }
                    });
                }
            }
        }).start();
        // Called right after the lookup thread starts, so the banners load while the query is
        // still running.
        loadBanner((FrameLayout) _$_findCachedViewById(R.id.banner_container1), (FrameLayout) _$_findCachedViewById(R.id.banner_container2));
    }

    /**
     * Returns the cached view for an id and calls findViewById only on a cache miss. A null result
     * is stored as well, but get returns null for it, so an id with no view is looked up again on
     * every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
