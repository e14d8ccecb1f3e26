/*
 * Gson reads each comment's avatar, nickname, create_time and content into DataBean. The field
 * names must match the reply's keys, and commentList delivers a list of these.
 */
package com.selvarex.camera.beans;

/**
 * The community's comments.
 */
public class CommunityBean {

    public static class DataBean {
        private String avatar;
        private String nickname;
        private String create_time;
        private String content;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }
    }
}
