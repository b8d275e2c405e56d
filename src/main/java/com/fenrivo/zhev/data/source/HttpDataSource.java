/*
 * Declares the remote calls the app's screens use: sign-in and account binding, stores, vehicle
 * models and comparison, charging stations and the charging order flow, payments, battery purchase
 * and recycling, points, coupons and messages. Each method returns an RxJava Observable. Apart
 * from login, the emitted value is a BaseResponse that wraps the typed payload, sometimes a List
 * of items. Most methods above the new-interface marker take the user token as their first
 * argument, while every method below it takes none. No state is kept here; an implementation
 * decides how and when a call is made, and callers receive results only by subscribing.
 */
package com.fenrivo.zhev.data.source;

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

/**
 * Coordinates are always passed as strings. Amounts differ: getChargView takes an int, while
 * getCreateOrder and getRequestPay take strings, so callers convert to match each signature. Two
 * names are overloaded by parameter count. getEditMobile takes either three or six strings.
 * getOrderDetails takes an order id plus an int status and answers OrderDetailsBean, or the id
 * alone and answers OrderDetails. A new overload with the same parameter types as an existing one
 * would not compile, since Java cannot tell methods apart by return type alone.
 */
public interface HttpDataSource {
    /**
     * Takes no arguments and, unlike every other method here, emits a plain Object instead of a
     * BaseResponse, so no typed payload is promised; getLogin is the variant that sends a user
     * name and password.
     */
    Observable<Object> login();

    /**
     * 根据服务端返回值,判断是否登录成功
     */
    Observable<BaseResponse<LoginBean>> getLogin(String userName, String passWord);

    /**
     * 获取验证码
     */
    Observable<BaseResponse<CodeBean>> getCode(String mobile, String type);

    /**
     * 修改手机号
     */
    Observable<BaseResponse<Object>> getEditMobile(String authorization, String mobile, String code);

    /**
     * 修改手机号
     */
    Observable<BaseResponse<Object>> getEditMobile(String authorization, String original, String oldcode, String mobile, String code, String type);

    /**
     * 是否绑定手机号
     */
    Observable<BaseResponse<Object>> getIsBindMobile(String authorization, String type);

    /**
     * 获取版本号
     */
    Observable<BaseResponse<VersionBean>> getVersion();

    /**
     * 上传图片,返回图片地址
     */
    Observable<BaseResponse<UpImageBean>> uploadImage(String authorization, String type, String image);

    /**
     * 意见反馈
     * @param authorization 用户token
     * @param images 图片地址，多个以|分隔
     * @param contents 意见反馈
     * @param contact /联系方式
     */
    Observable<BaseResponse<Object>> addSuggest(String authorization, String images, String contents, String contact);

    /**
     * 意见反馈提问历史接口
     * @param authorization 用户token
     */
    Observable<BaseResponse<HistorySuggestBean>> getProposalList(String authorization);

    /**
     * 停止充电
     * @param authorization 用户token
     */
    Observable<BaseResponse<Object>> endCharging(String authorization);

    /**
     * 平台端主动结束充电
     * @param orderId 订单id
     */
    Observable<BaseResponse<Object>> platformEndCharging(String orderId);

    //====================================== 登录、注册

    /**
     * 用户一键登录/注册
     */
    Observable<BaseResponse<OneKeyLonginBean>> getOneKeyLogin(String token);

    /**
     * 微信注销
     */
    Observable<BaseResponse<Object>> getAppDelWx(String authorization);

    /**
     * 微信换绑
     */
    Observable<BaseResponse<BindingBean>> getAppEditWx(String authorization, String code);


    /**
     * 微信登录
     */
    Observable<BaseResponse<LoginBean>> getAppWxLogin(String code);

    /**
     * 绑定门店接口
     */
    Observable<BaseResponse<BindingStoreBean>> getBindingStore(String authorization, String code);

    //==================================首页
    /**
     * 获取弹窗广告图
     */
    Observable<BaseResponse<ADBean>> getPopupAdInfo(String code);

    /**
     * 广告点击量
     */
    Observable<BaseResponse<Object>> adClickNum(String authorization, String id);

    /**
     * 首页底部数据
     */
    Observable<BaseResponse<HomeBean>> getHomeData(String authorization, String longitude, String latitude, String keywords, int page);


    //==================================我的门店

    /**
     * 附近门店
     */
    Observable<BaseResponse<StoreListBean>> getStoreList(String authorization, int page, String latitude, String longitude);

    /**
     * 我的门店
     */
    Observable<BaseResponse<MyStoreListBean>> getMyStoreList(String authorization);

    /**
     * 创建门店时查询信息接口
     */
    Observable<BaseResponse<CreateTheStoreBean>> getCreateTheStore(String authorization, String storeId, String latitude, String longitude);

    /**
     * 编辑门店时查询信息接口
     */
    Observable<BaseResponse<CarUpListBean>> getToEditStore(String authorization);

    /**
     * 重复使用门店城市搜索
     */
    Observable<BaseResponse<SearchForReuseBean>> getTopSearch(String authorization, String name, String latitude, String longitude, int type);

    /**
     * 新增我的门店
     */
    Observable<BaseResponse<Object>> getAddMyStore(String authorization, String coverImage, String storeName, String proprietorName, String mobile, String storeAddress, String remark);

    /**
     * 编辑我的门店
     */
    Observable<BaseResponse<Object>> getEditMyStore(String authorization, String storeId, String coverImage, String storeName, String proprietorName, String mobile, String storeAddress, String remark);


    /**
     * 删除我的门店
     */
    Observable<BaseResponse<Object>> getDelMyStore(String storeId);

    /**
     * 获取门店电话
     */
    Observable<BaseResponse<StorePhoneBean>> getStore(String id);

    /**
     * Sends one string named data and answers with a CarImgBean; no user token is passed, and
     * nothing in the signature fixes the format of data.
     */
    Observable<BaseResponse<CarImgBean>> getCarByImg(String data);

    /**
     * 查询所有品牌车
     */
    Observable<BaseResponse<BrandListBean>> getBrandList(String authorization, String token);

    /**
     * 车型列表
     */
    Observable<BaseResponse<BicycleListBean>> getBicycleList(String authorization);

    /**
     * 车辆列表
     */
    Observable<BaseResponse<List<CarListBean>>> getCarList(String authorization);

    /**
     * 分类列表
     */
    Observable<BaseResponse<CategoryBean>> getCategoryList();

    /**
     * 查询热门车型
     */
    Observable<BaseResponse<List<PopularModelsBean>>> getHotModels(String authorization, String id, int page);

    /**
     * 查询车型详情列表
     */
    Observable<BaseResponse<List<BicycleInfoListBean>>> getBicycleInfoList(String authorization, String typeId, int page);

    /**
     * 车型详情数量
     */
    Observable<BaseResponse<BicycleInfoCountBean>> getBicycleInfoCount(String authorization, String typeId);


    /**
     * 获取我的模块信息
     */
    Observable<BaseResponse<MyBean>> getMyBean(String authorization);


    /**
     * 修改用户个人资料信息
     */
    Observable<BaseResponse<Object>> editInfo(String authorization, String nickname, String avatar);


    /**
     * 注销用户
     */
    Observable<BaseResponse<Object>> getCancelAccount(String authorization);

    /**
     * 修改推送通知
     */
    Observable<BaseResponse<NoticeBean>> getUpdateIsNotice(String authorization, String issetPushNotice);

    /**
     * 我的服务
     */
    Observable<BaseResponse<MyServiceBean>> getMyService(String authorization);


    /**
     * 我的优惠券列表
     */
    Observable<BaseResponse<CouponsBean>> myCoupon(String authorization, String status, int page);

    /**
     * 所有消息
     */
    Observable<BaseResponse<MessageBean>> getMessageList(String authorization, String code, int page);

    /**
     * 资讯列表
     */
    Observable<BaseResponse<InformationListBean>> getInformationList(String authorization, int type, int page);

    /**
     * 获取banner
     */
    Observable<BaseResponse<BannerBean>> getBanner(String code);

    /**
     * 充电桩列表
     * @param authorization 用户token
     * @param longitude 经度
     * @param latitude 纬度
     * @param country 区县
     * @param keywords 关键字
     */
    Observable<BaseResponse<ChargingPileBean>> getChargingPileBean(String authorization, String longitude, String latitude, String country, String keywords, int page, int pageSize);

    /**
     * 充电桩详情
     * @param authorization 用户token
     * @param longitude 经度
     * @param latitude 纬度
     * @param id 充电站id
     */
    Observable<BaseResponse<ChargingPileDetailsBean>> getChargingPileDetails(String authorization, String id, String longitude, String latitude);

    /**
     * 获取省份
     * @param parent 国家标识
     */
    Observable<BaseResponse<List<ProvinceBean>>> getProvinceList(String parent);

    /**
     * 获取市区
     * @param province 省名
     */
    Observable<BaseResponse<List<CityBean>>> getCityList(String province);

    /**
     * 搜索
     * @param authorization 用户token
     * @param name 搜索内容
     * @param longitude 经度
     * @param latitude 纬度
     */
    Observable<BaseResponse<SearchAllBean>> getAllSearch(String authorization, String name, String longitude, String latitude, int type);

    /**
     * 获取RongCloud Token
     * @param authorization 用户token
     */
    Observable<BaseResponse<RongYunBean>> getRongYunToken(String authorization);

    /**
     * 关注的门店列表
     * @param authorization 用户token
     * @param longitude 经度
     * @param latitude 纬度
     * @param type 搜索内容
     */
    Observable<BaseResponse<FollowShopBean>> getfollowShopList(String authorization, String longitude, String latitude, int type);

    /**
     * 关注充电站列表
     * @param authorization 用户token
     * @param longitude 经度
     * @param latitude 纬度
     * @param type 搜索内容
     */
    Observable<BaseResponse<FollowChargingPileBean>> getfollowChargingPileList(String authorization, String longitude, String latitude, int type);

    /**
     * 关注的车型列表
     * @param authorization 用户token
     * @param longitude 经度
     * @param latitude 纬度
     * @param type 搜索内容
     */
    Observable<BaseResponse<FollowMotorcycleTypeBean>> getfollowMotorcycleTypeList(String authorization, String longitude, String latitude, int type);

    /**
     * 首页数据 - 首页头部
     * @param authorization 用户token
     * @param longitude 经度
     * @param latitude 纬度
     * @param type 搜索内容
     */
    Observable<BaseResponse<HomeTopBean>> getHomeTopData(String authorization, String longitude, String latitude, String type, int keywords);

    /**
     * 首页数据 - 充电桩
     * @param authorization 用户token
     * @param keywords 类别；推荐=0,检修=1,零件=2,门店=3,车型=4,附近=5
     */
    Observable<BaseResponse<HomeBottomPileBean>> getHomeBottomPileData(String authorization, String keywords);

    /**
     * 首页数据 - 底部
     * @param authorization 用户token
     * @param longitude 经度
     * @param latitude 纬度
     * @param keywords 类别；推荐=0,检修=1,零件=2,门店=3,车型=4,附近=5
     * @param type 第几页
     * @param province 地址
     */
    Observable<BaseResponse<HomeBottomBean>> getHomeBottomData(String authorization, String longitude, String latitude, String keywords, int type, String province);

    /**
     * 点赞 / 取消点赞
     * @param authorization 用户token
     * @param id 点赞内容 id
     */
    Observable<BaseResponse<Object>> addFollow(String authorization, String id);

    /**
     * 点赞 / 取消点赞
     * @param authorization 用户token
     * @param id 点赞内容 id
     */
    Observable<BaseResponse<Object>> delFollow(String authorization, String id);

    /**
     * 流程柱 充电状态
     * @param orderNo 订单id
     */
    Observable<BaseResponse<InTheChargingBean>> getOrderProgress(String orderNo);

    /**
     * 执行充电流程 - 充电枪数据
     * @param authorization 用户token
     * @param storeId 充电站id
     */
    Observable<BaseResponse<ChargeOrderBean>> getChargeOrder(String authorization, String storeId, int type);

    /**
     * 执行充电流程 - 充电金额
     * @param authorization 用户token
     * @param storeId 充电站id
     * @param gunId 枪口id
     */
    Observable<BaseResponse<ChargePriceBean>> getChargePrice(String authorization, String storeId, String gunId);

    /**
     * 执行充电流程 - 可用优惠卷数
     * @param authorization 用户token
     * @param storeId 充电站id
     * @param amount 充电金额
     */
    Observable<BaseResponse<ChargViewBean>> getChargView(String authorization, String storeId, int amount);

    /**
     * 执行充电流程 - 充值金额
     */
    Observable<BaseResponse<RechargeBean>> getRecharge();

    /**
     * 执行充电流程 - 支付并创建订单
     * @param authorization 用户token
     * @param storeId 充电站id
     * @param gunId 枪口id
     * @param amount 电费
     * @param voucherId 所选优惠券id
     * @param payType 支付方式
     */
    Observable<BaseResponse<CreateOrderBean>> getCreateOrder(String authorization, String storeId, String gunId, String amount, String voucherId, String payType);

    /**
     * 获取选车页模糊查询数据
     */
    Observable<BaseResponse<List<SelectCarParamBean>>> getSelectCarParam();

    /**
     * 点击立即付款，请求支付sdk
     * @param authorization 用户token
     * @param orderId 订单号
     * @param payType 支付方式
     * @param amount 支付金额
     * @param payScene app pc wap
     */
    Observable<BaseResponse<PayBean>> getRequestPay(String authorization, String orderId, String payType, String amount, String payScene);

    /**
     * 流动车加油充电订单列表
     * @param authorization 用户token
     * @param phone 搜索手机号
     * @param page 分页
     */
    Observable<BaseResponse<PrepaidPhoneOrdersBean>> getPrepaidPhoneOrders(String authorization, String phone, int page);

    /**
     * 订单列表
     * @param authorization 用户token
     * @param status 状态
     * @param page 分页
     */
    Observable<BaseResponse<OrderListBean>> getOrderList(String authorization, int status, int page);

    /**
     * 订单查询
     * @param orderId 订单
     */
    Observable<BaseResponse<OrderDetailsBean>> getOrderDetails(String orderId, int status);

    /**
     * 取消订单
     * @param authorization 用户token
     * @param orderId 订单
     */
    Observable<BaseResponse<Object>> getCancelOrder(String authorization, String orderId);

    //====================================== 新接口

    /**
     * 新首页头部
     */
    Observable<BaseResponse<HomeNewBean>> getHomeNewTopData(String lng, String lat, String cityCode, String adCode, int page);

    /**
     * 选车：车型列表（品牌 id、参数 id 以逗号分隔）
     */
    Observable<BaseResponse<SelectCarList>> carModelList(String brandsId, int pageIdx, int pageSize, String parameterIds);

    /**
     * 选车：全部参数
     */
    Observable<BaseResponse<AllParameter>> getAllParameter();

    /**
     * 同车系的车型
     */
    Observable<BaseResponse<CarModelList>> getCarModelList(String carModelId);

    /**
     * 车型详情
     */
    Observable<BaseResponse<CarModelDetail>> carModelDetails(String carModelId);

    /**
     * 附近门店
     */
    Observable<BaseResponse<NearByStoreList>> getNearbyStoreList(String carModelId, int pageIdx, int pageSize, String storeLat, String storeLng);

    /**
     * 询底价
     */
    Observable<BaseResponse<FloorPrice>> askFloorPrice(String carModelDetailName, String carModelId, String phone, String source, String storeLat, String storeLng, String userId, String userName);

    /**
     * 分享（type 非空）或浏览（type 为空）得积分
     */
    Observable<BaseResponse<Tip>> shareOrBrowseForPoints(String pointId, String type);

    /**
     * 车型参数对比（车型 id 以逗号分隔）
     */
    Observable<BaseResponse<ModelComparison>> getModelComparisonList(String ids);

    /**
     * 购车、电池订单详情
     */
    Observable<BaseResponse<OrderDetails>> getOrderDetails(String orderId);

    /**
     * 申请退款
     */
    Observable<BaseResponse<RequestRefund>> requestRefund(String orderId, String reason);

    /**
     * 电池列表
     */
    Observable<BaseResponse<BuyBatteryList>> getByBatteryList(int pageIdx, int pageSize);

    /**
     * 电池详情
     */
    Observable<BaseResponse<BuyBatteryDetail>> batteryDetails(String batteryId);

    /**
     * 电池下单
     */
    Observable<BaseResponse<BuyBatteryPlaceAnOrderBean>> placeAnOrder(String batteryType, String callTime, String estimatePrice, String voltageCapacitance, String consigneeAddress, String consigneeName, String consigneePhone, String couponId, String orderType, String payMethod, String payNumber, String productId, String productName);

    /**
     * 电池回收首页信息
     */
    Observable<BaseResponse<BatteryRecycle>> getBatteryRecycleResidentInfo();

    /**
     * 回收估价
     */
    Observable<BaseResponse<RecoveryPrice>> calculatedRecoveryPrice(String param);

    /**
     * 创建回收订单（tips 为订单号）
     */
    Observable<BaseResponse<RecycOrder>> createRecyclingOrder(String address, String batteryType, String callTime, String estimatePrice, String name, String orderType, String phone, String voltageCapacitance);

    /**
     * 回收订单详情
     */
    Observable<BaseResponse<RecycOrderDetail>> batteryRecyclingOrderDetails(String orderNo);

    /**
     * 取消回收订单
     */
    Observable<BaseResponse<RecycOrder>> cancelRecyclingOrder(String cancelReason, String id);

    /**
     * 充电、充值、电池订单列表
     */
    Observable<BaseResponse<OrderListOld>> getOrderListOld(String userId, int type, int page);

    /**
     * 购车、电池订单列表
     */
    Observable<BaseResponse<OrderList>> getByCarOrderList(int pageIdx, int pageSize, List<String> orderTypes, String orderStatus);

    /**
     * 回收订单列表
     */
    Observable<BaseResponse<RecyclingOrderList>> getBatteryRecyclingOrderList(int pageIdx, int pageSize, String orderStatus, String orderType, String source);

    /**
     * 签到信息与积分任务
     */
    Observable<BaseResponse<SignIn>> getUserSignInInfo();

    /**
     * 签到
     */
    Observable<BaseResponse<ReceiveCouponTip>> signIn();

    /**
     * 积分任务
     */
    Observable<BaseResponse<IntegralCenter>> getPointsCenter(int pageIdx, int pageSize);

    /**
     * 积分明细
     */
    Observable<BaseResponse<IntegralDetail>> getUserPointLogList(int pageIdx, int pageSize);

    /**
     * 可领的购车券
     */
    Observable<BaseResponse<CarCoupons>> savingsCouponList(int pageIdx, int pageSize);

    /**
     * 领取购车券
     */
    Observable<BaseResponse<ReceiveCouponTip>> receiveCoupon(String carCouponGoodsId);

    /**
     * 我的购车券
     */
    Observable<BaseResponse<MyCarCoupons>> myCouponList(int pageIdx, int pageSize, String status);

    /**
     * 充电可用积分
     */
    Observable<BaseResponse<RechargeUserPoint>> getRechargeUserPoint();

    /**
     * 收藏的车品
     */
    Observable<BaseResponse<CarGoodsCollect>> getCarGoodsCollectList(int pageIdx, int pageSize);
}
