/*
 * Callback receiving one flag telling whether every batched request succeeded.
 */
package com.zennezo.plamexam.listener;

public interface OnBatchRequestAllFinishedListener {

    void handlerAllSuccess(boolean isAllSuccess);
}
