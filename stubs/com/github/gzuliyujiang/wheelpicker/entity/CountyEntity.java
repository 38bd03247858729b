// Stand-in for AndroidPicker's CountyEntity (com.github.gzuliyujiang:wheelpicker, not served by
// Maven Central): the type of the picked county, which the stand-in, having no counties, never gives.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity {
}
