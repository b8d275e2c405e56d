/*
 * Holds paging status: a no-more-data flag kept in a StateFlow, one optional listener for that
 * flag, and a set of listeners told of each loading, finished or failed request.
 */
package com.fenrivo.zhev.utils.paging

import kotlinx.coroutines.flow.MutableStateFlow

class PageState<T> {

    private var noMoreStateListener: NoMoreStateListener? = null
    /**
     * Because this is a set, a listener added twice is still called only once per update.
     */
    private val loadStateListeners = mutableSetOf<LoadStateListener>()

    val noMoreFlow = MutableStateFlow(false)

    val noMore get() = noMoreFlow.value

    val _noMoreStateListener get() = noMoreStateListener

    fun setNoMoreStateListener(noMoreStateListener: NoMoreStateListener) {
        this.noMoreStateListener = noMoreStateListener
    }

    fun checkPageList(list:List<T>,pageSize: Int) {
        // With pageSize 10, a page of 7 items sets the flag to true and a full page of 10 sets it
        // to false.
        val noMore = list.size < pageSize
        if (noMoreFlow.value != noMore){
            noMoreFlow.value = noMore
        }
    }

    fun addLoadStateListener(loadStateListener: LoadStateListener) {
        loadStateListeners.add(loadStateListener)
    }

    fun removeLoadStateListener(loadStateListener: LoadStateListener) {
        loadStateListeners.remove(loadStateListener)
    }

    fun callLoadState( loadState: LoadState) {
        loadStateListeners.forEach {
            it.updateState(loadState)
        }
    }

    interface LoadStateListener {
        fun updateState(loadState: LoadState)
    }
    interface NoMoreStateListener {
        fun noMoreState(noMoreState: Boolean)
    }

}
