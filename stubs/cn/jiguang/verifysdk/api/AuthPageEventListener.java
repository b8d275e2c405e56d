// Stand-in for the JVerification SDK's AuthPageEventListener: told when the authorisation page
// opens and closes.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
