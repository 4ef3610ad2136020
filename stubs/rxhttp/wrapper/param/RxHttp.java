// Stand-in for RxHttp (rxhttp.wrapper.param.RxHttp), which is not served. It plays both RxHttp's
// runtime and the RxHttp class its annotation processor would generate into the app.
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import phone.dazi.lianxi.entity.ApiConfig;

/**
 * A request being built: its absolute URL and its parameters, in the order they were added.
 */
public class RxHttp {
    static OkHttpClient client;
    static boolean debug;
    static boolean segmentPrint;

    final String url;
    final Map<String, Object> params = new LinkedHashMap<>();

    RxHttp(String url) {
        this.url = url;
    }

    /** Sets the client every request is made with. */
    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * With debug on, each request and its reply are logged (tag "RxHttp"); with segmentPrint on,
     * a long reply is logged in pieces.
     */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
        RxHttp.segmentPrint = segmentPrint;
    }

    /**
     * A form-encoded POST. A url without a scheme is relative to the @DefaultDomain field,
     * ApiConfig.baseUrl.
     */
    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url.contains("://") ? url : ApiConfig.baseUrl + url);
    }

    /** Adds a form field; a null value is left out. */
    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }
}
