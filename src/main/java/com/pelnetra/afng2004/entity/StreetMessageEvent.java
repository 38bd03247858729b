package com.pelnetra.afng2004.entity;

import com.pelnetra.afng2004.net.DataResponse;
import com.pelnetra.afng2004.net.PagedList;
import com.pelnetra.afng2004.net.common.vo.ScenicSpotVO;

/** Events that carry scenic-spot lists. */
public class StreetMessageEvent {

    /** The spots of the explore screen's hometown list; StreetViewListAPI fills the response. */
    public static class SearchHometownListMessageEvent {
        /**
         * Public and null until set, so receivers read it only once the response has been filled.
         */
        public DataResponse<PagedList<ScenicSpotVO>> response;
    }
}
