/*
 * Draws a compass: a dial image scaled to fill a square view, with a second image centred over it,
 * both turned together by a stored heading. initView decodes both images and builds the paints
 * once, from either constructor, so onDraw can use them with !!. onMeasure makes the view square,
 * and onDraw rotates the canvas about the centre before drawing both images. setDegree and setData
 * store a new heading and request a redraw unless the lock flag is set.
 */
package com.kevin.viewtools

import android.content.Context
import com.hcsc.daohang.R
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import util.KeyboardUtils2
import display.DensityUtils

/**
 * 指南针数据集合
 */
class CompassView : View {
    /**
     * When true, setDegree and setData leave mDegree alone, so the compass keeps its last heading;
     * only setLock changes it.
     */
    private var isLock = false

    /**
     * Dial at the size last drawn; it starts as the same object as dialBitmap and is replaced in
     * onDraw whenever its size differs from the measured size.
     */
    private var backgroundBitmap: Bitmap? = null

    // The dial as decoded; every size is scaled from it, never from an earlier scaled copy.
    private var dialBitmap: Bitmap? = null

    /**
     * Image drawn centred over the dial; onDraw passes it through scaleBitmap at dp2px(56) by
     * dp2px(170) on every frame.
     */
    private var backgroundBitmapZ: Bitmap? = null
    private var mIconPaint: Paint? = null
    /**
     * Heading in degrees; onDraw rotates by its negation, so 90 turns the dial 90 degrees
     * counter-clockwise about the centre.
     */
    private var mDegree = 0f
    private var mDegreePain: Paint? = null
    private var mDegreePain2: Paint? = null
    private var satelliteList: List<SatelliteInfo> = ArrayList()

    constructor(context: Context) : super(context) {
        // Both constructors run initView so the bitmaps and paints exist before the first onDraw.
        initView()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        initView()
    }

    /**
     * 获取文本高度
     *
     * @param paint 画笔
     * @param str   文本
     * @return 文本的高度
     */
    private fun getTextHeight(paint: Paint, str: String): Float {
        // Uses the tight bounds of the glyphs in str, so two strings at the same text size can
        // give different heights.
        val rect = Rect()
        paint.getTextBounds(str, 0, str.length, rect)
        return rect.height().toFloat()
    }

    fun initView() {
        dialBitmap = BitmapFactory.decodeResource(resources, R.mipmap.znz)
        backgroundBitmap = dialBitmap
        backgroundBitmapZ = BitmapFactory.decodeResource(resources, R.mipmap.znzz)
        mIconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mDegreePain = Paint(Paint.ANTI_ALIAS_FLAG)
        mDegreePain!!.color = Color.parseColor("#000000")
        mDegreePain!!.isAntiAlias = true
        mDegreePain!!.strokeWidth = 5.5f
        mDegreePain!!.style = Paint.Style.STROKE

        mDegreePain2 = Paint(Paint.ANTI_ALIAS_FLAG)
        mDegreePain2!!.color = Color.parseColor("#FFFFFF")
        mDegreePain2!!.isAntiAlias = true
        mDegreePain2!!.textSize = 120f
    }

    /**
     * Falls back to 250 pixels only when the parent gives no constraint; for EXACTLY and AT_MOST
     * it takes the offered size as is, so AT_MOST yields the full space offered.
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
     *
     * @param canvas 画板
     */

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewWidth = measuredWidth
        val viewHeight = measuredHeight
        val originX = viewWidth / 2
        val originY = viewHeight / 2
        val mShortSide = Math.min(originX, originY)

        canvas.save()

        // Everything drawn until the restore below turns with the heading, around the view centre.
        canvas.rotate(-mDegree, originX.toFloat(), originY.toFloat())

        // The scaled dial is kept for the next frames and made again from the decoded dial when the
        // measured size changes, so a view that shrinks and grows again stays sharp.
        if (backgroundBitmap!!.width != measuredWidth || backgroundBitmap!!.height != measuredHeight) {
            backgroundBitmap = KeyboardUtils2.scaleBitmap(
                dialBitmap,
                measuredWidth,
                measuredHeight
            )
        }
        // The 56 by 170 dp size is what the half offsets 28 and 85 used below are based on.
        backgroundBitmapZ = KeyboardUtils2.scaleBitmap(
            backgroundBitmapZ,
            DensityUtils.dp2px( 56f ),
            DensityUtils.dp2px(170f)
        )

        canvas.drawBitmap(backgroundBitmap!!, 0f, 0f, mIconPaint)

        // Subtracting half the image's width and height puts its centre on the rotation point, so
        // it spins in place.
        canvas.drawBitmap(
            backgroundBitmapZ!!,
            (originX - DensityUtils.dp2px(28f)).toFloat(),
            (originY - DensityUtils.dp2px(85f)).toFloat(),
            mIconPaint
        )
        // Undoes the rotation so later drawing on this canvas is upright.
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = measure(widthMeasureSpec)
        val heightSize = measure(heightMeasureSpec)
        val finalSize = Math.min(widthSize, heightSize)
        // Takes the smaller side, e.g. 1080 wide exactly and at most 700 tall gives a 700 by 700
        // view.
        setMeasuredDimension(finalSize, finalSize)
    }

    fun getDegree(): Float {
        // While locked this is the heading from before locking.
        return mDegree
    }


    /**
     * 设置数据
     */
    fun setData(mDegree: Float, satelliteList: List<SatelliteInfo>) {
        // While locked, the last drawn heading stays, as in setDegree.
        if (!isLock) {
            this.mDegree = mDegree
        }
        // The list is replaced even while locked.
        this.satelliteList = satelliteList
        invalidate()
    }

    fun getSatelliteList(): List<SatelliteInfo>? {
        return satelliteList
    }

    fun setSatelliteList(satelliteList: List<SatelliteInfo>) {
        this.satelliteList = satelliteList
    }

    fun setDegree(mDegree: Float) {
        if (isLock) {
            // Returns before invalidate, so a locked compass is not redrawn here.
            return
        }
        this.mDegree = mDegree
        invalidate()
    }

    fun isLock(): Boolean {
        return isLock
    }

    fun setLock(lock: Boolean) {
        isLock = lock
        // Only redraws; the heading stays as it was until a later setDegree or setData after
        // unlocking.
        invalidate()
    }


    /**
     * 获取文本的宽度
     *
     * @param paint 画笔
     * @param str   文本
     * @return 文本宽度
     */
    private fun getTextWidth(paint: Paint, str: String): Float {
        // Advance width of the text, used for centring it on a point.
        return paint.measureText(str, 0, str.length)
    }


}
