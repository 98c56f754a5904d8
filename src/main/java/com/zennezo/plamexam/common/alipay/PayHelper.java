/*
 * Runs an Alipay payment for an order string off the main thread and reports the outcome through a
 * result listener. The order string goes to the SDK's PayTask on an RxJava io thread. The returned
 * map is then parsed on the main thread, and a completion dialog is shown with mode 1 or -1
 * depending on the status code. Each branch then starts its own one-thread scheduler. After three
 * seconds that scheduler posts back to the UI thread to dismiss the dialog, notify the listener
 * and shut itself down.
 */
package com.zennezo.plamexam.common.alipay;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.growingio.android.sdk.agent.VdsAgent;
import com.zennezo.plamexam.common.dialog.PayCompleteDialog;
import com.zennezo.plamexam.listener.OnAliPayResultListener;
import com.zennezo.plamexam.view.consult.image.CustomThreadFactory;
import com.zennezo.plamexam.view.step.stepcount.Logger;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Holds only a static entry point and no instance state, so every call builds its own task, dialog
 * and scheduler.
 */
public class PayHelper {
    /**
     * The activity must outlive the whole flow, since it builds the PayTask and the dialog and
     * receives the delayed UI-thread callback three seconds after the result arrives.
     */
    public static Subscription payV2(final Activity activity, String orderInfo, final OnAliPayResultListener payResultListener) {
        // subscribeOn puts the just/flatMap work on an io thread, and the observeOn(io) keeps
        // flatMap there, so the blocking SDK call never runs on the main thread.
        return Observable.just(orderInfo).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new Func1<String, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(String s) {
                        PayTask alipay = new PayTask(activity);
                        // payV2 blocks this io thread until the payment flow ends, then returns
                        // the SDK's result fields as a string map, which flatMap re-emits as a
                        // single item.
                        Map<String, String> result = alipay.payV2(s, true);
                        return Observable.just(result);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Map<String, String>>() {
                    // Runs on the main thread because of the observeOn(mainThread) placed before
                    // subscribe, which is why dialogs can be shown directly here.
                    @Override
                    public void call(final Map<String, String> result) {
                        // PayResult wraps the raw map, and only its status code decides the branch
                        // below.
                        PayResult payResult = new PayResult(result);
                        payResult.getResult();
                        final String resultStatus = payResult.getResultStatus();
                        Logger.e("\u652f\u4ed8\u7684\u7ed3\u679c\u5417\u662f===" + resultStatus);
                        // 判断resultStatus 为9000则代表支付成功
                        boolean handled = false;
                        // Any status other than exactly "9000", including null or an empty string,
                        // falls to the failure branch. Inside each branch, handled makes the four
                        // VdsAgent checks mutually exclusive, so once one matches the later ones
                        // are skipped.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // The second constructor argument selects the dialog's mode: 1 here
                            // for success, and -1 in the failure branch.
                            final PayCompleteDialog payCompleteDialog = new PayCompleteDialog(activity, 1);
                            payCompleteDialog.show();
                            // GrowingIO tracking of the shown dialog
                            if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/PayCompleteDialog", "show", "()V",
                                    "android/app/Dialog")) {
                                VdsAgent.showDialog((Dialog) payCompleteDialog);
                                handled = true;
                            }
                            if (!handled && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/PayCompleteDialog", "show",
                                    "()V", "android/widget/Toast")) {
                                VdsAgent.showToast((Toast) (Object) payCompleteDialog);
                                handled = true;
                            }
                            if (!handled && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/PayCompleteDialog", "show",
                                    "()V", "android/app/TimePickerDialog")) {
                                VdsAgent.showDialog((TimePickerDialog) (Object) payCompleteDialog);
                                handled = true;
                            }
                            if (!handled && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/PayCompleteDialog", "show",
                                    "()V", "android/widget/PopupMenu")) {
                                VdsAgent.showPopupMenu((PopupMenu) (Object) payCompleteDialog);
                            }
                            // A fresh one-thread scheduler is created for each payment. Its only
                            // job is the three-second wait, and it shuts itself down from inside
                            // its own task once that fires.
                            final ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, new CustomThreadFactory("pay_complete_thread_Ali"));
                            scheduledExecutorService.schedule(new Runnable() {
                                @Override
                                public void run() {
                                    // The delay elapses on the scheduler's thread, so dismissing
                                    // the dialog and calling the listener are posted back to the
                                    // UI thread.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            payCompleteDialog.dismiss();
                                            // Success reaches the listener only after the dialog
                                            // has been visible for three seconds and has been
                                            // dismissed.
                                            payResultListener.OnPaySuccess();
                                            if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
                                                // Shutting down releases the pool's single core
                                                // thread; otherwise every payment would leave an
                                                // idle thread behind.
                                                scheduledExecutorService.shutdownNow();
                                            }
                                        }
                                    });
                                }
                            }, 3000, TimeUnit.MILLISECONDS);

                        } else {
                            // Reached for every non-9000 status code, and -1 puts the dialog into
                            // its failure mode.
                            final PayCompleteDialog payCompleteDialog1 = new PayCompleteDialog(activity, -1);
                            payCompleteDialog1.show();
                            // GrowingIO tracking of the shown dialog
                            if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/PayCompleteDialog", "show", "()V",
                                    "android/app/Dialog")) {
                                VdsAgent.showDialog((Dialog) payCompleteDialog1);
                                handled = true;
                            }
                            if (!handled && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/PayCompleteDialog", "show",
                                    "()V", "android/widget/Toast")) {
                                VdsAgent.showToast((Toast) (Object) payCompleteDialog1);
                                handled = true;
                            }
                            if (!handled && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/PayCompleteDialog", "show",
                                    "()V", "android/app/TimePickerDialog")) {
                                VdsAgent.showDialog((TimePickerDialog) (Object) payCompleteDialog1);
                                handled = true;
                            }
                            if (!handled && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/PayCompleteDialog", "show",
                                    "()V", "android/widget/PopupMenu")) {
                                VdsAgent.showPopupMenu((PopupMenu) (Object) payCompleteDialog1);
                            }
                            // Same delayed dismiss-and-notify sequence as the success branch, but
                            // it ends in onPayError instead.
                            final ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, new CustomThreadFactory("pay_complete_thread_Ali"));
                            scheduledExecutorService.schedule(new Runnable() {
                                @Override
                                public void run() {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            payCompleteDialog1.dismiss();
                                            // Failure is reported only after the dialog has been
                                            // shown for three seconds and then dismissed.
                                            payResultListener.onPayError();

                                            if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
                                                scheduledExecutorService.shutdownNow();
                                            }
                                        }
                                    });
                                }
                            }, 3000, TimeUnit.MILLISECONDS);
                        }

                    }
                });
    }
}
