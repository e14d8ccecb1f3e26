/*
 * Holds the access_token that Gson reads from a login reply's data.
 */
package com.selvarex.camera.beans;

public class LoginBean {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
