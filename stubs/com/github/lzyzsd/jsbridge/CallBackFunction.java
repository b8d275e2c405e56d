// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), written from the app's calls: sends an answer back.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
