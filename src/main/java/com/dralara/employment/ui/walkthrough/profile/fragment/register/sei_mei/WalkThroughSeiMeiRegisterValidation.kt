/*
 * Checks four optional name inputs and collects every rule they break into a list that
 * ValidationMessages.kt turns into text. Results that carry a length are data classes holding the
 * measured length; the rest are singleton objects.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.register.sei_mei

sealed interface WalkThroughSeiMeiRegisterValidation {
    data class SeiKanjiLengthOver(val length: Int) : WalkThroughSeiMeiRegisterValidation
    data class SeiKanaLengthOver(val length: Int) : WalkThroughSeiMeiRegisterValidation
    data class MeiKanjiLengthOver(val length: Int) : WalkThroughSeiMeiRegisterValidation
    data class MeiKanaLengthOver(val length: Int) : WalkThroughSeiMeiRegisterValidation

    object SeiKanjiContainsDigit : WalkThroughSeiMeiRegisterValidation
    object MeiKanjiContainsDigit : WalkThroughSeiMeiRegisterValidation
    object SeiKanaInvalid : WalkThroughSeiMeiRegisterValidation
    object MeiKanaInvalid : WalkThroughSeiMeiRegisterValidation

    companion object Validator {
        private const val MAX_LENGTH = 100
        /**
         * Matches ASCII digits and full-width ０-９, so "山田1" and "山田１" are both flagged.
         */
        private val digitRegex = Regex("[\\d０-９]")
        /**
         * Anchored and using +, so the whole string must be full-width katakana with at least one
         * character; half-width katakana fails.
         */
        private val kanaRegex = Regex("^[\\u30A0-\\u30FF]+$")

        fun validate(
            seiKanji: String?,
            meiKanji: String?,
            seiKana: String?,
            meiKana: String?
        ): List<WalkThroughSeiMeiRegisterValidation> {
            // A null field is skipped and adds nothing. Each field can add up to two errors,
            // appended in the order sei kanji, mei kanji, sei kana, mei kana.
            val errors = mutableListOf<WalkThroughSeiMeiRegisterValidation>()

            seiKanji?.let {
                // Length counts UTF-16 chars: 101 gives SeiKanjiLengthOver(101), while 100 passes.
                if (it.length > MAX_LENGTH) errors.add(SeiKanjiLengthOver(it.length))
                if (digitRegex.containsMatchIn(it)) errors.add(SeiKanjiContainsDigit)
            }
            meiKanji?.let {
                if (it.length > MAX_LENGTH) errors.add(MeiKanjiLengthOver(it.length))
                if (digitRegex.containsMatchIn(it)) errors.add(MeiKanjiContainsDigit)
            }
            seiKana?.let {
                if (it.length > MAX_LENGTH) errors.add(SeiKanaLengthOver(it.length))
                // Unlike the kanji checks, an empty kana string fails this match and yields
                // SeiKanaInvalid.
                if (!it.matches(kanaRegex)) errors.add(SeiKanaInvalid)
            }
            meiKana?.let {
                if (it.length > MAX_LENGTH) errors.add(MeiKanaLengthOver(it.length))
                if (!it.matches(kanaRegex)) errors.add(MeiKanaInvalid)
            }

            return errors
        }
    }
}
