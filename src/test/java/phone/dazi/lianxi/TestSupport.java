/*
 * Robolectric helpers used across tests. They start a local backend reached through the JVM HTTP
 * proxy, pump the main looper until a condition holds, host a fragment, and read or click texts in
 * a view tree or the latest dialog. Text lookups walk the view tree depth-first, so matches come
 * in layout order.
 */
package phone.dazi.lianxi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.AppBackend;

/**
 * Shared test steps: the backend stand-in behind the JVM proxy, the main looper, and what a screen
 * or dialog shows.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the backend stand-in on a free local port and points the JVM's proxy at it. */
    public static AppBackend startBackend(String dataFile) throws IOException {
        AppBackend backend = new AppBackend(dataFile);
        // Port 0 asks for any free port; getPort() then reports the one taken.
        backend.start(0);
        // Set after start() so that the port read back is the one actually bound.
        System.setProperty("http.proxyPort", String.valueOf(backend.getPort()));
        return backend;
    }

    /** Runs the main looper, advancing its clock, until done holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier done) {
        // The deadline is wall-clock time, not the looper's clock, which idleFor moves ahead by
        // 100 ms on each pass.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Moving the clock ahead runs delayed posts such as tip dismissals; the sleep gives
            // background threads, such as network replies, time to post to the looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Hosts fragment in a plain activity, as the content view. */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        // commitNow() runs the transaction at once, so the fragment's view exists when this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** The title of the activity's top bar (R.id.topBar); QMUI's title view is not a TextView. */
    public static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTopBar().getTitle().toString();
    }

    /** Every text shown under root, one per line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with all its children, so the result matches
        // what a user sees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out so that blank labels add no empty lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The text of the dialog or tip shown last, or "" when none is showing. */
    public static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed latest dialog counts as none, so a tip that has timed out reads as "".
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    /** Clicks the shown view whose text is exactly text. */
    public static void clickText(View root, String text) {
        // Unlike texts(), find() also matches hidden views, and the first match in depth-first
        // order wins.
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
