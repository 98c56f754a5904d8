package com.zennezo.plamexam.view.information.video.media;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.netease.neliveplayer.sdk.NELivePlayer;

import java.io.File;

/**
 * Video view over the NetEase player. setVideoPath creates a player for the path and prepares it
 * (the info listener hears 701 while it buffers and 702 when it is ready); start plays at once
 * when prepared, else as soon as it is. The view also pauses and resumes the player around phone
 * calls and the app going to the background.
 */
public class NEVideoView extends SurfaceView {
    /**
     * Buffering started and ended, as the player's info codes.
     */
    private static final int INFO_BUFFERING_START = 701;
    private static final int INFO_BUFFERING_END = 702;
    /**
     * The source can't be read.
     */
    private static final int ERROR_PARSE = -1003;

    private NELivePlayer mLivePlayer;
    private boolean mPrepared;
    private boolean mStartWhenPrepared;
    private boolean mPausedInBackground;
    private boolean mPausedByCall;

    private boolean mEnableBackgroundPlay;
    private boolean mMute;
    private boolean mHardwareDecoder;
    private int mBufferStrategy;
    private int mVideoScalingMode;
    private String mMediaType;

    private NELivePlayer.OnPreparedListener mOnPreparedListener;
    private NELivePlayer.OnCompletionListener mOnCompletionListener;
    private NELivePlayer.OnErrorListener mOnErrorListener;
    private NELivePlayer.OnInfoListener mOnInfoListener;
    private NELivePlayer.OnSeekCompleteListener mOnSeekCompleteListener;
    private NELivePlayer.OnVideoParseErrorListener mOnVideoParseErrorListener;

    public NEVideoView(Context context) {
        super(context);
    }

    public NEVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NEVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Player options, kept for the players this view creates: buffer strategy, hardware decoding
     * and media type ("videoondemand" or "livestream").
     */
    public void setBufferStrategy(int bufferStrategy) {
        this.mBufferStrategy = bufferStrategy;
    }

    public void setHardwareDecoder(boolean hardwareDecoder) {
        this.mHardwareDecoder = hardwareDecoder;
    }

    public void setMediaType(String mediaType) {
        this.mMediaType = mediaType;
    }

    /**
     * 0 original size, 1 fit, 2 fill, 3 full screen crop. The player stand-in reports no picture
     * size, so the picture area is always the whole view.
     */
    public void setVideoScalingMode(int videoScalingMode) {
        this.mVideoScalingMode = videoScalingMode;
        requestLayout();
    }

    public void setMute(boolean mute) {
        this.mMute = mute;
    }

    /**
     * Whether playback goes on while the app is in the background (see stopPlayWithBackground).
     */
    public void setEnableBackgroundPlay(boolean enableBackgroundPlay) {
        this.mEnableBackgroundPlay = enableBackgroundPlay;
    }

    public void setOnPreparedListener(NELivePlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnCompletionListener(NELivePlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnErrorListener(NELivePlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnInfoListener(NELivePlayer.OnInfoListener l) {
        mOnInfoListener = l;
    }

    public void setOnSeekCompleteListener(NELivePlayer.OnSeekCompleteListener l) {
        mOnSeekCompleteListener = l;
    }

    public void setOnVideoParseErrorListener(NELivePlayer.OnVideoParseErrorListener l) {
        mOnVideoParseErrorListener = l;
    }

    /**
     * Drops the current player and prepares a new one for path.
     */
    public void setVideoPath(String path) {
        releasePlayer();
        mLivePlayer = NELivePlayer.create();
        if (TextUtils.isEmpty(path)) {
            if (mOnVideoParseErrorListener != null) {
                mOnVideoParseErrorListener.onVideoParseError(mLivePlayer);
            }
            return;
        }
        if (isMissingLocalFile(path)) {
            if (mOnErrorListener != null) {
                mOnErrorListener.onError(mLivePlayer, ERROR_PARSE, 0);
            }
            return;
        }
        final NELivePlayer player = mLivePlayer;
        player.setOnPreparedListener(new NELivePlayer.OnPreparedListener() {
            @Override
            public void onPrepared(NELivePlayer mp) {
                if (player != mLivePlayer) {
                    return;
                }
                mPrepared = true;
                if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(mp, INFO_BUFFERING_END, 0);
                }
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared(mp);
                }
                if (mStartWhenPrepared) {
                    mStartWhenPrepared = false;
                    mp.start();
                }
            }
        });
        player.setOnCompletionListener(new NELivePlayer.OnCompletionListener() {
            @Override
            public void onCompletion(NELivePlayer mp) {
                if (player == mLivePlayer && mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion(mp);
                }
            }
        });
        player.setOnSeekCompleteListener(new NELivePlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(NELivePlayer mp) {
                if (player == mLivePlayer && mOnSeekCompleteListener != null) {
                    mOnSeekCompleteListener.onSeekComplete(mp);
                }
            }
        });
        player.setDataSource(path);
        if (mOnInfoListener != null) {
            mOnInfoListener.onInfo(player, INFO_BUFFERING_START, 0);
        }
        player.prepareAsync();
    }

    private static boolean isMissingLocalFile(String path) {
        String file = path.startsWith("file://") ? Uri.parse(path).getPath() : path.startsWith("/") ? path : null;
        return file != null && !new File(file).exists();
    }

    public NELivePlayer getmLivePlayer() {
        return mLivePlayer;
    }

    public void start() {
        if (mLivePlayer == null) {
            return;
        }
        if (mPrepared) {
            mLivePlayer.start();
        } else {
            mStartWhenPrepared = true;
        }
    }

    public void pause() {
        mStartWhenPrepared = false;
        if (mLivePlayer != null) {
            mLivePlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mLivePlayer != null && mLivePlayer.isPlaying();
    }

    public long getCurrentPosition() {
        return mLivePlayer == null || !mPrepared ? 0 : mLivePlayer.getCurrentPosition();
    }

    public void seekTo(long msec) {
        if (mLivePlayer != null && mPrepared) {
            mLivePlayer.seekTo(msec);
        }
    }

    /**
     * The app goes to the background (or the screen off): playback stops unless background play
     * is on, and restorePlayWithForeground resumes it.
     */
    public void stopPlayWithBackground() {
        if (!mEnableBackgroundPlay && (isPlaying() || mStartWhenPrepared)) {
            pause();
            mPausedInBackground = true;
        }
    }

    public void restorePlayWithForeground() {
        if (mPausedInBackground) {
            mPausedInBackground = false;
            start();
        }
    }

    /**
     * A call rings: playback stops, and restorePlayWithCall resumes it after the call.
     */
    public void stopPlayWithCall() {
        if (isPlaying()) {
            pause();
            mPausedByCall = true;
        }
    }

    public void restorePlayWithCall() {
        if (mPausedByCall) {
            mPausedByCall = false;
            start();
        }
    }

    /**
     * Releases the player; the view plays again only after a new setVideoPath.
     */
    public void destroy() {
        releasePlayer();
    }

    private void releasePlayer() {
        if (mLivePlayer != null) {
            mLivePlayer.release();
            mLivePlayer = null;
        }
        mPrepared = false;
        mStartWhenPrepared = false;
        mPausedInBackground = false;
        mPausedByCall = false;
    }
}
