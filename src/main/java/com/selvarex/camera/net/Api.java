/*
 * Wraps each server endpoint as a form post to Constants.BASE_URL plus the endpoint name.
 * Parameters are passed as name-value pairs, with numbers sent as decimal text. The callback's
 * type argument decides what it receives: BaseBack callbacks get the whole reply, and the others
 * get the reply's data parsed into that type.
 */
package com.selvarex.camera.net;

import android.content.Context;

import com.selvarex.camera.beans.CommunityBean;
import com.selvarex.camera.beans.LoginBean;
import com.selvarex.camera.beans.PlayDetailBean;
import com.selvarex.camera.cons.Constants;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.net.BaseBack;
import com.selvarex.lib_base.net.LibApi;

import java.util.List;

/**
 * The app server's calls.
 */
public class Api extends LibApi {

    public Api(Context context) {
        super(context, Constants.BASE_URL);
    }

    /**
     * On success the callback receives the reply's data as a LoginBean holding the access token.
     */
    public void toLogin(String phone, String password, IBaseRequestImp<LoginBean> callback) {
        post("login", callback, "phone", phone, "password", password);
    }

    /**
     * @param type 1 a code for registering, 2 a code for resetting the password
     */
    public void sendCode(String phone, int type, IBaseRequestImp<BaseBack> callback) {
        // The int goes out as text, so type 2 is sent as "2".
        post("sendCode", callback, "phone", phone, "type", String.valueOf(type));
    }

    public void toRegister(String phone, String code, String password, IBaseRequestImp<BaseBack> callback) {
        post("register", callback, "phone", phone, "code", code, "password", password);
    }

    public void forgetPassword(String phone, String code, String password, IBaseRequestImp<BaseBack> callback) {
        post("forgetPassword", callback, "phone", phone, "code", code, "password", password);
    }

    public void setVip(String vip, IBaseRequestImp<BaseBack> callback) {
        post("setVip", callback, "vip", vip);
    }

    public void playDetail(String id, IBaseRequestImp<PlayDetailBean> callback) {
        post("playDetail", callback, "id", id);
    }

    /**
     * page is sent as text, so 3 becomes "3". The reply's data must be a JSON array of comments.
     */
    public void commentList(String id, int page, IBaseRequestImp<List<CommunityBean.DataBean>> callback) {
        post("commentList", callback, "id", id, "page", String.valueOf(page));
    }

    public void pushComment(String id, String content, IBaseRequestImp<BaseBack> callback) {
        post("pushComment", callback, "id", id, "content", content);
    }
}
