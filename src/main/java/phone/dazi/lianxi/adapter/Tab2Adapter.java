/*
 * Binds each VideoModel to an item_tab2 row, with the name as text and the cover loaded through
 * Glide.
 */
package phone.dazi.lianxi.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.entity.VideoModel;

/**
 * Tutorial videos: the cover image and the name.
 */
public class Tab2Adapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public Tab2Adapter(List<VideoModel> data) {
        super(R.layout.item_tab2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoModel item) {
        holder.setText(R.id.name, item.name);
        // Glide ties the load to the adapter's context and replaces any earlier request on the
        // recycled ImageView, so a reused row does not show an old cover.
        Glide.with(getContext()).load(item.cover).into((ImageView) holder.getView(R.id.cover));
    }
}
