/*
 * Draws a horizontal strip of category labels centred on the selected one, with a coloured rounded
 * pill behind it and a 2dp bar of the same colour along the bottom, and moves the strip as a
 * linked pager scrolls. attachToViewPager must run before any tap is released, because it sets the
 * lateinit adapter and registers this view for page callbacks. Pager callbacks record the drag
 * direction and fraction, and onDraw turns them into a shift and colour blend. onOffsetChanged
 * then commits the move to currentIndex and clears that state. A tap that stays within touch slop
 * is mapped to a label by findIndexAt and becomes a smoothSwipe on the adapter, with
 * pendingScrollDelta telling onDraw how many labels to travel.
 */
package com.dralara.employment.ui.tabs.home.categories

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import com.dralara.employment.R
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.roundToInt

class CategoriesIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): View(context, attrs), CategoriesInfinitePagerAdapter.OnInfinitePageChangeListener {

    private val density = context.resources.displayMetrics.density

    /**
     * Movement in pixels beyond which a touch counts as a gesture rather than a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    // スワイプ開始（タッチダウン）のx座標保持用
    private var touchDownX = 0f
    private var touchDownY = 0f
    // タッチが有効かどうかのフラグ
    private var isTouchTracking = false

    private val textPaint = Paint().apply {
        isDither = true
        isAntiAlias = true
        textSize = 13f * density
        typeface = Typeface.DEFAULT
    }

    /**
     * Adding this to the content's vertical middle centres the glyphs there. Ascent is negative,
     * so for normal fonts the value is positive.
     */
    private val textBaselineOffset = -(textPaint.fontMetrics.descent + textPaint.fontMetrics.ascent) / 2f // ベースラインのオフセット値
    private val itemSpacing = 27f * density // 各文字の間隔
    private val horizontalPadding = 12f * density // 背景の左右のパディング
    private val cornerRadius = 12.5f * density // 背景の角丸

    private lateinit var adapter: CategoriesInfinitePagerAdapter
    private var scrollState = ViewPager.SCROLL_STATE_IDLE
    private var pageOffset = 0f // スクロールしているページ幅に対する移動量
    private var scrollDirection = 0 // 左方向−1、右方向＋1、停止0
    private var currentIndex = 0 // 現在の文字列インデックス
    /**
     * Signed label distance of a tapped swipe, so onDraw can animate across several labels. It
     * stays zero for ordinary drags.
     */
    private var pendingScrollDelta = 0 // 文字列がスクロールしていく値

    private val labels = resources.getStringArray(R.array.categoryLabels) // 文字列
    private val labelCount = labels.size // 文字列の数
    /**
     * Each label's width is the sum of its per-character advances. onDraw and findIndexAt index it
     * by label index.
     */
    private val labelWidths = let {
        val widths = LinkedList<Float>()
        labels.forEach { label ->
            val wl = FloatArray(label.length)
            textPaint.getTextWidths(label, wl)
            var width = 0f
            wl.forEach { width += it } // 文字列の幅を、各文字の幅の加算値とする
            widths.add(width)
        }
        return@let widths
    }
    /**
     * One colour per entry of categoryColors. Because onDraw indexes it by label index, the array
     * needs at least as many entries as there are labels.
     */
    private val labelColors = let {
        val colors = LinkedList<Int>()
        val colorsArray = resources.obtainTypedArray(R.array.categoryColors)
        (0 until colorsArray.length()).forEach { index ->
            colors.add(colorsArray.getColor(index, 0xFF4AC0FF.toInt()))
        }
        colorsArray.recycle()
        return@let colors
    }

    /**
     * Interpolates each RGB channel linearly and forces alpha to opaque. For example, at offset
     * 0.5 between white (255) and 0x5E (94), each channel is 174.5, which rounds to 175.
     */
    private fun blendColor(startColor: Int, endColor: Int, offset: Float): Int {
        return (0xFF shl 24) or
                (blendChannel((0xFF0000 and startColor) shr 16, (0xFF0000 and endColor) shr 16, offset) shl 16) or
                (blendChannel((0xFF00 and startColor) shr 8, (0xFF00 and endColor) shr 8, offset) shl 8) or
                blendChannel(0xFF and startColor, 0xFF and endColor, offset)
    }
    private fun blendChannel(start: Int, end: Int, offset: Float): Int {
        // With offset in 0..1 the value stays within 0..255. Outside that range, negatives clamp
        // to 0 and larger values wrap through the mask.
        val value = (start * ((1 - offset)) + (end * offset)).roundToInt()
        if (value < 0) return 0
        return value and 0xFF
    }

    /**
     * Maps any unwrapped index onto 0 until labelCount. With 5 labels: 7 gives 2, -1 gives 4, and
     * -5 gives 5, which is turned into 0.
     */
    private fun wrapIndex(index: Int): Int {
        if (index >= labelCount) return index % labelCount
        if (index < 0) {
            var abs = abs(index)
            val mod = (labelCount - (abs % labelCount))
            return if (mod == labelCount) 0 else mod
        }
        return index
    }

    /**
     * Hit-tests a tap. The current label owns a slot of its width plus one spacing, centred in the
     * view, and the search then walks slot by slot towards the tapped side until it passes the
     * view edge. It returns null if no slot matches.
     */
    private fun findIndexAt(touchX: Float): Int? {
        // 何かしらのフリック途中は処理しない
        if (scrollDirection != 0) return null

        val centerX = width / 2f
        var index = currentIndex
        val currWidth = labelWidths[index]
        // まず選択されている文字列の判定
        val currXCenter = centerX - (currWidth / 2f) - (itemSpacing / 2f)
        // currXCenter is the left edge of the centred slot.
        if (touchX > currXCenter && touchX <= currXCenter + (currWidth + itemSpacing)) {
            return index
        }

        // 戻り値は折り返し前のインデックス（現在位置からの差分算出用）
        val limitX = currWidth / 2f + (itemSpacing / 2f)
        var drawnWidth = limitX
        if (touchX > centerX) {
            while (drawnWidth < centerX) {
                index++
                val nextXCenter = centerX + drawnWidth
                val nextWidth = labelWidths[wrapIndex(index)] + itemSpacing
                if (touchX > nextXCenter && touchX <= nextXCenter + nextWidth) {
                    return index
                }
                drawnWidth += nextWidth
            }
        } else {
            while (drawnWidth < centerX) {
                index--
                val nextXCenter = centerX - drawnWidth
                val nextWidth = labelWidths[wrapIndex(index)] + itemSpacing
                if (touchX > nextXCenter - nextWidth && touchX <= nextXCenter) {
                    return index
                }
                drawnWidth += nextWidth
            }
        }
        return null
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Direction is only updated while dragging, so it stays fixed through settling. Position 0
        // means the pager is moving back towards its left page.
        if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
            // スクロールが始まった
            scrollDirection = if (position == 0) -1 else 1
        }
        // Only callbacks for the page on the dragged side are stored. Going left, pageOffset runs
        // from 1 towards 0.
        if (scrollDirection == -1 && position == 0 || scrollDirection == 1 && position == 1) {
            pageOffset = positionOffset
        }
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
        // Returning to idle clears the direction, which also re-enables taps and hit-testing.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // スクロールが終わった
            scrollDirection = 0
            invalidate()
        }
    }

    override fun onPageSelected(position: Int) {
        // NOP
    }

    override fun onOffsetChanged(value: Int) {
        // The adapter reports how many labels were passed. For example, with 5 labels,
        // currentIndex 4 and value 2 give wrapIndex(6) = 1.
        currentIndex = wrapIndex(currentIndex + value)
        pageOffset = 0f
        pendingScrollDelta = 0
        invalidate()
    }

    fun attachToViewPager(pager: ViewPager) {
        // The pager's adapter must be a CategoriesInfinitePagerAdapter, or this cast throws.
        adapter = pager.adapter as CategoriesInfinitePagerAdapter
        adapter.addOnInfinitePageChangeListener(this)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // 文字列スクロール中はタッチを無効にする
        if (scrollDirection != 0) return false
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = x
                touchDownY = y
                isTouchTracking = true
            }
            MotionEvent.ACTION_MOVE -> {
                // 指の移動距離が一定距離を超えた場合はフリックなどのジェスチャーとして 扱う
                if (abs(touchDownX - x) > touchSlop || abs(touchDownY - y) > touchSlop) {
                    isTouchTracking = false
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isTouchTracking) {
                    // The down position is hit-tested, not the release position.
                    val index = findIndexAt(touchDownX)
                    if (index != null) {
                        val offset = index - currentIndex
                        adapter.smoothSwipe(offset)
                        pendingScrollDelta = offset
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> isTouchTracking = false
        }
        // Returning true keeps the gesture's later events coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val heightOffset = 8f * density // 描画時における縦軸のオフセット
        val height = height.toFloat()
        val width = width.toFloat()
        val x = width * .5f
        val contentHeight = 25f * density // コンテンツの高さ
        val y = contentHeight * .5f + textBaselineOffset + heightOffset

        // Signed progress of the move: 0 to 1 when moving right, 0 to -1 when moving left.
        val thresholdScale = when (scrollDirection) {
            -1 -> pageOffset - 1f
            1 -> pageOffset
            else -> 0f
        }
        var drawnWidth = 0f
        var index = currentIndex
        val currentWidth = labelWidths[index]
        val nextDirection = if (pendingScrollDelta == 0) scrollDirection else pendingScrollDelta

        // Sums the centre-to-centre distance from the current label to the target one. For a
        // single step this is half the current width, plus one spacing, plus half the next width.
        // Scaling by progress gives the strip's shift, so at full progress the target sits
        // centred.
        nextDirection.takeIf { it != 0 && scrollDirection != 0 }?.also { direction ->
            var offsetX = currentWidth * .5f
            (1 .. abs(direction)).forEach { step ->
                var stepWidth = labelWidths[wrapIndex(index + (step * scrollDirection))]
                if (step == abs(direction)) stepWidth *= .5f // 進行方向先に表示する文字列は半分の幅まで
                offsetX += itemSpacing + stepWidth // 間隔
            }
            drawnWidth = offsetX * thresholdScale
        }

        textPaint.textAlign = Paint.Align.LEFT
        // While moving, the pill width and colour blend from the current label towards the target.
        // The current label's text fades from white to grey.
        if (nextDirection != 0 && scrollDirection != 0) {
            // 背景幅の補間値
            val clippingWidth =
                currentWidth.times(1 - abs(thresholdScale)) + labelWidths[wrapIndex(index + nextDirection)] * abs(thresholdScale)
            textPaint.color = blendColor(
                labelColors[index],
                labelColors[wrapIndex(index + nextDirection)],
                abs(thresholdScale)
            ) //色の補完
            val colorRectWidth = clippingWidth * .5f
            canvas.drawRoundRect(
                x - colorRectWidth - horizontalPadding,
                heightOffset,
                x + colorRectWidth + horizontalPadding,
                contentHeight + heightOffset,
                cornerRadius,
                cornerRadius,
                textPaint
            )
            // Full-width bar along the bottom 2dp, in the pill's colour.
            canvas.drawRect(
                0f,
                height - 2f * density,
                width,
                height,
                textPaint
            )
            textPaint.color = blendColor(
                Color.WHITE,
                0xFF5E5E5E.toInt(),
                abs(thresholdScale)
            )
            canvas.drawText(labels[index], x - (currentWidth * .5f) - drawnWidth, y, textPaint)
        } else {
            // 進行向き先が無い場合
            textPaint.color = labelColors[index]
            canvas.drawRoundRect(
                x - (currentWidth * .5f) - horizontalPadding,
                heightOffset,
                x + (currentWidth * .5f) + horizontalPadding,
                contentHeight + heightOffset,
                cornerRadius,
                cornerRadius,
                textPaint
            )
            canvas.drawRect(
                0f,
                height - 2f * density,
                width,
                height,
                textPaint
            )
            textPaint.color = Color.WHITE
            canvas.drawText(
                labels[index],
                x - (currentWidth * .5f) - drawnWidth,
                y,
                textPaint
            )
        }

        // 右側描画
        var currentX = (currentWidth * .5f) + itemSpacing
        var nextIndex = index
        while (currentX - drawnWidth < x) {
            nextIndex++
            val labelIndex = wrapIndex(nextIndex)
            textPaint.color = if (nextIndex == index + nextDirection) blendColor(
                0xFF5E5E5E.toInt(),
                Color.WHITE,
                abs(thresholdScale)
            ) else 0xFF5E5E5E.toInt()
            canvas.drawText(labels[labelIndex], x + currentX - drawnWidth, y, textPaint)
            currentX += labelWidths[labelIndex] + itemSpacing
        }

        // 左側描画
        textPaint.textAlign = Paint.Align.RIGHT
        currentX = (currentWidth * .5f) + itemSpacing
        nextIndex = index
        while (currentX + drawnWidth < x) {
            nextIndex--
            val labelIndex = wrapIndex(nextIndex)
            textPaint.color = if (nextIndex == index + nextDirection) blendColor(
                0xFF5E5E5E.toInt(),
                Color.WHITE,
                abs(thresholdScale)
            ) else 0xFF5E5E5E.toInt()
            canvas.drawText(labels[labelIndex], x - currentX - drawnWidth, y, textPaint)
            currentX += labelWidths[labelIndex] + itemSpacing
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // View's default measuring takes an AT_MOST size as given, so the height becomes 43dp: an
        // 8dp gap, the 25dp pill, and room for the bottom bar.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((43f * density).roundToInt(), MeasureSpec.AT_MOST))
    }
}
