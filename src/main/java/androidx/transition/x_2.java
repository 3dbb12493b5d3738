package androidx.transition;

import android.util.SparseArray;

import androidx.collection.k_2;

class x_2 {
    /**
     * Four collections, all created empty; the final fields are never reassigned.
     */
    final androidx.collection.a_2 a =
            new androidx.collection.a_2();
    final SparseArray b = new SparseArray<>();
    final k_2 c =
            new k_2();
    final androidx.collection.a_2 d =
            new androidx.collection.a_2();
}
