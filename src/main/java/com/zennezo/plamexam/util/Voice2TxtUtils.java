/*
 * Wraps one iFlytek SpeechRecognizer per instance. initSpeechRecognizer creates and configures it,
 * getVoiceContent starts a dictation session whose results are appended to an EditText, and
 * destroyIat releases it. Calling getVoiceContent before init or after destroy only shows a toast,
 * because mIat is then null. Failures from init, start and recognition are each reported as a
 * toast.
 */
package com.zennezo.plamexam.util;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

/**
 * Voice input for the chat boxes (iFlytek dictation): what is said is appended to the edit text.
 */
public class Voice2TxtUtils {

    /**
     * Null until initSpeechRecognizer runs, and null again after destroyIat.
     */
    private SpeechRecognizer mIat;

    public void initSpeechRecognizer(Context context) {
        mIat = SpeechRecognizer.createRecognizer(context, new InitListener() {
            @Override
            public void onInit(int code) {
                // A failing init code only shows a toast with the code; mIat keeps whatever
                // createRecognizer returned.
                if (code != ErrorCode.SUCCESS) {
                    ToastUtils.showToast("语音识别初始化失败，错误码：" + code);
                }
            }
        });
        // Parameters are set only when a recognizer was returned: the cloud engine and Mandarin
        // Chinese.
        if (mIat != null) {
            mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // Plain text results, so each result is the recognised text itself.
            mIat.setParameter(SpeechConstant.RESULT_TYPE, "plain");
        }
    }

    /**
     * Starts listening; the recognised text is appended at the end of the edit text.
     */
    public void getVoiceContent(final EditText editText) {
        if (mIat == null) {
            ToastUtils.showToast("语音识别不可用");
            return;
        }
        int code = mIat.startListening(new RecognizerListener() {
            @Override
            public void onVolumeChanged(int volume, byte[] data) {
            }

            @Override
            public void onBeginOfSpeech() {
                // Shown when the SDK detects the start of speech, prompting the user to talk.
                ToastUtils.showToast("请开始说话");
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onResult(RecognizerResult result, boolean isLast) {
                String text = result == null ? null : result.getResultString();
                if (text != null && text.length() > 0) {
                    // Every result, partial or last, is appended, because isLast is not checked; a
                    // sentence delivered in two parts lands as two appends. Moving the selection
                    // to the end keeps the cursor after the newest text.
                    editText.append(text);
                    editText.setSelection(editText.getText().length());
                }
            }

            @Override
            public void onError(SpeechError error) {
                ToastUtils.showToast(error.getPlainDescription(true));
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            }
        });
        // A non-success return means listening did not start, and the code is shown to the user.
        if (code != ErrorCode.SUCCESS) {
            ToastUtils.showToast("语音识别失败，错误码：" + code);
        }
    }

    public void destroyIat() {
        if (mIat != null) {
            // cancel stops any running session before destroy frees the recognizer. Nulling mIat
            // sends later getVoiceContent calls into the unavailable branch.
            mIat.cancel();
            mIat.destroy();
            mIat = null;
        }
    }
}
