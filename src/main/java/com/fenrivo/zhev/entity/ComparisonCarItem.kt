/*
 * One cell of the parameter comparison table: a car column head, a row label (rowTitle, isHeader,
 * isSame) or a value. Serializable because the table is deep-copied through an ObjectOutputStream.
 */
package com.fenrivo.zhev.entity

import java.io.Serializable

class ComparisonCarItem : Serializable {
    var name: String = ""
    var id: String = ""
    var modelImg: String = ""
    var ceilingPrice: String = ""
    var rowTitle: String = ""
    var isHeader: Boolean = false
    var isSame: Boolean = false
}
