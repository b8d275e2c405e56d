/*
 * Holds the server address in static strings and hands out one shared Retrofit instance built on
 * it. The static initializer passes the system property, or the default, through setBaseUrl, which
 * fixes the trailing slash and derives every page address from that one value. getInstance builds
 * the client lazily. Its OkHttp interceptor copies the scheme, host and port of the current
 * baseUrl into each outgoing request, so a later setBaseUrl moves requests to a new server without
 * rebuilding Retrofit. create turns service interfaces into calls that share this client.
 */
package com.fenrivo.zhev.utils;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端与服务器地址（utils.net.RetrofitClient 是同一个类）。
 * <p>
 * 地址：只有一个设置，系统属性 {@value #BASE_URL_PROPERTY}，默认 {@value #DEFAULT_BASE_URL}（本机的替身服务器）；
 * {@link #setBaseUrl(String)} 可在运行中改它。每个请求发出时按当时的 baseUrl 改写 scheme/host/port，
 * 网页地址都挂在它下面：baseWebUrl = baseUrl + "h5/"，以及 h5/user.html、privacy.html、certification.html、
 * jifen.html、huishouxieyi.html。
 * <p>
 * 请求（DemoApiService）：全部 POST application/x-www-form-urlencoded，三个字段
 * belongWeb = "1"、language = "zh_CN"、body。body 是本次调用参数组成的一个扁平 JSON 对象，键名 = DemoRepository
 * 的参数名（String 为字符串，int 为数字，List 为数组），经 AESUtils.encrypt 加密：AES/ECB/PKCS5Padding，
 * 密钥为 AESUtils.secretKey 的 UTF-8 字节，结果 Base64（NO_WRAP）。参数里没有用户的新接口另加
 * "userId"（SP userId）与 "userToken"（SP userToken）。
 * <p>
 * 返回：明文 JSON {"code": int, "message": String, "data": T}，code 1 为成功；Gson 按实体的字段名（= JSON 键）填充 data。
 */
public class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "zhev.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    private static final int DEFAULT_TIMEOUT = 20;

    /** 接口服务器；扫码内容必须包含它 */
    public static String baseUrl;
    /** H5 页面根地址 */
    public static String baseWebUrl;
    /** 用户协议 */
    public static String baseUserUrl;
    /** 隐私政策 */
    public static String basePrivacyUrl;
    /** 认证中心 */
    public static String baseCertificationCenterUrl;
    /** 积分规则 */
    public static String baseJifenUrl;
    /** 回收协议 */
    public static String baseHuishouxieyiUrl;

    static {
        setBaseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
    }

    /**
     * volatile is required by the double-checked locking in getInstance, so that no thread sees a
     * reference to a half-built instance.
     */
    private static volatile RetrofitClient instance;
    private final Retrofit retrofit;

    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
        baseWebUrl = baseUrl + "h5/";
        baseUserUrl = baseWebUrl + "user.html";
        basePrivacyUrl = baseWebUrl + "privacy.html";
        baseCertificationCenterUrl = baseWebUrl + "certification.html";
        baseJifenUrl = baseWebUrl + "jifen.html";
        baseHuishouxieyiUrl = baseWebUrl + "huishouxieyi.html";
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                // The second check under the lock stops two threads that both passed the first
                // check from each building a client.
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // baseUrl is parsed again for every request, so a change takes effect on the
                    // next call. A malformed value makes HttpUrl.get throw, and that request
                    // fails.
                    HttpUrl base = HttpUrl.get(baseUrl);
                    Request request = chain.request();
                    // Only scheme, host and port are replaced. The path stays as Retrofit built it
                    // from the baseUrl that held when the instance was created.
                    HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                })
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // Gson parses response bodies. The RxJava2 adapter lets service methods return Rx types.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * A null interface is rejected before Retrofit sees it. Every service created here shares the
     * one OkHttp client, so the interceptor and the 20-second timeouts apply to all of them.
     */
    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }
}
