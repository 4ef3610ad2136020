/*
 * Starts a local HTTP server on a free port that answers every path with one fixed HTML page and
 * logs each requested path, then opens the article screens against it. The first test waits until
 * the WebView is handed HTML through loadDataWithBaseURL. It then checks that only the article
 * body is left, with the image widened and link targets and inline styles removed. The second test
 * points the screen at a port with no listener and waits for the retry dialog. The third checks
 * that the image screen shows its model fields and fetches the image address from the server.
 */
package phone.dazi.lianxi.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.TestSupport;
import phone.dazi.lianxi.entity.ArticleModel;
import phone.dazi.lianxi.entity.ArticleModel1;
import phone.dazi.lianxi.view.ProgressWebView;

/** Jobs 17-18: the web article (jsoup trim into the WebView) and the article with an image. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailTest {
    /**
     * The page has one element of each kind the trim must keep or drop: a nav block outside the
     * article, a link, an image with an inline style, and a reply block inside the article.
     */
    private static final String PAGE = "<html><body><div class='nav'>NAV</div>"
            + "<div class='single-content'><p>BODY <a href='http://127.0.0.1/x'>LINK</a></p>"
            + "<img src='a.png' style='width:10px'><div class='reply-read'>REPLY</div></div></body></html>";
    private HttpServer server;
    /**
     * The server's handler thread writes to this list while the test thread reads it inside
     * idleUntil, so it has to be a concurrent list.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so url() has to read the real port back from
        // the running server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().getPath());
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * The ArticleModel goes in the "model" extra, and its third argument carries the page address;
     * setup() runs create, start and resume before returning.
     */
    private static ArticleDetailActivity open(String url) {
        Intent intent = new Intent().putExtra("model", new ArticleModel("t", null, url));
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsOnlyTheTrimmedArticle() {
        ProgressWebView web = open(url("/article")).findViewById(R.id.webView);
        TestSupport.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The served img has no width attribute, so width="100%" can only come from the trim step.
        assertTrue(html, html.contains("BODY") && html.contains("LINK") && html.contains("width=\"100%\""));
        for (String gone : new String[] {"NAV", "REPLY", "reply-read", "href", "style"}) {
            assertFalse(html, html.contains(gone));
        }
    }

    @Test
    public void unreachablePageShowsRetryTip() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once gives a port with no listener, so the page
        // request fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        open("http://127.0.0.1:" + port + "/article");
        TestSupport.idleUntil(() -> TestSupport.latestDialogText().contains("加载失败，请重试！"));
    }

    @Test
    public void articleWithImageShowsNameUrlAndLoadsImage() {
        ArticleModel1 model = new ArticleModel1();
        model.name = "文章标题";
        model.url = "文章正文";
        // Here the url field is shown as body text, while img gets a real server address; the test
        // ends once the server has logged a request for /pic.png.
        model.img = url("/pic.png");
        Intent intent = new Intent().putExtra("model", model);
        ArticleDetailActivity1 activity = Robolectric.buildActivity(ArticleDetailActivity1.class, intent).setup().get();
        QMUITopBarLayout topBar = activity.findViewById(R.id.topBar);
        assertEquals("文章标题", topBar.getTopBar().getTitle().toString());
        assertEquals("文章正文", ((TextView) activity.findViewById(R.id.content)).getText().toString());
        TestSupport.idleUntil(() -> requested.contains("/pic.png"));
    }
}
