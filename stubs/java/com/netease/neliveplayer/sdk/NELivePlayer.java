/*
 * Stand-in for NetEase's com.netease.neliveplayer.sdk.NELivePlayer (the NetEase live player SDK, a
 * video renderer, is not served). A plain player with no decoder: it draws no frames, but it keeps
 * a player's state and reports it to the app's listeners on the main thread. prepareAsync reads the
 * source's length (through the platform's MediaMetadataRetriever; 0 when it can't be read, i.e. a
 * stream of unknown length) and reports onPrepared; while started, the position runs with the
 * clock, and at the end of a known length the player stops and reports onCompletion. seekTo moves
 * the position and reports onSeekComplete.
 */
package com.netease.neliveplayer.sdk;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;

public class NELivePlayer {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            position = duration;
            playing = false;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(NELivePlayer.this);
            }
        }
    };
    private String path;
    private boolean prepared;
    private boolean playing;
    private long duration;
    /**
     * The position when playback last started, paused or seeked.
     */
    private long position;
    private long startedAt;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnSeekCompleteListener onSeekCompleteListener;

    public static NELivePlayer create() {
        return new NELivePlayer();
    }

    public void setDataSource(String path) {
        this.path = path;
    }

    public void prepareAsync() {
        final String source = path;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final long length = readDuration(source);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        duration = length;
                        position = 0;
                        prepared = true;
                        if (onPreparedListener != null) {
                            onPreparedListener.onPrepared(NELivePlayer.this);
                        }
                    }
                });
            }
        }, "NELivePlayer-prepare").start();
    }

    private static long readDuration(String source) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (source.startsWith("http://") || source.startsWith("https://")) {
                retriever.setDataSource(source, new HashMap<String, String>());
            } else {
                retriever.setDataSource(source);
            }
            String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return length == null ? 0 : Long.parseLong(length);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // nothing more to free
            }
        }
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        if (duration > 0 && position >= duration) {
            position = 0;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
            mainHandler.removeCallbacks(completion);
        }
    }

    public void stop() {
        pause();
        position = 0;
    }

    public void release() {
        stop();
        prepared = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        if (!playing) {
            return position;
        }
        long now = position + SystemClock.uptimeMillis() - startedAt;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    public void seekTo(long msec) {
        position = duration > 0 ? Math.max(0, Math.min(msec, duration)) : Math.max(0, msec);
        startedAt = SystemClock.uptimeMillis();
        if (playing) {
            scheduleCompletion();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete(NELivePlayer.this);
                }
            }
        });
    }

    private void scheduleCompletion() {
        mainHandler.removeCallbacks(completion);
        if (duration > 0) {
            mainHandler.postDelayed(completion, duration - position);
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public interface OnPreparedListener {
        void onPrepared(NELivePlayer player);
    }

    public interface OnCompletionListener {
        void onCompletion(NELivePlayer player);
    }

    public interface OnErrorListener {
        /**
         * what is the error code (e.g. -1001 connection failed, -1004 buffering failed).
         */
        boolean onError(NELivePlayer player, int what, int extra);
    }

    public interface OnInfoListener {
        /**
         * what is the event code (e.g. 701 buffering started, 702 buffering ended).
         */
        boolean onInfo(NELivePlayer player, int what, int extra);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(NELivePlayer player);
    }

    public interface OnVideoParseErrorListener {
        void onVideoParseError(NELivePlayer player);
    }

    public interface OnDefinitionListener {
        void onParseDefinition(List<NEDefinitionData> definitions);

        void onAutoSwitchDefinition(NEDefinitionData.DefinitionType type);
    }
}
