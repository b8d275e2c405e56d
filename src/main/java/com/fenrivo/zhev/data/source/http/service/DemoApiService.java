/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method sends a form-encoded POST
 * with three fields: belongWeb, language and body. The request payload goes in body as a single
 * string. The reply comes back as an RxJava Observable of BaseResponse wrapping the entity type
 * that method declares. The methods share no state and have no required call order. Login, code,
 * version and image-upload calls go through the same three-field shape as every other request.
 */
package com.fenrivo.zhev.data.source.http.service;

import com.fenrivo.zhev.entity.ADBean;
import com.fenrivo.zhev.entity.AllParameter;
import com.fenrivo.zhev.entity.BannerBean;
import com.fenrivo.zhev.entity.BatteryRecycle;
import com.fenrivo.zhev.entity.BicycleInfoCountBean;
import com.fenrivo.zhev.entity.BicycleInfoListBean;
import com.fenrivo.zhev.entity.BicycleListBean;
import com.fenrivo.zhev.entity.BindingBean;
import com.fenrivo.zhev.entity.BindingStoreBean;
import com.fenrivo.zhev.entity.BrandListBean;
import com.fenrivo.zhev.entity.BuyBatteryDetail;
import com.fenrivo.zhev.entity.BuyBatteryList;
import com.fenrivo.zhev.entity.BuyBatteryPlaceAnOrderBean;
import com.fenrivo.zhev.entity.CarCoupons;
import com.fenrivo.zhev.entity.CarGoodsCollect;
import com.fenrivo.zhev.entity.CarImgBean;
import com.fenrivo.zhev.entity.CarListBean;
import com.fenrivo.zhev.entity.CarModelDetail;
import com.fenrivo.zhev.entity.CarModelList;
import com.fenrivo.zhev.entity.CarUpListBean;
import com.fenrivo.zhev.entity.CategoryBean;
import com.fenrivo.zhev.entity.ChargViewBean;
import com.fenrivo.zhev.entity.ChargeOrderBean;
import com.fenrivo.zhev.entity.ChargePriceBean;
import com.fenrivo.zhev.entity.ChargingPileBean;
import com.fenrivo.zhev.entity.ChargingPileDetailsBean;
import com.fenrivo.zhev.entity.CityBean;
import com.fenrivo.zhev.entity.CodeBean;
import com.fenrivo.zhev.entity.CouponsBean;
import com.fenrivo.zhev.entity.CreateOrderBean;
import com.fenrivo.zhev.entity.CreateTheStoreBean;
import com.fenrivo.zhev.entity.FloorPrice;
import com.fenrivo.zhev.entity.FollowChargingPileBean;
import com.fenrivo.zhev.entity.FollowMotorcycleTypeBean;
import com.fenrivo.zhev.entity.FollowShopBean;
import com.fenrivo.zhev.entity.HistorySuggestBean;
import com.fenrivo.zhev.entity.HomeBean;
import com.fenrivo.zhev.entity.HomeBottomBean;
import com.fenrivo.zhev.entity.HomeBottomPileBean;
import com.fenrivo.zhev.entity.HomeNewBean;
import com.fenrivo.zhev.entity.HomeTopBean;
import com.fenrivo.zhev.entity.InTheChargingBean;
import com.fenrivo.zhev.entity.InformationListBean;
import com.fenrivo.zhev.entity.IntegralCenter;
import com.fenrivo.zhev.entity.IntegralDetail;
import com.fenrivo.zhev.entity.LoginBean;
import com.fenrivo.zhev.entity.MessageBean;
import com.fenrivo.zhev.entity.ModelComparison;
import com.fenrivo.zhev.entity.MyBean;
import com.fenrivo.zhev.entity.MyCarCoupons;
import com.fenrivo.zhev.entity.MyServiceBean;
import com.fenrivo.zhev.entity.MyStoreListBean;
import com.fenrivo.zhev.entity.NearByStoreList;
import com.fenrivo.zhev.entity.NoticeBean;
import com.fenrivo.zhev.entity.OneKeyLonginBean;
import com.fenrivo.zhev.entity.OrderDetails;
import com.fenrivo.zhev.entity.OrderDetailsBean;
import com.fenrivo.zhev.entity.OrderList;
import com.fenrivo.zhev.entity.OrderListBean;
import com.fenrivo.zhev.entity.OrderListOld;
import com.fenrivo.zhev.entity.PayBean;
import com.fenrivo.zhev.entity.PopularModelsBean;
import com.fenrivo.zhev.entity.PrepaidPhoneOrdersBean;
import com.fenrivo.zhev.entity.ProvinceBean;
import com.fenrivo.zhev.entity.ReceiveCouponTip;
import com.fenrivo.zhev.entity.RechargeBean;
import com.fenrivo.zhev.entity.RechargeUserPoint;
import com.fenrivo.zhev.entity.RecoveryPrice;
import com.fenrivo.zhev.entity.RecycOrder;
import com.fenrivo.zhev.entity.RecycOrderDetail;
import com.fenrivo.zhev.entity.RecyclingOrderList;
import com.fenrivo.zhev.entity.RequestRefund;
import com.fenrivo.zhev.entity.RongYunBean;
import com.fenrivo.zhev.entity.SearchAllBean;
import com.fenrivo.zhev.entity.SearchForReuseBean;
import com.fenrivo.zhev.entity.SelectCarList;
import com.fenrivo.zhev.entity.SelectCarParamBean;
import com.fenrivo.zhev.entity.SignIn;
import com.fenrivo.zhev.entity.StoreListBean;
import com.fenrivo.zhev.entity.StorePhoneBean;
import com.fenrivo.zhev.entity.Tip;
import com.fenrivo.zhev.entity.UpImageBean;
import com.fenrivo.zhev.entity.VersionBean;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvm.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime, so that Retrofit instance needs an RxJava call
 * adapter for the Observable returns and a converter able to build BaseResponse and its entity
 * types. Every path starts with a slash, so Retrofit resolves it against the base URL's host and
 * drops any path the base URL carries. Some paths are declared more than once with different
 * result types, as topSearch, personal/followList and personal/orderList are. For those, the reply
 * is parsed into whichever type the called method names. A caller must therefore pick the method
 * whose type matches what its body asks for.
 */
public interface DemoApiService {

    /**
     * 登陆
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/login")
    @FormUrlEncoded
    Observable<BaseResponse<LoginBean>> getLogin(@Field("belongWeb") String belongWeb,@Field("language")String language, @Field("body") String param);

    /**
     * 获取验证码
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/getCode")
    @FormUrlEncoded
    Observable<BaseResponse<CodeBean>> getCode(@Field("belongWeb") String belongWeb,@Field("language")String language, @Field("body") String param);

    /**
     * 轮播图
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/public/findAppPic")
    @FormUrlEncoded
    Observable<BaseResponse<BannerBean>> getBanner(@Field("belongWeb") String belongWeb,@Field("language")String language, @Field("body") String param);


    /**
     * 获取我的页面信息
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/v2/personal/info")
    @FormUrlEncoded
    Observable<BaseResponse<MyBean>> getMyBean(@Field("belongWeb") String belongWeb,@Field("language")String language, @Field("body") String param);

    /**
     * 我的钱包获取优惠券
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/personal/myCoupon")
    @FormUrlEncoded
    Observable<BaseResponse<CouponsBean>> myCoupon(@Field("belongWeb") String belongWeb,@Field("language")String language, @Field("body") String param);

    /**
     * 一键登陆
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/oneClickLogin")
    @FormUrlEncoded
    Observable<BaseResponse<OneKeyLonginBean>> getOneKeyLogin(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 广告点击
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/public/adClickNum")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> adClickNum(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);


    /**
     * 首页
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/home/index")
    @FormUrlEncoded
    Observable<BaseResponse<HomeBean>> getHomeData(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);


    /**
     * 首页二期头部
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/v2/homepage/indexTop")
    @FormUrlEncoded
    Observable<BaseResponse<HomeTopBean>> getHomeTopData(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 首页二期中部
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/v2/homepage/indexDown")
    @FormUrlEncoded
    Observable<BaseResponse<HomeBottomBean>> getHomeBottomData(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 首页二期底部
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/v2/homepage/chargingPileList")
    @FormUrlEncoded
    Observable<BaseResponse<HomeBottomPileBean>> getHomeBottomPileData(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);







    /**
     * 资讯分类
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/information/categoryList")
    @FormUrlEncoded
    Observable<BaseResponse<CategoryBean>> getCategoryList(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 资讯列表
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/information/list")
    @FormUrlEncoded
    Observable<BaseResponse<InformationListBean>> getInformationList(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 获取店具体信息
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/yunxin/store")
    @FormUrlEncoded
    Observable<BaseResponse<StorePhoneBean>> getStore(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 热搜记录
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/public/topSearch")
    @FormUrlEncoded
    Observable<BaseResponse<SearchForReuseBean>> getTopSearch(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 热搜记录
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/public/topSearch")
    @FormUrlEncoded
    Observable<BaseResponse<SearchAllBean>> getAllSearch(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);


    /**关注充电桩
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/v2/personal/followList")
    @FormUrlEncoded
    Observable<BaseResponse<FollowChargingPileBean>> getfollowChargingPileList(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 关注摩托车
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/v2/personal/followList")
    @FormUrlEncoded
    Observable<BaseResponse<FollowMotorcycleTypeBean>> getfollowMotorcycleTypeList(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 关注店铺
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/v2/personal/followList")
    @FormUrlEncoded
    Observable<BaseResponse<FollowShopBean>> getfollowShopList(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**关注列表删除
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/charge/delFollow")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> delFollow(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 添加充电桩关注
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/charge/addFollow")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> addFollow(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 充电桩二期详情
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/charge/view")
    @FormUrlEncoded
    Observable<BaseResponse<ChargingPileDetailsBean>> getChargingPileDetails(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 充电桩订单列表
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/personal/orderList")
    @FormUrlEncoded
    Observable<BaseResponse<ChargeOrderBean>> getChargeOrder(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 手机/账户充值订单列表
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/personal/orderList")
    @FormUrlEncoded
    Observable<BaseResponse<PrepaidPhoneOrdersBean>> getPrepaidPhoneOrders(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);


    /**
     * id获取充电桩数据
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/charge/list")
    @FormUrlEncoded
    Observable<BaseResponse<ChargingPileBean>> getChargingPileBean(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);


    /**
     * 获取版本
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/personal/getVersion")
    @FormUrlEncoded
    Observable<BaseResponse<VersionBean>> getVersion(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 积分充电价格
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/charge/chargePrice")
    @FormUrlEncoded
    Observable<BaseResponse<ChargePriceBean>> getChargePrice(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);


    /**
     * 首页充电桩查询
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/charge/getChargView")
    @FormUrlEncoded
    Observable<BaseResponse<ChargViewBean>> getChargView(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);


    /**
     * 充值金额列表
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/v2/personal/recharge")
    @FormUrlEncoded
    Observable<BaseResponse<RechargeBean>> getRecharge(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);


    /**
     * 创建充电订单
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/v2/order/createOrder")
    @FormUrlEncoded
    Observable<BaseResponse<CreateOrderBean>> getCreateOrder(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 请求支付
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/v2/pay/requestPay")
    @FormUrlEncoded
    Observable<BaseResponse<PayBean>> getRequestPay(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 轮询订单进度
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/order/orderProgress")
    @FormUrlEncoded
    Observable<BaseResponse<InTheChargingBean>> getOrderProgress(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);


    /**
     * 结束充电
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/v2/order/endCharging")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> endCharging(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);


    /**
     * 获取订单详情
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/v2/order/orderDetails")
    @FormUrlEncoded
    Observable<BaseResponse<OrderDetailsBean>> getOrderDetails(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 获取订单列表
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/v2/personal/orderList")
    @FormUrlEncoded
    Observable<BaseResponse<OrderListBean>> getOrderList(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 取消订单
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/v2/order/cancelOrder")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> getCancelOrder(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);


    /**
     * 获取城市列表
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/public/getCityList")
    @FormUrlEncoded
    Observable<BaseResponse<List<CityBean>>> getCityList(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);


    /**
     * 获取所有绑定商铺
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/bindingStore")
    @FormUrlEncoded
    Observable<BaseResponse<BindingStoreBean>> getBindingStore(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 设置获取消息推送
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/personal/updateIsNotice")
    @FormUrlEncoded
    Observable<BaseResponse<NoticeBean>> getUpdateIsNotice(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);


    /**
     * 添加反馈
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/personal/saveProposal")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> addSuggest(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);


    /**
     * 反馈列表
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/personal/proposalList")
    @FormUrlEncoded
    Observable<BaseResponse<HistorySuggestBean>> getProposalList(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 获取消息列表
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/personal/newsList")
    @FormUrlEncoded
    Observable<BaseResponse<MessageBean>> getMessageList(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 用户注销
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/cancelAccount")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> getCancelAccount(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);


    /**
     * 获取车型列表
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/public/getBicycleList")
    @FormUrlEncoded
    Observable<BaseResponse<BicycleListBean>> getBicycleList(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);


    /**
     * 获取品牌列表（列表）
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/public/getBrandList")
    @FormUrlEncoded
    Observable<BaseResponse<BrandListBean>> getBrandList(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);


    /**
     * 通过图片获取相应车的信息
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/v2/personal/getCarByImg")
    @FormUrlEncoded
    Observable<BaseResponse<CarImgBean>> getCarByImg(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 获取车辆列表
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/v2/personal/storeList")
    @FormUrlEncoded
    Observable<BaseResponse<List<CarListBean>>> getCarList(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 获取电瓶车信息列表
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/bicyleNew/getBicycleInfoList")
    @FormUrlEncoded
    Observable<BaseResponse<List<BicycleInfoListBean>>> getBicycleInfoList(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 获取根据车架号 vin码 翻查到电动车详情
     * @param param
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("/bicycle/ti/api/app/bicyleNew/getBicycleInfoCount")
    @FormUrlEncoded
    Observable<BaseResponse<BicycleInfoCountBean>> getBicycleInfoCount(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);







    /**
     * 欢迎页面
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/public/getPopupAdInfo")
    Observable<BaseResponse<ADBean>> getPopupAdInfo(@Field("belongWeb") String belongWeb, @Field("language")String language, @Field("body") String param);

    /**
     * 微信登录
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/appWxLogin")
    Observable<BaseResponse<LoginBean>> getAppWxLogin(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 解绑微信
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/personal/appDelWx")
    Observable<BaseResponse<Object>> getAppDelWx(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 微信账号编辑
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/personal/appEditWx")
    Observable<BaseResponse<BindingBean>> getAppEditWx(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 是否绑定手机号
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/personal/isBindMobile")
    Observable<BaseResponse<Object>> getIsBindMobile(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 修改手机号
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/personal/editMobile")
    Observable<BaseResponse<Object>> getEditMobile(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 编辑个人信息
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/personal/editInfo")
    Observable<BaseResponse<Object>> editInfo(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 获取我的服务信息
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app//v2/personal/myService")
    Observable<BaseResponse<MyServiceBean>> getMyService(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 添加我的商家
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app//v2/personal/addMyStore")
    Observable<BaseResponse<Object>> getAddMyStore(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 添加我的车辆
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/personal/addMyStore")
    Observable<BaseResponse<CreateTheStoreBean>> getCreateTheStore(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 我的车辆编辑
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v2/personal/editMyStore")
    Observable<BaseResponse<Object>> getEditMyStore(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 删除我的商家
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app//v2/personal/delMyStore")
    Observable<BaseResponse<Object>> getDelMyStore(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 我的车辆
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/personal/myStoreList")
    Observable<BaseResponse<MyStoreListBean>> getMyStoreList(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 编辑车辆
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v2/personal/toEditStore")
    Observable<BaseResponse<CarUpListBean>> getToEditStore(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 通过类型获取所选车的参数
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/bicyleNew/selectCarParam")
    Observable<BaseResponse<List<SelectCarParamBean>>> getSelectCarParam(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 停止充电
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v2/order/platformEndCharging")
    Observable<BaseResponse<Object>> platformEndCharging(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 获取融云token
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v2/public/getRongYunToken")
    Observable<BaseResponse<RongYunBean>> getRongYunToken(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);


    /**
     * 上传图片
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/public/uploadImage")
    Observable<BaseResponse<UpImageBean>> uploadImage(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 获取热销机型
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v2/order/getHotModels")
    Observable<BaseResponse<List<PopularModelsBean>>> getHotModels(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 获取店铺的list
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/public/getStoreList")
    Observable<BaseResponse<StoreListBean>> getStoreList(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 查询所有省
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v2/public/getProvinceList")
    Observable<BaseResponse<List<ProvinceBean>>> getProvinceList(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 新首页头部
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/homepage/indexTop")
    Observable<BaseResponse<HomeNewBean>> getHomeNewTopData(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 选车：车型列表（品牌 id、参数 id 以逗号分隔）
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/car/carModelList")
    Observable<BaseResponse<SelectCarList>> carModelList(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 选车：全部参数
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/car/allParameter")
    Observable<BaseResponse<AllParameter>> getAllParameter(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 同车系的车型
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/car/seriesModelList")
    Observable<BaseResponse<CarModelList>> getCarModelList(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 车型详情
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/car/carModelDetails")
    Observable<BaseResponse<CarModelDetail>> carModelDetails(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 附近门店
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/car/nearbyStoreList")
    Observable<BaseResponse<NearByStoreList>> getNearbyStoreList(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 询底价
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/car/askFloorPrice")
    Observable<BaseResponse<FloorPrice>> askFloorPrice(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 分享（type 非空）或浏览（type 为空）得积分
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/points/shareOrBrowse")
    Observable<BaseResponse<Tip>> shareOrBrowseForPoints(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 车型参数对比（车型 id 以逗号分隔）
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/car/modelComparisonList")
    Observable<BaseResponse<ModelComparison>> getModelComparisonList(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 购车、电池订单详情
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/order/orderDetails")
    Observable<BaseResponse<OrderDetails>> getOrderDetailsNew(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 申请退款
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/order/requestRefund")
    Observable<BaseResponse<RequestRefund>> requestRefund(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 电池列表
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/battery/list")
    Observable<BaseResponse<BuyBatteryList>> getByBatteryList(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 电池详情
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/battery/details")
    Observable<BaseResponse<BuyBatteryDetail>> batteryDetails(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 电池下单
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/battery/placeAnOrder")
    Observable<BaseResponse<BuyBatteryPlaceAnOrderBean>> placeAnOrder(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 电池回收首页信息
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/recycle/residentInfo")
    Observable<BaseResponse<BatteryRecycle>> getBatteryRecycleResidentInfo(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 回收估价
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/recycle/calculatedRecoveryPrice")
    Observable<BaseResponse<RecoveryPrice>> calculatedRecoveryPrice(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 创建回收订单（tips 为订单号）
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/recycle/createOrder")
    Observable<BaseResponse<RecycOrder>> createRecyclingOrder(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 回收订单详情
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/recycle/orderDetails")
    Observable<BaseResponse<RecycOrderDetail>> batteryRecyclingOrderDetails(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 取消回收订单
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/recycle/cancelOrder")
    Observable<BaseResponse<RecycOrder>> cancelRecyclingOrder(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 充电、充值、电池订单列表
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/order/orderListOld")
    Observable<BaseResponse<OrderListOld>> getOrderListOld(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 购车、电池订单列表
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/order/carOrderList")
    Observable<BaseResponse<OrderList>> getByCarOrderList(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 回收订单列表
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/recycle/orderList")
    Observable<BaseResponse<RecyclingOrderList>> getBatteryRecyclingOrderList(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 签到信息与积分任务
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/points/signInInfo")
    Observable<BaseResponse<SignIn>> getUserSignInInfo(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 签到
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/points/signIn")
    Observable<BaseResponse<ReceiveCouponTip>> signIn(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 积分任务
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/points/center")
    Observable<BaseResponse<IntegralCenter>> getPointsCenter(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 积分明细
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/points/logList")
    Observable<BaseResponse<IntegralDetail>> getUserPointLogList(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 可领的购车券
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/coupon/savingsCouponList")
    Observable<BaseResponse<CarCoupons>> savingsCouponList(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 领取购车券
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/coupon/receiveCoupon")
    Observable<BaseResponse<ReceiveCouponTip>> receiveCoupon(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 我的购车券
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/coupon/myCouponList")
    Observable<BaseResponse<MyCarCoupons>> myCouponList(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 充电可用积分
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/points/rechargeUserPoint")
    Observable<BaseResponse<RechargeUserPoint>> getRechargeUserPoint(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

    /**
     * 收藏的车品
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/bicycle/ti/api/app/v3/car/carGoodsCollectList")
    Observable<BaseResponse<CarGoodsCollect>> getCarGoodsCollectList(@Field("belongWeb") String belongWeb, @Field("language") String language, @Field("body") String param);

}
