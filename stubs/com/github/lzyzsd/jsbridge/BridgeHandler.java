// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), written from the app's calls: handles one named call
// from the page; function carries the answer back to the page.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
