/*
 * Shows a live list of the GNSS satellites the device can see, once location permission is granted
 * and GPS is on. getLocation, requestPermission and init all lead to initLocation, which creates
 * the LocationManager and registers three things: a satellite-status callback, GPS location
 * updates and an NMEA listener. Each status update reaches SatelliteCallBack, and makeGnssStatus
 * turns it into a list of SatelliteInfo2 objects that setSatelliteData draws as rows and a sky
 * view. The status callback is registered in onResume and removed in onPause, with
 * isRegisterGpsSatelliteCallback tracking whether it is on. The location and NMEA listeners stay
 * registered until onDestroy.
 */
package com.pelnetra.afng2004.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.GnssStatus
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.OnNmeaMessageListener
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.hcsc.daohang.R
import com.kevin.viewtools.SatelliteInfo2
import com.mylhyl.circledialog.CircleDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelnetra.afng2004.databinding.ActivityWeixinBinding
import com.pelnetra.afng2004.entity.LocationPermissionAwardEventBus
import com.pelnetra.afng2004.net.util.SharePreferenceUtils

import util.KeyboardUtils2

import app.util.AppUtils
import app.util.PermissionConstants
import app.util.PermissionHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeiXingInfoActivity : BaseActivity<ActivityWeixinBinding>() {

    /**
     * 系统的卫星状态类
     */
    private var gnssStatus: GnssStatus? = null

    /**
     * 卫星状态的回调
     */
    private var satelliteCallBack: WeiXingInfoActivity.SatelliteCallBack? = null

    /**
     * 是否注册得到卫星状态的回调
     */
    private var isRegisterGpsSatelliteCallback = false

    /**
     * nmea回调
     */
    private val callback: OnNmeaMessageListener = OnNmeaMessageListener { _, _ -> }

    /**
     * 系统的位置管理器
     */
    private var locationManager: LocationManager? = null

    /**
     * Every callback here is empty, so this listener only keeps GPS updates requested. It is held
     * in a field so removeLocationListener can pass the same object to removeUpdates.
     */
    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(fixLocation: Location) {}
        override fun onProviderDisabled(provider: String) {}
        override fun onProviderEnabled(provider: String) {}
        @Deprecated("")
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }

    /**
     * Set true at the start of init(). Until then makeGnssStatus only switches the loading and
     * empty views, and draws no satellite rows.
     */
    var mFlagInit = false


    /**
     * 卫星数据的集合
     */
    private var satelliteTypeData = mutableListOf<Int>()

    /**
     * Builds horizontal/vertical accuracy text. For example, accuracy 3.26 and vertical 5.0 on
     * Android 8.0+ give "3.3/5.0m". With only horizontal accuracy the result is "3.3m", and with
     * neither it is an empty string.
     */
    private fun formatAccuracy(location: Location): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location.hasVerticalAccuracy()) {
            String.format(
                "%1\$.1f/%2\$.1fm",
                location.accuracy,
                location.verticalAccuracyMeters
            )
        } else if (location.hasAccuracy()) {
            String.format("%1\$.1fm", location.accuracy)
        } else {
            ""
        }
    }

    /**
     * Does nothing unless PermissionHelper.ensureGpsEnabled returns true. If both location
     * permissions are granted, it starts tracking. Otherwise it either asks directly or, when an
     * earlier request was refused, first shows a dialog explaining why.
     */
    private fun getLocation() {
        if (PermissionHelper.ensureGpsEnabled(this, supportFragmentManager)) {
            // requestPermission sets "only" to true after a refusal that still allows a rationale.
            // Once set, later attempts go through the dialog instead of asking at once.
            val onlyOneRequest = SharePreferenceUtils.get("only", false) as Boolean
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                initLocation()
            } else {
                // When the flag is false, nothing has been recorded as refused yet, so the system
                // prompt is shown right away.
                if (!onlyOneRequest) {
                    //第一次请求权限
                    requestPermission()
                } else {
                    //已经请求过权限, 但没有授予.
                    CircleDialog.Builder()
                        .setTitle("权限申请")
                        .configTitle { params -> params.isShowBottomDivider = true }
                        .setWidth(0.6f)
                        .setText("请授予应用位置权限，否则您无法正常使用部分功能")
                        .setNegative("暂不", null)
                        .setPositive("授权") {
                            requestPermission()
                            true
                        }.show(supportFragmentManager)
                }
            }
        }
    }

    /**
     * Returns three fixed positions: almanac, ephemeris and used-in-fix, with a space for each
     * that is missing. For example, almanac plus used but no ephemeris gives "A U".
     */
    private fun getMarker(info: SatelliteInfo2): String {
        val chars = CharArray(3)

        chars[0] = if (info.isHasAlmanacData) 'A' else ' '
        chars[1] = if (info.isHasEphemerisData) 'E' else ' '
        chars[2] = if (info.isUsedInFix) 'U' else ' '

        return String(chars)
    }

    /**
     * SBAS satellites are matched by the sbasType string that makeGnssStatus fills from the svid.
     * Any SBAS name not listed, and any constellation not listed, falls back to the China flag.
     */
    private fun getNationalFlag(info: SatelliteInfo2) : Int{
        if (info.type == GnssStatus.CONSTELLATION_SBAS) {
            return when (info.sbasType) {
                "WAAS" -> {//GPS
                    R.mipmap.america_national_flag
                }
                "SDCM" -> {//俄罗斯
                    R.mipmap.russia_national_flag
                }
                "EGNOS" -> {
                    //欧盟
                    R.mipmap.european_union_national_flag
                }
                "MSAS" -> {//日本
                    R.mipmap.japan_national_flag
                }
                else -> {
                    R.mipmap.china_national_flag
                }
            }
        }
        return when (info.type) {
            GnssStatus.CONSTELLATION_GPS -> {//GPS
                R.mipmap.america_national_flag
            }
            GnssStatus.CONSTELLATION_GLONASS -> {//俄罗斯
                R.mipmap.russia_national_flag
            }
            GnssStatus.CONSTELLATION_BEIDOU -> {//中国 北斗
                R.mipmap.china_national_flag
            }
            GnssStatus.CONSTELLATION_GALILEO -> {
                //欧盟
                R.mipmap.european_union_national_flag
            }
            GnssStatus.CONSTELLATION_QZSS -> {//日本
                R.mipmap.japan_national_flag
            }
            else -> {
                R.mipmap.china_national_flag
            }
        }

    }


    /**
     * Adds the svid to a system prefix. For example, GPS svid 12 gives "GPS12" and an EGNOS SBAS
     * satellite with svid 123 gives "Galileo123". Unknown types get the "BD" prefix.
     */
    private fun getNationalstr(info: SatelliteInfo2)  : String{

        return if (info.type == GnssStatus.CONSTELLATION_SBAS) {
            when (info.sbasType) {
                "WAAS" -> {//GPS
                    "GPS${info.svid}"
                }
                "SDCM" -> {//俄罗斯
                    "Glonass${info.svid}"
                }
                "BDSBAS" -> {//中国 北斗
                    "BD${info.svid}"
                }
                "EGNOS" -> {
                    //欧盟
                    "Galileo${info.svid}"
                }
                "MSAS" -> {//日本
                    "Qzss${info.svid}"
                }
                else -> {
                    "BD${info.svid}"
                }
            }
        } else {
            when (info.type) {
                GnssStatus.CONSTELLATION_GPS -> {//GPS
                    "GPS${info.svid}"
                }
                GnssStatus.CONSTELLATION_GLONASS -> {//俄罗斯
                    "Glonass${info.svid}"
                }
                GnssStatus.CONSTELLATION_BEIDOU -> {//中国 北斗
                    "BD${info.svid}"
                }
                GnssStatus.CONSTELLATION_GALILEO -> {
                    //欧盟
                    "Galileo${info.svid}"
                }
                GnssStatus.CONSTELLATION_QZSS -> {//日本
                    "Qzss${info.svid}"
                }
                else -> {
                    "BD${info.svid}"
                }
            }
        }
    }


    /**
     * The null check on locationManager means this runs only once, even though init, getLocation
     * and every granted permission from requestEach can call it. locationManager must be set
     * before the register calls, because each of them returns early while it is null. Afterwards
     * it posts a LocationPermissionAwardEventBus. If this activity is subscribed, that event leads
     * back to getLocation, and this method then stops at the null check.
     */
    private fun initLocation() {
        if (locationManager != null) {
            return
        }
        //获取地理位置管理器
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Hides the view that asks for permission, since tracking is starting.
        viewBinding.locationPermissionView.visibility = View.GONE
        //注册卫星状态
        registerGnssStatusCallback()
        //注册位置状态的变化
        registerLocationListener()
        //注册nmea信息
        registerNmeaListener()
        //发送位置权限事件
        EventBus.getDefault().post(LocationPermissionAwardEventBus())
    }

    /**
     * Builds the display list from one status snapshot, going through the status indices in order.
     */
    @SuppressLint("NewApi")
    private fun makeGnssStatus(status: GnssStatus) {
        val satelliteCount = status.satelliteCount

        //可能存在不同系统的卫星数据。
        val temp = mutableListOf<SatelliteInfo2>()
        if (satelliteCount > 0 ) {
            for (i in 0 until satelliteCount) {
                // An empty satelliteTypeData accepts every constellation. Otherwise only the
                // listed constellation types are kept.
                if (satelliteTypeData.size == 0 || satelliteTypeData.contains(status.getConstellationType(i))) {
                    val satelliteInfo = SatelliteInfo2(
                        status.getSvid(i),
                        status.getConstellationType(i),
                        status.getElevationDegrees(i),
                        status.getAzimuthDegrees(i),
                        status.getCn0DbHz(i),
                        status.hasAlmanacData(i),
                        status.hasEphemerisData(i),
                        status.usedInFix(i)
                    )
                    // Carrier frequency is read only on Android 8.0 and above, and only when the
                    // status reports it for that satellite.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        //android 8.0及以上才有的数据。
                        if (status.hasCarrierFrequencyHz(i)) {
                            satelliteInfo.hasCarrierFrequencyHz = true
                            satelliteInfo.carrierFrequencyHz =
                                status.getCarrierFrequencyHz(i)
                        }
                    }
                    // SBAS satellites need their sub-system name for the flag and label lookups.
                    if (satelliteInfo.type == GnssStatus.CONSTELLATION_SBAS) {
                        satelliteInfo.sbasType = AppUtils.getSbasType(status.getSvid(i))
                    }
                    temp.add(satelliteInfo)
                }
            }
        }
        // The loading view is hidden on the first update, whether or not mFlagInit is set. The
        // empty view is shown only when no satellite passed the filter.
        viewBinding.loadingView.visibility = View.GONE
        if (temp.size == 0)
            viewBinding.emptyView.visibility = View.VISIBLE
        else
            viewBinding.emptyView.visibility = View.GONE
        // The comparator puts true before false, so BeiDou satellites come first. sortWith keeps
        // the original index order within each group.
        if (mFlagInit) {
            //进行排序显示。
            //排序
            if (temp.size > 1) {
                //使得北斗在最前
                temp.sortWith(Comparator { a, b ->
                    compareValues(b.type == GnssStatus.CONSTELLATION_BEIDOU, a.type == GnssStatus.CONSTELLATION_BEIDOU)
                })
            }
            // Any exception while building rows is dropped. Rows added before the failure stay in
            // the container.
            try {
                setSatelliteData(temp)
            } catch (e: Exception) {
            }
            LogUtils.iTag(
                "卫星个数",
                "卫星个数：$satelliteCount"
            )
        }
    }

    /**
     * 注册得到卫星信息的回调
     */
    @SuppressLint("MissingPermission")
    private fun registerGnssStatusCallback() {
        // Returns at once before initLocation has run. The flag check inside stops a second
        // registration when both onResume and initLocation call this.
        if (locationManager == null) {
            return
        }
        PermissionHelper.runWhenLocationReady {
            //如果已经注册了，就不能再次注册
            if (isRegisterGpsSatelliteCallback) {
                return@runWhenLocationReady
            }
            // One callback instance is created and reused, so unregisterGnssStatusCallback removes
            // the same object that was registered.
            if (satelliteCallBack == null) {
                satelliteCallBack = SatelliteCallBack()
            }
            locationManager!!.registerGnssStatusCallback(satelliteCallBack!!)
            isRegisterGpsSatelliteCallback = true
        }
    }

    /**
     * 注册位置信息
     */
    @SuppressLint("MissingPermission")
    private fun registerLocationListener() {
        // Asks for GPS fixes at most once per 1000 ms with no minimum distance, delivered on the
        // main looper. Failures, such as a SecurityException when permission is missing, are only
        // printed.
        try {
            locationManager?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 1000, 0f,
                locationListener, Looper.getMainLooper()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 注册nmea信息
     */
    @SuppressLint("MissingPermission")
    private fun registerNmeaListener() {
        try  {
            // NMEA messages go to a listener that ignores them, on a Handler for the main looper.
            locationManager?.addNmeaListener(callback, Handler(Looper.getMainLooper()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 删除位置状态监听
     */
    private fun removeLocationListener() {
        try {
            locationManager?.removeUpdates(locationListener)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun removeNmeaListener() {
        // Called only from onDestroy. Unlike removeLocationListener, it has no exception handling.
        locationManager?.removeNmeaListener(callback)
    }

    private fun requestPermission() {
        // requestEach reports once for each permission in PermissionConstants.LOCATION, so
        // initLocation may be called more than once; its null check absorbs the repeats. A
        // permanent refusal, where no rationale is offered, leaves the "only" flag unchanged.
        RxPermissions(this).requestEach(*PermissionConstants.LOCATION).subscribe {
            if (it.granted) {
                initLocation()
            } else if (it.shouldShowRequestPermissionRationale) {
                SharePreferenceUtils.put("only", true)
            }
        }
    }

    /**
     * Clears and rebuilds every row on each status update, then passes the same list to the sky
     * view.
     */
    private fun setSatelliteData(satelliteList: List<SatelliteInfo2>) {

        viewBinding.satelliteListContainer.removeAllViews()
        for( info in satelliteList){
            val cn0 = info.cn0DbHz
            val used = info.isUsedInFix
            val itemView = layoutInflater.inflate(R.layout.item_weixing_info, null)
            itemView.setText(R.id.tvFlagNation, getNationalstr(info))
            itemView.findViewById<ImageView>(R.id.ivNationalFlag).setImageResource(getNationalFlag(info))
            // A signal of exactly 0 shows as "0". Other values are rounded to one decimal.
            itemView.setText(R.id.tvNO, if (cn0 == 0f) "0" else KeyboardUtils2.round(cn0, 1).toString())
            // For example, an elevation of 45.0 becomes "45.0", then "45" after trimZeros, then
            // "45°".
            itemView.setText(R.id.tvHeightAngle, "${trimZeros(KeyboardUtils2.round(info.elevationDegrees, 1).toString())}°")
            itemView.setText(R.id.tvDirectionAngle, "${trimZeros(KeyboardUtils2.round(info.azimuthDegrees, 1).toString())}°")

            viewBinding.satelliteListContainer.addView(itemView)

        }

        viewBinding.satelliteView.setData(0f, satelliteList)

    }

    // 自定义扩展函数，统一设置TextView文本
    private fun View.setText(@IdRes id: Int, text: String?) {
        findViewById<TextView>(id).text = text
    }

    // 自定义函数：去除多余的.0
    private fun trimZeros(text: String): String {
        return text.replace(".0", "").replace(",0", "")
    }

    /**
     * mFlagInit is set first, so status updates from here on draw rows. Tapping the permission
     * view starts the full getLocation check again.
     */
    override fun init() {
        mFlagInit = true
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        PermissionHelper.runWhenLocationReady {
            initLocation()
        }

        viewBinding.locationPermissionView.setOnClickListener {
            getLocation()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with request code 9007 runs the GPS and permission checks again.
        if (requestCode == 9007) {
            getLocation()
        }
    }

    /**
     * Both listeners are removed before super.onDestroy. The status callback was already removed
     * in onPause.
     */
    override fun onDestroy() {
        removeLocationListener()//删除位置监听
        removeNmeaListener()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering clears isRegisterGpsSatelliteCallback, so the next onResume can register
        // again.
        unregisterGnssStatusCallback()
    }

    override fun onResume() {
        super.onResume()
        // Does nothing before initLocation has created the LocationManager. After that, it
        // re-registers the callback removed in onPause.
        registerGnssStatusCallback()
        adControl.showBanner(viewBinding.adContainer,this)

    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_weixin

    override fun isUserEvent(): Boolean {
        return true
    }

    override fun isUserADControl(): Boolean {
        return true
    }

    /**
     * 收到位置权限事件后，重新获取定位。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationPermissionAwardEventBus(awardEventBus: LocationPermissionAwardEventBus?) {
        // Restarts the permission and GPS check. Once tracking is running, initLocation returns
        // early.
        getLocation()
    }

    /**
     * Uses the same callback instance created during registration, then resets the flag so
     * registration can happen again.
     */
    private fun unregisterGnssStatusCallback() {
        if (locationManager == null) {
            return
        }
        locationManager!!.unregisterGnssStatusCallback(satelliteCallBack!!)
        isRegisterGpsSatelliteCallback = false
    }

    /**
     * 系统的GnssStatus.Callback，其提供了得到卫星状态改变的回调
     */
    @RequiresApi(Build.VERSION_CODES.N)
    inner class SatelliteCallBack : GnssStatus.Callback() {

        /**
         * Keeps the latest snapshot in gnssStatus, then rebuilds the list from it.
         */
        override fun onSatelliteStatusChanged(status: GnssStatus) {
            super.onSatelliteStatusChanged(status)
            gnssStatus = status
            makeGnssStatus(gnssStatus!!)
        }

        /**
         * The time to first fix is not used.
         */
        override fun onFirstFix(ttffMillis: Int) {
        }

    }
}
