package com.fenrivo.zhev.entity;

/** Messenger 事件（无内容）：HomeFragment 接收 */
public class ADZeroBean {
}
