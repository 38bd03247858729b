// Stand-in for AMap's search SDK (com.amap.api.services.core): the search services'
// privacy-compliance calls. The stand-in answers from local data and sends nothing to any server,
// so the calls are taken as the SDK takes them.
package com.amap.api.services.core;

import android.content.Context;

public final class ServiceSettings {
    private ServiceSettings() {
    }

    /**
     * Does nothing here; the SDK records this consent.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
