package com.fenrivo.zhev.entity;

/** Messenger 事件（无内容）：MyFragment 接收 */
public class ADFiveBean {
}
