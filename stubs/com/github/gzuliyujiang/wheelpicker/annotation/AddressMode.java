// Stand-in for AndroidPicker's AddressMode (com.github.gzuliyujiang:wheelpicker, not served by
// Maven Central): which columns the address picker shows; the stand-in has provinces and cities only.
package com.github.gzuliyujiang.wheelpicker.annotation;

public @interface AddressMode {
    int PROVINCE_CITY = 1;
}
