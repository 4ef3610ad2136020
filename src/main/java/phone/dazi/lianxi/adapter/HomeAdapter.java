/*
 * Binds each HomeModel in the given list to an item_home row; the list goes straight to the base
 * adapter.
 */
package phone.dazi.lianxi.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.entity.HomeModel;

/**
 * Practice passages: the title and, on one line, the start of the text.
 */
public class HomeAdapter extends BaseQuickAdapter<HomeModel, BaseViewHolder> {

    public HomeAdapter(List<HomeModel> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeModel item) {
        // title1 goes to the title view and title2, the passage text, to the text view; any
        // trimming is left to the layout.
        holder.setText(R.id.title, item.title1);
        holder.setText(R.id.text, item.title2);
    }
}
