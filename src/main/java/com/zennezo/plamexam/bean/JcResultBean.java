/*
 * Serializable holder of three strings. Its toString prints each one inside quotes, so a null
 * field shows as 'null' between the quotes.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class JcResultBean implements Serializable{
    public String body;
    public String mweb_url;
    public String redirect_url;

    @Override
    public String toString() {
        return "JcResultBean{" +
                "body='" + body + '\'' +
                ", mweb_url='" + mweb_url + '\'' +
                ", redirect_url='" + redirect_url + '\'' +
                '}';
    }
}
