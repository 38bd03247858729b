package com.pelnetra.afng2004.net;

import com.pelnetra.afng2004.entity.CityBean;
import com.pelnetra.afng2004.entity.CityCodeBean;

import org.greenrobot.eventbus.EventBus;

/** The city lists of the bus and subway screens, posted as CityBean and CityCodeBean (empty when they could not be loaded). */
public class SubwayBusAPI {

    public static void getCityList() {
        AppExecutors.runNetworkIO(() -> {
            // These beans are not DataResponse, so the blocking adapter yields null on any
            // failure. An empty bean is posted instead, so subscribers always receive one.
            CityBean bean = InterfaceManager.api().busCities(new BaseDto());
            EventBus.getDefault().post(bean == null ? new CityBean() : bean);
        });
    }

    public static void getCityCodeList() {
        AppExecutors.runNetworkIO(() -> {
            CityCodeBean bean = InterfaceManager.api().subwayCities(new BaseDto());
            EventBus.getDefault().post(bean == null ? new CityCodeBean() : bean);
        });
    }
}
