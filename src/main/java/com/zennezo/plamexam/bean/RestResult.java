package com.zennezo.plamexam.bean;

/**
 * The result a model hands to its presenter: the server's envelope (YunBaseBean: code, msg, data)
 * unwrapped into Code, Message and Data, in the shape of BaseBean.
 */
public class RestResult<T> {

    /**
     * Message: 错误信息
     * Code: 返回码, 200 为成功
     * Data: 返回的数据
     */
    public String Message;
    /**
     * Generic payload; stays null when the response carries no data.
     */
    public T Data;
    public int Code;

    public RestResult() {
    }

    public RestResult(YunBaseBean<T> bean) {
        this.Code = bean.code;
        this.Message = bean.msg;
        this.Data = bean.data;
    }
}
