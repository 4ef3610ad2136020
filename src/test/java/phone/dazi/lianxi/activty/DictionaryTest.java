/*
 * Drives the dictionary tab and DictionaryActivity under Robolectric. The tab test matches the
 * shown idiom card against DataModel.getData(). It then checks the search button's input rules:
 * empty input and two characters each give a toast, and one character starts DictionaryActivity
 * with it under "word". lookup() opens DictionaryActivity and joins its two text views, so each
 * expected string covers the header view and the detail rows at once. The last test makes
 * openDictionary fail in two ways, a broken asset stream and a folder path taken by a plain file,
 * and checks what later lookups show.
 */
package phone.dazi.lianxi.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import phone.dazi.lianxi.App;
import phone.dazi.lianxi.R;
import phone.dazi.lianxi.TestSupport;
import phone.dazi.lianxi.dictionary.DictionaryDbHelper;
import phone.dazi.lianxi.entity.DataModel;
import phone.dazi.lianxi.fragment.Tab3Frament;

/** Jobs 8-9: the dictionary tab's idiom card and search, and the lookup in dictionary.db. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    @Test
    public void tabShowsIdiomAndSearchesOneCharacter() {
        Tab3Frament tab = new Tab3Frament();
        AppCompatActivity host = TestSupport.host(tab);
        View root = tab.getView();
        String title = ((TextView) root.findViewById(R.id.title1)).getText().toString();
        String content = ((TextView) root.findViewById(R.id.content)).getText().toString();
        // The card must match a single entry's title and content together, not just any title and
        // any content.
        assertTrue(DataModel.getData().stream().anyMatch(d -> d.title.equals(title) && d.content.equals(content)));

        EditText text = root.findViewById(R.id.et_dictionary);
        View search = root.findViewById(R.id.search);
        search.performClick();
        assertEquals("请输入汉字再进行查询！", ShadowToast.getTextOfLatestToast());
        text.setText("学习");
        search.performClick();
        assertEquals("请输入一个字", ShadowToast.getTextOfLatestToast());
        text.setText("学");
        search.performClick();
        // The activity start can arrive through the looper after the click, so the test waits
        // before taking the intent.
        TestSupport.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DictionaryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("学", next.getStringExtra("word"));
    }

    @Test
    public void lookupShowsRowsOrNotFound() {
        // Rows come in order: word, pinyin, stroke count, traditional form, radical, a blank line,
        // then the meanings; lookup adds the "\n" that joins the two views.
        assertEquals("学\n拼音：xué\n笔画：8\n繁体：學\n部首：子\n\n学习，模仿。\n学问，知识；学校。", lookup("学"));
        // 一 has empty radicals: no 部首 row.
        assertEquals("一\n拼音：yī\n笔画：1\n繁体：一\n\n数目，最小的正整数。\n同一，一样；全，满。", lookup("一"));
        // For a character missing from dictionary.db, tv_dictionary1 holds the not-found text and
        // tv_dictionary2 adds nothing after the joining newline.
        assertEquals("查询不到相关内容\n", lookup("龙"));
    }

    @Test
    public void failedCopyLeavesNoFileAndLookupGoesOn() throws IOException {
        File folder = new File(App.getInstance().getDbFolder());
        File db = new File(folder, "dictionary.db");
        // The asset breaks off after its first kilobyte: nothing is left behind to be opened later.
        AssetManager assets = mock(AssetManager.class);
        // The stream yields 1024 zero bytes and then throws, so the copy fails partway through the
        // file.
        when(assets.open("dictionary.db")).thenReturn(new InputStream() {
            private int left = 1024;

            @Override
            public int read() throws IOException {
                // left-- compares before it decrements: calls 1 to 1024 see values 1024 down to 1
                // and return 0, and call 1025 sees 0 and throws.
                if (left-- == 0) {
                    throw new IOException("broken off");
                }
                return 0;
            }
        });
        // Only getAssets is redirected; file paths and everything else still come from the real
        // App.
        Context failing = new ContextWrapper(App.getInstance()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        // A failed copy makes openDictionary return null and must leave no partial dictionary.db
        // behind.
        assertNull(new DictionaryDbHelper().openDictionary(failing));
        assertFalse(db.exists());
        // A later lookup through the real context copies the asset again and finds the character,
        // so the earlier failure does not block it.
        assertTrue(lookup("学").startsWith("学\n拼音：xué"));

        // The folder cannot be made: the copy fails and the lookup shows not found.
        assertTrue(db.delete() && folder.delete() && folder.createNewFile());
        assertEquals("查询不到相关内容\n", lookup("学"));
    }

    /** Opens DictionaryActivity for word and returns tv_dictionary1 + "\n" + tv_dictionary2 once filled. */
    private static String lookup(String word) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictionaryActivity.class).putExtra("word", word);
        DictionaryActivity activity = Robolectric.buildActivity(DictionaryActivity.class, intent).setup().get();
        TextView word1 = activity.findViewById(R.id.tv_dictionary1);
        TextView rows = activity.findViewById(R.id.tv_dictionary2);
        // tv_dictionary1 is filled only after the query ends, so a non-empty word view shows that
        // the lookup has finished.
        TestSupport.idleUntil(() -> word1.length() > 0);
        return word1.getText() + "\n" + rows.getText();
    }
}
