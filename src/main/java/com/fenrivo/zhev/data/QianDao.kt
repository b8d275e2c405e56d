/*
 * Holds one sign-in entry: a label, a score kept as text, two mipmap resource ids and a signed
 * flag, all mutable.
 */
package com.fenrivo.zhev.data

import com.fenrivo.zhev.R

data class QianDao(var name:String="",
                   var fenshu:String="",
                   var unSignInDrawable:Int= R.mipmap.icon_integral_bg,// 还没签到
                   var seSignInDrawable:Int=R.mipmap.icon_integral_bg_un,//已经签到
                   var isSign:Boolean=false
                   )
