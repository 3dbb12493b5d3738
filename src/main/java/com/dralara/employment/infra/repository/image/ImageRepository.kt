package com.dralara.employment.infra.repository.image

import android.graphics.Bitmap

/**
 * イメージ関連のデータアクセス
 */
interface ImageRepository {

    /**
     * imageUrlのURLから画像を取得してbitmapを返す
     */
    fun loadBitmap(imageUrl: String): Bitmap?
}
