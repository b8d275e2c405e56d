/*
 * Mutable city record with a getter and a setter for every field, so a city can be built or edited
 * in code as well as received. Latitude and longitude are kept as Strings. JSCityBean carries the
 * same data under other names.
 */
package com.fenrivo.zhev.entity;

/** 城市 (id = adCode, code = cityCode) */
public class CityBean {
    private String id;
    private String code;
    private String name;
    private String latitude;
    private String longitude;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
}
