/*
 * Appends katakana to a separate target field as the user types into a watched field. After each
 * edit, it looks for a single TtsSpan of type text on the edited text, reads the phonetic reading
 * stored in it, and converts the hiragana in that reading to katakana. The result is appended to
 * the target. The span is removed once read, so a later edit does not append the same reading
 * again, and clearing the watched field clears the target.
 */
package com.dralara.employment.util

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.TtsSpan
import android.widget.EditText

class KanaConvertingWatcher(private val target: EditText) : TextWatcher {
    private fun phoneticToKatakana(s: CharSequence?): String? {
        if (s == null)
            return null

        var text: String? = null
        val spanned = s as? SpannableStringBuilder
        val spans = spanned?.getSpans(0, s.length, TtsSpan::class.java)
        // Only exactly one TtsSpan of TYPE_TEXT is used; zero spans, several spans or another span
        // type leave text null, so nothing is appended.
        if (spanned != null && spans != null && spans.size == 1 && spans[0].type == TtsSpan.TYPE_TEXT) {
            Logger.logVerbose("phonetic $s [${s.length}] start:${spanned.getSpanStart(spans[0])} end:${spanned.getSpanEnd(spans[0])}")
            text = spans[0].args.getString(TtsSpan.ARG_TEXT)
            spanned.removeSpan(spans[0])
        }

        // Example: the reading きゃー gives キャ, since き U+304D becomes U+30AD and ゃ U+3083 becomes
        // U+30E3, while ー U+30FC is outside the range and is dropped.
        return text?.let { hira ->
            hira.indices.map { i ->
                val char = hira[i]
                // Hiragana U+3041..U+3096 shifted by 0x60 gives Katakana U+30A1..U+30F6; other characters are dropped
                if (char.code in 0x3041..0x3096) (char + 0x60).toString() else ""
            }.joinToString("")
        }
    }

    override fun afterTextChanged(s: Editable) {
        if (s.isEmpty()) {
            // emptied input erases all of the target
            target.setText("")
        } else {
            // A null result leaves the target untouched; an empty result still resets the target
            // to its current text.
            phoneticToKatakana(s)?.let { katakana ->
                target.setText(target.text.toString() + katakana)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
