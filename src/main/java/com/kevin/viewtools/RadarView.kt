/*
 * Draws a satellite sky plot: a radar background scaled to the view and turned by a heading, with
 * an icon and ID label for each satellite placed by azimuth and a per-satellite scale. setData
 * stores the heading and list and requests a redraw, while setSatelliteList stores the list
 * without one. onDraw rotates the canvas about the centre, rescales the background only when its
 * size no longer fits the view, then calls radarLocation for each list entry. radarLocation picks
 * the icon and text paint by type: 1, 3 or 5; any other type draws nothing. The view is made
 * square from the width spec alone.
 */
package com.kevin.viewtools

import android.content.Context
import com.hcsc.daohang.R
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import util.KeyboardUtils2

/**
 * 定位数据集合
 */
class RadarView : View {
    /**
     * Background at the size last drawn, 20 pixels smaller than the measured width and height; it
     * starts as the same object as radarBitmap.
     */
    private var backgroundBitmap: Bitmap? = null

    // The radar as decoded; every size is scaled from it, never from an earlier scaled copy.
    private var radarBitmap: Bitmap? = null

    /**
     * Icon for type 1; backgroundBitmap2 is used for type 5 and backgroundBitmap3 for type 3.
     */
    private var backgroundBitmapGps: Bitmap? = null
    private var backgroundBitmap2: Bitmap? = null
    private var backgroundBitmap3: Bitmap? = null


    private var mIconPaint: Paint? = null
    /**
     * Heading in degrees; onDraw rotates by its negation about the view centre.
     */
    private var mDegree = 0f
    private var mDegreePain: Paint? = null

    /**
     * Label paints for types 1, 3 and 5, each white with text size 20.
     */
    private var mIconPaintGPS: Paint? = null
    private var mIconPaintG: Paint? = null
    private var mIconPaintBDS: Paint? = null
    /**
     * Starts empty, so onDraw draws only the background until a list is set.
     */
    private var satelliteList: List<SatelliteInfo> = ArrayList()

    constructor(context: Context) : super(context) {
        // All three constructors run initView so the bitmaps and paints exist before onDraw uses
        // them with !!.
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    fun sett() {
    }

    fun setTag() {
    }

    /**
     * 雷达画法
     */
    private fun radarLocation(
        canvas: Canvas,
        x: Int,
        y: Int,
        radius: Int,
        satelliteInfo: SatelliteInfo
    ) {
        // Worked example with radius 400, scale 45, azimuth 90: newR is 18000, offsetX is 18000 /
        // 90 = 200 and offsetY is about 0, so the point lands 200 pixels right of the centre; a
        // scale of 90 reaches the full radius.
        val scale = satelliteInfo.getScale()
        val azimuth = satelliteInfo.getAzimuthDegrees()
        val newR = radius * scale
        val rad = azimuth * Math.PI / 180
        val offsetX = (newR * Math.sin(rad)) / 90
        val offsetY = (newR * Math.cos(rad)) / 90
        val locationX = x + offsetX.toInt()
        // The y offset is subtracted, so azimuth 0 points up and 90 points right; toInt truncates
        // toward zero, and the point found is the icon's top-left corner, not its centre.
        val locationY = y - offsetY.toInt()
        // The type value chooses the icon and label paint; a type other than 1, 3 or 5 draws
        // nothing.
        if (satelliteInfo.getType() == 1) {
            //gps
            val paintOutside = Paint()
            paintOutside.setColor(Color.parseColor("#1882c9"))
            paintOutside.setStrokeWidth(1f)
            paintOutside.isAntiAlias = true
            canvas.drawBitmap(
                backgroundBitmapGps!!,
                locationX.toFloat(), locationY.toFloat(), paintOutside
            )
            // The label is centred on the icon's horizontal middle, with its baseline 5 pixels
            // below the icon's vertical middle.
            canvas.drawText(
                "" + satelliteInfo.getSvid(),
                locationX - getTextWidth(
                    mIconPaintGPS!!, "" + satelliteInfo.getSvid()
                ) / 2 + backgroundBitmapGps!!.width / 2,
                (locationY + backgroundBitmapGps!!.height / 2 + 5).toFloat(),
                mIconPaintGPS!!
            )
        } else if (satelliteInfo.getType() == 3) {
            //glos
            val paintOutside = Paint()
            paintOutside.setColor(Color.parseColor("#4649D3"))
            paintOutside.setStrokeWidth(1f)
            paintOutside.isAntiAlias = true
            canvas.drawBitmap(
                backgroundBitmap3!!,
                locationX.toFloat(),
                locationY.toFloat(),
                mIconPaintG
            )
            canvas.drawText(
                "" + satelliteInfo.getSvid(),
                locationX - getTextWidth(
                    mIconPaintG!!, "" + satelliteInfo.getSvid()
                ) / 2 + backgroundBitmap3!!.width / 2,
                (locationY + backgroundBitmap3!!.height / 2 + 5).toFloat(),
                mIconPaintG!!
            )
        } else if (satelliteInfo.getType() == 5) {
            //bds
            val paintOutside = Paint()
            paintOutside.setColor(Color.parseColor("#8b2ec1"))
            paintOutside.setStrokeWidth(1f)
            paintOutside.isAntiAlias = true
            canvas.drawBitmap(
                backgroundBitmap2!!,
                locationX.toFloat(),
                locationY.toFloat(),
                mIconPaintBDS
            )
            canvas.drawText(
                "" + satelliteInfo.getSvid(),
                locationX - getTextWidth(
                    mIconPaintBDS!!, "" + satelliteInfo.getSvid()
                ) / 2 + backgroundBitmap2!!.width / 2,
                (locationY + backgroundBitmap2!!.height / 2 + 5).toFloat(),
                mIconPaintBDS!!
            )
        }
    }

    fun initView() {
        // Kept as decoded so each rescale starts from the original image.
        radarBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_leida)
        backgroundBitmap = radarBitmap
        backgroundBitmapGps = BitmapFactory.decodeResource(resources, R.mipmap.radar_gps_icon2)
        backgroundBitmap2 = BitmapFactory.decodeResource(resources, R.mipmap.radar_bd_icon2)
        backgroundBitmap3 = BitmapFactory.decodeResource(resources, R.mipmap.radar_glo_icon2)
        mIconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mDegreePain = Paint(Paint.ANTI_ALIAS_FLAG)
        mDegreePain!!.color = Color.parseColor("#1882c9")
        mDegreePain!!.isAntiAlias = true
        mDegreePain!!.strokeWidth = 5.5f
        mDegreePain!!.style = Paint.Style.STROKE
        mIconPaintGPS = Paint()
        mIconPaintGPS!!.color = Color.parseColor("#ffffff")
        mIconPaintGPS!!.isAntiAlias = true
        mIconPaintGPS!!.textSize = 20f
        mIconPaintG = Paint()
        mIconPaintG!!.color = Color.parseColor("#ffffff")
        mIconPaintG!!.isAntiAlias = true
        mIconPaintG!!.textSize = 20f
        mIconPaintBDS = Paint()
        mIconPaintBDS!!.color = Color.parseColor("#ffffff")
        mIconPaintBDS!!.isAntiAlias = true
        mIconPaintBDS!!.textSize = 20f
    }

    /**
     * Falls back to 250 pixels only when the parent gives no constraint; otherwise it takes the
     * offered size as is.
     */
    fun measure(measureSpec: Int): Int {
        var result = 250
        val mode = MeasureSpec.getMode(measureSpec)
        if (mode == MeasureSpec.UNSPECIFIED) {
            result = 250
        } else {
            result = MeasureSpec.getSize(measureSpec)
        }
        return result
    }

    /**
     * 绘制方法
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewWidth = measuredWidth
        val viewHeight = measuredHeight
        val originX = viewWidth / 2
        val originY = viewHeight / 2
        // Half the shorter side; 20 less than this is the radius passed to radarLocation.
        val mShortSide = Math.min(originX, originY)
        canvas.save()
        // Satellites are drawn inside this rotation too, so they turn together with the
        // background.
        canvas.rotate(-mDegree, originX.toFloat(), originY.toFloat())
        // The target is 20 pixels smaller on each axis, e.g. an 800 by 800 view needs 780 by 780;
        // frames keep the copy while it still has that size.
        if (backgroundBitmap!!.width != measuredWidth - 20 || backgroundBitmap!!.height != measuredHeight - 20) {
            backgroundBitmap = KeyboardUtils2.scaleBitmap(radarBitmap, measuredWidth - 20, measuredHeight - 20)
        }
        // With an 800 pixel view and a 780 pixel bitmap, x = 10 leaves 10 pixels on the left and
        // right, and y = 20 leaves none at the bottom.
        canvas.drawBitmap(backgroundBitmap!!, 10f, 20f, mIconPaint)
        if (satelliteList == null) {
            return
        }
        val satelliteListTemp: List<SatelliteInfo>? = satelliteList
        if (satelliteListTemp != null) {
            // Each satellite is placed about the view centre; an 800 pixel view gives a radius of
            // 400 - 20 = 380.
            val iterator = satelliteListTemp.iterator()
            while (iterator.hasNext()) {
                val satelliteInfo = iterator.next()
                radarLocation(canvas, originX, originY, mShortSide - 20, satelliteInfo)
            }
        }
        // Undoes the rotation.
        canvas.restore()
        canvas.save()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = measure(widthMeasureSpec)
        // Only the width spec counts: a width of exactly 900 gives 900 by 900, whatever height the
        // parent offers.
        setMeasuredDimension(widthSize, widthSize)
    }

    /**
     * 设置数据
     */
    fun setData(mDegree: Float, satelliteList: List<SatelliteInfo>) {
        // No lock check here, so every call changes the heading.
        this.mDegree = mDegree
        this.satelliteList = satelliteList
        invalidate()
    }

    fun getSatelliteList(): List<SatelliteInfo> {
        return satelliteList
    }

    fun setSatelliteList(satelliteList: List<SatelliteInfo>) {
        // Does not call invalidate, so the new list shows only on the next redraw.
        this.satelliteList = satelliteList
    }

    fun sett34() {
    }

    /**
     * 获取文本的宽度
     *
     * @param paint 画笔
     * @param str   文本
     * @return 文本宽度
     */
    private fun getTextWidth(paint: Paint, str: String): Float {
        // Advance width of the text, used to centre a label on its icon.
        return paint.measureText(str, 0, str.length)
    }
}
