/*
 * Groups four empty containers, two ArrayMaps, a SparseArray and a LongSparseArray, created with
 * each instance in final fields.
 */
package androidx.transition;

import android.util.SparseArray;

import androidx.collection.LongSparseArray;

class x_2 {
    final androidx.collection.ArrayMap a =
            new androidx.collection.ArrayMap();
    final SparseArray b = new SparseArray<>();
    final LongSparseArray c =
            new LongSparseArray();
    final androidx.collection.ArrayMap d =
            new androidx.collection.ArrayMap();
}
