/*
 * Drives the practice, tutorial and pinyin tabs and the typing and player screens under
 * Robolectric, checking what each tap starts or shows. host(Fragment) fills the shared host field
 * that tap and tapRow read, so it must run first in a test that uses them. Every click is followed
 * by idling the main looper, so that posted work runs before the asserts. The typing test also
 * moves the looper clock forward to read the elapsed-time display. commitAndConfirm checks that a
 * commit freezes that display and that confirming the result dialog resets it to 00:00.
 */
package phone.dazi.lianxi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.TestSupport;
import phone.dazi.lianxi.activty.SettingActivity;
import phone.dazi.lianxi.activty.SimplePlayer;
import phone.dazi.lianxi.activty.WriteTypeActivity;
import phone.dazi.lianxi.entity.HomeModel;
import phone.dazi.lianxi.entity.VideoModel;

/** Jobs 4-7 and 10: practice list and typing exercise, tutorial list and player, pinyin tab. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * Set by host(Fragment) and read by tap and tapRow; it stays null until host runs, so calling
     * those helpers first fails with a NullPointerException.
     */
    private AppCompatActivity host;

    private AppCompatActivity host(Fragment fragment) {
        host = TestSupport.host(fragment);
        // Runs what is already queued on the main looper without moving its clock, so the
        // fragment's posted work is done before any view is looked up.
        idle(0);
        return host;
    }

    /**
     * Advances the main looper's clock by ms and runs every task due by then; with 0 it only
     * drains the tasks already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the next activity start recorded by the host's shadow, or null when the click
     * started none; reading it consumes that start, so two taps give two separate intents.
     */
    private Intent tap(int id) {
        host.findViewById(id).performClick();
        idle(0);
        return shadowOf(host).getNextStartedActivity();
    }

    private Intent tapRow(int position) {
        RecyclerView list = host.findViewById(R.id.list1);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // must be a visible row.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(0);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void practiceListOpensExerciseThenSettings() {
        host(new HomeFrament());
        HomeModel poem = HomeModel.getDatas().get(1);
        Intent open = tapRow(1);
        // Row 1 must open WriteTypeActivity, passing that entry's title1 as "title" and its title2
        // as "content".
        assertEquals(WriteTypeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(poem.title1, open.getStringExtra("title"));
        assertEquals(poem.title2, open.getStringExtra("content"));
        // The passage choice is spent: the settings button now opens settings, not the passage.
        assertEquals(SettingActivity.class.getName(), tap(R.id.topbar_image_button).getComponent().getClassName());
    }

    @Test
    public void typingIsTimedAndCommitCountsSamePositionChars() {
        Intent intent = new Intent().putExtra("title", "春晓").putExtra("content", "春眠不觉晓");
        // setup() drives the activity through create, start, resume and visible, so the input and
        // timer views are live.
        WriteTypeActivity activity = Robolectric.buildActivity(WriteTypeActivity.class, intent).setup().get();
        TextView time = activity.findViewById(R.id.time);
        EditText input = activity.findViewById(R.id.edittext);
        assertEquals("春晓", TestSupport.title(activity));
        // The passage 春眠不觉晓 has 5 characters, so the window must show 共5字.
        assertTrue(TestSupport.texts(activity.getWindow().getDecorView()).contains("共5字"));

        // Differs from the passage only in its last character: 5 characters are finished, but only
        // 4 match position by position, which is what the first commit reports.
        input.setText("春眠不觉早");
        assertEquals("已完成5字", ((TextView) activity.findViewById(R.id.count_finish)).getText().toString());
        // Three seconds on the looper clock read 00:03 while typing is under way.
        idle(3000);
        assertEquals("00:03", time.getText().toString());
        assertEquals("4", commitAndConfirm(activity));
        idle(3000);
        // After confirming, the display stays at 00:00 through 3 more seconds, so the timer does
        // not restart until typing resumes.
        assertEquals("00:00", time.getText().toString());

        // Counted afresh; typing past the text's end counts only the text's length.
        input.setText("春眠不觉晓晓晓");
        idle(1000);
        // Typing restarts the timer from zero: one second reads 00:01.
        assertEquals("00:01", time.getText().toString());
        assertEquals("5", commitAndConfirm(activity));

        // The result closed without confirming: typing resumes the timer, the next commit counts afresh.
        input.setText("春眠");
        idle(1000);
        activity.findViewById(R.id.commit).performClick();
        // Cancelling closes the result dialog without pressing 确定, so the reset done on
        // confirmation does not happen.
        ShadowDialog.getLatestDialog().cancel();
        input.setText("春眠不");
        idle(2000);
        // 1 second before the commit plus 2 seconds after typing again gives 00:03, so the timer
        // went on from where the commit stopped it instead of starting over.
        assertEquals("00:03", time.getText().toString());
        // 春眠不 matches the first 3 characters of the passage, so the count is 3.
        assertEquals("3", commitAndConfirm(activity));
    }

    /** Commits, returns the count the dialog shows, and confirms it. */
    private static String commitAndConfirm(WriteTypeActivity activity) {
        TextView time = activity.findViewById(R.id.time);
        // The reading at the moment of commit; it must be unchanged after 2 more seconds, which
        // shows that the commit stopped the clock.
        String stopped = time.getText().toString();
        activity.findViewById(R.id.commit).performClick();
        idle(2000);
        assertEquals(stopped, time.getText().toString());
        String[] dialog = TestSupport.latestDialogText().replace("\u200B", "").split("\n");
        assertEquals("正确字数", dialog[0]);
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        idle(0);
        // Pressing 确定 resets the display to 00:00 at once.
        assertEquals("00:00", time.getText().toString());
        return dialog[1];
    }

    @Test
    public void tutorialListShowsEightVideosAndOpensThePlayer() {
        host(new Tab2Frament());
        RecyclerView list = host.findViewById(R.id.list1);
        java.util.List<VideoModel> videos = VideoModel.getVideos();
        // The adapter must hold 8 videos, even if fewer rows are laid out.
        assertEquals(8, list.getAdapter().getItemCount());
        // Only laid-out rows (getChildCount) are compared with VideoModel.getVideos(), because
        // rows off screen have no view holder.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name);
            assertEquals(videos.get(i).name, name.getText().toString());
        }
        Intent open = tapRow(2);
        assertEquals(SimplePlayer.class.getName(), open.getComponent().getClassName());
        assertEquals(videos.get(2).name, open.getStringExtra("title"));
        // rawId travels as a String extra and is compared as one.
        assertEquals(videos.get(2).rawId, open.getStringExtra("rawId"));
    }

    @Test
    public void playerStartsLeavesFullScreenFirstAndReleasesOnDestroy() {
        String url = "http://127.0.0.1/v.mp4";
        Intent intent = new Intent().putExtra("title", "五笔").putExtra("rawId", url);
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer player = controller.get();
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        assertEquals("五笔", TestSupport.title(player));
        // The title must be the first text found inside the player view.
        assertTrue(TestSupport.texts(video).startsWith("五笔\n"));
        assertEquals(url, video.getUrl());
        assertTrue(video.isPlaying());

        TestSupport.clickText(video, "全屏");
        // The first back press only leaves full screen and keeps the activity; only the second one
        // finishes it.
        player.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Running the lifecycle through destroy must release the player, so isPlaying turns false.
        controller.pause().stop().destroy();
        assertFalse(video.isPlaying());
    }

    @Test
    public void pinyinConvertsOnceAndSettingsOpens() {
        host(new Tab4Fragment());
        EditText han = host.findViewById(R.id.et_han);
        EditText pinyin = host.findViewById(R.id.et_pinyin);
        host.findViewById(R.id.search).performClick();
        idle(0);
        // Searching with an empty Chinese field shows a dialog prompt instead of converting.
        assertTrue(TestSupport.latestDialogText().contains("请输入或者粘贴中文！"));

        han.setText("汉字转拼音");
        host.findViewById(R.id.search).performClick();
        idle(0);
        // Each of the 5 characters becomes one toned syllable, joined by commas.
        assertEquals("hàn,zì,zhuǎn,pīn,yīn", pinyin.getText().toString());
        pinyin.setText("");
        host.findViewById(R.id.search).performClick();
        idle(0);
        // A second search with the same Chinese text leaves the cleared pinyin field empty, so
        // identical input is converted only once.
        assertEquals("", pinyin.getText().toString());

        // The top bar's image button opens SettingActivity from this tab as well.
        assertEquals(SettingActivity.class.getName(), tap(R.id.topbar_image_button).getComponent().getClassName());
    }
}
