/*
 * Generic wrapper that pairs an int code and a msg string with a payload of type T in data.
 */
package com.zennezo.plamexam.bean;

public class YunBaseBean<T> {

    public int code;
    public T data;
    public String msg;

}
