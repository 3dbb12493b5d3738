/*
 * Shows a keyword as placeholder text that turns into an edit field when tapped. Focus decides
 * which of the two is visible, whether the clear button shows and when the soft keyboard is
 * hidden. The text watcher copies every edit into the placeholder and reports it. Enter removes
 * focus and reports a submit. binding is set only outside edit mode, so every setup step and the
 * keyword setter depend on it.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone
import app.databinding.SearchEditBinding

/**
 * 希望条件検索用のキーワード編集View
 * プレースホルダーと編集フィールドの切り替え、フォーカス制御、テキスト変更通知を行う
 */
class DesiredKeywordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays uninitialized in the layout preview, so any access there throws.
     */
    private lateinit var binding: SearchEditBinding

    /**
     * キーワード変更を通知するリスナー
     * onKeywordChanged: テキストが変更された際に呼び出される
    */
    interface OnDesiredKeywordListener {
        /**
         * Called on Enter only when the typed text differs from keyword.
         */
        fun onKeywordSubmitted()
        fun onKeywordChanged(inputKeyword: String)
        /**
         * Called on every focus gain or loss, after the placeholder and the edit field have
         * swapped visibility.
         */
        fun onFocusChanged(hasFocus: Boolean)
    }

    /**
     * キーワード入力の通知先リスナー
     */
    var listener: OnDesiredKeywordListener? = null

    /**
     * キーワードのセッター
     * バインディングにキーワードを設定する
     */
    var keyword: String = ""
        set(value) {
            // Typing never updates this field, so it keeps the last value set from outside, which
            // the Enter handler compares against.
            field = value
            binding.setText(value)
        }

    /**
     * 初期化処理
     * Viewの設定を行う
     */
    init {
        val inflater = LayoutInflater.from(context)
        if (isInEditMode) {
            // エディタのプレビューではレイアウトのみ展開する
            inflater.inflate(R.layout.view_desired_keyword, this, true)
        } else {
            binding = SearchEditBinding.inflate(inflater, this, true)
            setupClickListeners()
            setupFocusListener()
            setupTextWatcher()
            setupKeyListener()
        }
    }

    /**
     * リスナーを設定する
     */
    fun setOnDesiredKeywordListener(listener: OnDesiredKeywordListener) {
        this.listener = listener
    }

    /**
     * フォーカス処理のセットアップ
     */
    private fun setupFocusListener() {
        // The method reference sends each focus change to handleFocusChange.
        binding.editText.setOnFocusChangeListener(::handleFocusChange)
    }

    /**
     * Enterキーでキーボードを閉じる処理をセットアップ
     */
    private fun setupKeyListener() {
        binding.editText.setOnKeyListener { _, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                // フォーカスを外してキーボードを閉じる
                clearKeywordFocus()
                // Example: with keyword "nurse", typing "nurse" and pressing Enter only hides the
                // keyboard, while "doctor" also reports a submit.
                if (keyword != binding.editText.text.toString()) {
                    listener?.onKeywordSubmitted()
                }
                // Only the Enter down event is consumed; its up event and all other keys return
                // false.
                true
            } else {
                false
            }
        }
    }

    /**
     * 各種クリックリスナーのセットアップ
     * - キーワードエリアのクリック → 編集モードに切り替え
     * - キーワードのクリアボタンのクリック → キーワードをクリア
     */
    private fun setupClickListeners() {
        // キーワードエリアのクリック
        binding.placeholderText.setOnClickListener(::handleKeywordAreaClick)
        // キーワードをクリアボタン
        binding.keywordEditTextClear.setOnClickListener(::handleClearClick)
    }

    /**
     * テキスト変更の監視セットアップ
     * - テキスト変更時にクリアボタンの表示/非表示を制御
     * - テキスト変更をリスナーに通知
     */
    private fun setupTextWatcher() {
        binding.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val currentText = s?.toString() ?: ""
                    // テキストが空でない、かつ編集フィールドが表示されている場合のみクリアボタンを表示
                    val shouldShowButton = currentText.isNotEmpty() && binding.editText.visibility == VISIBLE
                    binding.keywordEditTextClear.setVisibleOrGone(shouldShowButton)
                    // The mirrored text is what the placeholder shows once focus is lost.
                    binding.placeholderText.text = currentText
                    // テキスト変更をリスナーに通知
                    listener?.onKeywordChanged(currentText)
                }
                override fun afterTextChanged(s: Editable?) {}
            },
        )
    }

    /**
     * キーワード入力のフォーカスを外す
     * フォーカスを外すだけでキーワードは温存
     */
    fun clearKeywordFocus() {
        binding.editText.clearFocus()
    }

    /**
     * フォーカス変更時の処理
     * フォーカスを外すとキーボードを閉じてUIを検索モードに戻す
     */
    private fun handleFocusChange(
        view: View,
        hasFocus: Boolean,
    ) {
        // フォーカスに応じてUIを切り替え
        binding.placeholderText.visibility = if (hasFocus) View.GONE else View.VISIBLE
        // INVISIBLE, unlike GONE, keeps the field's layout space, and it also makes the watcher's
        // visibility check fail while the field is unfocused.
        binding.editText.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
        // フォーカス状態をリスナーに通知
        listener?.onFocusChanged(hasFocus)
        if (hasFocus) {
            // フォーカス時：テキストがあればクリアボタンを表示
            val currentText = binding.editText.text.toString()
            // The watcher does not run on focus gain, so the clear button is set here from the
            // existing text.
            binding.keywordEditTextClear.visibility = if (currentText.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            binding.keywordEditTextClear.visibility = View.GONE
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The window token of the view that lost focus is used to hide the keyboard.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * キーワードエリアのクリック処理
     * - 編集モードに切り替え
     * - IMEを開く
     */
    private fun handleKeywordAreaClick(view: View) {
        // 編集モードに切り替え
        binding.placeholderText.visibility = View.GONE
        binding.editText.visibility = View.VISIBLE
        // Gaining focus also runs handleFocusChange, which repeats the visibility swap and
        // notifies the listener.
        binding.editText.requestFocus()
        // カーソルを終了位置に設定
        binding.editText.setSelection(binding.editText.length())
        // キーボードを表示
        val imm = binding.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
        imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * キーワードをクリアボタンのクリック処理
     * テキストをクリアしてUIと状態をリセット
     */
    private fun handleClearClick(_view: View) {
        // テキストをクリア
        // テキスト変更リスナーが自動的に消す
        binding.editText.setText("", TextView.BufferType.NORMAL)
    }
}
