/*
 * Gives the app one shared object through which callers reach remote API calls and a small local
 * store holding a user name and password. It implements both data-source interfaces itself and
 * hands each call to one of two sources fixed at construction. Remote calls go to the HTTP source
 * and come back as RxJava Observables. Local calls go to the local source and return at once.
 * Every remote method except login composes the same two RxUtils transformers onto the source's
 * Observable before returning it, so that wiring lives in one place. The instance is created
 * lazily by getInstance and held in a static field until destroyInstance clears it.
 */
package com.fenrivo.zhev.data;

import com.fenrivo.zhev.data.source.HttpDataSource;
import com.fenrivo.zhev.data.source.LocalDataSource;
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

import me.goldze.mvvm.base.BaseModel;
import me.goldze.mvvm.http.BaseResponse;
import me.goldze.mvvm.utils.RxUtils;

/**
 * ================================================
 * 提供数据的来源可以是网络、本地、缓存等各个地方，在这里处理
 * ================================================
 */
public class DemoRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /**
     * Holds the shared repository. It is null before the first getInstance call and again after
     * destroyInstance. It is volatile because getInstance reads it before taking the lock, and the
     * volatile write is what publishes the finished repository to threads that take that unlocked
     * path.
     */
    private volatile static DemoRepository INSTANCE = null;
    /**
     * Target of every Observable-returning method. It is final, so a repository keeps the HTTP
     * source it was built with for as long as that instance is in use.
     */
    private final HttpDataSource mHttpDataSource;
    /**
     * Target of the four user name and password methods only. Like the HTTP source, it never
     * changes after construction.
     */
    private final LocalDataSource mLocalDataSource;

    /**
     * Private, so getInstance is the only way code outside this class can obtain a repository. It
     * only stores the two sources and makes no network or storage call, so building one has no
     * side effects beyond the two assignments.
     */
    private DemoRepository(HttpDataSource httpDataSource,
                           LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * Returns the shared repository, building it from the given sources on the first call. The
     * arguments are used only while no instance exists. After getInstance(a, b), a later
     * getInstance(c, d) returns the repository built from a and b, and c and d are ignored. To
     * switch sources, call destroyInstance first; the next getInstance then builds from its own
     * arguments. A null source is stored as given, and the NullPointerException comes only when a
     * method forwards to it.
     */
    public static DemoRepository getInstance(HttpDataSource httpDataSource,
                                             LocalDataSource localDataSource) {
        // First check, without the lock, so calls made after the instance exists return at once
        // without synchronizing.
        if (INSTANCE == null) {
            // Locks on the class object, so two threads that both saw null here take turns instead
            // of building side by side.
            synchronized (DemoRepository.class) {
                // Second check, inside the lock. A thread that waited while another built the
                // instance finds it set and does not replace it, so every caller that got past the
                // first check ends up with the same object.
                if (INSTANCE == null) {
                    INSTANCE = new DemoRepository(httpDataSource, localDataSource);
                }
            }
        }
        // Returns the existing instance even when these arguments differ from the ones it was
        // built with.
        return INSTANCE;
    }

    /**
     * Drops the shared reference so that the next getInstance builds a fresh repository. Objects
     * that already hold the old instance keep using it and its sources, because this method cannot
     * reach them.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Unlike every other remote method here, this returns the HTTP source's Observable untouched.
     * Neither RxUtils transformer is composed, so the caller gets whatever scheduling and error
     * handling that Observable already has. Its item type is plain Object rather than a
     * BaseResponse.
     */
    @Override
    public Observable<Object> login() {
        return mHttpDataSource.login();
    }

    /**
     * Pattern for every remote method below: forward the arguments, in the same order, to the HTTP
     * source method with the same name, then compose RxUtils.schedulersTransformer and after it
     * RxUtils.exceptionTransformer. The repository never subscribes to the result itself. It
     * checks no argument, converts nothing and keeps no cache, so a page of 0 or a null coordinate
     * reaches the source as given.
     */
    @Override
    public Observable<BaseResponse<HomeBean>> getHomeData(String lng, String lat, String city, String adcode, int page) {
        // Each compose wraps everything built before it. With this order the exception transformer
        // wraps the already-scheduled stream, and swapping the two calls would change which stream
        // it wraps.
        return mHttpDataSource.getHomeData(lng, lat, city, adcode, page)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<RongYunBean>> getRongYunToken(String memberId) {
        return mHttpDataSource.getRongYunToken(memberId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Takes the same five arguments as getHomeData, with longitude before latitude, and reaches a
     * different source method with a different result bean.
     */
    @Override
    public Observable<BaseResponse<HomeTopBean>> getHomeTopData(String lng, String lat, String city, String adcode, int page) {
        return mHttpDataSource.getHomeTopData(lng, lat, city, adcode, page).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Same location and page arguments as getHomeTopData, plus the member id last. Top and bottom
     * come from separate requests, and the repository does not merge their results.
     */
    @Override
    public Observable<BaseResponse<HomeBottomBean>> getHomeBottomData(String lng, String lat, String city, String adcode, int page, String memberId) {
        return mHttpDataSource.getHomeBottomData(lng, lat, city, adcode, page, memberId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Sends only longitude then latitude. No city, area code or page is passed for this part of
     * the home screen.
     */
    @Override
    public Observable<BaseResponse<HomeBottomPileBean>> getHomeBottomPileData(String lng, String lat) {
        return mHttpDataSource.getHomeBottomPileData(lng, lat).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * The payload is a List inside the BaseResponse rather than a bean holding one. The name,
     * empty or not, is forwarded without a check.
     */
    @Override
    public Observable<BaseResponse<List<CityBean>>> getCityList(String name) {
        return mHttpDataSource.getCityList(name).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * The action string travels beside the mobile number unchanged. Neither value is checked here
     * before the request.
     */
    @Override
    public Observable<BaseResponse<CodeBean>> getCode(String mobile, String action) {
        return mHttpDataSource.getCode(mobile, action).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Both getLogin and getAppWxLogin below return LoginBean, so their results can share one
     * handler. getOneKeyLogin returns OneKeyLonginBean instead, so its result cannot use that
     * handler.
     */
    @Override
    public Observable<BaseResponse<LoginBean>> getLogin(String mobile, String code) {
        return mHttpDataSource.getLogin(mobile, code).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<OneKeyLonginBean>> getOneKeyLogin(String token) {
        return mHttpDataSource.getOneKeyLogin(token).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Seven arguments, in this order: lng, lat, city, adcode, search, page, isTop. Only page and
     * isTop are ints, so swapping two of the string arguments still compiles and sends the wrong
     * values.
     */
    @Override
    public Observable<BaseResponse<ChargingPileBean>> getChargingPileBean(String lng, String lat, String city, String adcode, String search, int page, int isTop) {
        return mHttpDataSource.getChargingPileBean(lng, lat, city, adcode, search, page, isTop).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<MyBean>> getMyBean(String id) {
        return mHttpDataSource.getMyBean(id).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * The four store fields go out as separate strings in the order id, bicycleId, brandId, store.
     * The repository builds no object from them.
     */
    @Override
    public Observable<BaseResponse<CreateTheStoreBean>> getCreateTheStore(String id, String bicycleId, String brandId, String store) {
        return mHttpDataSource.getCreateTheStore(id, bicycleId, brandId, store).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Coordinates here come lat then lng, the reverse of the home-data methods. Because the
     * repository passes arguments by position, a caller copying values from getHomeData must swap
     * them.
     */
    @Override
    public Observable<BaseResponse<StoreListBean>> getStoreList(String search, int page, String lat, String lng) {
        return mHttpDataSource.getStoreList(search, page, lat, lng).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<BrandListBean>> getBrandList(String id, String search) {
        return mHttpDataSource.getBrandList(id, search).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Takes a single id. The filtering it implies is left entirely to the source.
     */
    @Override
    public Observable<BaseResponse<BicycleListBean>> getBicycleList(String id) {
        return mHttpDataSource.getBicycleList(id).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<MyStoreListBean>> getMyStoreList(String id) {
        return mHttpDataSource.getMyStoreList(id).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * The image is passed as a String in whatever form the caller produced. The repository does no
     * encoding or size check.
     */
    @Override
    public Observable<BaseResponse<UpImageBean>> uploadImage(String id, String action, String img) {
        return mHttpDataSource.uploadImage(id, action, img).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Like editInfo, addFollow, delFollow and the other Object-typed calls, this gives callers
     * only the BaseResponse wrapper with an untyped payload.
     */
    @Override
    public Observable<BaseResponse<Object>> addSuggest(String content, String uid, String phone, String img) {
        return mHttpDataSource.addSuggest(content, uid, phone, img).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<HistorySuggestBean>> getProposalList(String id) {
        return mHttpDataSource.getProposalList(id).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> editInfo(String id, String nickName, String head) {
        return mHttpDataSource.editInfo(id, nickName, head).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * The three follow lists share the argument shape id, lat, lng, page, with latitude first.
     * They differ only in the source method called and the bean returned.
     */
    @Override
    public Observable<BaseResponse<FollowChargingPileBean>> getfollowChargingPileList(String id, String lat, String lng, int page) {
        return mHttpDataSource.getfollowChargingPileList(id, lat, lng, page).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<FollowShopBean>> getfollowShopList(String id, String lat, String lng, int page) {
        return mHttpDataSource.getfollowShopList(id, lat, lng, page).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<FollowMotorcycleTypeBean>> getfollowMotorcycleTypeList(String id, String lat, String lng, int page) {
        return mHttpDataSource.getfollowMotorcycleTypeList(id, lat, lng, page).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * The binding code goes out as a string next to the id. Any format rules for it are not
     * enforced here.
     */
    @Override
    public Observable<BaseResponse<BindingStoreBean>> getBindingStore(String id, String code) {
        return mHttpDataSource.getBindingStore(id, code).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Argument order here is id, uid, lng, lat, so longitude comes first again, unlike the follow
     * lists above it.
     */
    @Override
    public Observable<BaseResponse<ChargingPileDetailsBean>> getChargingPileDetails(String id, String uid, String lng, String lat) {
        return mHttpDataSource.getChargingPileDetails(id, uid, lng, lat).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * addFollow and delFollow take the same two strings in the same order, id then uid. Only the
     * source method they reach differs, so a caller that swaps the method name reverses the
     * effect.
     */
    @Override
    public Observable<BaseResponse<Object>> addFollow(String id, String uid) {
        return mHttpDataSource.addFollow(id, uid).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> delFollow(String id, String uid) {
        return mHttpDataSource.delFollow(id, uid).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * myCoupon, getChargeOrder and getPrepaidPhoneOrders share the shape id, type as a String,
     * page as an int.
     */
    @Override
    public Observable<BaseResponse<CouponsBean>> myCoupon(String id, String type, int page) {
        return mHttpDataSource.myCoupon(id, type, page).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Takes no arguments. Each call builds a new composed Observable rather than reusing an
     * earlier one, so the transformers are applied again every time.
     */
    @Override
    public Observable<BaseResponse<RechargeBean>> getRecharge() {
        return mHttpDataSource.getRecharge().compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<ChargeOrderBean>> getChargeOrder(String id, String type, int page) {
        return mHttpDataSource.getChargeOrder(id, type, page).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<PrepaidPhoneOrdersBean>> getPrepaidPhoneOrders(String id, String type, int page) {
        return mHttpDataSource.getPrepaidPhoneOrders(id, type, page).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<VersionBean>> getVersion() {
        return mHttpDataSource.getVersion().compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * The order is uid, type, page. Here uid is the first parameter rather than a later one.
     */
    @Override
    public Observable<BaseResponse<MessageBean>> getMessageList(String uid, String type, int page) {
        return mHttpDataSource.getMessageList(uid, type, page).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * code is an int here, although most identifiers in this class are strings. It is forwarded
     * after uid and id.
     */
    @Override
    public Observable<BaseResponse<ChargViewBean>> getChargView(String uid, String id, int code) {
        return mHttpDataSource.getChargView(uid, id, code).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * The price travels as a String. No parsing, rounding or range check happens in the
     * repository.
     */
    @Override
    public Observable<BaseResponse<ChargePriceBean>> getChargePrice(String uid, String id, String price) {
        return mHttpDataSource.getChargePrice(uid, id, price).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<CategoryBean>> getCategoryList() {
        return mHttpDataSource.getCategoryList().compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Unlike the single-page methods above, this takes both page and pageSize. Both are forwarded
     * as given.
     */
    @Override
    public Observable<BaseResponse<InformationListBean>> getInformationList(String category, int page, int pageSize) {
        return mHttpDataSource.getInformationList(category, page, pageSize).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<List<SelectCarParamBean>>> getSelectCarParam() {
        return mHttpDataSource.getSelectCarParam().compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * The json argument is forwarded as an opaque string. getBicycleInfoList takes the same pair
     * plus a page, but returns a list of beans instead of one count bean.
     */
    @Override
    public Observable<BaseResponse<BicycleInfoCountBean>> getBicycleInfoCount(String keywords, String json) {
        return mHttpDataSource.getBicycleInfoCount(keywords, json).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<List<BicycleInfoListBean>>> getBicycleInfoList(String keywords, String jsonData, int page) {
        return mHttpDataSource.getBicycleInfoList(keywords, jsonData, page).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<BannerBean>> getBanner(String position) {
        return mHttpDataSource.getBanner(position).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<LoginBean>> getAppWxLogin(String code) {
        return mHttpDataSource.getAppWxLogin(code).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * There are two getEditMobile overloads: this three-argument one and a six-argument one below.
     * Each forwards to the HTTP source overload with the same parameter list, so the overload the
     * compiler picks at the call site decides which source method runs.
     */
    @Override
    public Observable<BaseResponse<Object>> getEditMobile(String memberId, String mobile, String code) {
        return mHttpDataSource.getEditMobile(memberId, mobile, code).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> getEditMobile(String memberId, String mobile, String code, String accessToken, String openid, String registrationID) {
        return mHttpDataSource.getEditMobile(memberId, mobile, code, accessToken, openid, registrationID).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Five strings, in the order orderId, memberId, payMethodId, type, payPw. Since all are
     * strings, only the caller keeps them in the right positions.
     */
    @Override
    public Observable<BaseResponse<PayBean>> getRequestPay(String orderId, String memberId, String payMethodId, String type, String payPw) {
        return mHttpDataSource.getRequestPay(orderId, memberId, payMethodId, type, payPw).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> getIsBindMobile(String mobile, String code) {
        return mHttpDataSource.getIsBindMobile(mobile, code).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<BindingBean>> getAppEditWx(String code, String memberId) {
        return mHttpDataSource.getAppEditWx(code, memberId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Six strings, ending with chargeParam. The price is a String here as well, and nothing checks
     * it against rechargeId.
     */
    @Override
    public Observable<BaseResponse<CreateOrderBean>> getCreateOrder(String memberId, String price, String payMethodId, String rechargeId, String type, String chargeParam) {
        return mHttpDataSource.getCreateOrder(memberId, price, payMethodId, rechargeId, type, chargeParam).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<NoticeBean>> getUpdateIsNotice(String memberId, String status) {
        return mHttpDataSource.getUpdateIsNotice(memberId, status).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * getTopSearch and getAllSearch take the same arguments in the same order, lat, lng, type,
     * keyword, page. They return different beans, SearchForReuseBean and SearchAllBean.
     */
    @Override
    public Observable<BaseResponse<SearchForReuseBean>> getTopSearch(String lat, String lng, String type, String keyword, int page) {
        return mHttpDataSource.getTopSearch(lat, lng, type, keyword, page).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> getCancelAccount(String memberId) {
        return mHttpDataSource.getCancelAccount(memberId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<StorePhoneBean>> getStore(String id) {
        return mHttpDataSource.getStore(id).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Looks up progress by order id alone. Each call is one request, and any repeated polling has
     * to come from the caller.
     */
    @Override
    public Observable<BaseResponse<InTheChargingBean>> getOrderProgress(String orderId) {
        return mHttpDataSource.getOrderProgress(orderId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<SearchAllBean>> getAllSearch(String lat, String lng, String type, String keyword, int page) {
        return mHttpDataSource.getAllSearch(lat, lng, type, keyword, page).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> getAppDelWx(String memberId) {
        return mHttpDataSource.getAppDelWx(memberId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * endCharging and platformEndCharging take the same single order id but reach different source
     * methods. Picking one or the other is the caller's choice.
     */
    @Override
    public Observable<BaseResponse<Object>> endCharging(String orderId) {
        return mHttpDataSource.endCharging(orderId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> platformEndCharging(String orderId) {
        return mHttpDataSource.platformEndCharging(orderId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * openType is forwarded as a String. Ads are not cached here, so each call asks the source
     * again.
     */
    @Override
    public Observable<BaseResponse<ADBean>> getPopupAdInfo(String openType) {
        return mHttpDataSource.getPopupAdInfo(openType).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> adClickNum(String memberId, String adId) {
        return mHttpDataSource.adClickNum(memberId, adId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<MyServiceBean>> getMyService(String memberId) {
        return mHttpDataSource.getMyService(memberId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Like getCityList and getProvinceList, the payload is a List directly inside the
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<CarListBean>>> getCarList(String id) {
        return mHttpDataSource.getCarList(id).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<CarUpListBean>> getToEditStore(String id) {
        return mHttpDataSource.getToEditStore(id).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<CarImgBean>> getCarByImg(String name) {
        return mHttpDataSource.getCarByImg(name).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * getEditMyStore takes eight strings starting with id and memberId. getAddMyStore takes seven
     * starting with id and has no memberId, so reusing the edit argument list for add would shift
     * every later value by one.
     */
    @Override
    public Observable<BaseResponse<Object>> getEditMyStore(String id, String memberId, String bicycleId, String brandId, String store, String area, String number, String img) {
        return mHttpDataSource.getEditMyStore(id, memberId, bicycleId, brandId, store, area, number, img).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> getAddMyStore(String id, String bicycleId, String brandId, String store, String area, String number, String img) {
        return mHttpDataSource.getAddMyStore(id, bicycleId, brandId, store, area, number, img).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Deletes by a single id. The Object payload carries no record of what was removed.
     */
    @Override
    public Observable<BaseResponse<Object>> getDelMyStore(String id) {
        return mHttpDataSource.getDelMyStore(id).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<List<ProvinceBean>>> getProvinceList(String name) {
        return mHttpDataSource.getProvinceList(name).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * type is an int here, while getChargeOrder and getMessageList take type as a String.
     */
    @Override
    public Observable<BaseResponse<OrderListBean>> getOrderList(String id, int type, int page) {
        return mHttpDataSource.getOrderList(id, type, page).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Longitude comes before latitude, then a page, with no city or area code.
     */
    @Override
    public Observable<BaseResponse<List<PopularModelsBean>>> getHotModels(String lng, String lat, int page) {
        return mHttpDataSource.getHotModels(lng, lat, page).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * getOrderDetails is overloaded. With an int type it returns OrderDetailsBean; the
     * one-argument version further down returns OrderDetails. The compiler picks by argument list,
     * so dropping the type argument silently changes the result bean.
     */
    @Override
    public Observable<BaseResponse<OrderDetailsBean>> getOrderDetails(String orderId, int type) {
        return mHttpDataSource.getOrderDetails(orderId, type).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * The order is orderId, then cancelReason. cancelRecyclingOrder further down takes them the
     * other way round.
     */
    @Override
    public Observable<BaseResponse<Object>> getCancelOrder(String orderId, String cancelReason) {
        return mHttpDataSource.getCancelOrder(orderId, cancelReason).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<HomeNewBean>> getHomeNewTopData(String lng, String lat, String cityCode, String adCode, int page) {
        return mHttpDataSource.getHomeNewTopData(lng, lat, cityCode, adCode, page).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Paging uses pageIdx and pageSize. parameterIds is a single String handed on exactly as the
     * caller built it.
     */
    @Override
    public Observable<BaseResponse<SelectCarList>> carModelList(String brandsId, int pageIdx, int pageSize, String parameterIds) {
        return mHttpDataSource.carModelList(brandsId, pageIdx, pageSize, parameterIds).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<AllParameter>> getAllParameter() {
        return mHttpDataSource.getAllParameter().compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<CarModelList>> getCarModelList(String carModelId) {
        return mHttpDataSource.getCarModelList(carModelId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<CarModelDetail>> carModelDetails(String carModelId) {
        return mHttpDataSource.carModelDetails(carModelId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * carModelId comes first, then pageIdx and pageSize, then storeLat before storeLng.
     */
    @Override
    public Observable<BaseResponse<NearByStoreList>> getNearbyStoreList(String carModelId, int pageIdx, int pageSize, String storeLat, String storeLng) {
        return mHttpDataSource.getNearbyStoreList(carModelId, pageIdx, pageSize, storeLat, storeLng).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Eight strings in a fixed order, from carModelDetailName through userName. As with the other
     * long string lists, a swap compiles without complaint.
     */
    @Override
    public Observable<BaseResponse<FloorPrice>> askFloorPrice(String carModelDetailName, String carModelId, String phone, String source, String storeLat, String storeLng, String userId, String userName) {
        return mHttpDataSource.askFloorPrice(carModelDetailName, carModelId, phone, source, storeLat, storeLng, userId, userName).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<Tip>> shareOrBrowseForPoints(String pointId, String type) {
        return mHttpDataSource.shareOrBrowseForPoints(pointId, type).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * The ids arrive as one String and are forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<ModelComparison>> getModelComparisonList(String ids) {
        return mHttpDataSource.getModelComparisonList(ids).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * One-argument overload of getOrderDetails, returning OrderDetails rather than
     * OrderDetailsBean.
     */
    @Override
    public Observable<BaseResponse<OrderDetails>> getOrderDetails(String orderId) {
        return mHttpDataSource.getOrderDetails(orderId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<RequestRefund>> requestRefund(String orderId, String reason) {
        return mHttpDataSource.requestRefund(orderId, reason).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Paging with pageIdx and pageSize, as in most of the methods from here on.
     */
    @Override
    public Observable<BaseResponse<BuyBatteryList>> getByBatteryList(int pageIdx, int pageSize) {
        return mHttpDataSource.getByBatteryList(pageIdx, pageSize).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<BuyBatteryDetail>> batteryDetails(String batteryId) {
        return mHttpDataSource.batteryDetails(batteryId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Thirteen String parameters, from batteryType through productName, are passed straight
     * through in the same order. This is the easiest call in the class to get wrong by position,
     * and the repository adds no check.
     */
    @Override
    public Observable<BaseResponse<BuyBatteryPlaceAnOrderBean>> placeAnOrder(String batteryType, String callTime, String estimatePrice, String voltageCapacitance, String consigneeAddress, String consigneeName, String consigneePhone, String couponId, String orderType, String payMethod, String payNumber, String productId, String productName) {
        return mHttpDataSource.placeAnOrder(batteryType, callTime, estimatePrice, voltageCapacitance, consigneeAddress, consigneeName, consigneePhone, couponId, orderType, payMethod, payNumber, productId, productName).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Takes no arguments. It reads whatever resident info the source returns.
     */
    @Override
    public Observable<BaseResponse<BatteryRecycle>> getBatteryRecycleResidentInfo() {
        return mHttpDataSource.getBatteryRecycleResidentInfo().compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<RecoveryPrice>> calculatedRecoveryPrice(String param) {
        return mHttpDataSource.calculatedRecoveryPrice(param).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Eight strings starting with address. Both this call and cancelRecyclingOrder return
     * RecycOrder.
     */
    @Override
    public Observable<BaseResponse<RecycOrder>> createRecyclingOrder(String address, String batteryType, String callTime, String estimatePrice, String name, String orderType, String phone, String voltageCapacitance) {
        return mHttpDataSource.createRecyclingOrder(address, batteryType, callTime, estimatePrice, name, orderType, phone, voltageCapacitance).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<RecycOrderDetail>> batteryRecyclingOrderDetails(String orderNo) {
        return mHttpDataSource.batteryRecyclingOrderDetails(orderNo).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * The reason comes first and the id second, the reverse of getCancelOrder's orderId then
     * cancelReason.
     */
    @Override
    public Observable<BaseResponse<RecycOrder>> cancelRecyclingOrder(String cancelReason, String id) {
        return mHttpDataSource.cancelRecyclingOrder(cancelReason, id).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Page-based listing by userId, with an int type. The newer listing methods use pageIdx and
     * pageSize instead.
     */
    @Override
    public Observable<BaseResponse<OrderListOld>> getOrderListOld(String userId, int type, int page) {
        return mHttpDataSource.getOrderListOld(userId, type, page).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * The same List object the caller passed is handed to the source, not a copy. orderStatus
     * follows as a single String.
     */
    @Override
    public Observable<BaseResponse<OrderList>> getByCarOrderList(int pageIdx, int pageSize, List<String> orderTypes, String orderStatus) {
        return mHttpDataSource.getByCarOrderList(pageIdx, pageSize, orderTypes, orderStatus).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<RecyclingOrderList>> getBatteryRecyclingOrderList(int pageIdx, int pageSize, String orderStatus, String orderType, String source) {
        return mHttpDataSource.getBatteryRecyclingOrderList(pageIdx, pageSize, orderStatus, orderType, source).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Reads sign-in info only. signIn below performs the action and returns ReceiveCouponTip, the
     * same bean as receiveCoupon.
     */
    @Override
    public Observable<BaseResponse<SignIn>> getUserSignInInfo() {
        return mHttpDataSource.getUserSignInInfo().compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<ReceiveCouponTip>> signIn() {
        return mHttpDataSource.signIn().compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Points center and point log both take pageIdx then pageSize, in that order.
     */
    @Override
    public Observable<BaseResponse<IntegralCenter>> getPointsCenter(int pageIdx, int pageSize) {
        return mHttpDataSource.getPointsCenter(pageIdx, pageSize).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<IntegralDetail>> getUserPointLogList(int pageIdx, int pageSize) {
        return mHttpDataSource.getUserPointLogList(pageIdx, pageSize).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<CarCoupons>> savingsCouponList(int pageIdx, int pageSize) {
        return mHttpDataSource.savingsCouponList(pageIdx, pageSize).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * Claims a coupon by its goods id. The tip bean comes back through the same transformers as
     * every other remote call.
     */
    @Override
    public Observable<BaseResponse<ReceiveCouponTip>> receiveCoupon(String carCouponGoodsId) {
        return mHttpDataSource.receiveCoupon(carCouponGoodsId).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * status is a String after the two paging ints.
     */
    @Override
    public Observable<BaseResponse<MyCarCoupons>> myCouponList(int pageIdx, int pageSize, String status) {
        return mHttpDataSource.myCouponList(pageIdx, pageSize, status).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<RechargeUserPoint>> getRechargeUserPoint() {
        return mHttpDataSource.getRechargeUserPoint().compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * This is the last remote method. Like all the others except login, it composes both
     * transformers.
     */
    @Override
    public Observable<BaseResponse<CarGoodsCollect>> getCarGoodsCollectList(int pageIdx, int pageSize) {
        return mHttpDataSource.getCarGoodsCollectList(pageIdx, pageSize).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer());
    }

    /**
     * The local methods from here on return no Observable and compose no transformer. They run on
     * the calling thread and pass the local source's result straight back.
     */
    @Override
    public void saveUserName(String userName) {
        // Forwards the value unchanged and keeps no copy in the repository.
        mLocalDataSource.saveUserName(userName);
    }

    @Override
    public void savePassword(String password) {
        // Forwards the value unchanged. The repository holds no field for it, so getPassword reads
        // back whatever the local source returns.
        mLocalDataSource.savePassword(password);
    }

    @Override
    public String getUserName() {
        // Returns the local source's value directly, so whatever saveUserName last stored there is
        // what comes back.
        return mLocalDataSource.getUserName();
    }

    @Override
    public String getPassword() {
        // Returns the local source's value directly, without any Observable wrapping.
        return mLocalDataSource.getPassword();
    }

}
