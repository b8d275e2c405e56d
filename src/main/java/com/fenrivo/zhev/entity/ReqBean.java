package com.fenrivo.zhev.entity;

/** Messenger 事件（无内容）：InformationHomeReuseFragment 接收 */
public class ReqBean {
}
