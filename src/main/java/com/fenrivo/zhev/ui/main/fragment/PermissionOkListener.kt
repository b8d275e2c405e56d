/*
 * 首页首次启动的定位说明弹窗：记下已询问（SP "first1"），同意时申请定位权限，之后（无论授权与否、
 * 或取消）都开始定位；没有权限时定位返回 12，首页用默认城市北京。
 */
package com.fenrivo.zhev.ui.main.fragment

import com.fenrivo.zhev.xpop.AgreementDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.BasePopupView

import me.goldze.mvvm.utils.SPUtils

class PermissionOkListener(private val popup: BasePopupView, private val fragment: HomeNewFragment) : AgreementDialog.onClickLisiterOk {

    override fun onClickOk() {
        popup.dismiss()
        // Both buttons record first1 before doing anything else, so the prompt counts as asked
        // whichever is chosen.
        SPUtils.getInstance().put("first1", true)
        XXPermissions.with(fragment.requireActivity())
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // When all is false, meaning only some location permission was granted,
                    // nothing happens here. initLocation runs from this callback only when every
                    // requested permission is granted.
                    if (all) fragment.initLocation()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // The never flag is not checked, so a permanent refusal is handled like a
                    // one-time one.
                    fragment.initLocation()
                }
            })
    }

    override fun onClickCancel() {
        // Cancel skips the permission request entirely but still starts location.
        popup.dismiss()
        SPUtils.getInstance().put("first1", true)
        fragment.initLocation()
    }
}
