/*
 * Read-only holder of carousel entries, where each RotationPicBean carries an image plus type,
 * jumpId and url describing where the entry leads.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 轮播图 (getBanner) */
public class BannerBean {
    private List<RotationPicBean> rotationPic;
    public List<RotationPicBean> getRotationPic() { return rotationPic; }
    /**
     * Reused as the base for the empty RotationPicBean subclasses in HomeTopBean and
     * HomeBottomBean.
     */
    public static class RotationPicBean {
        private int type;
        private String jumpId;
        private String url;
        private String image;
        public int getType() { return type; }
        public String getJumpId() { return jumpId; }
        public String getUrl() { return url; }
        public String getImage() { return image; }
    }
}
