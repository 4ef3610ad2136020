// Stand-in for RxHttp's RxHttpFormParam (rxhttp.wrapper.param.RxHttpFormParam), which is not served:
// the form-POST request class RxHttp's annotation processor would generate into the app.
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

/**
 * A form-encoded POST request.
 */
public class RxHttpFormParam extends RxHttp {
    private static final int LOG_SEGMENT = 3000;

    RxHttpFormParam(String url) {
        super(url);
    }

    /**
     * On subscription, posts the form on Schedulers.io() with the client given to RxHttp.init and
     * parses the JSON reply as type. HTTP and IO failures reach onError, unless the cache
     * (RxHttpPlugins.setCache) holds a reply kept for the same request, which is parsed instead.
     */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> execute(type)).subscribeOn(Schedulers.io());
    }

    private <T> T execute(Class<T> type) throws IOException {
        String cacheKey = RxHttpPlugins.cacheKey(url, params);
        String body;
        try {
            body = post();
        } catch (IOException e) {
            body = RxHttpPlugins.readCache(cacheKey);
            if (body == null) {
                throw e;
            }
            log("network failed (" + e + "), cached reply: " + body);
            return new Gson().fromJson(body, type);
        }
        T result = new Gson().fromJson(body, type);
        RxHttpPlugins.writeCache(cacheKey, body);
        return result;
    }

    private String post() throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() != null) {
                form.add(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        log("POST " + url + " " + params);
        try (Response response = client.newCall(request).execute()) {
            String body = response.body().string();
            log("<-- " + response.code() + " " + url + " " + body);
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            return body;
        }
    }

    private static void log(String text) {
        if (!debug) {
            return;
        }
        if (!segmentPrint) {
            Log.d("RxHttp", text);
            return;
        }
        for (int i = 0; i < text.length(); i += LOG_SEGMENT) {
            Log.d("RxHttp", text.substring(i, Math.min(text.length(), i + LOG_SEGMENT)));
        }
    }
}
