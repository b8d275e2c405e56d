// Stand-in for the JVerification SDK's VerifyListener: the one-key login answer (6000 = token,
// 6002 = cancelled by the user, other codes = failure).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
