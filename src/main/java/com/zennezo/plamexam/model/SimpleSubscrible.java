/*
 * Base RxJava subscriber whose subclasses need only supply onNext, because completion is ignored
 * and errors are logged by their message.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.view.step.stepcount.Logger;

import rx.Subscriber;

public abstract class SimpleSubscrible<T> extends Subscriber<T> {

    private static final String TAG = "SimpleSubscrible";

    public SimpleSubscrible() {
    }

    public SimpleSubscrible(Subscriber<?> subscriber) {
        super(subscriber);
    }

    public SimpleSubscrible(Subscriber<?> subscriber, boolean shareSubscriptions) {
        super(subscriber, shareSubscriptions);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A null throwable is ignored, since calling getMessage on it would throw.
        if (e == null) {
            return;
        }
        Logger.e(e.getMessage());
    }
}
