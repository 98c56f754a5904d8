package com.zennezo.plamexam.bean;

import java.util.HashMap;

/**
 * 通用js接口
 */
public class JsMethod {
    //js方法名
    public String method;
    //参数
    public HashMap<Object,Object> params;
}
