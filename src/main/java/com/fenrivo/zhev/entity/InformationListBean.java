/*
 * Article list whose entries implement MultiItemEntity, so an adapter can pick a layout for each
 * article from getItemType. Besides id, name, pubDate and hits, an entry offers three image
 * sources: a single image, a videoImg and an imageList. itemType has no setter, so it is only
 * filled along with the rest of the data.
 */
package com.fenrivo.zhev.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/** 资讯列表 */
public class InformationListBean {
    private List<ArticleListBean> articleList;
    public List<ArticleListBean> getArticleList() { return articleList; }
    public static class ArticleListBean implements MultiItemEntity {
        private int itemType;
        private String id;
        private String name;
        private String pubDate;
        private String hits;
        private String image;
        private String videoImg;
        private List<String> imageList;
        public int getItemType() { return itemType; }
        public String getId() { return id; }
        public String getName() { return name; }
        public String getPubDate() { return pubDate; }
        public String getHits() { return hits; }
        public String getImage() { return image; }
        public String getVideoImg() { return videoImg; }
        public List<String> getImageList() { return imageList; }
    }
}
