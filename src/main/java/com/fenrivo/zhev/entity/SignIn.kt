/*
 * Plain data holders for a sign-in summary: streak length, today's sign-in flag as an Int, user
 * points and a list of point tasks that defaults to empty.
 */
package com.fenrivo.zhev.entity

data class SignIn(
    var continuousDayNum: Int,// 连续签到天数
    var picture: String = "",// 倒计时图片地址
    var isSignIn: Int,// 当天是否签到
    var userPointNum: Int,// 用户积分
    var pointListInfoVOList: List<PointListInfoVO> = listOf()
) {

    /**
     * One point task, where every field, even isAccomplish, is a String that defaults to empty.
     */
    data class PointListInfoVO(
        var browsePage: String = "",// 浏览界面
        var id: String = "",// 	积分配置id
        var isAccomplish: String = "",// 是否完成
        var pageType: String = "",// 页面类型
        var shareFriends: String = "",// 分享好友
        var shareMoments: String = "",// 分享朋友圈
        var subject: String = "",//标题
        var targetId: String = "",// 目标id
        var title: String = "",// 	标题
        var type: String = "", // APP端要哪些id和哪些链接
    )
}
