/*
 * Fills a search request from the arguments on the caller's thread, runs it on the network thread
 * and hands the page's items to the callback, or null when anything fails.
 */
package com.pelnetra.afng2004.net;

import com.pelnetra.afng2004.net.common.dto.SearchScenicSpotDto;
import com.pelnetra.afng2004.net.common.vo.ScenicSpotVO;

import java.util.List;

/** Scenic-spot search by keyword. */
public class StreetNetEventBusAPI {

    /** Called on the network thread with the page found, or null when the search failed. */
    public interface ILEventBus {
        void callback(List<ScenicSpotVO> result);
    }

    public static void getStreetListNew(String keyword, String tag, boolean international, int pageIndex, ILEventBus callBack) {
        // The country and user-upload filters stay unset, and the page size keeps its default of
        // 20.
        SearchScenicSpotDto dto = new SearchScenicSpotDto();
        dto.setKeyword(keyword);
        dto.setTag(tag);
        dto.setInternational(international);
        dto.setPageIndex(pageIndex);
        AppExecutors.runNetworkIO(() -> {
            DataResponse<PagedList<ScenicSpotVO>> response = InterfaceManager.api().scenicSpots(dto);
            // A success without data also gives null, so the callback cannot tell that case from a
            // failure.
            callBack.callback(response.success() && response.getData() != null ? response.getData().getContent() : null);
        });
    }
}
