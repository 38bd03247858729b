package com.pelnetra.afng2004;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.pelnetra.afng2004.entity.MusicInfo;
import com.pelnetra.afng2004.entity.PoiBean;

import java.util.List;

/**
 * The app's Application: it is the context that the app's helpers reach through getContext(),
 * holds the current location that the screens share, and owns the music player that keeps
 * playing across screens.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate; getContext returns null before then.
     */
    private static MyApplication instance;

    /** The current location; screens that get a location fix write into it. */
    private final PoiBean myLocation = new PoiBean();

    public MediaPlayer mediaPlayer;
    public MusicInfo currentSong;
    public List<MusicInfo> playList;
    /**
     * -1 means no song; playNext then starts at 0 and playPrevious at the last song.
     */
    private int currentIndex = -1;

    public static MyApplication getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public PoiBean getMyLocation() {
        return myLocation;
    }

    /** Runs once the user has agreed to the privacy policy: the map SDK may then locate. */
    public void initServices() {
        // The map SDK needs both the shown and the agreed privacy flags set before its location
        // client is used.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
    }

    /** Runs after the map's own privacy consent: the map SDK's search and route services. */
    public void initMapServices() {
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
    }

    /** Plays the song at index of playList from its start; true when playback started. */
    public boolean playSong(MusicInfo song, int index) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                // reset returns the player to idle so a new data source can be set.
                mediaPlayer.reset();
            }
            // Cleared first so that a failure below leaves no current song, and stopPlayer then
            // skips stop.
            currentSong = null;
            mediaPlayer.setDataSource(song.getPath());
            mediaPlayer.prepare();
            mediaPlayer.start();
            currentSong = song;
            currentIndex = index;
            return true;
        } catch (Exception e) {
            Log.e("TAG_MUSIC", "playSong: error = ", e);
            return false;
        }
    }

    /** Plays the song before the current one, wrapping to the last; false when nothing started. */
    public boolean playPrevious() {
        if (playList == null || playList.isEmpty()) {
            return false;
        }
        // With 5 songs, index 3 gives 2, and index 0 or -1 gives 4. An index of 5 or more, left
        // behind by a shorter list, also gives 4.
        int index = currentIndex <= 0 || currentIndex > playList.size() ? playList.size() - 1 : currentIndex - 1;
        return playSong(playList.get(index), index);
    }

    /** Plays the song after the current one, wrapping to the first; false when nothing started. */
    public boolean playNext() {
        if (playList == null || playList.isEmpty()) {
            return false;
        }
        // With 5 songs, index 4 wraps to 0, and -1 gives 0.
        int index = currentIndex + 1 >= playList.size() ? 0 : currentIndex + 1;
        return playSong(playList.get(index), index);
    }

    public void stopPlayer() {
        // stop is only called after a song started; a player left idle by a failed playSong is
        // skipped.
        if (mediaPlayer != null && currentSong != null) {
            mediaPlayer.stop();
        }
    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            // After release, the next playSong builds a new player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentSong = null;
        currentIndex = -1;
    }
}
