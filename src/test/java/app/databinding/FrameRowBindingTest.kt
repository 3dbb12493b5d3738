/*
 * Checks under Robolectric that the generated binding for frame_row wraps the inflated view
 * itself, and that it finds both child views directly under that view.
 */
package app.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dralara.employment.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FrameRowBindingTest {

    /** The home feed's contribution row, inflated as HomeCategoryRecyclerViewAdapter does. */
    @Test
    fun contributionRowBindsItsFrameAndSpace() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        // With attachToRoot false, inflate returns the row rather than parent; parent only
        // supplies layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.frame_row, parent, false)

        val binding = FrameRowBinding.bind(view)

        assertSame(view, binding.root)
        // The parent checks show that frame and contributionSpaceView are direct children of the
        // root, not nested deeper.
        assertSame(view, binding.frame.parent)
        assertSame(view, binding.contributionSpaceView.parent)
    }
}
