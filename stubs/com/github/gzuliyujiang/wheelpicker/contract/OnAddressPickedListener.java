// Stand-in for AndroidPicker's OnAddressPickedListener (com.github.gzuliyujiang:wheelpicker, not
// served by Maven Central).
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface OnAddressPickedListener {
    /** city and county are null when the picked level has none or is not shown. */
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
