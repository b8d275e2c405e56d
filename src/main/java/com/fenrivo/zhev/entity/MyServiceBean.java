/*
 * List of the user's services. Each read-only entry has id, name, an int status, a url, and
 * exDate, startDate and endDate strings.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 我的服务 */
public class MyServiceBean {
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public static class ListBean {
        private String id;
        private String name;
        /**
         * An int code with no display name alongside it, unlike ChargeOrderBean, which pairs
         * status with statusName.
         */
        private int status;
        private String url;
        private String exDate;
        private String startDate;
        private String endDate;
        public String getId() { return id; }
        public String getName() { return name; }
        public int getStatus() { return status; }
        public String getUrl() { return url; }
        public String getExDate() { return exDate; }
        public String getStartDate() { return startDate; }
        public String getEndDate() { return endDate; }
    }
}
