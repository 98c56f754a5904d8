package com.zennezo.plamexam.listener;

/**
 * 处理结果接口类
 */
public interface OnHandlerResultListener<T> {
    /**
     * 错误统一处理
     *
     * @param errorCode
     * @param errorMsg
     */
    void handlerResultError(int errorCode, String errorMsg);

    /**
     * 接口成功,返回请求数据结果
     *
     * @param result
     */
    void handlerResultSuccess(T result);
}
