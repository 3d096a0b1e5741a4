/*
 * Holds the advert/index answer, a status and the list of banner entries. Only ListsBean is
 * Serializable, so single entries can travel in a Bundle while the wrapper cannot.
 */
package com.zenvivex.ynyn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 广告位 (advert/index): status 1 = show the server banner
 */
public class AdvertisingBean {
    /**
     * An int that reads 0 when never set, which differs from the 1 that shows the banner.
     */
    private int status;
    private List<ListsBean> lists;

    public int getStatus() {
        return status;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean implements Serializable {
        private String id;
        /**
         * cover has no setter, so it can only be filled by parsing.
         */
        private String cover;   //图片
        private String landing_page;
        private String jump_url;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getLanding_page() {
            return landing_page;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setId(int id) {
            // The int is stored as text, so setId(7) makes getId() return "7".
            this.id = String.valueOf(id);
        }

        public void setLanding_page(String landing_page) {
            this.landing_page = landing_page;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }
    }
}
