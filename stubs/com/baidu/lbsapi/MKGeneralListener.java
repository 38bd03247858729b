// Stand-in for the Baidu panorama SDK's MKGeneralListener (com.baidu.lbsapi, not served by Maven
// Central): told the result of the engine's key check.
package com.baidu.lbsapi;

public interface MKGeneralListener {
    /** 0 means the key was accepted. */
    void onGetPermissionState(int iError);
}
