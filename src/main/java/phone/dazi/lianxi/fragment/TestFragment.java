/*
 * Test screen that opens a media picker through PickerMediaContract from four buttons: one
 * picture, up to nine pictures, up to nine videos and up to nine audio files. Each launch tags its
 * request with a code from 1 to 4. The result callback registered in onAttach switches on that
 * code to pick the tip shown on the top bar. Views are found through a lazily built HashMap cache
 * that is cleared in onDestroyView.
 */
package phone.dazi.lianxi.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.base.BaseFragment;
import phone.dazi.lianxi.entity.PickerMediaParameter;
import phone.dazi.lianxi.view.PickerMediaContract;

public final class TestFragment extends BaseFragment {
    /**
     * Set in onAttach; the click handlers check it for null before launching.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) this.findCachedView(R.id.topBar)).setTitle(R.string.app_name);
        this.findCachedView(R.id.select_picture).setOnClickListener((it) -> {
            if (pickerLauncher != null) {
                // The request code travels with the request and comes back in the result, so the
                // callback can tell which button was used.
                pickerLauncher.launch(new PickerMediaParameter().picture().requestCode(1));
            }
        });
        this.findCachedView(R.id.select_picture_list).setOnClickListener((it) -> {
            if (pickerLauncher != null) {
                pickerLauncher.launch(new PickerMediaParameter().picture().max(9).requestCode(2));
            }
        });
        this.findCachedView(R.id.select_video).setOnClickListener((it) -> {
            if (pickerLauncher != null) {
                pickerLauncher.launch(new PickerMediaParameter().video().max(9).requestCode(3));
            }
        });
        this.findCachedView(R.id.select_audio).setOnClickListener((it) -> {
            if (pickerLauncher != null) {
                pickerLauncher.launch(new PickerMediaParameter().audio().max(9).requestCode(4));
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering in onAttach happens before the fragment is created, which is when the
        // AndroidX activity-result API expects launchers to be registered.
        pickerLauncher = registerForActivityResult(new PickerMediaContract(), (it) -> {
            // Results with isPicker() false are ignored, and codes other than 1 to 4 match no case
            // and show nothing.
            if (it.isPicker()) {
                switch (it.getRequestCode()) {
                    case 1:
                        // Reads only the first selected item, so this branch expects at least one
                        // entry in the result data.
                        this.showTip(this.findCachedView(R.id.topBar), it.getResultData().get(0).getPath());
                        break;
                    case 2:
                        // The tip shows the number of items, for example "选择了3张图片" when three
                        // pictures come back.
                        this.showTip(this.findCachedView(R.id.topBar), "选择了" + it.getResultData().size() + "张图片");
                        break;
                    case 3:
                        this.showTip(this.findCachedView(R.id.topBar), "选择了" + it.getResultData().size() + "个视频");
                        break;
                    case 4:
                        this.showTip(this.findCachedView(R.id.topBar), "选择了" + it.getResultData().size() + "个音频");
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedView(int id) {
        // The map is created on first lookup; ids are boxed as Integer keys.
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            View mainView = getView();
            // Before the view exists, or after it is destroyed, there is no root to search, so
            // null is returned and nothing is cached.
            if (mainView == null) {
                return null;
            }
            viewCache.put(id, (view = mainView.findViewById(id)));
        }
        return view;
    }
}
