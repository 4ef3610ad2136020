/*
 * Hanzi-to-pinyin tab that finds its views through a HashMap cache filled on first lookup. A
 * search click hides the keyboard and reads et_han. Empty input shows a tip. New text is stored,
 * changedView is set and showAd() is called. applyPendingState then writes the pinyin into
 * et_pinyin, or opens settings when pendingAction is 1. The view cache is cleared in
 * onDestroyView.
 */
package phone.dazi.lianxi.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;

import kotlin.Pair;

import java.util.HashMap;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.activty.SettingActivity;
import phone.dazi.lianxi.ad.AdFragment;

public final class Tab4Fragment extends AdFragment {
    private HashMap viewCache;

    /**
     * Last text sent for conversion; starts empty so any first non-empty input counts as new.
     */
    private String word = "";
    private int pendingAction = -1; // 1代表设置
    private View changedView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.loadBannerAd((FrameLayout) this.findCachedView(R.id.fl));
        ((QMUITopBarLayout) this.findCachedView(R.id.topBar)).addLeftTextButton("汉字转拼音", R.id.topbar_text_button);
        ((QMUITopBarLayout) this.findCachedView(R.id.topBar)).addRightImageButton(R.mipmap.ic_setting, R.id.topbar_image_button).setOnClickListener((it) -> {
            this.pendingAction = 1;
            showAd();
        });
        this.findCachedView(R.id.search).setOnClickListener((it) -> {
            com.qmuiteam.qmui.util.QMUIKeyboardHelper.hideKeyboard((EditText) this.findCachedView(R.id.et_han));
            String newWord = ((EditText) this.findCachedView(R.id.et_han)).getText().toString();
            if (newWord.length() == 0) {
                this.showTip(this.findCachedView(R.id.topBar), "请输入或者粘贴中文！");
            } else {
                // Typing "中国" and searching twice converts only once: the second click matches
                // word and does nothing, with no ad and no conversion.
                if (!newWord.equals(this.word)) {
                    System.out.println("change");
                    this.word = newWord;
                    changedView = it;
                    showAd();
                }
            }
        });
    }

    @Override
    protected void applyPendingState() {
        super.applyPendingState();
        // A pending conversion takes priority over settings. changedView is cleared afterwards, so
        // the same state does not convert again.
        if (changedView != null) {
            try {
                // Syllables are joined with commas and carry tone marks, so "中国" becomes
                // "zhōng,guó"; a PinyinException is only printed and leaves et_pinyin unchanged.
                String text = PinyinHelper.convertToPinyinString(word, ",", PinyinFormat.WITH_TONE_MARK);
                ((EditText) this.findCachedView(R.id.et_pinyin)).setText(text);
            } catch (PinyinException e) {
                e.printStackTrace();
            }
        } else if (pendingAction == 1) {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(requireActivity(), SettingActivity.class, new Pair[0]);
        }
        changedView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here means a recreated view hierarchy is looked up fresh instead
        // of reusing views from the destroyed one.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // With no view yet, or after it is destroyed, this returns null and caches nothing.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
