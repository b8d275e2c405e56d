/*
 * Mixed list for the middle of the home page. Each ListBean implements MultiItemEntity and can
 * hold three payloads: a car, an article and a carousel. itemType, read through getItemType, lets
 * the adapter choose a layout.
 */
package com.fenrivo.zhev.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/** 首页二期中部 */
public class HomeBottomBean {
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public static class ListBean implements MultiItemEntity {
        private int itemType;
        /**
         * Nothing here ties a payload to itemType, so readers should null-check the payload they
         * use.
         */
        private CarBean car;
        private ArticleBean article;
        private CarouselBean carousel;
        public int getItemType() { return itemType; }
        public CarBean getCar() { return car; }
        public ArticleBean getArticle() { return article; }
        public CarouselBean getCarousel() { return carousel; }
        /**
         * CarBean adds nothing to PopularModelsBean, and CarouselBean.RotationPicBean adds nothing
         * to BannerBean.RotationPicBean, so home items reuse those shapes unchanged.
         */
        public static class CarBean extends PopularModelsBean {
        }
        public static class ArticleBean {
            private String id;
            private int atricletType;
            private String image;
            private String title;
            private String date;
            public String getId() { return id; }
            public int getAtricletType() { return atricletType; }
            public String getImage() { return image; }
            public String getTitle() { return title; }
            public String getDate() { return date; }
        }
        public static class CarouselBean {
            private List<RotationPicBean> rotationPic;
            public List<RotationPicBean> getRotationPic() { return rotationPic; }
            public static class RotationPicBean extends BannerBean.RotationPicBean {
            }
        }
    }
}
