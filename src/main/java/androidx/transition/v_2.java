/*
 * Snapshots a view for a transition and merges animators. a(...) maps the view's bounds into
 * contentContainer's coordinates, then has b(...) draw the view into a bitmap and wraps it in an
 * ImageView laid out at those bounds. b(...) may briefly move a detached view into the container's
 * overlay, then restores it at its old index.
 */
package androidx.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DoNotInline;

abstract class v_2 {

    /**
     * Keeps the Picture-to-Bitmap call in its own class that is not inlined, and it is used only
     * when field a is true.
     */
    abstract static class a_2 {
        @DoNotInline
        static Bitmap a(Picture picture) {
            return Bitmap.createBitmap(picture);
        }
    }

    private static final boolean a = Build.VERSION.SDK_INT >= 28;

    static View a(ViewGroup contentContainer, View view, View root) {
        Matrix matrix = new Matrix();
        // Starting from root's negated scroll, the two transforms below map the view's local
        // coordinates into contentContainer's space.
        matrix.setTranslate(-root.getScrollX(), -root.getScrollY());
        ViewUtils.transformMatrixToGlobal(view, matrix);
        ViewUtils.transformMatrixToLocal(contentContainer, matrix);
        RectF bounds = new RectF(0, 0, view.getWidth(), view.getHeight());
        matrix.mapRect(bounds);
        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);
        ImageView imageView = new ImageView(view.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // b mutates matrix further, so the rounded bounds must be read before this call; a null
        // bitmap still yields a sized, empty ImageView.
        Bitmap bitmap = b(view, matrix, bounds, contentContainer);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(right - left,
                View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(bottom - top,
                View.MeasureSpec.EXACTLY);
        imageView.measure(widthSpec, heightSpec);
        imageView.layout(left, top, right, bottom);
        return imageView;
    }

    /**
     * Creates a bitmap of a given view, using a matrix to specify its position.
     */
    private static Bitmap b(View view, Matrix matrix, RectF bounds,
            ViewGroup parent) {
        // A detached view can be drawn only when the parent is attached; its old parent and child
        // index are kept so it can be put back.
        boolean addToOverlay = !view.isAttachedToWindow();
        boolean parentIsAttached;
        if (parent != null) {
            parentIsAttached = parent.isAttachedToWindow();
        } else {
            parentIsAttached = false;
        }

        ViewGroup parentTemp = null;
        int indexInParent = 0;
        if (addToOverlay) {
            if (parentIsAttached) {
                parentTemp = (ViewGroup) view.getParent();
                indexInParent = parentTemp.indexOfChild(view);
                parent.getOverlay().add(view);
            } else {
                return null;
            }
        }

        Bitmap bitmap;
        int bitmapWidth = Math.round(bounds.width());
        int bitmapHeight = Math.round(bounds.height());
        // Example: 2048 by 1024 bounds give 2097152 pixels, so scale is 0.5 and the bitmap is 1024
        // by 512; a zero side gives null.
        if (bitmapWidth > 0 && bitmapHeight > 0) {
            // Scale down so the bitmap holds at most 1048576 pixels
            float scale = Math.min(1f, 1048576.0f / (bitmapWidth * bitmapHeight));
            bitmapWidth = Math.round(bitmapWidth * scale);
            bitmapHeight = Math.round(bitmapHeight * scale);
            // Moves the bounds' top-left to the origin before scaling, so the view fills the
            // bitmap from 0,0.
            matrix.postTranslate(-bounds.left, -bounds.top);
            matrix.postScale(scale, scale);
            // API 28 and above record a Picture and convert it; older versions draw into a
            // software ARGB_8888 bitmap.
            if (a) {
                Picture picture = new Picture();
                Canvas canvas = picture.beginRecording(bitmapWidth, bitmapHeight);
                canvas.concat(matrix);
                view.draw(canvas);
                picture.endRecording();
                bitmap = a_2.a(picture);
            } else {
                bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.concat(matrix);
                view.draw(canvas);
            }
        } else {
            bitmap = null;
        }

        if (addToOverlay) {
            parent.getOverlay().remove(view);
            parentTemp.addView(view, indexInParent);
        }

        return bitmap;
    }

    /**
     * Returns the other animator when one is null, null when both are, or an AnimatorSet that
     * plays both at once.
     */
    static Animator c(Animator animator1, Animator animator2) {
        if (animator1 == null) {
            return animator2;
        } else if (animator2 == null) {
            return animator1;
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator1, animator2);
            return animatorSet;
        }
    }

}
