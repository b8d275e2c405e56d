/*
 * Holds one page of Record entries with its paging fields; every field defaults to empty, so an
 * instance can be built without arguments.
 */
package com.fenrivo.zhev.entity

data class IntegralCenter(
    var hasNext: String = "",
    var hasPrev: String = "",
    var pageIdx: String = "",
    var pageSize: String = "",
    var records: MutableList<Record> = mutableListOf(),
    var totalPage: String = "",
    var totalRow: String = ""
) {
    /**
     * One entry of records; even flag-like fields such as isAccomplish are strings and need
     * conversion for logical use.
     */
    data class Record(
        var browsePage: String = "",
        var id: String = "",
        var isAccomplish: String = "",
        var pageType: String = "",
        var shareFriends: String = "",
        var shareMoments: String = "",
        var subject: String = "",
        var targetId: String = "",
        var title: String = "",
        var type: String = ""
    )
}
