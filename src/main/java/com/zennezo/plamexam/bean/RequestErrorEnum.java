package com.zennezo.plamexam.bean;

/**
 *     模块: 请求错误类型
 */
public enum RequestErrorEnum {

    /**
     * The constant order fixes ordinal(), so reordering changes any stored or compared ordinal.
     */
    HttpResponseError, // HTTP错误(status_code != 200)

    HttpException, // 其它Http异常

    LogicException // HTTP正常，但程序逻辑错误

}
