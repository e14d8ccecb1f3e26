package com.selvarex.lib_base.net;

/**
 * The envelope of every server reply: code 1 is success, any other code a failure told in msg.
 */
public class BaseBack {
    public static final int SUCCESS = 1;

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
