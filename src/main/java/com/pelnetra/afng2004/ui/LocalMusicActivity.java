/*
 * Lists audio files from the device's media store and plays them through the player, currentSong
 * and playList shared on MyApplication. init() starts a background scan that reads, filters and
 * builds MusicInfo entries, then posts to the main thread, where the list is sorted, stored as
 * playList and bound by showMusicList(). Message 1 on the handler field is a once-per-second
 * ticker: it copies the player position into the views and moves to the next track near the end.
 * Every action that starts playback removes any pending tick before posting a new one, so only one
 * tick chain runs at a time.
 */
package com.pelnetra.afng2004.ui;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivityLocalMusicBinding;
import com.pelnetra.afng2004.entity.MusicInfo;
import com.pelnetra.afng2004.ui.adapter.RecyclerViewAdapter;
import com.pelnetra.afng2004.view.SideBar;

import app.util.PinyinUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocalMusicActivity
        extends BaseActivity<ActivityLocalMusicBinding> {
    /**
     * Holds the last value the o listener reported, whether it came from the user or from a
     * setProgress call. onStopTrackingTouch seeks the player to it.
     */
    private int mProgress;
    /**
     * Written on the scan thread and read on the main thread only after the scan posts its
     * message. It stays null when the cursor is null or has no rows.
     */
    public List<MusicInfo> musicInfoList;
    public RecyclerViewAdapter recyclerViewAdapter;

    /**
     * While the player is playing, each tick reschedules itself 1000 ms later. When the player is
     * not playing and not within two seconds of the end, no new tick is posted, and the chain
     * stays stopped until a play action restarts it.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Nothing happens when the shared player is null, and no further tick is queued.
            if (MyApplication.getContext().mediaPlayer != null) {
                if (MyApplication.getContext().mediaPlayer.isPlaying()) {
                    // a is updated only when both position and duration are nonzero. For example,
                    // at 61000 ms of a 200000 ms track, o gets max 200000 and progress 61000.
                    if (MyApplication.getContext().mediaPlayer.getCurrentPosition() != 0 && MyApplication.getContext().mediaPlayer.getDuration() != 0) {
                        viewBinding.a.setProgress(MyApplication.getContext().mediaPlayer.getCurrentPosition(), MyApplication.getContext().mediaPlayer.getDuration());
                    }
                    if (MyApplication.getContext().currentSong != null) {
                        viewBinding.s.setText(MyApplication.getContext().currentSong.getName());
                    }
                    viewBinding.o.setMax(MyApplication.getContext().mediaPlayer.getDuration());
                    viewBinding.o.setProgress(MyApplication.getContext().mediaPlayer.getCurrentPosition());
                    // Removing before sending ensures at most one tick is pending, even if another
                    // path has already queued one.
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    if (MyApplication.getContext().mediaPlayer != null && MyApplication.getContext().currentSong != null && MyApplication.getContext().mediaPlayer.getDuration() != 0) {
                        // Seconds are truncated by integer division. For example, 185400 ms and
                        // 184000 ms give 185 - 184 = 1, which is under 2, so the track counts as
                        // finished and playNext() is called while ticking continues.
                        if ((MyApplication.getContext().mediaPlayer.getDuration() / 1000 - MyApplication.getContext().mediaPlayer.getCurrentPosition() / 1000) < 2) {
                            boolean switched = MyApplication.getContext().playNext();
                            handler.removeMessages(1);
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }
                    }
                }
            }
        }
    };

    /**
     * Only a value exactly equal to "<unknown>" is replaced. Null and any other text are returned
     * unchanged, so a title that merely contains "<unknown>" keeps it.
     */
    public static String replaceUnknown(String name) {
        try {
            if (name != null && name.equals("<unknown>")) {
                name = name.replaceAll("<unknown>", "未知");
            }
        } catch (Exception ex) {
            Log.e("TAG_MUSIC", "replaceUnknown: error = ", ex);
        }
        return name;
    }

    /**
     * Called on the main thread after the scan, and only when the play list holds at least one entry.
     */
    private void showMusicList() {
        viewBinding.b.setVisibility(View.VISIBLE);
        // The adapter receives playList itself, so a click position indexes the same list that
        // playSong() reads from.
        recyclerViewAdapter = new RecyclerViewAdapter(this, MyApplication.getContext().playList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.k.setLayoutManager(layoutManager);
        viewBinding.k.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //点击代码
                viewBinding.o.setVisibility(View.VISIBLE);
                viewBinding.a.showPositionDot = true;
                // playSong() receives both the chosen item and its index in playList.
                MyApplication.getContext().playSong(MyApplication.getContext().playList.get(position),position);
                viewBinding.s.setText(MyApplication.getContext().playList.get(position).getName());
                viewBinding.g.setImageResource(R.mipmap.main_music_pause);
                // The duration is read right after playSong() so the seek bar max matches the newly
                // chosen item.
                viewBinding.o.setMax(MyApplication.getContext().mediaPlayer.getDuration());
                viewBinding.o.setProgress(0);
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        viewBinding.n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        viewBinding.l.setTextView(viewBinding.p);
        viewBinding.l.setOnListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 滚动RecyclerView到首次出现该首字母的位置
                int position = recyclerViewAdapter.getPositionForSection(s.charAt(0));
                // getPositionForSection returns -1 when no entry starts with the touched letter,
                // and in that case no scroll happens.
                if (position != -1) {
                    viewBinding.k.smoothScrollToPosition(position);
                }
            }
        });
        // Only releasing the thumb seeks the player; moving it just records the value in
        // mProgress.
        viewBinding.o.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Tick updates to o also change mProgress. Releasing the bar therefore seeks to
                // whichever value was set last, by the user or by a tick.
                MyApplication.getContext().mediaPlayer.seekTo(mProgress);
            }
        });

        // When the screen opens with a song already loaded, the views are filled from the player
        // and a tick is queued, even when playback is paused. In the paused case the first tick
        // stops the chain again.
        if (MyApplication.getContext().mediaPlayer != null && MyApplication.getContext().currentSong != null) {
            viewBinding.s.setText(MyApplication.getContext().currentSong.getName());
            viewBinding.o.setMax(MyApplication.getContext().mediaPlayer.getDuration());
            viewBinding.o.setProgress(MyApplication.getContext().mediaPlayer.getCurrentPosition());
            viewBinding.o.setVisibility(View.VISIBLE);
            viewBinding.g.setImageResource(MyApplication.getContext().mediaPlayer.isPlaying() ? R.mipmap.main_music_pause : R.mipmap.main_music_start);
            if (MyApplication.getContext().mediaPlayer.getCurrentPosition() != 0) {
                viewBinding.a.setProgress(MyApplication.getContext().mediaPlayer.getCurrentPosition(), MyApplication.getContext().mediaPlayer.getDuration());

            }

            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    public void init() {
        viewBinding.e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // q is started before the scan and is stopped and hidden in the scan's result handler,
        // whether or not any entries were found.
        viewBinding.q.start();
        startScanLocalMusic();
        viewBinding.g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // There are three cases. If the player is playing, it is paused and the tick chain
                // is cancelled. If a loaded song sits at a nonzero position, playback resumes.
                // Otherwise the first entry of playList is played, so a loaded song at position 0
                // is replaced by entry 0, and nothing happens when playList is null or empty.
                if (MyApplication.getContext().mediaPlayer != null && MyApplication.getContext().currentSong != null && MyApplication.getContext().mediaPlayer.isPlaying()) {
                    handler.removeMessages(1);
                    MyApplication.getContext().mediaPlayer.pause();
                    viewBinding.g.setImageResource(R.mipmap.main_music_start);
                } else if (MyApplication.getContext().mediaPlayer != null && MyApplication.getContext().currentSong != null && MyApplication.getContext().mediaPlayer.getCurrentPosition() != 0) {
                    MyApplication.getContext().mediaPlayer.start();
                    viewBinding.g.setImageResource(R.mipmap.main_music_pause);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    if (MyApplication.getContext().playList != null && MyApplication.getContext().playList.size() > 0) {
                        viewBinding.a.showPositionDot = true;
                        MyApplication.getContext().playSong(MyApplication.getContext().playList.get(0), 0);
                        viewBinding.g.setImageResource(R.mipmap.main_music_pause);
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                }
            }
        });
        viewBinding.h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean switched = MyApplication.getContext().playPrevious();
                // The icon and ticker change only when playPrevious() reports true; the same rule
                // applies to playNext() below.
                if (switched) {
                    viewBinding.g.setImageResource(R.mipmap.main_music_pause);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        });
        viewBinding.f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // playNext() returns true when it changed the track; see the comment on
                // playPrevious() above.
                boolean switched = MyApplication.getContext().playNext();
                if (switched) {
                    viewBinding.g.setImageResource(R.mipmap.main_music_pause);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so handleMessage no longer runs against this screen's views once
        // it is destroyed.
        handler.removeMessages(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBanner(viewBinding.d, this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_local_music;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    // 在后台线程扫描本地音乐
    public void startScanLocalMusic() {
        // The query and the per-row work run off the main thread, and only the final result is
        // posted back.
        Thread thread = new Thread() {
            @SuppressLint("Range")
            @Override
            public void run() {
                super.run();
                try {
                    // 指定要查询的列
                    String[] proj = {MediaStore.Audio.Media.TITLE,
                            MediaStore.Audio.Media.ARTIST,
                            MediaStore.Audio.Media.ALBUM,
                            MediaStore.Audio.Media.DURATION,
                            MediaStore.Audio.Media.DATA};
                    // 查询音频文件
                    Cursor cursor = getContentResolver().query(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, // 查询的URI
                            proj, // 要查询的列
                            null, // 不指定查询条件
                            null, // 不指定查询条件的参数
                            MediaStore.Audio.Media.TITLE_KEY // 按标题升序排序
                    );
                    // With a null cursor or no rows, musicInfoList is never assigned. On a first
                    // scan it stays null, and the result handler shows the empty state.
                    if (cursor != null && cursor.getCount() != 0) {
                        // 初始化歌曲列表
                        musicInfoList = new ArrayList<>();

                        // 遍历查询结果
                        while (cursor.moveToNext()) {
                            try {
                                // 获取歌曲信息
                                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                                String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                                String album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));

                                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                                // DURATION is read as text into size and parsed as milliseconds by
                                // the filter below.
                                String size = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));

                                // A null path throws here and only that entry is skipped. A path
                                // with no dot splits into one part, so only the duration test can
                                // exclude it, and a null duration skips that test.
                                String[] parts = path.split("\\.");
                                // The last part is the text after the last dot, the extension: for
                                // "/sdcard/a.b/song.mp3" it is "mp3". Because && binds tighter than
                                // ||, an entry is skipped if its extension is unlisted or its
                                // duration is under 5000 ms. A non-numeric duration throws and
                                // skips only this entry.
                                if (parts != null && parts.length > 1 && !parts[parts.length - 1].contains("mp4") && !parts[parts.length - 1].contains("3gp") && !parts[parts.length - 1].contains("mp3") && !parts[parts.length - 1].contains("wav") && !parts[parts.length - 1].contains("flac")
                                        || size != null && Long.parseLong(size) < 5000L) {
                                    continue;
                                }

                                // A path with no separator has no parent, and getPath() then throws,
                                // which skips this entry.
                                File parentFile = new File(path).getParentFile();

                                String parentPath = parentFile.getPath();

                                // Title, artist and album are normalized before they are stored,
                                // so a literal "<unknown>" does not reach the list.
                                title = replaceUnknown(title);
                                artist = replaceUnknown(artist);
                                album = replaceUnknown(album);

                                // path is normalized only after parentPath has been taken from the
                                // raw value.
                                path = replaceUnknown(path);

                                // 创建歌曲实体类
                                MusicInfo musicInfo = new MusicInfo();
                                musicInfo.setName(title);
                                musicInfo.setSinger(artist);
                                musicInfo.setAlbum(album);

                                musicInfo.setPath(path);

                                Log.e("TAG_MUSIC", "run: parentPath = " + parentPath);

                                musicInfo.setParentPath(parentPath);

                                // 获取首字母
                                char firstLetter = PinyinUtil.getPinyin(title).toUpperCase().charAt(0);
                                // The letter is the first character of the uppercased pinyin of
                                // the already normalized title. An empty pinyin result makes
                                // charAt(0) throw, and that entry is skipped.
                                musicInfo.setFirstLetter(firstLetter + "");

                                musicInfoList.add(musicInfo);
                            } catch (Exception e) {
                                // An entry that cannot be read is skipped; the scan goes on.
                                Log.e("TAG_MUSIC", "run: entry error = ", e);
                            }
                        }
                    }
                    // Created on the main looper, so handleMessage runs on the main thread. This
                    // local handler is separate from the ticker field of the same name.
                    Handler handler = new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(@NonNull Message msg) {
                            super.handleMessage(msg);
                            // With no entries, k and l are hidden and m is shown.
                            if (musicInfoList == null || musicInfoList.size() <= 0) {
                                viewBinding.k.setVisibility(View.GONE);
                                viewBinding.l.setVisibility(View.GONE);
                                viewBinding.m.setVisibility(View.VISIBLE);
                            } else {
                                // Sorting and publishing to the play list happen on the main thread, after
                                // the list is fully built.
                                Collections.sort(musicInfoList);
                                // The new list replaces playList before showMusicList() binds it,
                                // so the adapter and the playback calls share one list.
                                MyApplication.getContext().playList = musicInfoList;
                                showMusicList();
                            }
                            viewBinding.q.stop();
                            viewBinding.q.setVisibility(View.GONE);
                        }
                    };
                    // The message is posted only after the loop finishes, so the main thread
                    // always sees a complete list.
                    handler.sendEmptyMessage(1);

                    // 关闭Cursor
                    if (cursor != null) {
                        // The result handler never reads the cursor, so it is closed after
                        // posting.
                        cursor.close();
                    }
                } catch (Exception ex) {
                    // Failures outside a single entry, such as in the query itself, end the scan
                    // here. When one happens before the post, no result message is sent.
                    ex.printStackTrace();
                    Log.e("TAG_MUSIC", "run: error = ", ex);
                }
            }
        };
        thread.start();
    }

}
