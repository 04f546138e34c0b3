/*
 * Drives one MediaPlayer through the SurfaceView's lifecycle. The player is created on the first
 * surfaceCreated, prepared asynchronously from the URL read in onAttach, and started in
 * onPrepared; later surfaces only reattach the display. onPause pauses a playing video and
 * remembers that, so onResume restarts only what it paused. The presenter is bound while the
 * fragment is resumed and is asked to close when playback completes, which comes back as close and
 * a back press. The player is released with the view.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.databinding.ActivityVideoPlayerBinding;
import ru.selvatra.android.presentation.mvp.viewshopitem.IVideoPlayerView;
import ru.selvatra.android.presentation.mvp.viewshopitem.VideoPlayerPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.LogUtil;

/**
 * Full-screen player for one video URL. Playback starts once the surface exists and the stream is
 * prepared, the frame takes the video's aspect ratio, and the screen closes when the video ends.
 */
public class VideoPlayerFragment extends BaseFragment implements IVideoPlayerView,
        SurfaceHolder.Callback, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    private static final String VIDEO_URL_ARG = "video_url_arg";

    @Inject
    VideoPlayerPresenter mPresenter;

    private ActivityVideoPlayerBinding mBinding;
    private MediaPlayer mMediaPlayer;
    private String mVideoUrl;
    /**
     * True only when onPause paused a video that was actually playing, so onResume does not start
     * one that was not.
     */
    private boolean mPausedOnPause;

    public static VideoPlayerFragment newInstance(String videoUrl) {
        Bundle arguments = new Bundle();
        arguments.putString(VIDEO_URL_ARG, videoUrl);
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        BoscoApp.getApplicationComponent().inject(this);
        // Read here so the URL is ready before any surface exists.
        mVideoUrl = requireArguments().getString(VIDEO_URL_ARG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected boolean isShowBottomMenu() {
        return false;
    }

    @Override
    protected int getStatusBarColorRes() {
        return R.color.black;
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mBinding = ActivityVideoPlayerBinding.bind(view);
        // All player setup waits for the surface callbacks registered here.
        mBinding.svPlayer.getHolder().addCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.bindView(this);
        if (mMediaPlayer != null && mPausedOnPause) {
            mPausedOnPause = false;
            mMediaPlayer.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unbindView();
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mPausedOnPause = true;
        }
    }

    @Override
    public void onDestroyView() {
        releasePlayer();
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroyView();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // A surface re-created for a player that still exists only reattaches the display, so
        // playback does not restart from scratch.
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
            return;
        }
        // Listeners and the display are set before prepareAsync, so no prepared, completion or
        // error callback can arrive before they are in place.
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setDisplay(holder);
        try {
            mMediaPlayer.setDataSource(mVideoUrl);
            // Returns at once; onPrepared or onError follows, and the loading indicator shows
            // until then.
            mMediaPlayer.prepareAsync();
            showLoading();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            LogUtil.exception(e);
            showErrorMessage(R.string.error_loading);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        if (mMediaPlayer != null) {
            // Detaches the display from the destroyed surface; the player itself is kept until
            // onDestroyView.
            mMediaPlayer.setDisplay(null);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        hideLoading();
        int width = mediaPlayer.getVideoWidth();
        int height = mediaPlayer.getVideoHeight();
        // Requires a live view and positive sizes, because a stream with no video reports 0 and
        // the ratio would become infinite or NaN; 1920 by 1080 gives about 1.78.
        if (mBinding != null && width > 0 && height > 0) {
            mBinding.playerFrameLayout.setAspectRatio((float) width / height);
        }
        mediaPlayer.start();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mPresenter.close();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        hideLoading();
        showErrorMessage(R.string.error_loading);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion, which would close the screen.
        return true;
    }

    @Override
    public void close() {
        onBackPressed();
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            // Nulling the field after release lets a new view create a fresh player in
            // surfaceCreated.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
