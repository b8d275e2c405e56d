/*
 * Mutable city record with getters and setters for the city name, lat and lng strings, cityCode
 * and adCode. It carries the same data as CityBean, where adCode maps to id and cityCode to code.
 */
package com.fenrivo.zhev.entity;

/** 传给网页的城市 */
public class JSCityBean {
    private String city;
    private String lat;
    private String lng;
    private String cityCode;
    private String adCode;
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getLat() { return lat; }
    public void setLat(String lat) { this.lat = lat; }
    public String getLng() { return lng; }
    public void setLng(String lng) { this.lng = lng; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
}
