/*
 * Hosts a five-page ViewPager2 driven by a custom tab bar, plus a bottom music bar that controls
 * the media player held in MyApplication. Tab clicks go through selectTab, which recolours the
 * tabs and switches the pager page. The music buttons, the lifecycle callbacks and the Handler all
 * share message code 1. Each place that starts playback first removes any pending message 1 and
 * then posts a new one, so only one one-second refresh tick is queued at a time. Because the
 * player lives in the application object, it outlives the fragments, and onDestroy stops and
 * releases it.
 */
package com.pelnetra.afng2004.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.hcsc.daohang.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivityMainBinding;
import com.pelnetra.afng2004.dialog.DialogExit;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.entity.IDialogCallBack;

import app.vip.PermissionPopup;

import app.util.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Implements OnLoadMoreListener only to count pages in pageIndex; nothing here registers it with a
 * refresh layout.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements OnLoadMoreListener {


    /**
     * Filled once by viewPagerSet and handed to the adapter, which keeps a reference to this same
     * list rather than a copy.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    public MainFragment mainFragment;
    public MapFragment mapFragment;
    public MineFragment mineFragment;
    public Tab2Fragment tab2Fragment;
    /**
     * Returns true unconditionally; onResume relies on adControl to place a banner in adContainer.
     */
    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * Expects pos from 0 to 4. The selected tab gets blue text and its _s icon, and every other
     * tab gets grey text and its _n icon. For example, selectTab(2) highlights tab 3 and shows
     * page 2, the explore page.
     */
    private void selectTab(int pos){
        viewBinding.tvTab1.setTextColor(pos==0 ? Color.parseColor("#155BF8") : Color.parseColor("#999999"));
        viewBinding.tvTab2.setTextColor(pos==1 ? Color.parseColor("#155BF8") : Color.parseColor("#999999"));
        viewBinding.tvTab3.setTextColor(pos==2 ? Color.parseColor("#155BF8") : Color.parseColor("#999999"));
        viewBinding.tvTab4.setTextColor(pos==3 ? Color.parseColor("#155BF8") : Color.parseColor("#999999"));
        viewBinding.tvTab5.setTextColor(pos==4 ? Color.parseColor("#155BF8") : Color.parseColor("#999999"));

        viewBinding.ivTab1.setImageResource(pos==0 ? R.mipmap.maintab_icons_1_s : R.mipmap.maintab_icons_1_n);
        viewBinding.ivTab2.setImageResource(pos==1 ? R.mipmap.maintab_icons_2_s : R.mipmap.maintab_icons_2_n);
        viewBinding.ivTab3.setImageResource(pos==2 ? R.mipmap.maintab_icons_3_s : R.mipmap.maintab_icons_3_n);
        viewBinding.ivTab4.setImageResource(pos==3 ? R.mipmap.maintab_icons_4_s : R.mipmap.maintab_icons_4_n);
        viewBinding.ivTab5.setImageResource(pos==4 ? R.mipmap.maintab_icons_5_s : R.mipmap.maintab_icons_5_n);

        // The false argument jumps to the page without the scroll animation.
        viewBinding.viewPager.setCurrentItem(pos,false);

    }

    /**
     * Wires each tab layout to its fixed index; this mapping must match the page order built in
     * viewPagerSet.
     */
    private void tabClick(){
        viewBinding.llTab1.setOnClickListener(v -> {
            selectTab(0);
        });
        viewBinding.llTab2.setOnClickListener(v -> {
            selectTab(1);
        });
        viewBinding.llTab3.setOnClickListener(v -> {
            selectTab(2);
        });
        viewBinding.llTab4.setOnClickListener(v -> {
            selectTab(3);
        });
        viewBinding.llTab5.setOnClickListener(v -> {
            selectTab(4);
        });
    }

    /**
     * Page order is map, main, explore, the trip page and mine, so tab n shows page n. A change in
     * this order must also change the tab indices in selectTab and tabClick.
     */
    private void viewPagerSet(){
        mapFragment = MapFragment.newInstance();
        mineFragment= MineFragment.newInstance();

        mFragments.add(mapFragment);
        mainFragment =MainFragment.newInstance();
        mFragments.add(mainFragment);
        // tab2Fragment is kept for the setupNearby*List methods but is never added to the
        // pager, so those calls reach an instance that is not on screen.
        tab2Fragment = Tab2Fragment.newInstance(1);
        mFragments.add(ExploreFragment.newInstance(1));
        mFragments.add(RripFragment.newInstance());
        mFragments.add(mineFragment);
        MyPagerAdapter adapter=new MyPagerAdapter(this);
        adapter.setFragments(mFragments);
        viewBinding.viewPager.setAdapter(adapter);
        // A limit of 5 keeps every page alive while it is off screen, so switching tabs does not
        // rebuild fragments or lose their state.
        viewBinding.viewPager.setOffscreenPageLimit(5);
        // Swiping is disabled, so pages change only through the tab bar and selectTab keeps the tab
        // highlight in step with the pager.
        viewBinding.viewPager.setUserInputEnabled(false);
    }

    /**
     * Serves fragments that were already built instead of creating them on demand, so the list
     * must be set before the adapter is attached to the pager.
     */
    public static class MyPagerAdapter extends FragmentStateAdapter {
        public List<Fragment> fragments;
        public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance for the position; a position outside the list throws
            // IndexOutOfBoundsException.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // Reports 0 pages until setFragments has been called with a list.
            return fragments == null ? 0 : fragments.size();
        }
    }

    @Override
    public void init() {
        // Asks for confirmation in a dialog before tearing playback down, and only the ok callback
        // acts.
        viewBinding.btnCloseMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicDialog dialog = PublicDialog.newInstance(16);
                dialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String msg) {
                        viewBinding.musicBar.setVisibility(View.GONE);
                        handler.removeMessages(1);
                        // The player is stopped before it is released, and pending ticks are
                        // removed first so that the Handler does not poll a released player.
                        MyApplication.getContext().stopPlayer();
                        MyApplication.getContext().releasePlayer();
                    }
                });
                dialog.show(getSupportFragmentManager(), "PublicDialog");
            }
        });
        viewBinding.btnLocalMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the local music screen at once when the storage permission is already
                // held; otherwise it shows an explanatory popup and requests permissions.
                if (PermissionHelper.hasPermission(MainActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    startActivity(new Intent(MainActivity.this,LocalMusicActivity.class));
                }else {
                    PermissionPopup popup = new PermissionPopup(MainActivity.this);
                    popup.setContentText("请授予应用获得存储权限，用于获取本地音乐数据，播放本地音乐功能");
                    popup.setTitleText("存储权限");
                    popup.show();
                    // requestEachCombined emits a single result for the whole permission set, so
                    // the activity opens only if every permission in it was granted.
                    new RxPermissions(MainActivity.this)
                            .requestEachCombined(FBYActivity.PERMISSIONS_RECORD)
                            .subscribe(permission -> {
                                // The popup is dismissed whatever the outcome, so a denial just
                                // closes it and nothing else happens.
                                popup.dismiss();
                                if (permission.granted) {
                                    startActivity(new Intent(MainActivity.this, LocalMusicActivity.class));
                                }
                            });
                }
            }
        });
        viewBinding.btnPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chooses among three cases in order: pause if a song is playing; resume if a song
                // is paused partway through; otherwise start the first song in the playlist.
                if (MyApplication.getContext().mediaPlayer!=null
                        && MyApplication.getContext().currentSong!=null
                        && MyApplication.getContext().mediaPlayer.isPlaying()){
                    handler.removeMessages(1);
                    MyApplication.getContext().mediaPlayer.pause();
                    viewBinding.btnPlayPause.setImageResource(R.mipmap.main_music_start);
                }else if (MyApplication.getContext().mediaPlayer!=null
                        && MyApplication.getContext().currentSong!=null
                        && MyApplication.getContext().mediaPlayer.getCurrentPosition()!=0
                        && MyApplication.getContext().mediaPlayer.getDuration()!=0
                ){
                    // This branch is reached only when the position and duration are both nonzero,
                    // which separates a paused song from one that never started or has been reset
                    // to 0.
                    MyApplication.getContext().mediaPlayer.start();
                    viewBinding.btnPlayPause.setImageResource(R.mipmap.main_music_pause);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1,1000);
                }else {
                    // Nothing happens if the playlist is null or empty, and the icon keeps its
                    // current state.
                    if (MyApplication.getContext().playList!=null
                            && MyApplication.getContext().playList.size()>0
                    ){
                        // Always restarts from index 0 of the playlist, with 0 passed as the
                        // second argument.
                        MyApplication.getContext().playSong(MyApplication.getContext().playList.get(0), 0);
                        viewBinding.btnPlayPause.setImageResource(R.mipmap.main_music_pause);
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1,1000);
                    }
                }
            }
        });
        viewBinding.btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon switches and ticking restarts only when playPrevious reports true.
                if (MyApplication.getContext().playPrevious()) {
                    viewBinding.btnPlayPause.setImageResource(R.mipmap.main_music_pause);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1,1000);
                }
            }
        });
        viewBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApplication.getContext().playNext()) {
                    viewBinding.btnPlayPause.setImageResource(R.mipmap.main_music_pause);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1,1000);
                }
            }
        });
        tabClick();
        viewPagerSet();
        // Set only after viewPagerSet has installed the adapter, so the pager opens on page 0, the
        // map. selectTab is not called here, so the tab highlight keeps whatever the layout gives it.
        viewBinding.viewPager.setCurrentItem(0);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with an exit dialog, and the activity finishes only
        // from the dialog callback.
        DialogExit exit = DialogExit.newInstance();

        exit.setCallBack(text -> finish());

        exit.show(getSupportFragmentManager(), "MainDIAlog");
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only advances the counter; no loading happens here.
        pageIndex++;
    }

    public int pageIndex = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks and then shuts the shared player down, so music does not continue after this
        // activity is gone.
        handler.removeMessages(1);
        MyApplication.getContext().stopPlayer();
        MyApplication.getContext().releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the ticks while the activity is hidden; onResume posts them again if a song
        // exists.
        handler.removeMessages(1);
    }

    // Refreshes the music bar every second and moves to the next song when the current one is about to end
    public Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // While playing, refreshes progress and the song name and schedules the next tick.
            // When playback has stopped within 2 seconds of the end, advances to the next song. In
            // any other state the loop ends, because no new message is posted.
            if (MyApplication.getContext().mediaPlayer!=null
            && MyApplication.getContext().mediaPlayer.isPlaying()
            ){
                if (MyApplication.getContext().mediaPlayer.getCurrentPosition()!=0){
                    viewBinding.musicProgress.setProgress(MyApplication.getContext().mediaPlayer.getCurrentPosition(),MyApplication.getContext().mediaPlayer.getDuration());
                }
                viewBinding.tvSongName.setText(MyApplication.getContext().currentSong.getName());
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1,1000);
            }else if (MyApplication.getContext().mediaPlayer!=null
                    && MyApplication.getContext().currentSong!=null
                    && MyApplication.getContext().mediaPlayer.getDuration() != 0
                    && MyApplication.getContext().mediaPlayer.getDuration() / 1000 - MyApplication.getContext().mediaPlayer.getCurrentPosition() / 1000 < 2
            ) {
                // The end check uses whole seconds after integer division. For example, duration
                // 185400 ms gives 185 and position 184100 ms gives 184; 185 - 184 = 1, which is
                // under 2, so the next song plays.
                MyApplication.getContext().playNext();
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1,1000);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Shows the music bar only when a player and a current song both exist, and syncs the
        // icon, name and progress with the player's state.
        adControl.showBanner(viewBinding.adContainer,this);
        if (MyApplication.getContext().mediaPlayer!=null
                && MyApplication.getContext().currentSong!=null
        ){
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1,1000);
            viewBinding.musicBar.setVisibility(View.VISIBLE);
            viewBinding.btnPlayPause.setImageResource(MyApplication.getContext().mediaPlayer.isPlaying() ? R.mipmap.main_music_pause : R.mipmap.main_music_start);
            viewBinding.tvSongName.setText(MyApplication.getContext().currentSong.getName());
            // Progress is skipped at position 0, matching the tick handler, so a bar that is not
            // yet started keeps its current value.
            if (MyApplication.getContext().mediaPlayer.getCurrentPosition()!=0){
                viewBinding.musicProgress.setProgress(MyApplication.getContext().mediaPlayer.getCurrentPosition(),MyApplication.getContext().mediaPlayer.getDuration());
            }
        }else {
            viewBinding.musicBar.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until init has run viewPagerSet and created tab2Fragment.
     */
    public void setupNearbyHotelList(){
        if (tab2Fragment!=null){
            tab2Fragment.setupFirstList();
        }
    }

    /**
     * Uses the same null guard as setupNearbyHotelList and forwards to setupSecondList.
     */
    public void setupNearbyScenicList(){
        if (tab2Fragment!=null){
            tab2Fragment.setupSecondList();
        }
    }

    /**
     * Uses the same null guard and forwards to setupThirdList.
     */
    public void setupNearbyFoodList(){
        if (tab2Fragment!=null){
            tab2Fragment.setupThirdList();
        }
    }
}
