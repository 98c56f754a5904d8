package com.zennezo.plamexam.common;

/**
 * Count-down of the SMS code buttons: onTick every interval until millisInFuture has passed, then
 * onFinish (the platform timer, under the name the screens use).
 */
public abstract class CountDownTimer extends android.os.CountDownTimer {

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
