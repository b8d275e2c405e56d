package com.fenrivo.zhev;

//额外添加的DataBinding触发类
public class DataBindingTriggerClass {}
