package com.zennezo.plamexam.view.information.video.receiver;

/**
 * Receives the events of a state observer (call state, screen state).
 */
public interface Observer<T> {

    void onEvent(T t);
}
