/*
 * A sealed set of paging load states, each carrying noMore. Loading and Error always pass false,
 * so only NotLoading can report that no more data exists. Each subclass defines its own equals,
 * hashCode and toString, so states compare by value.
 */
package com.fenrivo.zhev.utils.paging

/**
 * 数据加载状态
 */
sealed class LoadState(
        /**
         * 是否没有更多数据
         */
        val noMore: Boolean) {

    /**
     * 正常加载完毕，尚未开始加载
     */
    class NotLoading(noMore: Boolean) : LoadState(noMore) {
        override fun hashCode(): Int {
            return noMore.hashCode()
        }

        /**
         * NotLoading instances are equal when noMore matches. For example, NotLoading(true) equals
         * another NotLoading(true) but not NotLoading(false).
         */
        override fun equals(other: Any?): Boolean {
            return other is NotLoading && this.noMore == other.noMore
        }

        override fun toString(): String {
            return "NotLoading(noMore=$noMore)"
        }
    }

    /**
     * 正在加载数据中
     */
    object Loading : LoadState(false) {
        override fun hashCode(): Int {
            return noMore.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return other is Loading && this.noMore == other.noMore
        }

        override fun toString(): String {
            return "Loading(noMore=$noMore)"
        }
    }

    /**
     * 加载数据出现错误
     */
    class Error(val error: Throwable) : LoadState(false) {
        override fun hashCode(): Int {
            return noMore.hashCode() + error.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            // Two Errors are equal only when their throwables are equal under the throwable's own
            // equals. The hash adds both parts' hashes to stay consistent with this.
            return other is Error && this.noMore == other.noMore && this.error == other.error
        }

        override fun toString(): String {
            return "Error(noMore=$noMore, error=$error)"
        }
    }
}
