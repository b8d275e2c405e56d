package com.fenrivo.zhev.entity;

/** Messenger 事件（无内容）：HomeFragment 发出，首页底部与资讯列表接收 */
public class OneINBean {
}
