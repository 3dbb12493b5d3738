/*
 * Carries a common dialog's content, given as string resource ids or as literal text, plus an
 * optional Bundle of extra params, and lets it pass through a Parcel. writeToParcel writes the
 * eight fields in one fixed order, and CREATOR's createFromParcel reads them back in that same
 * order, so adding or reordering a field means changing both together.
 */
package com.dralara.employment.domain.model.common.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.dralara.employment.extension.readParcelableCompat
import com.dralara.employment.extension.readValueCompat

@Keep
data class CmnDialogModel(
    @StringRes val titleResId: Int? = null,
    @StringRes val messageResId: Int? = null,
    @StringRes val positiveBtResId: Int,
    @StringRes val negativeBtResId: Int? = null,
    val titleText: String? = null,
    val contentText: String? = null,
    val messageString: String? = null,
    val params: Bundle? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeValue tags each nullable id with its type, so a null id can be read back as
            // null; the required positive button id goes through plain writeInt instead.
            writeValue(titleResId)
            writeValue(messageResId)
            writeInt(positiveBtResId)
            writeValue(negativeBtResId)
            writeString(titleText)
            writeString(contentText)
            writeString(messageString)
            // The Bundle is written last, matching the final read in createFromParcel, which loads
            // it with Bundle's own class loader.
            writeParcelable(params, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CmnDialogModel> = object : Parcelable.Creator<CmnDialogModel> {
            override fun createFromParcel(source: Parcel): CmnDialogModel {
                // Nullable resource ids are written with writeValue, so they are read back the same way
                return CmnDialogModel(
                    titleResId = source.readValueCompat(Int::class.java),
                    messageResId = source.readValueCompat(Int::class.java),
                    positiveBtResId = source.readInt(),
                    negativeBtResId = source.readValueCompat(Int::class.java),
                    titleText = source.readString(),
                    contentText = source.readString(),
                    messageString = source.readString(),
                    params = source.readParcelableCompat(Bundle::class.java.classLoader, Bundle::class.java),
                )
            }

            // Every slot of the returned array starts as null.
            override fun newArray(size: Int): Array<CmnDialogModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
