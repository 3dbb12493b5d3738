/*
 * Lays out a marked-up message as absolutely positioned TextView children inside a FrameLayout,
 * flowing them left to right into fixed-height rows. The message is parsed once at construction
 * into plain, label and strong items. On each size change with a positive width, relayout rebuilds
 * every child: wrapText and addLine handle plain text, and addStyledItem handles labels and strong
 * text. Those builders only record row, x and width in viewDataList and keep the children
 * invisible. A coroutine on the main dispatcher then measures them, sets their margins and sizes,
 * styles the labels, shows them and sets this view's height.
 */
package com.dralara.employment.ui.common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dralara.employment.R

import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommonStyleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // type: 0 = plain text, 1 = {style} label, 2 = {strong} text
    data class Item(val message: String, val type: Int)
    /**
     * Drawable resource id that relayout applies as the background of label children.
     */
    private var defStyleRes = 0
    /**
     * Sizes are in pixels, as read by getDimension and applied with COMPLEX_UNIT_PX;
     * strongTextSize defaults to textSize, and highlightTextSize defaults to strongTextSize.
     */
    private var textSize = 0f
    private var strongTextSize = 0f
    private var highlightTextSize = 0f
    private var minHeight = 0
    private var centered = false
    /**
     * X offset where the current row ends. addStyledItem writes it, and relayout and wrapText set
     * it to zero; addLine does not update it. wrapText uses it to decide how much plain text fits
     * before the row break.
     */
    private var currentLineWidth = 0
    private var rowGap = 0
    private var itemSpacing = 0
    /**
     * Fixed pixel height of every row; each child is vertically centered inside its row's band.
     */
    private var rowHeight = 0

    /**
     * Only parseMarkup reads this, during init, so the items shown come from the XML attribute,
     * and assigning this later does not change them.
     */
    var message: String = ""
    private var items: List<Item> = emptyList()

    /**
     * Placement of one child: row index, x offset (left), width in pixels, and paddingWidth, the
     * spacing that follows it in the row (itemSpacing for labels, 0 for other children).
     */
    data class ViewData(
        var textView: TextView,
        var row: Int,
        var width: Int,
        var left: Int = 0,
        var paddingWidth: Int = 0,
    )

    /**
     * Children in creation order. Placing each new child reads only the last entry, so this order
     * must match the flow.
     */
    private var viewDataList: MutableList<ViewData> = mutableListOf()
    private var lineCache = mutableMapOf<Any, Any>()
    /**
     * Per row, the extra left shift used when centered is true.
     */
    private var rowOffsets = mutableMapOf<Int, Int>()

    /**
     * readAttributes must run first, because parseMarkup reads the message it sets.
     */
    init {
        readAttributes(attrs)
        items = parseMarkup()
    }

    /**
     * Builds one label (type 1) or strong (type 2) child and places it after the previous child,
     * or at x 0 of the next row when it does not fit. Example with parentWidth 300: the last child
     * sits at left 100 with width 80, and the new child has width 90 and padding 10. The check
     * gives 100+80+90+10=280, which fits, so left = 100+80+10 = 190 and currentLineWidth = 290.
     */
    private fun addStyledItem(parentWidth: Int, item: Item) {
        val tapText = TextView(context)
        tapText.text = item.message
        tapText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        tapText.gravity = Gravity.CENTER
        tapText.typeface = Typeface.DEFAULT_BOLD
        tapText.visibility = View.INVISIBLE
        var horizontalPadding = 0
        var xPosition = 0
        var padding = 0
        when (item.type) {
            1 -> {
                // Labels get side padding on both sides, which is counted into the width below,
                // and itemSpacing as the gap before them and after them.
                horizontalPadding =
                    context.resources.getDimensionPixelSize(R.dimen.style_label_horizontal_padding)
                padding = itemSpacing
                tapText.tag = 1
            }

            2 -> {
                val textView = tapText
                textView.tag = 2
                val spannableBuilder = SpannableStringBuilder(item.message)
                // Collects every run of ASCII digits in the message.
                val numberRegex = Pattern.compile("[0-9]+")
                val word = numberRegex.matcher(spannableBuilder)
                val startIndex = mutableListOf<Int>()
                val endIndex = mutableListOf<Int>()
                while (word.find()) {
                    startIndex.add(word.start())
                    endIndex.add(word.end())
                }
                spannableBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    spannableBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // AbsoluteSizeSpan with dip false takes pixels, which matches strongTextSize.
                spannableBuilder.setSpan(
                    AbsoluteSizeSpan(strongTextSize.toInt(), false),
                    0,
                    spannableBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Only the first digit run, from startIndex[0] to endIndex[0], gets
                // highlightTextSize; in "up to 1200 yen" the span covers "1200".
                if (startIndex.isNotEmpty()) spannableBuilder.setSpan(
                    AbsoluteSizeSpan(highlightTextSize.toInt(), false),
                    startIndex[0],
                    endIndex[0],
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = spannableBuilder
                textView.setTextColor(
                    ContextCompat.getColor(
                        tapText.context,
                        R.color.style_strong_text
                    )
                )
                // Without font padding, measuredHeight stays close to the glyphs, and relayout
                // uses that height to center the child in its row.
                textView.setIncludeFontPadding(false)
            }

            else -> {}
        }
        // Width comes from the paint measurement of the styled text plus twice the side padding;
        // for strong text, the spans inside the text set the measured size.
        val width = horizontalPadding * 2 + Layout.getDesiredWidth(tapText.text, tapText.paint).toInt()
        var index = 0
        var row = 0
        var gap = 0
        if (viewDataList.isNotEmpty()) {
            val lastView = viewDataList.last()
            xPosition = lastView.left
            index = lastView.width
            row = lastView.row
            // The gap before this item is its own padding, so spacing appears before a label; at
            // the start of a row no gap is used.
            gap = padding
        }
        // The wrap check also reserves the padding that follows the item.
        if (parentWidth < xPosition + index + width + padding) {
            currentLineWidth = 0
            xPosition = 0
            row++
            index = 0
            gap = 0
        }
        xPosition += (index + gap)
        viewDataList.add(ViewData(tapText, row, width, xPosition, padding))
        addView(tapText)
        currentLineWidth = xPosition + width + padding
    }

    /**
     * Rebuilds all children for parentWidth from items, skipping empty messages such as the plain
     * remainder after a closing tag at the end of the message.
     */
    private fun relayout(parentWidth: Int) {
        removeAllViews()
        viewDataList.clear()
        rowOffsets.clear()
        currentLineWidth = 0
        lineCache.clear()
        for (item in this.items) {
            if (item.message.isEmpty()) {
                continue
            }
            addItem(parentWidth, item)
        }
        // Setting the height to 0 hides the old layout until the posted block sets the final
        // height. This needs layoutParams to be non-null.
        layoutParams.height = 0
        // Dispatchers.Main runs this block later on the main thread, not inside the caller's
        // size-change callback.
        CoroutineScope(Dispatchers.Main).launch {
            if (centered) {
                // Every child in a row overwrites that row's entry, so the row's last, rightmost
                // child sets the shift: half the space left after it. For example, parentWidth 300
                // and a row ending at 240 give a shift of 30.
                viewDataList.forEach { viewData ->
                    val relocateX = parentWidth - (viewData.left + viewData.width + viewData.paddingWidth)
                    rowOffsets[viewData.row] = relocateX / 2
                }
            }
            var top = 0
            var bottom = 0
            var height = 0
            viewDataList.forEach { viewData ->
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
                val heightSpec = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
                // UNSPECIFIED specs let each child report its natural height, which is used for
                // centering it in the row.
                viewData.textView.measure(widthSpec, heightSpec)
                height = viewData.textView.measuredHeight
                val rowSpace = rowHeight - height
                // With rowHeight 40, measured height 24 and row 1: rowSpace is 16, top is 40+8 =
                // 48 and bottom is 8.
                top = (viewData.row * (rowHeight)) + (rowSpace / 2)
                bottom = rowSpace / 2
                val layoutParams =
                    viewData.textView.layoutParams as ViewGroup.MarginLayoutParams
                // Rows without an offset, which is every row when centered is false, keep the
                // recorded left.
                layoutParams.leftMargin = rowOffsets[viewData.row]?.let {
                    viewData.left.plus(it)
                } ?: run { viewData.left }
                layoutParams.topMargin = top
                layoutParams.bottomMargin = bottom
                viewData.textView.layoutParams = layoutParams
                val sizeParams = viewData.textView.layoutParams
                // Plain lines wrap their content. Labels and strong text take the computed width,
                // so label padding shows and gravity centers their text.
                sizeParams.width =
                    if (viewData.textView.tag == 0) ViewGroup.LayoutParams.WRAP_CONTENT else viewData.width
                sizeParams.height = height
                viewData.textView.layoutParams = sizeParams
                if (viewData.textView.tag == 1) {
                    viewData.textView.setBackgroundResource(defStyleRes)
                    viewData.textView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.style_label_text
                        )
                    )
                }
                viewData.textView.visibility = View.VISIBLE
            }
            // The final height comes from the last child processed: top + height + bottom reaches
            // the bottom of its row band, about (row+1)*rowHeight allowing for rounding. With no
            // children the height is 0.
            val params = this@CommonStyleTextView.layoutParams
            params.height = (top + height + bottom)
            this@CommonStyleTextView.layoutParams = params
        }
    }

    /**
     * Splits plain text that overflows the current row into pieces, estimating character counts
     * from the width proportion, and hands each piece to addLine. Example: 20 chars measuring
     * 400px, with parentWidth 300 and currentLineWidth 200. firstWidth is 100, so the first piece
     * is 20*100/400 = 5 chars. The remaining 300 does not exceed 300, so the other 15 chars go out
     * as the final line.
     */
    private fun wrapText(parentWidth: Int, item: Item) {
        var text = item.message
        val tempText = TextView(this.context)
        tempText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        val codePointList = mutableListOf<Int>()
        val textWidth = Layout.getDesiredWidth(text, tempText.paint).toInt()
        val width = currentLineWidth
        if (width + textWidth > parentWidth) {
            // Lengths of the pieces: the rest of the current line first, then whole lines
            val firstWidth = textWidth - (width + textWidth - parentWidth)
            if (firstWidth > 0) {
                codePointList.add((text.length * (firstWidth / textWidth.toFloat())).toInt())
                var remaining = textWidth - firstWidth
                while (remaining > parentWidth) {
                    remaining -= parentWidth
                    // Each full row takes the same proportional count; the counts are UTF-16 chars
                    // of text.
                    codePointList.add((text.length * (parentWidth / textWidth.toFloat())).toInt())
                }
            }
            var beginIndex = 0
            for (length in codePointList) {
                val index = beginIndex + length
                val line = text.substring(beginIndex, index)
                this.addLine(parentWidth, line)
                // Reset so that later pieces are measured against an empty row.
                this.currentLineWidth = 0
                beginIndex = index
            }
            if (beginIndex >= text.length) {
                return
            }
            text = text.substring(beginIndex, text.length)
        }
        this.addLine(parentWidth, text)
    }

    /**
     * Type 0 is plain text. Every other type takes the styled path, where types other than 1 and 2
     * get no styling and no tag.
     */
    private fun addItem(parentWidth: Int, item: Item) {
        if (item.type == 0) {
            this.wrapText(parentWidth, item)
        } else {
            this.addStyledItem(parentWidth, item)
        }
    }

    /**
     * Places one plain line after the previous child, using that child's paddingWidth as the gap,
     * or at x 0 on the next row when it does not fit. The new entry gets paddingWidth 0.
     */
    private fun addLine(parentWidth: Int, text: String) {
        val tapText = TextView(this.context)
        tapText.text = text
        tapText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // 16 is the value of Gravity.CENTER_VERTICAL.
        tapText.gravity = 16
        tapText.setTextColor(ContextCompat.getColor(tapText.context, R.color.style_plain_text))
        // Tag 0 marks plain lines; relayout gives them WRAP_CONTENT width.
        tapText.tag = 0
        tapText.visibility = View.INVISIBLE
        val width = Layout.getDesiredWidth(text, tapText.paint).toInt()
        var index = 0
        var leftMargin = 0
        var padding = 0
        var topMargin = 0
        if (viewDataList.isNotEmpty()) {
            val lastView = viewDataList.last()
            leftMargin = lastView.left
            index = lastView.width
            // Holds the row index, not a margin.
            topMargin = lastView.row
            padding = lastView.paddingWidth
        }
        if (parentWidth < leftMargin + index + width + padding) {
            ++topMargin
            leftMargin = 0
            index = 0
            padding = 0
        }
        leftMargin += (index + padding)
        this.viewDataList.add(ViewData(tapText, topMargin, width, leftMargin))
        this.addView(tapText)
    }

    /**
     * Reads the styleable attributes with fallbacks. When an attribute is absent, the given
     * default is returned, so the Elvis fallbacks apply only if typedArray is null.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context?.obtainStyledAttributes(
            attrs,
            R.styleable.CommonStyleTextView
        )
        message = typedArray?.getString(R.styleable.CommonStyleTextView_message).orEmpty()
        textSize = typedArray?.getDimension(
            R.styleable.CommonStyleTextView_textSize,
            15f
        ) ?: 15f
        strongTextSize = typedArray?.getDimension(R.styleable.CommonStyleTextView_strongTextSize, textSize) ?: textSize
        highlightTextSize = typedArray?.getDimension(
            R.styleable.CommonStyleTextView_highlightTextSize,
            strongTextSize
        ) ?: strongTextSize
        minHeight = typedArray?.getDimension(
            R.styleable.CommonStyleTextView_minHeight,
            20f
        )?.toInt() ?: 77
        centered = typedArray?.getBoolean(
            R.styleable.CommonStyleTextView_centered,
            false
        ) ?: false
        rowHeight = typedArray?.getDimension(
            R.styleable.CommonStyleTextView_rowHeight,
            0f
        )?.toInt() ?: 0
        itemSpacing = typedArray?.getDimension(
            R.styleable.CommonStyleTextView_itemSpacing,
            resources.getDimension(R.dimen.style_label_spacing)
        )?.toInt() ?: 0
        defStyleRes = typedArray?.getResourceId(
            R.styleable.CommonStyleTextView_labelBackground,
            R.drawable.style_label_background
        ) ?: R.drawable.style_label_background
        // The TypedArray is recycled after all reads, as the framework requires.
        typedArray?.recycle()
    }

    // Splits the message into plain, {style}...{/style} and {strong}...{/strong} items
    private fun parseMarkup(): List<Item> {
        val points = mutableListOf<String>()
        for (item in message.split("{style}")) {
            for (point in item.split("{strong}")) {
                points.add(point)
            }
        }
        val text = points.flatMap { point ->
            val matchSp = point.split("{/style}")
            if (matchSp.size == 2) {
                listOf(
                    Item(matchSp[0], 1),
                    Item(matchSp[1], 0)
                )
            } else {
                val matchStrong = point.split("{/strong}")
                if (matchStrong.size == 2) {
                    listOf(
                        Item(matchStrong[0], 2),
                        Item(matchStrong[1], 0)
                    )
                } else {
                    listOf(Item(matchStrong[0], 0))
                }
            }
        }
        return text
    }

    /**
     * Rebuilds the layout for the current width. The width is 0 before the view is measured, so
     * this should be called after layout.
     */
    fun refresh() {
        removeAllViews()
        rowGap = context.resources.getDimensionPixelOffset(R.dimen.style_row_gap)

        relayout(width)
    }

    @SuppressLint("DrawAllocation")
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs on every size change with a positive width, including changes from the height that
        // relayout itself assigns.
        if (w > 0) {
            refresh()
        }
    }

    companion object
}
