/*
 * Callback with separate no-argument notifications for payment success and failure.
 */
package com.zennezo.plamexam.listener;

public interface OnAliPayResultListener {

    void OnPaySuccess();

    void onPayError();
}
