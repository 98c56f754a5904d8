/*
 * Routes tagged RxParam events, posted from any thread, to one handler per tag, with handlers run
 * on the Android main thread. Posts go into a serialized PublishSubject. The constructor
 * subscribes a single PubSubscriber to it through the scheduler transformer. That subscriber looks
 * up each event's tag in its map, which register fills and unregister empties. An event whose tag
 * has no handler at dispatch time is only logged and then dropped.
 */
package com.zennezo.plamexam.rxbus;

import android.support.v4.util.ArrayMap;

import com.zennezo.plamexam.util.HZUtils;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {

    private static RxBus rxBus;

    public static RxBus shareInstance() {
        if (rxBus == null)
            rxBus = new RxBus();
        return rxBus;
    }

    private final Subject bus;

    private final PubSubscriber pubSubscriber;

    public RxBus() {

        // SerializedSubject lets onNext be called from several threads at once without breaking
        // the Subscriber contract.
        bus = new SerializedSubject(PublishSubject.create());

        pubSubscriber = new PubSubscriber();

        // This single subscription is the only consumer of the bus, and observeOn in the
        // transformer makes every handler's onNext run on the main thread.
        bus.compose(rxEventSchedulers()).subscribe(pubSubscriber);
    }

    private <T> Observable.Transformer<T, T> rxEventSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                return tObservable.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnUnsubscribe(new Action0() {
                            @Override
                            public void call() {
                                HZUtils.logE("rxEvent-doOnUnsubscribe", "doOnUnsubscribe");
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };

    }

    /**
     * A later register with the same tag replaces the earlier subscriber for that tag. Calling it
     * with no tags registers nothing.
     */
    public void register(RxEventSubscriber subscriber, String... tags) {
        for (String tag:tags){
            pubSubscriber.put(tag,subscriber);
        }
    }

    public void unregister(String tag) {
        pubSubscriber.remove(tag);
    }

    public void postRxParam(String tag) {
        bus.onNext(new RxParam(tag));
    }

    public void postRxParam(RxParam param) {
        bus.onNext(param);
    }


    // Dispatches each posted event to the subscriber registered for its tag
    private class PubSubscriber extends RxEventSubscriber {
        private Map<String,RxEventSubscriber> subscriberMap = new ArrayMap<>();

        private PubSubscriber() {
            super();
        }

        private void put(String tag, RxEventSubscriber subscriber){
            subscriberMap.put(tag,subscriber);
        }

        private void remove(String tag){
            subscriberMap.remove(tag);
        }

        @Override
        public void onNext(RxParam event) {
            RxEventSubscriber subscriber = subscriberMap.get(event.getTag());

            // Handler exceptions are caught and logged here, so they never escape PubSubscriber's
            // onNext and end the shared subscription for every tag.
            if (subscriber != null)
                try { subscriber.onNext(event); } catch (Exception e) {
                    HZUtils.logE("RxBus:onError", e.getMessage());
                }

            else
                HZUtils.logE("RxBus:Subscriber:null", "register this type first");
        }
    }

}
