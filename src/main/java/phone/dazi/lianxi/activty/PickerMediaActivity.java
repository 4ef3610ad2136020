/*
 * Reads the PickerMediaParameter from the launch intent, titles the top bar and asks MediaLoader
 * for the matching kind of media, whose callback fills a one-column list. Taps on rows go through
 * toggle(), which edits the shared selected list and redraws just that row. convert() colours each
 * row by whether its item is in that list. confirm() replaces the cancel result set at start with
 * RESULT_OK and the selected list, which PickerMediaContract reads back under the same extra keys.
 */
package phone.dazi.lianxi.activty;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.base.BaseActivity;
import phone.dazi.lianxi.dictionary.MediaLoader;
import phone.dazi.lianxi.entity.MediaModel;
import phone.dazi.lianxi.entity.PickerMediaParameter;

/**
 * Media picker started by PickerMediaContract: lists the pictures, videos or audio MediaLoader
 * finds, lets the user tick up to max of them, and returns them with RESULT_OK on 确定.
 * Leaving any other way returns RESULT_CANCELED; both results carry the request code.
 */
public class PickerMediaActivity extends BaseActivity {
    /**
     * Extra keys shared with PickerMediaContract: the parameter goes in on launch, and the request
     * code and the picked list come back in the result intent.
     */
    public static final String EXTRA_PARAMETER = "picker_parameter";
    public static final String EXTRA_REQUEST_CODE = "picker_request_code";
    public static final String EXTRA_RESULT = "picker_result";

    /**
     * Opaque ARGB background of a picked row; unpicked rows are transparent.
     */
    private static final int SELECTED_COLOR = 0xFFCCE5FF;

    private PickerMediaParameter parameter;
    // Picked items in tap order; MediaModel has no equals, so membership is by identity.
    private final ArrayList<MediaModel> selected = new ArrayList<>();
    private BaseQuickAdapter<MediaModel, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picker_media;
    }

    @Override
    protected void initView() {
        parameter = (PickerMediaParameter) getIntent().getSerializableExtra(EXTRA_PARAMETER);
        // Back (system or top bar) finishes with this cancel result until 确定 replaces it.
        setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_REQUEST_CODE, parameter.getRequestCode()));

        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.addRightTextButton("确定", View.generateViewId()).setOnClickListener(view -> confirm());

        adapter = new BaseQuickAdapter<MediaModel, BaseViewHolder>(R.layout.item_picker_media) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, MediaModel item) {
                holder.setText(R.id.picker_name, item.getName());
                holder.setText(R.id.picker_size, item.getSize());
                holder.setText(R.id.picker_duration, item.getDurationStr());
                // Pictures carry a null duration string, so the duration view is hidden for them
                // rather than left empty.
                holder.setGone(R.id.picker_duration, item.getDurationStr() == null);
                // Set in both branches because a recycled row would otherwise keep the colour of
                // the item it showed before.
                holder.itemView.setBackgroundColor(selected.contains(item) ? SELECTED_COLOR : Color.TRANSPARENT);
            }
        };
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> toggle(position));
        RecyclerView list = findViewById(R.id.picker_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // Each delivery replaces the adapter's whole data set with mediaList.
        MediaLoader.MediaCallback callback = mediaList -> adapter.setList(mediaList);
        // Any type other than video or audio, TYPE_PICTURE included, falls to the default and
        // loads pictures.
        switch (parameter.getType()) {
            case PickerMediaParameter.TYPE_VIDEO:
                topBar.setTitle("选择视频");
                MediaLoader.loadVideos(this, callback);
                break;
            case PickerMediaParameter.TYPE_AUDIO:
                topBar.setTitle("选择音频");
                MediaLoader.loadAudios(this, callback);
                break;
            default:
                topBar.setTitle("选择图片");
                MediaLoader.loadImages(this, callback);
                break;
        }
    }

    /**
     * Selects or deselects the row; a new selection beyond max is ignored.
     */
    private void toggle(int position) {
        MediaModel item = adapter.getItem(position);
        // remove() returning true means the item was picked and is now unpicked; otherwise it is a
        // new pick. With max 2 and two items picked, tapping a third row returns below without a
        // redraw, while tapping a picked row still frees a slot.
        if (!selected.remove(item)) {
            if (selected.size() >= parameter.getMax()) {
                return;
            }
            selected.add(item);
        }
        // Only the tapped row changes colour, so only that row is rebound.
        adapter.notifyItemChanged(position);
    }

    private void confirm() {
        // The selected ArrayList is Serializable and travels as the EXTRA_RESULT extra in tap
        // order. finish() then delivers this result instead of the cancel result set in
        // initView().
        setResult(RESULT_OK, new Intent()
                .putExtra(EXTRA_REQUEST_CODE, parameter.getRequestCode())
                .putExtra(EXTRA_RESULT, selected));
        finish();
    }
}
