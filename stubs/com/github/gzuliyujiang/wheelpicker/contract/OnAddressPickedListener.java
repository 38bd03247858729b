// Stand-in for AndroidPicker's OnAddressPickedListener (com.github.gzuliyujiang:wheelpicker, not
// served by Maven Central).
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface OnAddressPickedListener {
    /** city is null when the province has none; county is always null (no county column). */
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
