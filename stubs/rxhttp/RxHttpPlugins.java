// Stand-in for RxHttp's rxhttp.RxHttpPlugins, which is not served: the cache settings, and the
// plain file cache behind them (one file per request key).
package rxhttp;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {
    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode;
    private static Set<String> excludeCacheKeys = Collections.emptySet();

    /**
     * Keeps replies in dir, which holds at most maxSize bytes (a reply that would pass that is not
     * kept). With REQUEST_NETWORK_FAILED_READ_CACHE a failed request reads the kept reply.
     */
    public static void setCache(File dir, long maxSize, CacheMode mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    /** Parameters left out of the cache key, such as a timestamp. */
    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = new HashSet<>(Arrays.asList(keys));
    }

    /** The cache key of a request: its URL and its parameters other than the excluded ones. */
    public static String cacheKey(String url, Map<String, ?> params) {
        StringBuilder key = new StringBuilder(url);
        for (Map.Entry<String, ?> param : params.entrySet()) {
            if (!excludeCacheKeys.contains(param.getKey())) {
                key.append(key.indexOf("?") < 0 ? '?' : '&')
                        .append(param.getKey()).append('=').append(param.getValue());
            }
        }
        return key.toString();
    }

    /** The reply kept under key, or null when there is none (or no cache is set). */
    public static String readCache(String key) throws IOException {
        if (!cacheOn()) {
            return null;
        }
        File file = cacheFile(key);
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    /** Keeps a successful reply under key. */
    public static void writeCache(String key, String body) throws IOException {
        if (!cacheOn()) {
            return;
        }
        File file = cacheFile(key);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        long used = 0;
        File[] kept = cacheDir.listFiles();
        for (File other : kept == null ? new File[0] : kept) {
            if (!other.equals(file)) {
                used += other.length();
            }
        }
        // A reply that would pass maxSize is dropped here, whereas RxHttp's disk cache evicts the
        // least recently used entries to make room.
        if (used + bytes.length > cacheMaxSize) {
            return;
        }
        cacheDir.mkdirs();
        Files.write(file.toPath(), bytes);
    }

    private static boolean cacheOn() {
        // Every other cache mode leaves the cache off in this stub, while RxHttp also has modes
        // that read the cache before or instead of the network.
        return cacheDir != null && cacheMode == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE;
    }

    private static File cacheFile(String key) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(cacheDir, String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
