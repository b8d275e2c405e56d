package com.fenrivo.zhev.entity;

/** Messenger 事件（无内容）：InformationReuseFragment 接收 */
public class TwoBean {
}
