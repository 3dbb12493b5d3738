/*
 * Turns each WalkThroughSeiMeiRegisterValidation result into a localized error string for display.
 * The when covers all eight subtypes of the sealed interface, so it needs no else branch, and
 * adding a new subtype stops compilation until a branch is added here. Length-over results are
 * formatted with a field label and the measured length. Digit and katakana results are formatted
 * with the label alone.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.register.sei_mei

import android.content.Context
import com.dralara.employment.R

/**
 * バリデーション結果を表示用のエラーメッセージに変換する。
 */
fun Context.toMessage(
    validation: WalkThroughSeiMeiRegisterValidation,
): String {
    return when (validation) {
        is WalkThroughSeiMeiRegisterValidation.SeiKanjiLengthOver -> {
            // The length passed is the input's actual length, not the limit:
            // SeiKanjiLengthOver(120) formats walk_through_error_length_over with the sei kanji
            // label and 120.
            getString(R.string.walk_through_error_length_over, getString(R.string.walk_through_sei_kanji), validation.length)
        }
        is WalkThroughSeiMeiRegisterValidation.SeiKanjiContainsDigit -> {
            getString(R.string.walk_through_error_contains_number, getString(R.string.walk_through_sei_kanji))
        }
        is WalkThroughSeiMeiRegisterValidation.MeiKanjiLengthOver -> {
            getString(R.string.walk_through_error_length_over, getString(R.string.walk_through_mei_kanji), validation.length)
        }
        is WalkThroughSeiMeiRegisterValidation.MeiKanjiContainsDigit -> {
            getString(R.string.walk_through_error_contains_number, getString(R.string.walk_through_mei_kanji))
        }
        is WalkThroughSeiMeiRegisterValidation.SeiKanaLengthOver -> {
            getString(R.string.walk_through_error_length_over, getString(R.string.walk_through_sei_kana), validation.length)
        }
        is WalkThroughSeiMeiRegisterValidation.SeiKanaInvalid -> {
            getString(R.string.walk_through_error_not_katakana, getString(R.string.walk_through_sei_kana))
        }
        is WalkThroughSeiMeiRegisterValidation.MeiKanaLengthOver -> {
            getString(R.string.walk_through_error_length_over, getString(R.string.walk_through_mei_kana), validation.length)
        }
        is WalkThroughSeiMeiRegisterValidation.MeiKanaInvalid -> {
            getString(R.string.walk_through_error_not_katakana, getString(R.string.walk_through_mei_kana))
        }
    }
}
