package androidx.transition;

import android.util.SparseArray;

import androidx.collection.LongSparseArray;

class x_2 {
    /**
     * Four collections, all created empty; the final fields are never reassigned.
     */
    final androidx.collection.ArrayMap a =
            new androidx.collection.ArrayMap();
    final SparseArray b = new SparseArray<>();
    final k_2 c =
            new k_2();
    final androidx.collection.ArrayMap d =
            new androidx.collection.ArrayMap();
}
