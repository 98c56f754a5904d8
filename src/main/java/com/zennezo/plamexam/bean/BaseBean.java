package com.zennezo.plamexam.bean;

/**
 * Description: json统一格式（在这里解析数据）
 * <p/>
 * <br>
 */
public class BaseBean<T> {

    /**
     * Message: 错误信息
     * Code: 返回码
     * Data: {                 //返回的数据
     * },
     */

    public String Message;
    /**
     * Generic payload; stays null when the response omits Data.
     */
    public T Data;
    public int Code;
}
