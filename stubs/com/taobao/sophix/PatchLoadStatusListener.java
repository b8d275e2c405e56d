// Stand-in for the Sophix hot-patch SDK's load-status callback (SophixManager.setPatchLoadStatusStub).
package com.taobao.sophix;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
