/*
 * Callback contract with two methods: one receives a current count, the other a startup count with
 * a start time.
 */
package com.zennezo.plamexam.view.step.stepcount;

public interface OnStepCounterListener {

    void onChangeStepCounter(int currentCounter);

    void onSaveStepCounter(int startupCounter, long startTime);
}
