/*
 * Shows an article page fetched from the web. The URL comes from the ArticleModel passed in the
 * intent under "model". The page is downloaded and trimmed with Jsoup on a worker thread, and the
 * resulting HTML fragment goes to the ProgressWebView on the main thread. A loading indicator
 * covers the fetch and is hidden on both the success path and the IO failure path, where a retry
 * message is shown instead.
 */
package phone.dazi.lianxi.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.ad.AdActivity;
import phone.dazi.lianxi.entity.ArticleModel;
import phone.dazi.lianxi.view.ProgressWebView;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * Network access has to stay off the main thread, so the fetch and the HTML edits run on a new
     * thread and every view call is posted back through topBar.
     */
    private void loadArticle(String url) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.connect(url).get();
                    // The content elements are selected first. The image, link and reply edits
                    // below change the same document nodes, so those edits still appear in the
                    // HTML taken afterwards.
                    Elements elements = document.getElementsByClass("single-content");
                    Elements imgs = document.getElementsByTag("img");
                    for (Element img : imgs) {
                        img.removeAttr("style");
                        // Inline styles are dropped and the width is set to 100%, so images scale
                        // to the web view width instead of keeping their page sizes.
                        img.attr("width", "100%").attr("height", "auto");
                    }
                    Elements as = document.getElementsByTag("a");
                    for (Element a : as) {
                        // Removing href keeps the link text visible but leaves nothing to navigate
                        // to.
                        a.removeAttr("href");
                    }
                    Elements replies = document.getElementsByClass("reply-read");
                    if(replies!=null){
                        replies.remove();
                    }
                    // Joins the inner HTML of every element with the single-content class. If none
                    // match, the string is empty and the web view shows a blank page.
                    String html = elements.html();

                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });

                } catch (IOException e) {
                    // Only IOException is handled here. The message is posted so that it runs on
                    // the main thread once the loading view is removed.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();

                            showMessage(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        topBar.addLeftImageButton(R.mipmap.ic_back, R.id.topbar_image_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The caller has to put a Serializable ArticleModel under the key "model". Without it the
        // cast yields null and reading model.url throws.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");

        topBar.setTitle("详情");
        loadArticle(model.url);

    }
}
