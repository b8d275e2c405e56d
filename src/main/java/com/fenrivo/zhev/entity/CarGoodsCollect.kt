/*
 * Holds one page of a car goods list, with paging flags and counts as strings and the item records
 * for that page.
 */
package com.fenrivo.zhev.entity

/**
 * Every field has a default, so a no-argument instance has empty strings and an empty records
 * list.
 */
data class CarGoodsCollect(
	var hasNext: String = "",
	var hasPrev: String = "",
	var pageIdx: String = "",
	var pageSize: String = "",
	var records: MutableList<Record> = mutableListOf(),
	var totalPage: String = "",
	var totalRow: String = ""
) {
	/**
	 * Prices are kept as strings and are never parsed here.
	 */
	data class Record(
		var carModelId: String = "",//车型ID
		var id: String = "",//车品ID
		var carGoodsName: String = "",//车品名称
		var carGoodsImg: String = "",//车品图片
		var modelImg: String = "",//车型图片
		var originalPrice: String = "",//原价
		var priceType: String = "",//车品是否限时优惠
		var price: String = "",//车品折扣价/限时优惠价
		var floorPrice: String = "",//车品底价
		var ceilingPrice: String = "",//车品限时优惠最高价
		var batteryType: String = "",//电池类型
		var enduranceMileage: String = ""//续航里程
	)
}
