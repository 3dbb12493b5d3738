package bindingadapter

import android.view.View

/** Click listeners that the binding classes set on their views. */
object ClickBindingAdapter {
    @JvmStatic
    fun setOnClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
}
