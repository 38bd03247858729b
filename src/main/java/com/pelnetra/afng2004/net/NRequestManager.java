package com.pelnetra.afng2004.net;

import com.pelnetra.afng2004.net.common.dto.SearchScenicSpotDto;
import com.pelnetra.afng2004.net.common.vo.CountryVO;
import com.pelnetra.afng2004.net.common.vo.ScenicSpotVO;

import java.util.ArrayList;
import java.util.List;

/** Scenic-spot and country lists, answered through a callback on the network thread. */
public class NRequestManager {

    /**
     * Both methods are called on the network thread, so a UI caller has to switch threads itself.
     */
    public interface MainDataCallBack {
        void callBackCountryData(List<CountryVO> data);

        void callBackData(List<ScenicSpotVO> data);
    }

    /** The countries; an empty list when they could not be loaded. */
    public static void getCouListNet(MainDataCallBack callBack) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<List<CountryVO>> response = InterfaceManager.api().countries(new BaseDto());
            // A success with null data and a failure both end as an empty list, so the callback
            // never receives null.
            List<CountryVO> data = response.success() ? response.getData() : null;
            callBack.callBackCountryData(data == null ? new ArrayList<>() : data);
        });
    }

    /** One page of scenic spots; an empty list when it could not be loaded. */
    public static void getStreetListNew(SearchScenicSpotDto dto, MainDataCallBack callBack) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<PagedList<ScenicSpotVO>> response = InterfaceManager.api().scenicSpots(dto);
            // Only the page's content reaches the callback. A null page or null content gives an
            // empty list.
            List<ScenicSpotVO> data = response.success() && response.getData() != null
                    ? response.getData().getContent() : null;
            callBack.callBackData(data == null ? new ArrayList<>() : data);
        });
    }
}
