/*
 * Minimal presenter lifecycle with no arguments or results.
 */
package com.zennezo.plamexam.presenter;

public interface IBasePresenter {

    /**
     * 启动
     */
    void start();

    /**
     * 取消任务
     */
    void cancelRequest();
}
