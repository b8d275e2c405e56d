/*
 * Keeps app-wide state in public static fields that screens read and overwrite directly: share
 * text, id and link, support contacts, sign-in tiles, home recommended models, car-finder brands
 * and filter chips, query history, a refresh flag and the delivery address. Nothing here is
 * persisted, so the values last only as long as the loaded class. The getters return the same
 * shared objects as the fields.
 */
package com.fenrivo.zhev.data;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.SelectCarList;
import com.fenrivo.zhev.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 全局配置与内存中的状态：分享参数、客服、签到格子、首页推荐车型、选车的品牌与筛选条件、选车历史、收货地址。
 * 品牌 id 与筛选条件 id 是服务器的品牌 id（getBrandList）和参数 id（getAllParameter 的 parameterAttributeId）。
 */
public class DConfig {
    /** 分享：内容、id、链接 */
    public static String SHARE_PILEADDRESS = "新能源汽车充电、选车、买电池，一个 App 就够了";
    public static String SHARE_ID = "";
    /**
     * Copied from RetrofitClient.baseWebUrl once, when DConfig is initialised, so a later
     * reassignment of baseWebUrl is not seen here.
     */
    public static String SHARE_URL = RetrofitClient.baseWebUrl;
    /** 分享完成后领积分时的 type（浏览传 ""） */
    public static String shareType = "分享";
    /** 客服电话与客服会话 id */
    public static String servicePhone = "4000000000";
    public static String KEFU_ID = "kefu";

    /** 连续签到 30 天的格子 */
    public static List<QianDao> signInData = new ArrayList<>();
    /** 首页推荐车型，充电中页面也展示 */
    public static LocalRecommendedModels localRecommendedModels = new LocalRecommendedModels();
    /** 选车：服务器上的品牌（各自的图标 url / 选中 selUrl） */
    public static List<Fiexd.FixedBrandParam> brandParam = new ArrayList<>(Arrays.asList(
            new Fiexd.FixedBrandParam("绿源", "1790000000000000001", R.mipmap.icon_brand_lvyuan, R.mipmap.icon_brand_lvyuan_sel, false),
            new Fiexd.FixedBrandParam("雅迪", "1790000000000000002", R.mipmap.icon_brand_yadi, R.mipmap.icon_brand_yadi_sel, false)));
    /** 选车：筛选条件，最后一个是“更多条件” */
    public static List<Fiexd.FixedParam> otherParams = new ArrayList<>(Arrays.asList(
            param("5万以下", "101"), param("5-10万", "102"), param("10-20万", "103"), param("续航300km+", "201"),
            param("续航500km+", "202"), param("纯电动", "301"), param("插电混动", "302"), param("更多", "")));
    /** 选车查询历史 */
    public static SelectCarList selectCarListHistorys = new SelectCarList();
    /** 回到首页时是否刷新 */
    public static boolean isRefHomeFragment = false;
    /** 收货地址 */
    public static String province = "";
    /**
     * The address parts start as empty strings rather than null, so they can be concatenated or
     * shown before any address is set.
     */
    public static String city = "";
    public static String area = "";
    public static String userName = "";
    public static String phone = "";
    public static String receiptAddress = "";
    public static String receiptAddressSupplement = "";

    static {
        // Runs once at class load and fills the list with 30 tiles, each worth "5"; for example, i
        // = 1 gives the name "1天" and i = 30 gives "30天". Code that appends to signInData later
        // grows it past 30.
        for (int i = 1; i <= 30; i++) {
            QianDao qianDao = new QianDao();
            qianDao.setName(i + "天");
            qianDao.setFenshu("5");
            signInData.add(qianDao);
        }
    }

    /**
     * Builds a filter chip from just a name and an id, passing empty strings for the other five
     * text arguments and false for all three flags.
     */
    private static Fiexd.FixedParam param(String name, String id) {
        return new Fiexd.FixedParam(name, id, "", "", "", "", "", false, false, false);
    }

    public static String getSHARE_PILEADDRESS() {
        return SHARE_PILEADDRESS;
    }

    public static String getSHARE_ID() {
        return SHARE_ID;
    }

    public static String getSHARE_URL() {
        return SHARE_URL;
    }

    public static String getServicePhone() {
        return servicePhone;
    }

    /**
     * Returns the live shared list, not a copy, so a caller that changes it changes what every
     * later reader sees.
     */
    public static List<QianDao> getSignInData() {
        return signInData;
    }

    public static LocalRecommendedModels getLocalRecommendedModels() {
        return localRecommendedModels;
    }
}
