/*
 * Connects a pull-to-refresh layout and a list adapter to a Pager. Each refresh or load-more
 * gesture launches a request in the UI scope, puts the returned page into the adapter, and then
 * closes the gesture with or without the no-more-data mark. A separate collector passes every
 * change of the pager's no-more flag on to its NoMoreStateListener.
 */
package com.fenrivo.zhev.utils.paging

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class PageHelper<T>(val pageUi: PageUi<T>, val pager: Pager<T>) {

    init {
        pageUi.refreshLayout.setOnRefreshLoadMoreListener(object:OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageUi.scope.launch {
                    val list = pager.refresh()
                    // A failed refresh also lands here, with an empty list, so the adapter is
                    // cleared.
                    pageUi.adapter.setList(list)
                    // This is read after the request, so it reflects the page just fetched; on
                    // failure the flag keeps its earlier value.
                    if (pager.pageState.noMore){
                        refreshLayout.finishRefreshWithNoMoreData()
                    }else{
                        refreshLayout.finishRefresh()
                    }
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageUi.scope.launch {
                    val list = pager.requestNext()
                    pageUi.adapter.addData(list)
                    if (pager.pageState.noMore){
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        refreshLayout.finishLoadMore()
                    }
                }
            }
        })
        pageUi.scope.launch {
            // A StateFlow delivers its current value first, so the listener also receives the
            // initial false.
            pager.pageState.noMoreFlow.collectLatest {
                pager.callNoMoreState(it)
            }
        }
    }

    fun refresh() {
        // Refreshing goes through the layout, so the layout then calls onRefresh above.
        pageUi.refreshLayout.autoRefresh()
    }

    suspend fun requestNext() {
        val list = pager.requestNext()
        pageUi.adapter.addData(list)
    }

    fun callNoMoreState(noMoreState: Boolean) {
        pager.callNoMoreState(noMoreState)
    }
}
