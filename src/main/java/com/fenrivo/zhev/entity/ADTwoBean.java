package com.fenrivo.zhev.entity;

/** Messenger 事件（无内容）：InformationFragment 接收 */
public class ADTwoBean {
}
