/*
 * Runs the media picking flow end to end. A TestFragment button starts PickerMediaActivity for a
 * result, the picker lists rows from a fake MediaStore provider, and the result goes back to the
 * fragment, whose tip dialog text is checked. Media serves rows from the static ROWS map, keyed by
 * the kind in the query URI. file() fills that map while writing real files of the given size, so
 * the picker sees real file lengths. setUp clears ROWS and registers the provider before each
 * test, because the map is shared static state.
 */
package phone.dazi.lianxi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.TestSupport;
import phone.dazi.lianxi.activty.PickerMediaActivity;

/** Job 19: TestFragment → PickerMediaContract → PickerMediaActivity over MediaStore rows → tip. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {
    /** MediaStore rows by kind ("images", "video"): path, duration. */
    static final Map<String, List<Object[]>> ROWS = new HashMap<>();

    /**
     * Every row gets the same mime type and a 10 by 10 size; only the path and the duration vary,
     * taken from ROWS.
     */
    public static class Media extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data", "mime_type", "width", "height", "duration"});
            // In a MediaStore URI, path segment 1 follows the volume name and names the kind, such
            // as images or video; an unknown kind gives an empty cursor.
            for (Object[] row : ROWS.getOrDefault(uri.getPathSegments().get(1), new ArrayList<>())) {
                cursor.addRow(new Object[] {row[0], "image/jpeg", 10, 10, row[1]});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private AppCompatActivity host;
    private TestFragment fragment;
    private Intent started;

    @Before
    public void setUp() {
        ROWS.clear();
        // Registers Media under the "media" authority, where MediaStore queries are sent.
        Robolectric.setupContentProvider(Media.class, "media");
        fragment = new TestFragment();
        host = TestSupport.host(fragment);
    }

    private String file(String kind, String name, int size, long duration) throws Exception {
        File file = tmp.newFile(name);
        Files.write(file.toPath(), new byte[size]);
        // Rows are appended in call order, and the cursor returns them in that order.
        ROWS.computeIfAbsent(kind, k -> new ArrayList<>()).add(new Object[] {file.getPath(), duration});
        return file.getPath();
    }

    /** Clicks button, opens the picker it starts, waits for rows. */
    private RecyclerView open(int button, PickerMediaActivity[] picker) {
        fragment.requireView().findViewById(button).performClick();
        // Taking the request removes it from the queue; its intent is kept in started so that
        // back() can send the result to the matching request.
        started = shadowOf(host).getNextStartedActivityForResult().intent;
        picker[0] = Robolectric.buildActivity(PickerMediaActivity.class, started).setup().get();
        RecyclerView list = picker[0].findViewById(R.id.picker_list);
        // Rows load asynchronously, so the first child view shows that the list is ready.
        TestSupport.idleUntil(() -> list.getChildCount() > 0);
        return list;
    }

    /** Hands the picker's result to the host; returns the tip. */
    private String back(PickerMediaActivity picker) {
        assertTrue(picker.isFinishing());
        // receiveResult hands the picker's result code and data to the host as if the picker had
        // returned to it.
        shadowOf(host).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return TestSupport.latestDialogText().trim();
    }

    @Test
    public void onePictureTipShowsItsPath() throws Exception {
        // The 1024-byte small.jpg is the row the picker leaves out: two of the three images are
        // listed, starting with a.jpg at 2048 bytes, shown as 2.00KB.
        file("images", "small.jpg", 1024, 0);
        String first = file("images", "a.jpg", 2048, 0);
        file("images", "b.jpg", 4096, 0);
        PickerMediaActivity[] picker = new PickerMediaActivity[1];

        open(R.id.select_picture, picker).getChildAt(0).performClick();
        // Leaving through the top-bar back button returns no selection, so no tip text is
        // expected.
        picker[0].findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertEquals("", back(picker[0]));

        RecyclerView list = open(R.id.select_picture, picker);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(TestSupport.texts(list).startsWith("a.jpg\n2.00KB"));
        // Row 1 is b.jpg: two clicks select it and then clear it, and the click on row 0 leaves
        // a.jpg as the only pick, whose path the tip shows.
        for (int row : new int[] {1, 1, 0}) { // pick b, drop it, pick a
            list.getChildAt(row).performClick();
        }
        TestSupport.clickText(picker[0].getWindow().getDecorView(), "确定");
        assertEquals(first, back(picker[0]));
    }

    @Test
    public void threeVideosTipShowsCount() throws Exception {
        // short.mp4 lasts 999 ms and is left out of the list; the three 65,000 ms videos remain,
        // shown as 01:05 because 65 s is 1 min 5 s.
        file("video", "short.mp4", 100, 999);
        for (int i = 0; i < 3; i++) {
            file("video", i + ".mp4", 100, 65_000);
        }
        PickerMediaActivity[] picker = new PickerMediaActivity[1];
        RecyclerView list = open(R.id.select_video, picker);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(TestSupport.texts(list).contains("01:05"));
        for (int i = 0; i < 3; i++) {
            list.getChildAt(i).performClick();
        }
        TestSupport.clickText(picker[0].getWindow().getDecorView(), "确定");
        // With three videos chosen, the tip gives the count and not a path.
        assertEquals("选择了3个视频", back(picker[0]));
    }
}
