/*
 * Gson fills a broadcast's name, info, pic and episode list from the playDetail reply's data. The
 * field names must match the reply's keys.
 */
package com.selvarex.camera.beans;

import java.util.List;

/**
 * A broadcast with its episodes (materials).
 */
public class PlayDetailBean {
    private String name;
    private String info;
    private String pic;
    private List<MaterialsBean> materials;

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public String getPic() {
        return pic;
    }

    public List<MaterialsBean> getMaterials() {
        return materials;
    }

    public static class MaterialsBean {
        private String name;
        private String video;
        /**
         * Marks the episode now playing. VideoActivity.play sets it, and the list reads it to
         * highlight that row.
         */
        private boolean checkPlay;

        public String getName() {
            return name;
        }

        public String getVideo() {
            return video;
        }

        public boolean isCheckPlay() {
            return checkPlay;
        }

        public void setCheckPlay(boolean checkPlay) {
            this.checkPlay = checkPlay;
        }
    }
}
