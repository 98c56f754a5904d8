/*
 * Base for tag handlers: subclasses implement only onNext, and completion and errors do nothing.
 */
package com.zennezo.plamexam.rxbus;

import rx.Subscriber;

public abstract class RxEventSubscriber extends Subscriber<RxParam> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

}
