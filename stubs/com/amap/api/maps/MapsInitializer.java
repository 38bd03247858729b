// Stand-in for AMap's 3D map SDK (com.amap.api.maps): the SDK's privacy-compliance calls. The
// stand-in sends nothing to any server, so there is nothing for the user's choice to allow or stop;
// the calls are taken as the SDK takes them.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
