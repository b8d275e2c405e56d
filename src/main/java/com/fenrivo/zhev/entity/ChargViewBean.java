/*
 * Describes one charging pile and its sockets: address, charges and warning text, the pile code
 * and image, and the state of one socket (socketCode, socketStatus, socketMsg). socketList holds
 * the pile's sockets, and each SocketListBean carries an int status with its statusName plus a
 * mutable check flag.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 充电桩插座信息 */
public class ChargViewBean {
    private String address;
    private String charges;
    private String code;
    private String warning;
    private String socketCode;
    private int socketStatus;
    private String socketMsg;
    private String pileImage;
    private List<SocketListBean> socketList;
    public String getAddress() { return address; }
    public String getCharges() { return charges; }
    public String getCode() { return code; }
    public String getWarning() { return warning; }
    public String getSocketCode() { return socketCode; }
    public int getSocketStatus() { return socketStatus; }
    public String getSocketMsg() { return socketMsg; }
    public String getPileImage() { return pileImage; }
    public List<SocketListBean> getSocketList() { return socketList; }
    public static class SocketListBean {
        private String socket;
        private int status;
        private String statusName;
        /**
         * This is the only mutable field, so a list can mark the chosen socket without rebuilding
         * its entries.
         */
        private boolean check;
        public String getSocket() { return socket; }
        public int getStatus() { return status; }
        public String getStatusName() { return statusName; }
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
    }
}
