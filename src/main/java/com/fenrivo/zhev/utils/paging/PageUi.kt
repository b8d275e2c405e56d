/*
 * Groups the scope, refresh layout and adapter that PageHelper drives.
 */
package com.fenrivo.zhev.utils.paging

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.CoroutineScope

class PageUi<T>(
    val scope: CoroutineScope,
    val refreshLayout: RefreshLayout,
    val adapter: BaseQuickAdapter<T, *>
)
