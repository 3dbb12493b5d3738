/*
 * Compares a given version string against the built-in current version 2.37.0. It pulls integer
 * runs out of both strings and compares major, minor and patch in that order, with the first
 * differing part deciding.
 */
package com.dralara.employment.util

import java.util.regex.Pattern

object VersionChecker {
    val instance: VersionChecker get() = this
    /**
     * バージョンの比較、現在のアプリのバージョンより大きいならtrue
     * @param version 比較する対象のバージョン 例："2.11.1"
     */
    fun isNewerVersion(version: String?): Boolean {
        if (version == null) {
            return false
        }

        val thisVersion = "2.37.0"

        // 比較する前に、vName同士が一致しているか確認
        if (thisVersion == version) {
            return false
        }

        // Each run of digits, with an optional leading minus, is one part; for example, 2.38.1-1
        // yields 2, 38, 1, -1, and only the first three are compared.
        val pattern = Pattern.compile("-?\\d+")
        val newestList = ArrayList<Int>()
        val currentList = ArrayList<Int>()

        val mCheckCurrent = pattern.matcher(thisVersion)
        val mCheckNew = pattern.matcher(version)
        // 半角区切り単位で正規表現にマッチした値を格納
        while (mCheckCurrent.find()) {
            val verNum = mCheckCurrent.group()
            currentList.add(verNum.toInt())
        }
        // Each match goes through toInt, so a run of digits too long for an Int throws
        // NumberFormatException.
        while (mCheckNew.find()) {
            val newVerNum = mCheckNew.group()
            newestList.add(newVerNum.toInt())
        }

        // 比較する
        // メジャー・マイナー・パッチの順に確認。最初に異なる値が大きい場合はtrue
        if (newestList.getOrElse(0) { 0 } != currentList[0]) {
            // メジャー
            return newestList.getOrElse(0) { 0 } > currentList[0]
        }
        // Parts missing from the given version count as 0: 2.37 gives [2, 37], compares as 2.37.0
        // and returns false, and text without digits returns false at the major step.
        if (newestList.getOrElse(1) { 0 } != currentList[1]) {
            // マイナー
            return newestList.getOrElse(1) { 0 } > currentList[1]
        }
        return newestList.getOrElse(2) { 0 } > currentList[2]
    }
}
