/*
 * Backs the order-list screen with the base view model alone, adding no requests or state.
 */
package com.fenrivo.zhev.ui.orderlist

import android.app.Application

import com.fenrivo.zhev.data.DemoRepository

import me.goldze.mvvm.base.BaseViewModel

class OrderNewListViewModel(application: Application, repository: DemoRepository) :
    BaseViewModel<DemoRepository>(
        application,
        repository
    )
