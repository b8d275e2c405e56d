// Stand-in for the me.goldze.mvvm framework, written from the app's calls: a failed request as
// RxUtils.exceptionTransformer hands it on, with a code and the message the app shows.
package me.goldze.mvvm.http;

public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }
}
