package com.fenrivo.zhev.entity;

/** Messenger 事件（无内容）：HomeFragment 发出，首页底部列表刷新 */
public class RefBean {
}
