package com.pelnetra.afng2004.net;

import com.pelnetra.afng2004.entity.StreetMessageEvent.SearchHometownListMessageEvent;
import com.pelnetra.afng2004.net.common.dto.SearchScenicSpotDto;

import org.greenrobot.eventbus.EventBus;

/** Scenic-spot lists answered as an event. */
public class StreetViewListAPI {

    /** Fills the event's response with the page (or the failure) and posts it. */
    public static void getStreetListNew(SearchScenicSpotDto dto, SearchHometownListMessageEvent event) {
        AppExecutors.runNetworkIO(() -> {
            // The whole response is stored, failed or not, so subscribers must check success().
            // The same event object the caller passed in is the one posted.
            event.response = InterfaceManager.api().scenicSpots(dto);
            EventBus.getDefault().post(event);
        });
    }
}
