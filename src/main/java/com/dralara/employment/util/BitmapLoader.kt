/*
 * Decodes a drawable resource in two passes that share one BitmapFactory.Options object. A
 * bounds-only decode gives the source size, and calculateTargetSize turns the request into an
 * output size per axis. calculateSampleSize then picks a power-of-two subsampling for the real
 * decode, and any result still larger than the target is scaled down once more.
 */
package com.dralara.employment.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

object BitmapLoader {
    /**
     * Returns the largest power of two not above the smaller source/target ratio, so neither axis
     * is decoded below its target; ratios 5.3 and 6 give 4, and any ratio under 2 gives 1.
     */
    private fun calculateSampleSize(
        srcWidth: Int,
        srcHeight: Int,
        targetWidth: Int,
        targetHeight: Int
    ): Int {
        val widthRatio = srcWidth.toDouble() / targetWidth
        val heightRatio = srcHeight.toDouble() / targetHeight
        val ratio = minOf(widthRatio, heightRatio)
        var sampleSize = 1f
        var nextSampleSize = sampleSize * 2
        while (nextSampleSize <= ratio) {
            sampleSize = nextSampleSize
            nextSampleSize = sampleSize * 2
        }
        return sampleSize.toInt()
    }

    /**
     * Computes one output dimension, and swapping both argument pairs gives the other. When both
     * requests are set, the result covers both: src 1000x500 with request 200x200 gives width 400,
     * because 200 × 0.5 = 100 is below 200, so the width becomes 200 / 0.5, while the height stays
     * 200.
     */
    private fun calculateTargetSize(
        targetWidth: Int,
        targetHeight: Int,
        srcWidth: Int,
        srcHeight: Int
    ): Int {
        return when {
            targetWidth == 0 && targetHeight == 0 -> srcWidth
            targetWidth == 0 -> (srcWidth * (targetHeight.toDouble() / srcHeight)).toInt()
            targetHeight == 0 -> targetWidth
            targetWidth * (srcHeight.toDouble() / srcWidth) < targetHeight -> (targetHeight / (srcHeight.toDouble() / srcWidth)).toInt()
            else -> targetWidth
        }
    }

    /**
     * BitmapFactory.decodeResourceによるリサイズ読み込み
     * 各次元のreqSizeは一方のみの指定でも可
     *
     * @param res        Resources
     * @param resId      ResouceId
     * @param reqWidth   最大横幅　何も指定しない場合は 0 *横幅も高さも指定しなかった場合はサイズを指定しないのと同じ
     * @param reqHeight  最大縦幅　何も指定しない場合は 0
     * @return 適切にリサイズされたBitmap
     */
    fun decodeScaledBitmap(res: Resources, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap? {
        // Bitmapの実サイズを読み込む
        val option = BitmapFactory.Options().apply {
            // With this set, decodeResource allocates no pixels and only fills outWidth and
            // outHeight.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeResource(res, resId, option)

        val targetWidth = calculateTargetSize(reqWidth, reqHeight, option.outWidth, option.outHeight)
        val targetHeight = calculateTargetSize(reqHeight, reqWidth, option.outHeight, option.outWidth)

        // サンプリングサイズの計算
        option.apply {
            // This must be reset, or the second decode would again return only bounds and no
            // bitmap.
            inJustDecodeBounds = false
            inSampleSize = calculateSampleSize(outWidth, outHeight, targetWidth, targetHeight)
        }

        val tempBitmap: Bitmap? = BitmapFactory.decodeResource(res, resId, option)
        // Power-of-two sampling often overshoots the target, as with 1000x500 sampled by 2 to
        // 500x250 for a 400x200 target. The final resize then recycles the intermediate bitmap.
        if (tempBitmap != null && (tempBitmap.width > targetWidth || tempBitmap.height > targetHeight)) {
            return Bitmap.createScaledBitmap(tempBitmap, targetWidth, targetHeight, true).also {
                tempBitmap.recycle()
            }
        }
        return tempBitmap
    }
}
