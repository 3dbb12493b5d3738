/*
 * Marks links when text is set. Every occurrence of each configured text, then every match of the
 * mode's pattern, is wrapped in a LinkSpan that holds its colour. LinkMovementMethod passes taps
 * to the span, which calls the listener with the matched text. onTouchEvent records the pressed
 * span so updateDrawState can draw it in the pressed colour. Each span's colour is fixed when it
 * is made, while underline and the pressed colour are read at draw time, so only those two reach
 * text that is already set.
 */
package com.dralara.employment.util.autolink

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import autolink.AutoLinkMode
import autolink.EmailMode
import autolink.PhoneMode
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView

/** A link that was tapped: the text as it stands in the view. */
class AutoLinkItem(val matchedText: String) {
    val text: String get() = matchedText
}

/**
 * A text view that marks the configured texts (AutoLinkConfig) and the matches of its mode
 * (e-mail addresses, phone numbers) as links, colours them, and reports taps on them. The text is
 * marked when it is set, so the configuration is set first.
 */
class AutoLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : CommonMultiLanguageTextView(context, attrs, defStyleAttr) {
    // False while TextView's constructor sets the first text, before these fields exist.
    private var ready = false
    /**
     * Empty entries are skipped when marking, because indexOf with an empty text matches at the
     * start position and the search would never advance.
     */
    private var linkTexts: List<String> = emptyList()
    private var mode: AutoLinkMode? = null
    private var underline = false
    private var customModeColor = Color.BLUE
    private var phoneModeColor = Color.BLUE
    private var emailModeColor = Color.BLUE
    private var pressedTextColor = Color.GRAY
    private var pressedSpan: LinkSpan? = null
    private var clickListener: ((AutoLinkItem) -> Unit)? = null

    init {
        ready = true
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    fun setAutoLinkConfig(config: AutoLinkConfig) {
        linkTexts = config.linkTexts
    }

    /**
     * Adds to the texts already set, where setAutoLinkConfig replaces them.
     */
    fun addAutoLinkMode(config: AutoLinkConfig) {
        linkTexts = linkTexts + config.linkTexts
    }

    fun setAutoLinkMode(mode: AutoLinkMode) {
        this.mode = mode
    }

    fun setUnderlineEnabled(enabled: Boolean) {
        underline = enabled
    }

    fun setUnderline(enabled: Boolean) = setUnderlineEnabled(enabled)

    fun setCustomModeColor(color: Int) {
        customModeColor = color
    }

    fun setPhoneModeColor(color: Int) {
        phoneModeColor = color
    }

    fun setEmailModeColor(color: Int) {
        emailModeColor = color
    }

    fun setPressedTextColor(color: Int) {
        pressedTextColor = color
    }

    fun setOnAutoLinkClickListener(listener: (AutoLinkItem) -> Unit) {
        clickListener = listener
    }

    fun onAutoLinkClick(listener: (AutoLinkItem) -> Unit) = setOnAutoLinkClickListener(listener)

    /**
     * Non-empty text set after construction is rebuilt as a SpannableString, which keeps any spans
     * the incoming text already had.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (!ready || text.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        val spannable = SpannableString(text)
        val plain = text.toString()
        // Each search resumes after the previous match, so occurrences of one text never overlap:
        // "aa" in "aaa" marks only characters 0 to 2.
        linkTexts.filter { it.isNotEmpty() }.forEach { link ->
            var start = plain.indexOf(link)
            while (start >= 0) {
                spannable.setSpan(LinkSpan(link, customModeColor), start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = plain.indexOf(link, start + link.length)
            }
        }
        // Mode matches come after the configured texts, so both kinds of span can cover the same
        // characters. The colour comes from comparing the mode with EmailMode and PhoneMode; any
        // other mode uses customModeColor.
        mode?.let { mode ->
            val color = if (mode == EmailMode) emailModeColor else if (mode == PhoneMode) phoneModeColor else customModeColor
            mode.pattern.findAll(plain).forEach { match ->
                spannable.setSpan(LinkSpan(match.value, color), match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        super.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The link under the finger is drawn in the pressed colour until the finger lifts.
        val spanned = text as? Spanned
        if (spanned != null && layout != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Moves the touch point into the layout's coordinates by removing the padding
                    // and adding the scroll, then converts it to a character offset.
                    val line = layout.getLineForVertical(event.y.toInt() - totalPaddingTop + scrollY)
                    val offset = layout.getOffsetForHorizontal(line, event.x - totalPaddingLeft + scrollX)
                    // Only a LinkSpan at that offset counts; a press outside any link sets
                    // pressedSpan to null.
                    pressedSpan = spanned.getSpans(offset, offset, LinkSpan::class.java).firstOrNull()
                    invalidate()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    pressedSpan = null
                    invalidate()
                }
            }
        }
        // The event is always passed on, so LinkMovementMethod still handles the tap and calls the
        // span's onClick.
        return super.onTouchEvent(event)
    }

    /**
     * An inner class, so it reads the view's pressedSpan, pressedTextColor, underline and
     * clickListener at draw and tap time.
     */
    private inner class LinkSpan(private val matchedText: String, private val color: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            clickListener?.invoke(AutoLinkItem(matchedText))
        }

        override fun updateDrawState(ds: TextPaint) {
            // Compared by identity: spans for the same text are separate objects, so only the
            // pressed one changes colour.
            ds.color = if (pressedSpan === this) pressedTextColor else color
            ds.isUnderlineText = underline
        }
    }
}
