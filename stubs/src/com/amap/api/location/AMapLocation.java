// Stand-in for the AMap SDK's location result: position, address fields, error code and text.
package com.amap.api.location;

/**
 * Only code in this package can fill these fields: unlike the AMap SDK class, this stub has no
 * public setters.
 */
public class AMapLocation {
    int errorCode;
    String errorInfo = "success";
    double latitude;
    double longitude;
    String address = "";
    String country = "";
    String province = "";
    String city = "";
    String district = "";
    String aoiName = "";
    String cityCode = "";

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String toStr() {
        return "errorCode=" + errorCode + " errorInfo=" + errorInfo + " latitude=" + latitude + " longitude=" + longitude
                + " address=" + address + " city=" + city + " district=" + district + " cityCode=" + cityCode;
    }
}
