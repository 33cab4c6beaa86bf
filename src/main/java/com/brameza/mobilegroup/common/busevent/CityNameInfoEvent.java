/*
 * Carries a city's name and code together as one mutable event object.
 */
package com.brameza.mobilegroup.common.busevent;

public class CityNameInfoEvent {
    public String cityName;
    public String cityCode;

    public CityNameInfoEvent(String cityName, String cityCode) {
        this.cityName = cityName;
        this.cityCode = cityCode;
    }
}
