package com.dralara.employment.infra.api

/**
 * JSON解析時に発生した例外をラップするための例外クラス．
 *
 * @param cause 元の例外
 * @param originalJSONString 元のJSON文字列
 */
class ETNJsonParseException(cause: Throwable, val originalJSONString: String) : RuntimeException(cause)
