/*
 * A bus event whose tag picks the handler and whose optional payload stays null when only a tag is
 * given.
 */
package com.zennezo.plamexam.rxbus;

public class RxParam<T> {

    private String tag = "default";

    private T entity;

    public RxParam(String tag) {
        this.tag = tag;
    }

    public RxParam(String tag, T entity) {
        this.tag = tag;
        this.entity = entity;
    }

    public T getData() {
        return entity;
    }


    public String getTag() {
        return tag;
    }
}
