// Stand-in for RxHttp's rxhttp.wrapper.cookie.CookieStore, which is not served: an OkHttp CookieJar
// that keeps its cookies in a file.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps cookies in one file, a cookie a line: name, value, expiresAt, domain, path, persistent,
 * hostOnly, secure, httpOnly, separated by tabs.
 */
public class CookieStore implements CookieJar {
    private final File file;

    public CookieStore(File file) {
        this.file = file;
    }

    /** Stores the cookies, each replacing a kept one of the same name, domain and path. */
    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = new ArrayList<>();
        for (Cookie old : read()) {
            boolean replaced = false;
            for (Cookie cookie : cookies) {
                replaced |= cookie.name().equals(old.name()) && cookie.domain().equals(old.domain())
                        && cookie.path().equals(old.path());
            }
            if (!replaced) {
                kept.add(old);
            }
        }
        kept.addAll(cookies);
        StringBuilder lines = new StringBuilder();
        for (Cookie cookie : kept) {
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                lines.append(String.join("\t", cookie.name(), cookie.value(),
                        String.valueOf(cookie.expiresAt()), cookie.domain(), cookie.path(),
                        String.valueOf(cookie.persistent()), String.valueOf(cookie.hostOnly()),
                        String.valueOf(cookie.secure()), String.valueOf(cookie.httpOnly()))).append('\n');
            }
        }
        try {
            Files.write(file.toPath(), lines.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The kept cookies that match url and have not expired. */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : read()) {
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    private List<Cookie> read() {
        List<Cookie> cookies = new ArrayList<>();
        if (!file.isFile()) {
            return cookies;
        }
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String[] f = line.split("\t", -1);
                Cookie.Builder builder = new Cookie.Builder().name(f[0]).value(f[1]).path(f[4]);
                if (Boolean.parseBoolean(f[5])) {
                    builder.expiresAt(Long.parseLong(f[2]));
                }
                if (Boolean.parseBoolean(f[6])) {
                    builder.hostOnlyDomain(f[3]);
                } else {
                    builder.domain(f[3]);
                }
                if (Boolean.parseBoolean(f[7])) {
                    builder.secure();
                }
                if (Boolean.parseBoolean(f[8])) {
                    builder.httpOnly();
                }
                cookies.add(builder.build());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return cookies;
    }
}
