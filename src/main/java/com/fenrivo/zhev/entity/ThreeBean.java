package com.fenrivo.zhev.entity;

/** Messenger 事件（无内容）：ChooseACarFragment 接收 */
public class ThreeBean {
}
