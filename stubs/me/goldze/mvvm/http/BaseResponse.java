// Stand-in for the me.goldze.mvvm framework, written from the app's calls: the server's reply envelope
// {"code": int, "message": string, "data": T}; the app's ApiDisposableObserver routes on the code.
package me.goldze.mvvm.http;

public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
