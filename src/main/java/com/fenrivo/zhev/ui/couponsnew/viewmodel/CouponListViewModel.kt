/*
 * Empty view model that holds only the application and repository passed to its base class.
 */
package com.fenrivo.zhev.ui.couponsnew.viewmodel

import android.app.Application

import com.fenrivo.zhev.data.DemoRepository

import me.goldze.mvvm.base.BaseViewModel

class CouponListViewModel(application: Application, repository: DemoRepository) :
    BaseViewModel<DemoRepository>(application, repository) {

}
