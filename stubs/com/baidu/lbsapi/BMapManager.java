// Stand-in for the Baidu panorama SDK's engine manager (com.baidu.lbsapi, not served by Maven
// Central). Baidu's key service cannot be reached here, so init accepts at once and tells the
// listener so; the panorama lookups (PanoramaRequest) answer from a local data file.
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {

    public BMapManager(Context context) {
    }

    public boolean init(MKGeneralListener listener) {
        if (listener != null) {
            listener.onGetPermissionState(0);
        }
        return true;
    }
}
