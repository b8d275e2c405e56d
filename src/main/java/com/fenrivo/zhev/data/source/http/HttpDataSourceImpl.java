/*
 * Turns each HttpDataSource call into one DemoApiService request. It packs the arguments into
 * alternating key/value pairs, turns them into an encrypted body through body or userBody, and
 * passes that body after BELONG_WEB and LANGUAGE. The instance is a process-wide singleton built
 * around the first DemoApiService given to getInstance, and it holds no other state. userBody
 * reads the stored user from SPUtils at the moment each request is built, so requests built before
 * and after a login carry different user fields.
 */
package com.fenrivo.zhev.data.source.http;

import com.fenrivo.zhev.data.source.HttpDataSource;
import com.fenrivo.zhev.data.source.http.service.DemoApiService;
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
import com.fenrivo.zhev.utils.aes.AESUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvm.http.BaseResponse;
import me.goldze.mvvm.utils.SPUtils;

/**
 * 网络数据源：每个调用把参数放进一个扁平 JSON 对象（键 = 参数名），用 AESUtils.encrypt 加密后作为 body，
 * 与 belongWeb、language 一起提交（详见 utils.RetrofitClient）。关注列表另加 "type"：1 车型、2 门店、3 充电站；
 * 参数里没有用户的新接口另加 "userId"、"userToken"（SP 中已登录的用户）。
 */
public class HttpDataSourceImpl implements HttpDataSource {
    /**
     * Every request method except login passes these two constants as the first and second
     * arguments to apiService. They are public, so other code can send the same values.
     */
    public static final String BELONG_WEB = "1";
    public static final String LANGUAGE = "zh_CN";
    /**
     * One Gson instance is shared by all calls and is used only to turn each value into a
     * JsonElement. Gson is thread-safe, so concurrent requests can share it.
     */
    private static final Gson GSON = new Gson();
    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully constructed
     * object to other threads.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;
    /**
     * Set once in the constructor. Every method but login delegates to it.
     */
    private final DemoApiService apiService;

    /**
     * Only the first call constructs the instance. Later calls return that instance and ignore
     * their apiService argument, so passing a different service afterwards has no effect. The
     * outer null check keeps the usual path lock-free, and the check inside the lock stops two
     * threads that both saw null from building two instances.
     */
    public static HttpDataSourceImpl getInstance(DemoApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private HttpDataSourceImpl(DemoApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 参数（键、值交替）→ JSON → AES → Base64
     */
    static String body(Object... keysAndValues) {
        // Keys come from even positions and values from the following odd positions. For example,
        // body("id", "7", "page", 2) yields {"id":"7","page":2}. Strings stay JSON strings, ints
        // become numbers and a List becomes an array, so the Java type of each argument decides
        // the JSON type the server receives.
        JsonObject json = new JsonObject();
        // An odd number of arguments makes keysAndValues[i + 1] throw
        // ArrayIndexOutOfBoundsException, and a non-String key fails the cast with
        // ClassCastException. With no arguments the loop is skipped and the result is the
        // encryption of {}.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // JsonObject.add replaces an earlier entry with the same key, so the last value given
            // for a repeated key is the one sent. A null value becomes JsonNull instead of being
            // dropped.
            json.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        // The compact JSON text is what gets encrypted, and its key order follows the argument
        // order.
        return AESUtils.encrypt(json.toString());
    }

    /**
     * 同 body，另加已登录用户的 userId 与 userToken
     */
    static String userBody(Object... keysAndValues) {
        // copyOf keeps the caller's pairs and pads four null slots at the end. For example,
        // userBody("orderId", "9") grows from 2 to 6 elements: orderId, 9, userId, the stored id,
        // userToken and the stored token.
        Object[] all = Arrays.copyOf(keysAndValues, keysAndValues.length + 4);
        // The user pair is appended after the caller's pairs. If a caller also passes a userId or
        // userToken key, body's replace-on-duplicate rule makes the SP value win.
        all[keysAndValues.length] = "userId";
        // Both values are read from SPUtils on every call rather than cached, so a login or logout
        // affects the next request that is built.
        all[keysAndValues.length + 1] = SPUtils.getInstance().getString("userId");
        all[keysAndValues.length + 2] = "userToken";
        all[keysAndValues.length + 3] = SPUtils.getInstance().getString("userToken");
        // Because it delegates to body, userBody inherits body's pairing rule and its exceptions.
        return body(all);
    }

    /**
     * 没有对应的接口，只为实现 HttpDataSource
     */
    @Override
    public Observable<Object> login() {
        // Emits one placeholder Object and completes without touching apiService, so a
        // subscriber's success path runs with no server involved.
        return Observable.just(new Object());
    }

    /**
     * page is an int and is sent as a JSON number, while lng, lat, city and adcode are Strings and
     * go as JSON strings. getHomeTopData below sends the same five keys to a different endpoint.
     */
    @Override
    public Observable<BaseResponse<HomeBean>> getHomeData(String lng, String lat, String city, String adcode, int page) {
        return apiService.getHomeData(BELONG_WEB, LANGUAGE, body("lng", lng, "lat", lat, "city", city, "adcode", adcode, "page", page));
    }

    @Override
    public Observable<BaseResponse<RongYunBean>> getRongYunToken(String memberId) {
        // Sends only memberId in the plain body. No SP values are added.
        return apiService.getRongYunToken(BELONG_WEB, LANGUAGE, body("memberId", memberId));
    }

    @Override
    public Observable<BaseResponse<HomeTopBean>> getHomeTopData(String lng, String lat, String city, String adcode, int page) {
        return apiService.getHomeTopData(BELONG_WEB, LANGUAGE, body("lng", lng, "lat", lat, "city", city, "adcode", adcode, "page", page));
    }

    @Override
    public Observable<BaseResponse<HomeBottomBean>> getHomeBottomData(String lng, String lat, String city, String adcode, int page, String memberId) {
        // Sends the same keys as getHomeTopData plus memberId, which comes from the caller rather
        // than from SP.
        return apiService.getHomeBottomData(BELONG_WEB, LANGUAGE, body("lng", lng, "lat", lat, "city", city, "adcode", adcode, "page", page, "memberId", memberId));
    }

    @Override
    public Observable<BaseResponse<HomeBottomPileBean>> getHomeBottomPileData(String lng, String lat) {
        return apiService.getHomeBottomPileData(BELONG_WEB, LANGUAGE, body("lng", lng, "lat", lat));
    }

    @Override
    public Observable<BaseResponse<List<CityBean>>> getCityList(String name) {
        return apiService.getCityList(BELONG_WEB, LANGUAGE, body("name", name));
    }

    @Override
    public Observable<BaseResponse<CodeBean>> getCode(String mobile, String action) {
        return apiService.getCode(BELONG_WEB, LANGUAGE, body("mobile", mobile, "action", action));
    }

    @Override
    public Observable<BaseResponse<LoginBean>> getLogin(String mobile, String code) {
        // Uses body, so the request carries only mobile and code, with no userId or userToken from
        // SP.
        return apiService.getLogin(BELONG_WEB, LANGUAGE, body("mobile", mobile, "code", code));
    }

    @Override
    public Observable<BaseResponse<OneKeyLonginBean>> getOneKeyLogin(String token) {
        return apiService.getOneKeyLogin(BELONG_WEB, LANGUAGE, body("token", token));
    }

    @Override
    public Observable<BaseResponse<ChargingPileBean>> getChargingPileBean(String lng, String lat, String city, String adcode, String search, int page, int isTop) {
        // One of the older calls that uses userBody. Besides its own seven pairs it appends the
        // stored userId and userToken, and page and isTop go as numbers.
        return apiService.getChargingPileBean(BELONG_WEB, LANGUAGE, userBody("lng", lng, "lat", lat, "city", city, "adcode", adcode, "search", search, "page", page, "isTop", isTop));
    }

    @Override
    public Observable<BaseResponse<MyBean>> getMyBean(String id) {
        return apiService.getMyBean(BELONG_WEB, LANGUAGE, body("id", id));
    }

    @Override
    public Observable<BaseResponse<CreateTheStoreBean>> getCreateTheStore(String id, String bicycleId, String brandId, String store) {
        return apiService.getCreateTheStore(BELONG_WEB, LANGUAGE, body("id", id, "bicycleId", bicycleId, "brandId", brandId, "store", store));
    }

    @Override
    public Observable<BaseResponse<StoreListBean>> getStoreList(String search, int page, String lat, String lng) {
        return apiService.getStoreList(BELONG_WEB, LANGUAGE, body("search", search, "page", page, "lat", lat, "lng", lng));
    }

    @Override
    public Observable<BaseResponse<BrandListBean>> getBrandList(String id, String search) {
        // id and search are sent even when they are empty strings, because body does not drop
        // empty values.
        return apiService.getBrandList(BELONG_WEB, LANGUAGE, body("id", id, "search", search));
    }

    @Override
    public Observable<BaseResponse<BicycleListBean>> getBicycleList(String id) {
        return apiService.getBicycleList(BELONG_WEB, LANGUAGE, body("id", id));
    }

    @Override
    public Observable<BaseResponse<MyStoreListBean>> getMyStoreList(String id) {
        return apiService.getMyStoreList(BELONG_WEB, LANGUAGE, body("id", id));
    }

    @Override
    public Observable<BaseResponse<UpImageBean>> uploadImage(String id, String action, String img) {
        return apiService.uploadImage(BELONG_WEB, LANGUAGE, body("id", id, "action", action, "img", img));
    }

    @Override
    public Observable<BaseResponse<Object>> addSuggest(String content, String uid, String phone, String img) {
        return apiService.addSuggest(BELONG_WEB, LANGUAGE, body("content", content, "uid", uid, "phone", phone, "img", img));
    }

    @Override
    public Observable<BaseResponse<HistorySuggestBean>> getProposalList(String id) {
        return apiService.getProposalList(BELONG_WEB, LANGUAGE, body("id", id));
    }

    @Override
    public Observable<BaseResponse<Object>> editInfo(String id, String nickName, String head) {
        return apiService.editInfo(BELONG_WEB, LANGUAGE, body("id", id, "nickName", nickName, "head", head));
    }

    @Override
    public Observable<BaseResponse<FollowChargingPileBean>> getfollowChargingPileList(String id, String lat, String lng, int page) {
        // The constant type is added after page as a JSON number. Apart from the endpoint, it is
        // the only difference between this body and the bodies of the two follow-list calls below.
        return apiService.getfollowChargingPileList(BELONG_WEB, LANGUAGE, body("id", id, "lat", lat, "lng", lng, "page", page, "type", 3));
    }

    @Override
    public Observable<BaseResponse<FollowShopBean>> getfollowShopList(String id, String lat, String lng, int page) {
        return apiService.getfollowShopList(BELONG_WEB, LANGUAGE, body("id", id, "lat", lat, "lng", lng, "page", page, "type", 2));
    }

    @Override
    public Observable<BaseResponse<FollowMotorcycleTypeBean>> getfollowMotorcycleTypeList(String id, String lat, String lng, int page) {
        return apiService.getfollowMotorcycleTypeList(BELONG_WEB, LANGUAGE, body("id", id, "lat", lat, "lng", lng, "page", page, "type", 1));
    }

    @Override
    public Observable<BaseResponse<BindingStoreBean>> getBindingStore(String id, String code) {
        return apiService.getBindingStore(BELONG_WEB, LANGUAGE, body("id", id, "code", code));
    }

    @Override
    public Observable<BaseResponse<ChargingPileDetailsBean>> getChargingPileDetails(String id, String uid, String lng, String lat) {
        return apiService.getChargingPileDetails(BELONG_WEB, LANGUAGE, body("id", id, "uid", uid, "lng", lng, "lat", lat));
    }

    @Override
    public Observable<BaseResponse<Object>> addFollow(String id, String uid) {
        // addFollow and delFollow send identical id/uid bodies, so only the endpoint decides
        // whether a follow is added or removed.
        return apiService.addFollow(BELONG_WEB, LANGUAGE, body("id", id, "uid", uid));
    }

    @Override
    public Observable<BaseResponse<Object>> delFollow(String id, String uid) {
        return apiService.delFollow(BELONG_WEB, LANGUAGE, body("id", id, "uid", uid));
    }

    @Override
    public Observable<BaseResponse<CouponsBean>> myCoupon(String id, String type, int page) {
        return apiService.myCoupon(BELONG_WEB, LANGUAGE, body("id", id, "type", type, "page", page));
    }

    @Override
    public Observable<BaseResponse<RechargeBean>> getRecharge() {
        // Calling body() with no arguments sends the encrypted form of {}. getVersion,
        // getCategoryList and getSelectCarParam do the same.
        return apiService.getRecharge(BELONG_WEB, LANGUAGE, body());
    }

    @Override
    public Observable<BaseResponse<ChargeOrderBean>> getChargeOrder(String id, String type, int page) {
        // getChargeOrder and getPrepaidPhoneOrders build identical id/type/page bodies. Here type
        // is a String and is sent as a JSON string, unlike the int type of getOrderList.
        return apiService.getChargeOrder(BELONG_WEB, LANGUAGE, body("id", id, "type", type, "page", page));
    }

    @Override
    public Observable<BaseResponse<PrepaidPhoneOrdersBean>> getPrepaidPhoneOrders(String id, String type, int page) {
        return apiService.getPrepaidPhoneOrders(BELONG_WEB, LANGUAGE, body("id", id, "type", type, "page", page));
    }

    @Override
    public Observable<BaseResponse<VersionBean>> getVersion() {
        return apiService.getVersion(BELONG_WEB, LANGUAGE, body());
    }

    @Override
    public Observable<BaseResponse<MessageBean>> getMessageList(String uid, String type, int page) {
        return apiService.getMessageList(BELONG_WEB, LANGUAGE, body("uid", uid, "type", type, "page", page));
    }

    @Override
    public Observable<BaseResponse<ChargViewBean>> getChargView(String uid, String id, int code) {
        // code is an int and goes as a JSON number, while uid and id stay strings.
        return apiService.getChargView(BELONG_WEB, LANGUAGE, body("uid", uid, "id", id, "code", code));
    }

    @Override
    public Observable<BaseResponse<ChargePriceBean>> getChargePrice(String uid, String id, String price) {
        return apiService.getChargePrice(BELONG_WEB, LANGUAGE, body("uid", uid, "id", id, "price", price));
    }

    @Override
    public Observable<BaseResponse<CategoryBean>> getCategoryList() {
        return apiService.getCategoryList(BELONG_WEB, LANGUAGE, body());
    }

    @Override
    public Observable<BaseResponse<InformationListBean>> getInformationList(String category, int page, int pageSize) {
        return apiService.getInformationList(BELONG_WEB, LANGUAGE, body("category", category, "page", page, "pageSize", pageSize));
    }

    @Override
    public Observable<BaseResponse<List<SelectCarParamBean>>> getSelectCarParam() {
        return apiService.getSelectCarParam(BELONG_WEB, LANGUAGE, body());
    }

    @Override
    public Observable<BaseResponse<BicycleInfoCountBean>> getBicycleInfoCount(String keywords, String json) {
        // The filter JSON arrives as a String, so it is sent as one string value inside the outer
        // object, not as a nested object. The key is json here but jsonData in getBicycleInfoList.
        return apiService.getBicycleInfoCount(BELONG_WEB, LANGUAGE, body("keywords", keywords, "json", json));
    }

    @Override
    public Observable<BaseResponse<List<BicycleInfoListBean>>> getBicycleInfoList(String keywords, String jsonData, int page) {
        return apiService.getBicycleInfoList(BELONG_WEB, LANGUAGE, body("keywords", keywords, "jsonData", jsonData, "page", page));
    }

    @Override
    public Observable<BaseResponse<BannerBean>> getBanner(String position) {
        return apiService.getBanner(BELONG_WEB, LANGUAGE, body("position", position));
    }

    @Override
    public Observable<BaseResponse<LoginBean>> getAppWxLogin(String code) {
        return apiService.getAppWxLogin(BELONG_WEB, LANGUAGE, body("code", code));
    }

    @Override
    public Observable<BaseResponse<Object>> getEditMobile(String memberId, String mobile, String code) {
        // This three-key overload and the six-key overload below both call
        // apiService.getEditMobile. The longer one adds accessToken, openid and registrationID
        // after the same three keys.
        return apiService.getEditMobile(BELONG_WEB, LANGUAGE, body("memberId", memberId, "mobile", mobile, "code", code));
    }

    @Override
    public Observable<BaseResponse<Object>> getEditMobile(String memberId, String mobile, String code, String accessToken, String openid, String registrationID) {
        return apiService.getEditMobile(BELONG_WEB, LANGUAGE, body("memberId", memberId, "mobile", mobile, "code", code, "accessToken", accessToken, "openid", openid, "registrationID", registrationID));
    }

    @Override
    public Observable<BaseResponse<PayBean>> getRequestPay(String orderId, String memberId, String payMethodId, String type, String payPw) {
        // payPw goes into the same JSON object as the other fields and is encrypted along with
        // them. body gives it no separate handling.
        return apiService.getRequestPay(BELONG_WEB, LANGUAGE, body("orderId", orderId, "memberId", memberId, "payMethodId", payMethodId, "type", type, "payPw", payPw));
    }

    @Override
    public Observable<BaseResponse<Object>> getIsBindMobile(String mobile, String code) {
        return apiService.getIsBindMobile(BELONG_WEB, LANGUAGE, body("mobile", mobile, "code", code));
    }

    @Override
    public Observable<BaseResponse<BindingBean>> getAppEditWx(String code, String memberId) {
        return apiService.getAppEditWx(BELONG_WEB, LANGUAGE, body("code", code, "memberId", memberId));
    }

    @Override
    public Observable<BaseResponse<CreateOrderBean>> getCreateOrder(String memberId, String price, String payMethodId, String rechargeId, String type, String chargeParam) {
        // chargeParam is a caller-built String and is sent as a single string value, whatever
        // structure it holds.
        return apiService.getCreateOrder(BELONG_WEB, LANGUAGE, body("memberId", memberId, "price", price, "payMethodId", payMethodId, "rechargeId", rechargeId, "type", type, "chargeParam", chargeParam));
    }

    @Override
    public Observable<BaseResponse<NoticeBean>> getUpdateIsNotice(String memberId, String status) {
        return apiService.getUpdateIsNotice(BELONG_WEB, LANGUAGE, body("memberId", memberId, "status", status));
    }

    @Override
    public Observable<BaseResponse<SearchForReuseBean>> getTopSearch(String lat, String lng, String type, String keyword, int page) {
        // getTopSearch and getAllSearch send the same five keys in the same order to different
        // endpoints.
        return apiService.getTopSearch(BELONG_WEB, LANGUAGE, body("lat", lat, "lng", lng, "type", type, "keyword", keyword, "page", page));
    }

    @Override
    public Observable<BaseResponse<Object>> getCancelAccount(String memberId) {
        return apiService.getCancelAccount(BELONG_WEB, LANGUAGE, body("memberId", memberId));
    }

    @Override
    public Observable<BaseResponse<StorePhoneBean>> getStore(String id) {
        return apiService.getStore(BELONG_WEB, LANGUAGE, body("id", id));
    }

    @Override
    public Observable<BaseResponse<InTheChargingBean>> getOrderProgress(String orderId) {
        return apiService.getOrderProgress(BELONG_WEB, LANGUAGE, body("orderId", orderId));
    }

    @Override
    public Observable<BaseResponse<SearchAllBean>> getAllSearch(String lat, String lng, String type, String keyword, int page) {
        return apiService.getAllSearch(BELONG_WEB, LANGUAGE, body("lat", lat, "lng", lng, "type", type, "keyword", keyword, "page", page));
    }

    @Override
    public Observable<BaseResponse<Object>> getAppDelWx(String memberId) {
        return apiService.getAppDelWx(BELONG_WEB, LANGUAGE, body("memberId", memberId));
    }

    @Override
    public Observable<BaseResponse<Object>> endCharging(String orderId) {
        // endCharging and platformEndCharging send the same orderId-only body, so the endpoint
        // alone selects which one runs.
        return apiService.endCharging(BELONG_WEB, LANGUAGE, body("orderId", orderId));
    }

    @Override
    public Observable<BaseResponse<Object>> platformEndCharging(String orderId) {
        return apiService.platformEndCharging(BELONG_WEB, LANGUAGE, body("orderId", orderId));
    }

    @Override
    public Observable<BaseResponse<ADBean>> getPopupAdInfo(String openType) {
        return apiService.getPopupAdInfo(BELONG_WEB, LANGUAGE, body("openType", openType));
    }

    @Override
    public Observable<BaseResponse<Object>> adClickNum(String memberId, String adId) {
        return apiService.adClickNum(BELONG_WEB, LANGUAGE, body("memberId", memberId, "adId", adId));
    }

    @Override
    public Observable<BaseResponse<MyServiceBean>> getMyService(String memberId) {
        return apiService.getMyService(BELONG_WEB, LANGUAGE, body("memberId", memberId));
    }

    @Override
    public Observable<BaseResponse<List<CarListBean>>> getCarList(String id) {
        return apiService.getCarList(BELONG_WEB, LANGUAGE, body("id", id));
    }

    @Override
    public Observable<BaseResponse<CarUpListBean>> getToEditStore(String id) {
        return apiService.getToEditStore(BELONG_WEB, LANGUAGE, body("id", id));
    }

    @Override
    public Observable<BaseResponse<CarImgBean>> getCarByImg(String name) {
        return apiService.getCarByImg(BELONG_WEB, LANGUAGE, body("name", name));
    }

    @Override
    public Observable<BaseResponse<Object>> getEditMyStore(String id, String memberId, String bicycleId, String brandId, String store, String area, String number, String img) {
        // Sends memberId on top of the seven keys that getAddMyStore sends, and both put id first.
        return apiService.getEditMyStore(BELONG_WEB, LANGUAGE, body("id", id, "memberId", memberId, "bicycleId", bicycleId, "brandId", brandId, "store", store, "area", area, "number", number, "img", img));
    }

    @Override
    public Observable<BaseResponse<Object>> getAddMyStore(String id, String bicycleId, String brandId, String store, String area, String number, String img) {
        return apiService.getAddMyStore(BELONG_WEB, LANGUAGE, body("id", id, "bicycleId", bicycleId, "brandId", brandId, "store", store, "area", area, "number", number, "img", img));
    }

    @Override
    public Observable<BaseResponse<Object>> getDelMyStore(String id) {
        return apiService.getDelMyStore(BELONG_WEB, LANGUAGE, body("id", id));
    }

    @Override
    public Observable<BaseResponse<List<ProvinceBean>>> getProvinceList(String name) {
        return apiService.getProvinceList(BELONG_WEB, LANGUAGE, body("name", name));
    }

    @Override
    public Observable<BaseResponse<OrderListBean>> getOrderList(String id, int type, int page) {
        // Here type is an int and so goes as a JSON number, unlike the String type of
        // getChargeOrder.
        return apiService.getOrderList(BELONG_WEB, LANGUAGE, body("id", id, "type", type, "page", page));
    }

    @Override
    public Observable<BaseResponse<List<PopularModelsBean>>> getHotModels(String lng, String lat, int page) {
        return apiService.getHotModels(BELONG_WEB, LANGUAGE, body("lng", lng, "lat", lat, "page", page));
    }

    @Override
    public Observable<BaseResponse<OrderDetailsBean>> getOrderDetails(String orderId, int type) {
        // The two-argument getOrderDetails uses this older endpoint through body. The one-argument
        // overload further down calls getOrderDetailsNew through userBody instead.
        return apiService.getOrderDetails(BELONG_WEB, LANGUAGE, body("orderId", orderId, "type", type));
    }

    @Override
    public Observable<BaseResponse<Object>> getCancelOrder(String orderId, String cancelReason) {
        return apiService.getCancelOrder(BELONG_WEB, LANGUAGE, body("orderId", orderId, "cancelReason", cancelReason));
    }

    @Override
    public Observable<BaseResponse<HomeNewBean>> getHomeNewTopData(String lng, String lat, String cityCode, String adCode, int page) {
        // From here on most calls use userBody. cityCode and adCode are spelled differently from
        // the city and adcode keys of getHomeTopData, so the two sets of keys cannot be swapped.
        return apiService.getHomeNewTopData(BELONG_WEB, LANGUAGE, userBody("lng", lng, "lat", lat, "cityCode", cityCode, "adCode", adCode, "page", page));
    }

    @Override
    public Observable<BaseResponse<SelectCarList>> carModelList(String brandsId, int pageIdx, int pageSize, String parameterIds) {
        // brandsId and parameterIds are sent as plain strings, so any joining of several ids is
        // left to the caller. pageIdx and pageSize go as numbers.
        return apiService.carModelList(BELONG_WEB, LANGUAGE, userBody("brandsId", brandsId, "pageIdx", pageIdx, "pageSize", pageSize, "parameterIds", parameterIds));
    }

    @Override
    public Observable<BaseResponse<AllParameter>> getAllParameter() {
        // Calling userBody() with no arguments sends only the stored userId and userToken.
        return apiService.getAllParameter(BELONG_WEB, LANGUAGE, userBody());
    }

    @Override
    public Observable<BaseResponse<CarModelList>> getCarModelList(String carModelId) {
        return apiService.getCarModelList(BELONG_WEB, LANGUAGE, userBody("carModelId", carModelId));
    }

    @Override
    public Observable<BaseResponse<CarModelDetail>> carModelDetails(String carModelId) {
        return apiService.carModelDetails(BELONG_WEB, LANGUAGE, userBody("carModelId", carModelId));
    }

    @Override
    public Observable<BaseResponse<NearByStoreList>> getNearbyStoreList(String carModelId, int pageIdx, int pageSize, String storeLat, String storeLng) {
        return apiService.getNearbyStoreList(BELONG_WEB, LANGUAGE, userBody("carModelId", carModelId, "pageIdx", pageIdx, "pageSize", pageSize, "storeLat", storeLat, "storeLng", storeLng));
    }

    @Override
    public Observable<BaseResponse<FloorPrice>> askFloorPrice(String carModelDetailName, String carModelId, String phone, String source, String storeLat, String storeLng, String userId, String userName) {
        // Unlike its neighbours this uses body, so userId and userName come from the caller
        // instead of SP, and no userToken is sent.
        return apiService.askFloorPrice(BELONG_WEB, LANGUAGE, body("carModelDetailName", carModelDetailName, "carModelId", carModelId, "phone", phone, "source", source, "storeLat", storeLat, "storeLng", storeLng, "userId", userId, "userName", userName));
    }

    @Override
    public Observable<BaseResponse<Tip>> shareOrBrowseForPoints(String pointId, String type) {
        return apiService.shareOrBrowseForPoints(BELONG_WEB, LANGUAGE, userBody("pointId", pointId, "type", type));
    }

    @Override
    public Observable<BaseResponse<ModelComparison>> getModelComparisonList(String ids) {
        // ids is one String and is passed through as is, with no splitting or list conversion
        // here.
        return apiService.getModelComparisonList(BELONG_WEB, LANGUAGE, userBody("ids", ids));
    }

    @Override
    public Observable<BaseResponse<OrderDetails>> getOrderDetails(String orderId) {
        // Keeps the name getOrderDetails but routes to apiService.getOrderDetailsNew and returns
        // OrderDetails rather than OrderDetailsBean.
        return apiService.getOrderDetailsNew(BELONG_WEB, LANGUAGE, userBody("orderId", orderId));
    }

    @Override
    public Observable<BaseResponse<RequestRefund>> requestRefund(String orderId, String reason) {
        return apiService.requestRefund(BELONG_WEB, LANGUAGE, userBody("orderId", orderId, "reason", reason));
    }

    @Override
    public Observable<BaseResponse<BuyBatteryList>> getByBatteryList(int pageIdx, int pageSize) {
        // pageIdx and pageSize are passed as numbers with no range check here, and the same holds
        // for every paged userBody call below.
        return apiService.getByBatteryList(BELONG_WEB, LANGUAGE, userBody("pageIdx", pageIdx, "pageSize", pageSize));
    }

    @Override
    public Observable<BaseResponse<BuyBatteryDetail>> batteryDetails(String batteryId) {
        return apiService.batteryDetails(BELONG_WEB, LANGUAGE, userBody("batteryId", batteryId));
    }

    @Override
    public Observable<BaseResponse<BuyBatteryPlaceAnOrderBean>> placeAnOrder(String batteryType, String callTime, String estimatePrice, String voltageCapacitance, String consigneeAddress, String consigneeName, String consigneePhone, String couponId, String orderType, String payMethod, String payNumber, String productId, String productName) {
        // Thirteen caller fields plus the two SP user fields make fifteen keys. Every caller field
        // is a String, including estimatePrice and couponId, so all of them go as JSON strings.
        return apiService.placeAnOrder(BELONG_WEB, LANGUAGE, userBody("batteryType", batteryType, "callTime", callTime, "estimatePrice", estimatePrice, "voltageCapacitance", voltageCapacitance, "consigneeAddress", consigneeAddress, "consigneeName", consigneeName, "consigneePhone", consigneePhone, "couponId", couponId, "orderType", orderType, "payMethod", payMethod, "payNumber", payNumber, "productId", productId, "productName", productName));
    }

    @Override
    public Observable<BaseResponse<BatteryRecycle>> getBatteryRecycleResidentInfo() {
        return apiService.getBatteryRecycleResidentInfo(BELONG_WEB, LANGUAGE, userBody());
    }

    @Override
    public Observable<BaseResponse<RecoveryPrice>> calculatedRecoveryPrice(String param) {
        // param is a caller-built String and is sent as one string value.
        return apiService.calculatedRecoveryPrice(BELONG_WEB, LANGUAGE, userBody("param", param));
    }

    @Override
    public Observable<BaseResponse<RecycOrder>> createRecyclingOrder(String address, String batteryType, String callTime, String estimatePrice, String name, String orderType, String phone, String voltageCapacitance) {
        // Eight caller fields plus the stored userId and userToken. The contact name and phone
        // come from the arguments, not from SP.
        return apiService.createRecyclingOrder(BELONG_WEB, LANGUAGE, userBody("address", address, "batteryType", batteryType, "callTime", callTime, "estimatePrice", estimatePrice, "name", name, "orderType", orderType, "phone", phone, "voltageCapacitance", voltageCapacitance));
    }

    @Override
    public Observable<BaseResponse<RecycOrderDetail>> batteryRecyclingOrderDetails(String orderNo) {
        return apiService.batteryRecyclingOrderDetails(BELONG_WEB, LANGUAGE, userBody("orderNo", orderNo));
    }

    @Override
    public Observable<BaseResponse<RecycOrder>> cancelRecyclingOrder(String cancelReason, String id) {
        return apiService.cancelRecyclingOrder(BELONG_WEB, LANGUAGE, userBody("cancelReason", cancelReason, "id", id));
    }

    @Override
    public Observable<BaseResponse<OrderListOld>> getOrderListOld(String userId, int type, int page) {
        // Uses body with userId taken from the argument, so this list does not pick up the SP user
        // and sends no userToken.
        return apiService.getOrderListOld(BELONG_WEB, LANGUAGE, body("userId", userId, "type", type, "page", page));
    }

    @Override
    public Observable<BaseResponse<OrderList>> getByCarOrderList(int pageIdx, int pageSize, List<String> orderTypes, String orderStatus) {
        // orderTypes is a List<String>, which toJsonTree turns into a JSON array of strings. A
        // null list becomes JsonNull.
        return apiService.getByCarOrderList(BELONG_WEB, LANGUAGE, userBody("pageIdx", pageIdx, "pageSize", pageSize, "orderTypes", orderTypes, "orderStatus", orderStatus));
    }

    @Override
    public Observable<BaseResponse<RecyclingOrderList>> getBatteryRecyclingOrderList(int pageIdx, int pageSize, String orderStatus, String orderType, String source) {
        return apiService.getBatteryRecyclingOrderList(BELONG_WEB, LANGUAGE, userBody("pageIdx", pageIdx, "pageSize", pageSize, "orderStatus", orderStatus, "orderType", orderType, "source", source));
    }

    @Override
    public Observable<BaseResponse<SignIn>> getUserSignInInfo() {
        // getUserSignInInfo and signIn both send only the stored user pair, so the endpoint is the
        // only difference between them.
        return apiService.getUserSignInInfo(BELONG_WEB, LANGUAGE, userBody());
    }

    @Override
    public Observable<BaseResponse<ReceiveCouponTip>> signIn() {
        return apiService.signIn(BELONG_WEB, LANGUAGE, userBody());
    }

    @Override
    public Observable<BaseResponse<IntegralCenter>> getPointsCenter(int pageIdx, int pageSize) {
        return apiService.getPointsCenter(BELONG_WEB, LANGUAGE, userBody("pageIdx", pageIdx, "pageSize", pageSize));
    }

    @Override
    public Observable<BaseResponse<IntegralDetail>> getUserPointLogList(int pageIdx, int pageSize) {
        return apiService.getUserPointLogList(BELONG_WEB, LANGUAGE, userBody("pageIdx", pageIdx, "pageSize", pageSize));
    }

    @Override
    public Observable<BaseResponse<CarCoupons>> savingsCouponList(int pageIdx, int pageSize) {
        return apiService.savingsCouponList(BELONG_WEB, LANGUAGE, userBody("pageIdx", pageIdx, "pageSize", pageSize));
    }

    /**
     * The coupon id is the only caller field, and the stored user pair is what identifies who
     * receives the coupon.
     */
    @Override
    public Observable<BaseResponse<ReceiveCouponTip>> receiveCoupon(String carCouponGoodsId) {
        return apiService.receiveCoupon(BELONG_WEB, LANGUAGE, userBody("carCouponGoodsId", carCouponGoodsId));
    }

    @Override
    public Observable<BaseResponse<MyCarCoupons>> myCouponList(int pageIdx, int pageSize, String status) {
        // status is a String and goes as a JSON string next to the numeric paging fields.
        return apiService.myCouponList(BELONG_WEB, LANGUAGE, userBody("pageIdx", pageIdx, "pageSize", pageSize, "status", status));
    }

    @Override
    public Observable<BaseResponse<RechargeUserPoint>> getRechargeUserPoint() {
        // Sends only the stored userId and userToken, the same empty-argument userBody form as
        // getAllParameter.
        return apiService.getRechargeUserPoint(BELONG_WEB, LANGUAGE, userBody());
    }

    /**
     * A paged list that follows the same pageIdx/pageSize and userBody pattern as getPointsCenter
     * and savingsCouponList.
     */
    @Override
    public Observable<BaseResponse<CarGoodsCollect>> getCarGoodsCollectList(int pageIdx, int pageSize) {
        return apiService.getCarGoodsCollectList(BELONG_WEB, LANGUAGE, userBody("pageIdx", pageIdx, "pageSize", pageSize));
    }
}
