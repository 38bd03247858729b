/*
 * Tests the local music screen against a content provider registered under the MediaStore
 * authority, which answers every query with rows built from the static SONGS list. Each song()
 * call also gives ShadowMediaPlayer a duration for that file's path, so the player can prepare and
 * play it. setUp empties SONGS, registers the provider and seeds five songs. Tests that add or
 * remove songs must do so before open(), because the scan reads the provider when the activity
 * starts. Playback is read from the app-wide MyApplication context (mediaPlayer, currentSong), so
 * a song started on this screen is still current when MainActivity is built later in the same
 * test.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.clickText;
import static com.pelnetra.afng2004.AppTestSupport.dialog;
import static com.pelnetra.afng2004.AppTestSupport.dialogView;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.answerPermissions;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.idle;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.nextOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivityLocalMusicBinding;
import com.pelnetra.afng2004.databinding.ActivityMainBinding;
import com.pelnetra.afng2004.dialog.PublicDialog;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Local music: the device's songs listed by letter, playing them, and the music bar of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LocalMusicActivityTest {
    /**
     * The cursor's DATA column and the ShadowMediaPlayer data source are both built as DIR plus
     * the file name, so the two paths match and the player finds the duration registered for the
     * file.
     */
    private static final String DIR = "/storage/emulated/0/Music/";
    /** The device's audio: title, artist, duration (ms), file. */
    static final List<Object[]> SONGS = new ArrayList<>();

    /** The device's media store, answering the audio query with SONGS. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns are title, artist, album, duration and data, and each row follows that
            // order. The duration is stored as the string song() made.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM,
                    MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA});
            for (Object[] song : SONGS) {
                // Example: the seeded qingtian.mp3 row gets data
                // "/storage/emulated/0/Music/qingtian.mp3". A null file gives a null DATA value,
                // not DIR followed by "null". The projection, selection, arguments and order are
                // ignored, so any filtering or sorting the tests see comes from the activity.
                cursor.addRow(new Object[]{song[0], song[1], "<unknown>", song[2], song[3] == null ? null : DIR + song[3]});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The duration is in milliseconds. MediaInfo's second argument is a preparation delay of 0, so
     * preparing finishes at once.
     */
    private static void song(String title, String artist, int duration, String file) {
        SONGS.add(new Object[]{title, artist, String.valueOf(duration), file});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(DIR + file), new ShadowMediaPlayer.MediaInfo(duration, 0));
    }

    @Before
    public void setUp() {
        SONGS.clear();
        // Runs before each test so that the provider exists for every test, however earlier tests
        // changed SONGS.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // Of these five, the first test expects only the first three to be listed. The last two, a
        // 3 s clip and an .amr recording, both with artist "<unknown>", are left out.
        song("晴天", "周杰伦", 269000, "qingtian.mp3");
        song("Yesterday", "The Beatles", 125000, "yesterday.flac");
        song("安静", "周杰伦", 334000, "anjing.mp3");
        song("提示音", "<unknown>", 3000, "ding.mp3");
        song("录音", "<unknown>", 60000, "record.amr");
    }

    /**
     * View q turning GONE is taken as the end of the scan. Only after that are the list and empty
     * views in their final state.
     */
    private ActivityLocalMusicBinding open() {
        LocalMusicActivity screen = Robolectric.buildActivity(LocalMusicActivity.class).setup().get();
        waitFor("the scan", () -> screen.viewBinding.q.getVisibility() == View.GONE);
        return screen.viewBinding;
    }

    private static String playing() {
        return MyApplication.getContext().currentSong.getName();
    }

    /**
     * Works only when the button is an ImageView whose drawable was set from a resource id.
     */
    private static int icon(View button) {
        return shadowOf(((ImageView) button).getDrawable()).getCreatedFromResId();
    }

    /**
     * Advancing the main looper's clock moves the shadow player's position forward and fires its
     * completion callback once a song's duration has passed.
     */
    private static void play(long seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    @Test
    public void theScanListsPlayableSongsByLetter() {
        ActivityLocalMusicBinding view = open();

        // The sort is by letter: 安静 (file anjing.mp3) under A, 晴天 (qingtian.mp3) under Q, then
        // Yesterday.
        assertEquals(3, view.k.getAdapter().getItemCount());
        String[] names = {"安静", "晴天", "Yesterday"};
        String[] letters = {"A", "Q", "Y"};
        for (int i = 0; i < names.length; i++) {
            // The child index equals the adapter position only because all three rows are laid out
            // on screen.
            View row = view.k.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_music_name)).getText().toString());
            assertEquals(letters[i], ((TextView) row.findViewById(R.id.tv_music_letter)).getText().toString());
        }
    }

    @Test
    public void theScanListsSongsInDottedFoldersAndSkipsUnreadableEntries() {
        song("稻香", "周杰伦", 223000, "Jay.Chou/daoxiang.mp3");
        // Added directly rather than through song(), so no media info is registered for it. Its
        // null file yields a null DATA value. The expected count is 4: the three seeded songs plus
        // the one in the dotted folder, with this row skipped.
        SONGS.add(new Object[]{"没有文件", "", "60000", null});
        assertEquals(4, open().k.getAdapter().getItemCount());
    }

    @Test
    public void aDeviceWithoutSongsShowsTheEmptyView() {
        // Emptied after setUp, so the provider returns a cursor with no rows.
        SONGS.clear();
        ActivityLocalMusicBinding view = open();
        assertEquals(View.VISIBLE, view.m.getVisibility());
        assertEquals(View.GONE, view.k.getVisibility());
    }

    @Test
    public void aTappedSongPlaysAndTheButtonsControlIt() {
        ActivityLocalMusicBinding view = open();
        // Child 1 is 晴天 in the sorted order A, Q, Y.
        view.k.getChildAt(1).performClick();
        assertTrue(MyApplication.getContext().mediaPlayer.isPlaying());
        assertEquals("晴天", view.s.getText().toString());
        assertEquals(R.mipmap.main_music_pause, icon(view.g));

        // Ten seconds of playback pass first, so the pause comes in the middle of the song.
        play(10);
        view.g.performClick();
        assertFalse(MyApplication.getContext().mediaPlayer.isPlaying());
        assertEquals(R.mipmap.main_music_start, icon(view.g));
        view.g.performClick();
        assertTrue(MyApplication.getContext().mediaPlayer.isPlaying());

        // Next and previous wrap around the list order. From 晴天, next gives Yesterday, and next
        // again wraps to 安静. Previous from 安静 wraps back to Yesterday.
        view.f.performClick();
        assertEquals("Yesterday", playing());
        view.f.performClick();
        assertEquals("安静", playing());
        view.h.performClick();
        assertEquals("Yesterday", playing());

        view.o.setProgress(60000);
        // setProgress does not call onStopTrackingTouch, so the listener is called directly, as
        // when a drag ends. The position is then checked to within 100 ms.
        shadowOf(view.o).getOnSeekBarChangeListener().onStopTrackingTouch(view.o);
        idle();
        assertEquals(60000, MyApplication.getContext().mediaPlayer.getCurrentPosition(), 100);
    }

    @Test
    public void theNextSongPlaysWhenOneEnds() {
        ActivityLocalMusicBinding view = open();
        // With no song chosen, the play button starts the first listed song, 安静, which lasts
        // 334000 ms.
        view.g.performClick();
        assertEquals("安静", playing());
        // 337 s is 3 s past that song's end, so the completion callback has fired and the next
        // song, 晴天, is playing.
        play(337);
        assertEquals("晴天", playing());
        assertEquals("晴天", view.s.getText().toString());
    }

    @Test
    public void aSideBarLetterScrollsToItsFirstSong() {
        // Twenty more A songs make 23 rows, which pushes the Y row, Yesterday, off the first
        // screen.
        for (int i = 1; i <= 20; i++) {
            song("Apple " + i, "", 60000, "apple" + i + ".mp3");
        }
        ActivityLocalMusicBinding view = open();
        long now = SystemClock.uptimeMillis();
        // This treats the side bar as 27 equal slots and touches the middle of zero-based slot 24,
        // which the test expects to be Y.
        view.l.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5,
                view.l.getHeight() * 24.5f / 27, 0));
        play(1);

        assertEquals("Y", view.p.getText().toString());
        // Yesterday is the last of the 23 rows, at position 22, so it is visible only after the
        // scroll.
        assertEquals(22, ((LinearLayoutManager) view.k.getLayoutManager()).findLastVisibleItemPosition());
    }

    @Test
    public void theMusicBarOfTheMainScreenShowsAndControlsTheSong() {
        // Row 0 is 安静. MainActivity is built after it has started, so the bar must pick up the
        // song already playing.
        open().k.getChildAt(0).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding bar = main.viewBinding;
        assertEquals(View.VISIBLE, bar.musicBar.getVisibility());
        assertEquals("安静", bar.tvSongName.getText().toString());

        bar.btnPlayPause.performClick();
        assertFalse(MyApplication.getContext().mediaPlayer.isPlaying());
        assertEquals(R.mipmap.main_music_start, icon(bar.btnPlayPause));
        // One second on the looper lets the bar refresh its title after the skip.
        bar.btnNext.performClick();
        play(1);
        assertEquals("晴天", bar.tvSongName.getText().toString());
        bar.btnPrevious.performClick();
        play(1);
        assertEquals("安静", bar.tvSongName.getText().toString());

        bar.btnLocalMusic.performClick();
        // Opening local music from the bar asks for a permission first. The screen is launched
        // only after the grant.
        answerPermissions(main, true);
        assertEquals(LocalMusicActivity.class.getName(), nextOpened().getComponent().getClassName());

        bar.btnCloseMusic.performClick();
        // Closing asks for confirmation in a PublicDialog. Confirming with "关闭" hides the bar and
        // sets the app-wide player to null.
        clickText(dialogView(dialog(main, PublicDialog.class)), "关闭");
        assertEquals(View.GONE, bar.musicBar.getVisibility());
        assertNull(MyApplication.getContext().mediaPlayer);
        idle();
    }
}
