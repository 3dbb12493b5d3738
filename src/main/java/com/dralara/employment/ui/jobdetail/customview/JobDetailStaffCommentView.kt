/*
 * Renders a certified staff comment card. bindData stores the comment, surname, thumbnail URL and
 * visibility, then displayData lays the comment out once the container has a measured width. A
 * comment wider than the container is split into fitting chunks on a background dispatcher,
 * measured with the bottom TextView's paint. Each chunk becomes a generated TextView chained under
 * the previous one with ConstraintSet, and their ids are kept in line order so the next render can
 * remove them. A one-shot global layout listener retries displayData after the first layout with
 * non-zero width.
 */
package com.dralara.employment.ui.jobdetail.customview

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet

import app.databinding.CompanyCardBinding

import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.util.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 求人詳細 認定スタッフコメントビュー（カスタムコンポーネント）
 */
class JobDetailStaffCommentView(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs), ViewTreeObserver.OnGlobalLayoutListener {

    // region fields
    // 認定コメント
    private var staffComment: String? = null

    // コメントした認定スタッフの苗字
    private var lastName: String? = null

    // 認定したスタッフのサムネイルURL
    private var imageUrl: String? = null

    // コメント欄の表示/非表示
    private var certificationVisibility: Int = GONE

    // 折り返し表示用に生成した行ViewのID
    private val lineViewIds = arrayListOf<Int>()

    // 行分割処理のジョブ
    private var splitJob: Job? = null
    /**
     * Gap in pixels between stacked lines, and between the last top line and the bottom TextView.
     */
    private val lineMargin =
        this.resources.getDimensionPixelSize(R.dimen.dp_item_padding_standard_tablet)
    /**
     * Gap in pixels under the last line when the bottom TextView is gone and the line attaches to
     * the container's bottom.
     */
    private val bottomMargin =
        this.resources.getDimensionPixelSize(R.dimen.dp_item_padding_short_tablet)

    private var _binding: CompanyCardBinding? = null
    // endregion

    // region init
    init {
        // Inflates company_card attached to this view and binds it, so binding is usable by every
        // later call.
        _binding = CompanyCardBinding.bind(LayoutInflater.from(context).inflate(R.layout.company_card, this))

        // Viewのレイアウト完了を検知する
        this.viewTreeObserver.addOnGlobalLayoutListener(this)
    }
    // endregion

    // region methods
    private fun displayData() {
        // Applied before the null check, so the details area follows certificationVisibility even
        // when no comment data is bound.
        binding.detailsLayout.visibility = certificationVisibility

        if (staffComment == null || lastName == null || imageUrl == null) return

        // Usable line width; every chunk must measure narrower than this.
        val maxWidth = binding.container.width - binding.container.paddingStart - binding.container.paddingEnd

        // パディングを差し引いた後の値が0以下の場合は、viewのサイズが決まっていない状態なので、処理をスキップする
        if (maxWidth <= 0) return

        // The split works on this local copy, so a later bindData does not change the text of a
        // split already running.
        val comment = staffComment ?: ""
        binding.subtitleText.text = lastName
        binding.reportStaffCommentBottom.setVisibleOrGone(
            true
        )
        binding.reportStaffImg.loadImage(imageUrl)

        // 途中で表示/非表示切替などで再描画された時に以前作った行View群の削除を行う
        splitJob?.cancel()
        if (lineViewIds.isNotEmpty()) {
            // Clearing keeps lineViewIds aligned with the new lines, which getAboveViewId depends
            // on.
            lineViewIds.forEach { lineViewId -> binding.container.removeView(findViewById(lineViewId)) }
            lineViewIds.clear()
        }

        // Single-line width of the whole comment; the generated lines copy this paint's text size,
        // so measurements match what they draw.
        val titleDesiredWidth =
            Layout.getDesiredWidth(comment, binding.reportStaffCommentBottom.paint).toInt()
        if (maxWidth > titleDesiredWidth) {
            // 1行目で収まる時
            binding.reportStaffCommentBottom.setVisibleOrGone(
                false
            )
            // The bottom TextView is hidden first because addLineView reads its visibility to pin
            // this line to the container's bottom.
            addLineView(comment, null, true)
        } else {
            // Measurement runs on the IO dispatcher and the views are added back on Main; the job
            // is kept so the next displayData can cancel it.
            splitJob = CoroutineScope(Dispatchers.Main).launch {
                val splitComments = withContext(Dispatchers.IO) {
                    val splitComments = mutableListOf<String>()
                    // Number of rows by integer division: a 900px comment in a 300px width gives
                    // 3.
                    val rowSize = titleDesiredWidth / maxWidth
                    val length = comment.length
                    var start = 0
                    var end: Int

                    // Starting guess for characters per row: 60 characters over 3 rows starts each
                    // chunk at 20, then adjusts it.
                    val size = length / rowSize
                    do {
                        end = start + size
                        if (end > length) {
                            end = length
                        }
                        // A fitting guess grows one character at a time while it stays narrower
                        // than maxWidth; otherwise the else branch shrinks it.
                        if (maxWidth > Layout.getDesiredWidth(
                                comment.substring(
                                    start,
                                    end
                                ), binding.reportStaffCommentBottom.paint
                            ).toInt()
                        ) {
                            // 幅に収まる間は1文字ずつ伸ばす
                            while (end + 1 <= length && maxWidth > Layout.getDesiredWidth(
                                    comment.substring(
                                        start,
                                        end + 1
                                    ), binding.reportStaffCommentBottom.paint
                                ).toInt()
                            ) {
                                end += 1
                            }
                            splitComments.add(comment.substring(start, end))
                        } else {
                            // Drops one character at a time from the guessed end until the chunk
                            // is no wider than maxWidth.
                            do {
                                end -= 1
                            } while (maxWidth < Layout.getDesiredWidth(
                                    comment.substring(
                                        start,
                                        end
                                    ), binding.reportStaffCommentBottom.paint
                                ).toInt()
                            )
                            splitComments.add(comment.substring(start, end))
                        }

                        // The next chunk starts where this one ended, so chunks cover the comment
                        // without gap or overlap.
                        start = end
                    } while (start < length)
                    splitComments
                }
                val lastLine = splitComments.lastOrNull() ?: ""
                // lastIndex is the final chunk's position; the fallbacks keep both values defined
                // for an empty list.
                val lastIndex = if (splitComments.isNotEmpty()) splitComments.lastIndex else 0
                val lastLineDesiredWidth =
                    Layout.getDesiredWidth(lastLine, binding.reportStaffCommentBottom.paint).toInt()

                // 最終行が下部のTextViewの2行分に収まるかを判定する
                if ((binding.reportStaffCommentBottom.width - binding.reportStaffCommentBottom.paddingEnd) * 2 > lastLineDesiredWidth) {
                    // All chunks but the last become line views, and the one at lastIndex - 1 is
                    // flagged to attach above the bottom TextView, which shows the final chunk;
                    // with 3 chunks, indices 0 and 1 become lines and 1 is flagged.
                    for (index in 0 until lastIndex) {
                        addLineView(
                            splitComments[index],
                            getAboveViewId(index),
                            lastIndex - 1 <= index
                        )
                    }
                    binding.reportStaffCommentBottom.text = lastLine
                } else {
                    // The last chunk is too wide for the bottom TextView, so it is hidden before
                    // adding lines, letting the flagged final line attach to the container's
                    // bottom.
                    binding.reportStaffCommentBottom.setVisibleOrGone(
                        false
                    )
                    splitComments.forEachIndexed { index, s ->
                        addLineView(
                            s,
                            getAboveViewId(index),
                            lastIndex <= index
                        )
                    }
                }
            }
        }
    }

    /**
     * 折り返して複数行表示する時、行毎のViewを生成してViewGroupに追加する
     */
    private fun addLineView(
        string: String,
        aboveViewId: Int?,
        isLastLineForTop: Boolean
    ) {
        val id = View.generateViewId()
        TextView(context).apply {
            this.id = id
            // Added before cloning so the ConstraintSet clone includes this view.
            binding.container.addView(this)
            this.text = string
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.reportStaffCommentBottom.textSize)
            this.setTextColor(binding.reportStaffCommentBottom.textColors)
            this.includeFontPadding = false
        }
        ConstraintSet().let {
            it.clone(binding.container)
            it.constrainWidth(id, ConstraintSet.WRAP_CONTENT)
            it.constrainHeight(id, ConstraintSet.MATCH_CONSTRAINT)
            it.constrainDefaultHeight(id, ConstraintSet.MATCH_CONSTRAINT_WRAP)
            // Tying both sides to the parent with wrap-content width centres the line under the
            // default bias.
            it.connect(id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
            it.connect(id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
            // The first line sits at the container's top with no margin; each later line sits
            // lineMargin below the previous one.
            it.connect(
                id,
                ConstraintSet.TOP,
                aboveViewId ?: ConstraintSet.PARENT_ID,
                if (aboveViewId != null) ConstraintSet.BOTTOM else ConstraintSet.TOP,
                if (aboveViewId != null) lineMargin else 0
            )

            // Only the line closing the stack gets a bottom constraint: to the bottom TextView's
            // top when shown, else to the container's bottom.
            if (isLastLineForTop) {
                val belowViewId: Int
                val belowSide: Int
                val margin: Int
                if (binding.reportStaffCommentBottom.visibility == View.GONE) {
                    belowViewId = ConstraintSet.PARENT_ID
                    belowSide = ConstraintSet.BOTTOM
                    margin = bottomMargin
                } else {
                    belowViewId = binding.reportStaffCommentBottom.id
                    belowSide = ConstraintSet.TOP
                    margin = lineMargin
                }
                it.connect(id, ConstraintSet.BOTTOM, belowViewId, belowSide, margin)
            }
            it.applyTo(binding.container)
            // Appended in call order, so index i holds the id of the i-th line.
            lineViewIds.add(id)
        }
    }

    /**
     * 対象のViewIDを取得
     */
    private fun getAboveViewId(index: Int): Int? {
        // Index 0 has no line above and is pinned to the container's top.
        return if (index > 0) lineViewIds[index - 1] else null
    }

    /**
     * _binding is assigned in init, so this assertion holds for every call after construction.
     */
    private val binding: CompanyCardBinding
        get() = _binding!!
    // endregion

    // region interface method(s)
    fun bindData(
        reportStaffComment: String?,
        reportStaffLastName: String?,
        reportStaffImg: String?,
        enCertificationVisible: Int,
    ) {
        // Stored so onGlobalLayout can render them when the view has no width yet.
        staffComment = reportStaffComment
        lastName = reportStaffLastName
        imageUrl = reportStaffImg
        certificationVisibility = enCertificationVisible

        Logger.logVerbose("### reportStaffComment:[$reportStaffComment] ###")
        Logger.logVerbose("### reportStaffLastName:[$reportStaffLastName] ###")
        Logger.logVerbose("### reportStaffImg:[$reportStaffImg] ###")

        // Before the first layout displayData returns early on maxWidth, and the layout listener
        // retries later.
        displayData()
    }
    // endregion

    // region system override method(s)
    override fun onGlobalLayout() {
        // The listener stays registered until the view has a width.
        if (this.width <= 0) {
            return
        }
        // Removed before rendering so later layouts, including those caused by the added lines, do
        // not call displayData again.
        this.viewTreeObserver.removeOnGlobalLayoutListener(this)
        displayData()
    }
    // endregion
}
