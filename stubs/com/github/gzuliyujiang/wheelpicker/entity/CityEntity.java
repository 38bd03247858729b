// Stand-in for AndroidPicker's CityEntity (com.github.gzuliyujiang:wheelpicker, not served by
// Maven Central).
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

public class CityEntity {
    private String name;
    private final List<CountyEntity> countyList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CountyEntity> getCountyList() {
        return countyList;
    }
}
