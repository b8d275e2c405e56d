// Stand-in for the me.goldze.mvvm framework, written from the app's calls: the transformers DemoRepository
// applies to every request: work on the io scheduler with results on the main thread, and any failure
// turned into a ResponseThrowable carrying a message the app can show.
package me.goldze.mvvm.utils;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvm.http.ResponseThrowable;
import retrofit2.HttpException;

public class RxUtils {
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable t) -> Observable.error(toResponseThrowable(t)));
    }

    private static ResponseThrowable toResponseThrowable(Throwable e) {
        if (e instanceof ResponseThrowable) return (ResponseThrowable) e;
        if (e instanceof HttpException) return new ResponseThrowable(e, ((HttpException) e).code(), "网络错误");
        if (e instanceof JsonParseException || e instanceof org.json.JSONException) {
            return new ResponseThrowable(e, 1001, "解析错误");
        }
        if (e instanceof SocketTimeoutException) return new ResponseThrowable(e, 1006, "连接超时");
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(e, 1002, "连接失败");
        }
        return new ResponseThrowable(e, 1000, "未知错误");
    }
}
