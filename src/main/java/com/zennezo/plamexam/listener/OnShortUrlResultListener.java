/*
 * Callback reporting failure, or success with the resulting short URL string.
 */
package com.zennezo.plamexam.listener;

public interface OnShortUrlResultListener {
    void onFailure();

    void onSuccess(String strShortUrl);
}
