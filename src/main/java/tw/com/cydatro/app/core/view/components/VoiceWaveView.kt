/*
 * Draws a voice indicator: a centred row of vertical bars, optionally split into groups, over
 * fading concentric rings. setSoundVolume turns a volume into per-bar caps, targets and speeds,
 * and onDraw moves each bar by speed times elapsed milliseconds, bouncing between zero and its
 * cap. While animating is true, run() advances the ring phase and calls postInvalidate every 50
 * ms, so it can drive redraws from another thread.
 */
package tw.com.cydatro.app.core.view.components

import app.actions.Converters
import tw.com.cydatro.app.R

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.res.use

import kotlin.random.Random

class VoiceWaveView(context: Context, attrs: AttributeSet?) : View(context, attrs), Runnable {

    private var lastUpdateMillis: Long = 0

    /**
     * Time of the previous onDraw; the gap scales bar movement so speed is per millisecond, not
     * per frame.
     */
    private var lastFrameMillis: Long = 0
    private var lineWidth: Int = 0
    private var lineSpace: Int = 0
    private var lineHeight: Int = 0
    private var lineGroups: Int = 0
    private var lineGroupSpace: Int = 0
    private var centerX: Float = 0.toFloat()
    private var centerY: Float = 0.toFloat()
    /**
     * Polled by the run() loop, possibly on another thread; volatile makes the false written on
     * detach visible there.
     */
    @Volatile
    internal var animating: Boolean = false

    private var maxRadius = -1f
    internal val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    internal val ringPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    internal var waveColor: Int = Color.argb(128, 0, 0, 0)
    internal var normalColor: Int = Color.argb(128, 0, 0, 0)

    private var waveInterval = 100
    private var lineCount = 30
    private var wavePhase = 0f

    /**
     * Per bar: maxHeights is the cap, nextLineHeights the target from the last volume, deltaYs the
     * change per millisecond and lineHeights the current half-length.
     */
    private var maxHeights: FloatArray
    private var nextLineHeights: FloatArray
    private var deltaYs: FloatArray
    private var lineHeights: FloatArray

    // Overridden Methods
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animating = false
        ringPaint.alpha = 0
        linePaint.color = normalColor
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        centerX = width / 2.toFloat()
        centerY = height / 2.toFloat()

        if (animating && maxRadius > 0) {
            // Rings start at the phase within one interval and step out by waveInterval, fading
            // linearly to alpha 0 at maxRadius. Example: interval 10, maxRadius 100, phase 23
            // gives radii 3, 13 ... 93 with alpha 247 down to 17; 103 ends the loop.
            var radius = wavePhase % waveInterval
            var alpha: Int
            while ((255 * (1 - radius / maxRadius)).toInt().also { alpha = it } > 0) {
                ringPaint.alpha = alpha
                // Drawn half an interval inward; with the stroke width set to waveInterval in
                // init, neighbouring rings meet edge to edge.
                canvas.drawCircle(centerX, centerY, (radius - waveInterval / 2), ringPaint)
                radius += waveInterval.toFloat()
            }
        } else {
            canvas.drawCircle(centerX, centerY, 0f, ringPaint)
        }

        val lineStep = lineWidth + lineSpace
        // Each group break swaps a lineSpace for lineGroupSpace. Example: width 2, space 3, 40
        // lines, 2 groups, group space 10 gives 197 plus 7 = 204.
        val lineTotalWidth = (lineStep * lineCount - lineSpace +
                (lineGroupSpace - lineSpace) * (lineGroups - 1))

        var sx = (width - lineTotalWidth) shr 1
        if (lastFrameMillis == 0L) {
            lastFrameMillis = System.currentTimeMillis()
        }
        val deltaFrame = System.currentTimeMillis() - lastFrameMillis
        val groupLines = lineCount / lineGroups
        for (i in 0 until lineCount) {
            val f = i % groupLines
            if (i > 0) {
                sx += if (f == 0) (lineGroupSpace + lineWidth) else lineStep
            }
            var height = lineHeights[i]
            var maxHeight = maxHeights[i]
            if (height < 0) {
                height = 0f
            }
            canvas.drawLine(sx.toFloat(), centerY - height, sx.toFloat(), centerY + height, linePaint)
            if (animating) {
                // Below zero the bar reverses and rests at 0; above its cap it reverses and stays
                // at the cap; otherwise it moves on. Example: height 10, delta 0.05, 40 ms
                // elapsed, cap 30 gives 12.
                val nextHeight = height + deltaYs[i] * deltaFrame
                if (nextHeight < 0) {
                    deltaYs[i] = -deltaYs[i]
                    maxHeight = 0f
                } else if (nextHeight > maxHeight) {
                    deltaYs[i] = -deltaYs[i]
                } else {
                    maxHeight = nextHeight
                }
                lineHeights[i] = maxHeight
            }
        }
        lastFrameMillis = System.currentTimeMillis()
    }

    override fun run() {
        // Each tick moves the rings outward by 4; past maxRadius the phase wraps to maxRadius
        // modulo the interval, keeping it bounded. An interrupt is only printed and the loop
        // continues.
        while (animating) {
            wavePhase += 4f
            if (wavePhase > maxRadius) {
                wavePhase = maxRadius % waveInterval
            }
            postInvalidate()
            try {
                Thread.sleep(50)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    //region Public Methods
    fun setCenterAlign(centerAlign: Boolean) {
    }

    fun setSoundVolume(volume: Int) {
        val now = System.currentTimeMillis()
        if (now - lastUpdateMillis < 20) {
            return
        }
        var sum = 0.0f
        var i = 0
        // Walks the bars in random steps of 1 or 2, picking a target for the bar ending each step:
        // multiples of 8 get up to a quarter of the volume height, other multiples of 5 the upper
        // half, the rest any fraction. Example: volume 1, lineHeight 90 gives 7.2.
        while (true) {
            val step = Random.nextInt(2) + 1
            val remain = i + step
            val height = (volume + 0.2f) * lineHeight / 15
            val nextFloat = Random.nextFloat()
            val nextHeight = if (remain % 8 == 0) {
                nextFloat * height / 4
            } else if (remain % 5 == 0) {
                nextFloat * height / 2 + height / 2
            } else {
                nextFloat * height
            }

            // Interpolate the lines of this step towards the new height
            val top = (nextHeight - sum) / step
            // Example: previous target 2, new target 6, step 2 gives top 2 and bars at 4 and 6,
            // ending on the new target.
            var j = 0
            while (j < step) {
                if (i + j >= lineCount) {
                    break
                }
                nextLineHeights[i + j] = (j + 1) * top + sum
                j++
            }
            // Once the walk passes the last bar, caps follow a parabola from 0 at bar 0 to
            // lineHeight at the middle; with 40 bars and lineHeight 90, bar 30 gets 67.5. Heights
            // restart at random below the cap and close the gap to the target in 180 to 229 ms.
            if (remain >= lineCount) {
                val half = lineCount / 2f
                val halfSquare = half * half
                for (h in 0 until lineCount) {
                    val offset = h - half
                    maxHeights[h] = lineHeight - offset * offset / halfSquare * lineHeight
                    lineHeights[h] = Random.nextFloat() * maxHeights[h]
                    deltaYs[h] = (nextLineHeights[h] - lineHeights[h]) / (Random.nextInt(50) + 180)
                }
                lastUpdateMillis = now
                return
            }
            sum = nextHeight
            i = remain
        }
    }

    fun setLineCount(lineCount: Int) {
        this.lineCount = lineCount
        // New arrays are all zeros, so bars stay flat and still until setSoundVolume fills them
        // again.
        maxHeights = FloatArray(lineCount)
        nextLineHeights = FloatArray(lineCount)
        deltaYs = FloatArray(lineCount)
        lineHeights = FloatArray(lineCount)
    }

    fun setLineGroupSpace(lineGroupSpace: Int) {
        this.lineGroupSpace = lineGroupSpace
    }

    fun setLineGroups(lineGroups: Int) {
        this.lineGroups = lineGroups
    }

    fun setLineHeight(lineHeight: Int) {
        this.lineHeight = lineHeight
    }

    fun setLineSpace(lineSpace: Int) {
        this.lineSpace = lineSpace
    }

    fun setLineWidth(lineWidth: Int) {
        this.lineWidth = lineWidth
        linePaint.strokeWidth = lineWidth.toFloat()
    }

    fun setMaxRadius(maxRadius: Float) {
        this.maxRadius = maxRadius
    }

    fun setNormalColor(normalColor: Int) {
        this.normalColor = normalColor
    }

    fun setWaveColor(waveColor: Int) {
        this.waveColor = waveColor
        // Setting the colour also replaces alpha, which drives ring fading and hiding, so the
        // current alpha is restored.
        val alpha = ringPaint.alpha
        ringPaint.color = waveColor
        ringPaint.alpha = alpha
    }

    fun setWaveInterval(waveInterval: Int) {
        this.waveInterval = waveInterval
    }
    //endregion

    //region Constructors
    init {
        context.obtainStyledAttributes(attrs, R.styleable.VoiceWaveView).use { ta ->
            ta.run {
                maxRadius = getDimensionPixelSize(R.styleable.VoiceWaveView_maxRadius, 0).toFloat()
                waveColor = getColor(R.styleable.VoiceWaveView_waveColor, 0)
                normalColor = getColor(R.styleable.VoiceWaveView_normalColor, 0)
                waveInterval = getInt(R.styleable.VoiceWaveView_waveInterval, 10)
                setCenterAlign(getBoolean(R.styleable.VoiceWaveView_centerAlign, true))
                lineWidth = getDimensionPixelSize(R.styleable.VoiceWaveView_lineWidth, Converters.dpToPxInt(2f))
                lineSpace = getDimensionPixelSize(R.styleable.VoiceWaveView_lineSpace, Converters.dpToPxInt(3f))
                lineHeight = getDimensionPixelSize(R.styleable.VoiceWaveView_lineHeight, Converters.dpToPxInt(30f))
                lineCount = getInt(R.styleable.VoiceWaveView_lineCount, 40)
                lineGroups = getInt(R.styleable.VoiceWaveView_lineGroups, 1)
                lineGroupSpace = getDimensionPixelSize(R.styleable.VoiceWaveView_lineGroupSpace, 0)
            }
        }

        wavePhase = 0f

        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = waveInterval.toFloat()
        ringPaint.color = waveColor
        ringPaint.alpha = 0

        linePaint.color = normalColor
        linePaint.strokeWidth = lineWidth.toFloat()
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeCap = Paint.Cap.ROUND

        maxHeights = FloatArray(lineCount)
        nextLineHeights = FloatArray(lineCount)
        deltaYs = FloatArray(lineCount)
        lineHeights = FloatArray(lineCount)
        // lastUpdateMillis is still 0, so this passes the throttle and seeds caps, heights and
        // speeds for the first draw.
        setSoundVolume(1)
    }
    //endregion

}
