/*
 * Draws a speedometer: a background dial, a pointer image turned to match the speed, a filled
 * centre disc and three centred text lines. initView loads the images and paints once from either
 * constructor. setData clamps the speed to 0..220 and requests a redraw, and onDraw maps that
 * value onto a 270-degree sweep. Every position comes from a fixed centre at dp2px(150) on both
 * axes and a background scaled to dp2px(300) square, not from the measured size.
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
 * 测速面板
 */
class GPSSpeedView : View {
    //当前进度
    private var currentProgress = 0f

    //总体刻度
    private val overallProgram = 220

    //视角角度
    private val mViewAangle = 270

    //背景画笔
    private var mIconPaint: Paint? = null

    //圆心画笔，字体画笔
    private var circleCenter: Paint? = null
    /**
     * Large white text for the numeric speed at the centre.
     */
    private var mTextPaint: Paint? = null

    //上方字体画剧
    private var pointSpeed: Paint? = null

    //下方字体画剧
    private var pointSpeed2: Paint? = null

    //背景图
    private var backgroundBitmap: Bitmap? = null

    //指针
    private var pointerBitmap: Bitmap? = null

    /**
     * Both constructors run initView so the bitmaps and paints exist before onDraw uses them with
     * !!.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributes: AttributeSet) : super(
        context,
        attributes
    ) {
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
        // Uses the tight glyph bounds, so the height depends on the characters in str.
        val rect = Rect()
        paint.getTextBounds(str, 0, str.length, rect)
        return rect.height().toFloat()
    }

    fun initView() {
        //初始化图片
        backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.fby)
        pointerBitmap = BitmapFactory.decodeResource(resources, R.mipmap.pointer)
        pointSpeed = Paint(Paint.ANTI_ALIAS_FLAG)
        // Small label drawn above the centre; pointSpeed2 is the larger unit label below it.
        pointSpeed!!.textSize = DensityUtils.dp2px(10f).toFloat()
        pointSpeed!!.color = Color.parseColor("#ffffff")
        circleCenter = Paint(Paint.ANTI_ALIAS_FLAG)
        circleCenter!!.color = Color.parseColor("#2662fa")
        pointSpeed2 = Paint(Paint.ANTI_ALIAS_FLAG)
        pointSpeed2!!.textSize = DensityUtils.dp2px(13f).toFloat()
        pointSpeed2!!.color = Color.parseColor("#ffffff")
        mIconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        //创建文字画笔
        mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mTextPaint!!.color = Color.parseColor("#ffffff")
        mTextPaint!!.textSize = DensityUtils.dp2px(30f).toFloat()
        mTextPaint!!.isAntiAlias = true
    }

    /**
     * 绘制方法
     *
     * @param canvas 画布
     */
    override fun onDraw(canvas: Canvas) {
        //计算出圆心
        val originX = DensityUtils.dp2px(150f)
        // The centre is half of the 300 dp background size, so the dial centre and the pointer's
        // pivot coincide.
        val originY = DensityUtils.dp2px(150f)
        //绘制背景
        backgroundBitmap = KeyboardUtils2.scaleBitmap(
            backgroundBitmap,
            DensityUtils.dp2px(300f),
            DensityUtils.dp2px(300f)
        )
        // Drawn from the top-left corner so the background's middle falls on originX, originY.
        canvas.drawBitmap(backgroundBitmap!!, 0f, 0f, mIconPaint)
        // Float division maps speed to angle: 110 gives 110 / 220 * 270 = 135 degrees, and 220
        // gives the full 270.
        val progressAngle = currentProgress / overallProgram * mViewAangle
        // Float.toString always keeps a decimal, so a speed of 60 shows as "60.0".
        val txt2 = currentProgress.toString() + ""
        val textHeight = getTextHeight(mTextPaint!!, txt2) - 21
        // Saved so that only the pointer is drawn on the rotated canvas.
        canvas.save()
        //旋转指定角度开始绘制
        canvas.rotate(progressAngle.toFloat(), originX.toFloat(), originY.toFloat())
        //绘制指针
        canvas.drawBitmap(
            pointerBitmap!!,
            (originX - pointerBitmap!!.width).toFloat(),
            originY.toFloat(),
            mIconPaint
        )
        // The pointer was drawn with its top-right corner on the centre, so at zero speed it lies
        // left of and below the centre, and the rotation swings it clockwise about that corner.
        canvas.restore()
        canvas.save()
        //绘制圆心
        canvas.drawCircle(
            originX.toFloat(),
            originY.toFloat(),
            DensityUtils.dp2px(80f).toFloat(),
            circleCenter!!
        )
        //绘制文本2
        val xPos = originX - getTextWidth(mTextPaint!!, txt2) / 2
        // Centred horizontally by subtracting half the text width; the baseline sits half of
        // textHeight below the centre.
        canvas.drawText(txt2, xPos, (originY + textHeight / 2).toFloat(), mTextPaint!!)

        //绘制文本
        val xPosSpeed = originX - getTextWidth(pointSpeed!!, "当前速度") / 2
        // Label baseline 40 dp above the centre; the unit label below mirrors it at 40 dp under.
        val yPosSpeed = originY - DensityUtils.dp2px(40f)
        canvas.drawText("当前速度", xPosSpeed.toFloat(), yPosSpeed.toFloat(), pointSpeed!!)
        //绘制文本
        val xPosSpeed2 = originX - getTextWidth(pointSpeed2!!, "Km/h") / 2
        val yPosSpeed2 = originY + DensityUtils.dp2px(40f)
        canvas.drawText("Km/h", xPosSpeed2.toFloat(), yPosSpeed2.toFloat(), pointSpeed2!!)
    }

    /**
     * 获取文本的宽度
     *
     * @param paint 画笔
     * @param str   文本
     * @return 文本宽度
     */
    private fun getTextWidth(paint: Paint, str: String): Float {
        // Advance width of the text, used to centre each line on originX.
        return paint.measureText(str, 0, str.length)
    }

    /**
     * 设置当前进度的方法
     * 限制进度在0~总体刻度之间
     *
     * @param currentProgress 进度
     */
    fun setData(currentProgress: Double) {
        // Clamps into 0..220: -5 becomes 0, 250 becomes 220, and 88.5 is kept, narrowed from
        // Double to Float.
        if (currentProgress < 0) {
            this.currentProgress = 0f
        } else if (currentProgress > overallProgram) {
            this.currentProgress = overallProgram.toFloat()
        } else {
            this.currentProgress = currentProgress.toFloat()
        }
        // Redraws even when the clamped value is unchanged.
        invalidate()
    }
}
