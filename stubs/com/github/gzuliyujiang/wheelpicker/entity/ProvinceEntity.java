// Stand-in for AndroidPicker's ProvinceEntity (com.github.gzuliyujiang:wheelpicker, not served by
// Maven Central).
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

public class ProvinceEntity {
    private String name;
    private final List<CityEntity> cityList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }
}
