/*
 * Tracks the current page index and page size for paging. prevIndex is null at or below initIndex;
 * for example, with initIndex 1 an index of 3 gives prev 2 and next 4, and reset sets index back
 * to 1.
 */
package com.fenrivo.zhev.utils.paging

/**
 * 分页配置
 * @param initIndex 初始索引
 * @param initSize 每页加载数量
 */
class PageConfig(private val initIndex: Int = 1, initSize: Int = 10) {

    var index: Int = initIndex
        set(value) {
            field = value
        }

    var size: Int = initSize

    /**
     * 上一页索引
     */
    val prevIndex: Int?
        get() = index.takeIf { it > initIndex }?.let { index - 1 }

    /**
     * 下一页索引
     */
    val nextIndex: Int
        get() = index + 1

    /**
     * 重置索引到首页
     */
    fun reset() {
        index = initIndex
    }
}
