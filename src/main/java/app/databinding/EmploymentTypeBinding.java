/*
 * Binds an EmploymentTypeIconState.EmploymentItem to a LinearLayout container and a text view,
 * pushing the item's background drawable, title text and text color into them. setEmploymentItem
 * stores the item and sets one dirty bit, and invalidateAll sets another. executeBindings, run
 * later by the data binding framework, snapshots and clears mDirtyFlags under the object lock. If
 * either bit is set, it re-applies all three values. No observable fields are tracked, so only
 * those two calls lead to a rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconState;

public class EmploymentTypeBinding extends EmploymentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIdMap = null;

    /**
     * Dirty bits: 0x1 means a new item was set and 0x2 means everything was invalidated. The field
     * starts at all ones, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public EmploymentTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the container and slot 1 the title,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsIdMap));
    }
    private EmploymentTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (CommonMultiLanguageTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into a full rebind;
                // executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id that setEmploymentItem reports through notifyPropertyChanged; other ids
        // return false so the caller knows this binding has no such variable.
        if (31 == variableId) {
            setEmploymentItem((EmploymentTypeIconState.EmploymentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmploymentItem(@Nullable EmploymentTypeIconState.EmploymentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter running during this pass
        // leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmploymentTypeIconState.EmploymentItem item = this.mItem;
        int itemTextColor = 0;
        int itemBgRes = 0;

        Drawable itemBackground = null;
        int itemTitleRes = 0;
        int itemTextColorValue = 0;

        // Mask 0x3 covers both the setter bit and the invalidateAll bit. For example, after
        // setEmploymentItem alone the flags are 0x1, 0x1 & 0x3 = 1, so all three values are
        // re-read and applied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                    // read item.titleRes
                    itemTitleRes = item.getTitleRes();
                    // read item.bgRes
                    itemBgRes = item.getBgRes();
                }

                // The item's getters return resource ids, which are resolved here against the root
                // view's Context into a color int and a Drawable.
                itemTextColorValue = getRoot().getContext().getColor(itemTextColor);
                itemBackground = getRoot().getContext().getDrawable(itemBgRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.container, itemBackground);
            this.title.setText(itemTitleRes);
            this.title.setTextColor(itemTextColorValue);
        }
    }
}
