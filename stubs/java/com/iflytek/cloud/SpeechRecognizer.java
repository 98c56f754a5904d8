/*
 * Stand-in for iFlytek's com.iflytek.cloud.SpeechRecognizer (the iFlytek speech SDK, a speech
 * recognition service with the device's microphone, is not served and is not rebuilt). A session
 * hears no speech: startListening reports to the app's RecognizerListener, on the main thread, the
 * begin and end of speech and then onError with ErrorCode.MSP_ERROR_NO_DATA, so voice input ends
 * with nothing recognised. cancel() drops what a session has not reported yet.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();

    private SpeechRecognizer() {
    }

    /**
     * A recogniser, or null when the SDK was not started with SpeechUtility.createUtility; the
     * listener hears the outcome of the start.
     */
    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        final boolean started = SpeechUtility.getUtility() != null;
        SpeechRecognizer recognizer = started ? new SpeechRecognizer() : null;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(started ? ErrorCode.SUCCESS : ErrorCode.ERROR_ENGINE_INIT_FAIL);
                }
            });
        }
        return recognizer;
    }

    /**
     * Sets a parameter for the next sessions; a null value removes it.
     */
    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        cancel();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBeginOfSpeech();
            }
        });
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onEndOfSpeech();
            }
        });
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦"));
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void cancel() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        cancel();
        return true;
    }
}
