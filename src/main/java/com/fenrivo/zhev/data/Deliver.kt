/*
 * LiveEventBus "otherAdapter" message from the home filter chips: isRequest rebuilds the car
 * finder's filters from DConfig and queries again, isShowDialog opens its "more" drawer.
 */
package com.fenrivo.zhev.data

data class Deliver(var isRequest: Boolean = false, var isShowDialog: Boolean = false)
