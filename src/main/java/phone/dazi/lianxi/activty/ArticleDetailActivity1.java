/*
 * Shows a static article from an ArticleModel1 passed in the intent under "model". Its name
 * becomes the title, its url field is the text shown in the content view, and its img value is
 * loaded into the image view by Glide. The back button closes the screen.
 */
package phone.dazi.lianxi.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.ad.AdActivity;
import phone.dazi.lianxi.entity.ArticleModel1;

/**
 * 文章详情
 */
public class ArticleDetailActivity1 extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topbar;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail1;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initView() {
        ArticleModel1 model = (ArticleModel1) getIntent().getSerializableExtra("model");
        topbar.setTitle(model.name);
        // The body text comes from the url field; no separate content field is read.
        content.setText(model.url);
        // Glide ties the request to this activity, so the load is dropped when the activity is
        // destroyed.
        Glide.with(this).load(model.img).into(img);
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.topbar_image_button).setOnClickListener(view -> onBackClick(view));
    }
}
