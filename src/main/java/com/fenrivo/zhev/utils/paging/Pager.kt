/*
 * Runs page requests through the supplied request function, which receives a page index and a page
 * size. Each attempt is reported to the PageState listeners as loading, then as finished or
 * failed. Exceptions are caught and turned into an empty list, so callers never see a throw.
 */
package com.fenrivo.zhev.utils.paging

class Pager<T>(
    internal val pageConfig: PageConfig,
    internal val request:suspend (Int, Int) -> List<T>
) {
    internal val pageState = PageState<T>()

    fun setNoMoreStateListener(noMoreStateState: PageState.NoMoreStateListener){
        pageState.setNoMoreStateListener(noMoreStateState)
    }

    fun addLoadStateListener(loadStateState: PageState.LoadStateListener){
        pageState.addLoadStateListener(loadStateState)
    }

    internal fun callNoMoreState(noMoreState: Boolean){
        pageState._noMoreStateListener?.noMoreState(noMoreState)
    }

    internal suspend fun refresh():List<T>{
        pageState.callLoadState(LoadState.Loading)
        pageConfig.reset()
        return checkResult(runCatching {
            // The post-increment passes the index as it stands after the reset, and the stored
            // index moves on by one.
            request(pageConfig.index++, pageConfig.size)
        })
    }

    internal suspend fun requestNext():List<T>{
        pageState.callLoadState(LoadState.Loading)
        return checkResult(runCatching {
            request(pageConfig.index++, pageConfig.size)
        })
    }

    // On failure the page index taken for the request is given back
    private fun checkResult(result: Result<List<T>>): List<T> {
        return if (result.isSuccess) {
            val list = result.getOrNull() ?: emptyList()
            pageState.checkPageList(list, pageConfig.size)
            pageState.callLoadState(LoadState.NotLoading(pageState.noMore))
            list
        } else {
            // The no-more flag is left as it was, because checkPageList runs only on success.
            pageConfig.index = pageConfig.index - 1
            val e = result.exceptionOrNull() ?: Throwable("\u83b7\u53d6\u6570\u636e\u5931\u8d25")
            pageState.callLoadState(LoadState.Error(e))
            e.printStackTrace()
            emptyList()
        }
    }

}
