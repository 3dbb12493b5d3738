/*
 * Binds a footer cell made of a container, an icon and a label. mapBindings() finds these from
 * their tags, so no id map is needed. Four variables arrive through setVariable() and their
 * setters, and each setter marks its own dirty bit. executeBindings() writes one string to the
 * label and another to the icon, and attaches the click callback only on the initial bind. A click
 * reaches handleClick(), which reads the adapter and subtitle at that moment and calls
 * notifyOccupationUrlClicked() when an adapter is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalImageBindingsKt;

public class NewArrivalFooterBinding2  extends NewArrivalFooterBinding implements com.dralara.employment.generated.callback.OnClickListener.Listener {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Built in the constructor with this binding as its Listener and with source id 1.
     */
    private final View.OnClickListener mCallback1;

    public NewArrivalFooterBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewArrivalFooterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[2]
                , (RelativeLayout) bindings[0]
                );
        // Clears the tags of the three mapped views before setRootTag() tags the root.
        this.mIcon.setTag(null);
        this.mLabel.setTag(null);
        this.mContainer.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll(), so the first executeBindings() attaches a non-null
        // callback.
        mCallback1 = new com.dralara.employment.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks the initial bind and is part of every mask in executeBindings().
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids route as follows: 71 to setMoreText(), 1 to setAdapter(), 42 to setSubtitle() and 19
        // to setTitle(). Unlisted ids return false.
        if (71 == variableId) {
            setMoreText((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryFooterRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The adapter is read only at click time. No mask in executeBindings() tests 0x2, so a new adapter needs no
     * rebind.
     */
    @Override
    public void setAdapter(com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryFooterRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String MoreText) {
        // setTitle() stores its argument in mMoreText under bit 0x8. executeBindings() hands
        // mMoreText to bindImageResourceId(), so this string drives the icon.
        this.mMoreText = MoreText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        // Bit 0x4 appears in no mask of executeBindings(). The subtitle is read only in
        // handleClick().
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setMoreText(java.lang.String Title) {
        // setMoreText() stores its argument in mTitle under bit 0x1, and executeBindings() writes
        // mTitle to the label.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the bind sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals shadow the fields, so each block uses the values read here.
        java.lang.String mTitle = this.mTitle;
        java.lang.String mMoreText = this.mMoreText;
        // Mask 0x11 is bit 0x1 plus the initial bit 0x10. For example, after setMoreText("x")
        // alone the flags are 0x1. 0x1 & 0x11 is non-zero, so the label updates, while 0x1 & 0x18
        // and 0x1 & 0x10 are 0, so the icon and the listener are left alone.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, mTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            NewArrivalImageBindingsKt.bindImageResourceId(this.mIcon, mMoreText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on the initial bind, because mCallback1 is final and never changes.
            this.mContainer.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // The fields are read at click time, so the latest adapter and subtitle apply even before
        // any rebind runs.
        com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryFooterRecyclerViewAdapter adapter = mAdapter;
        java.lang.String subtitle = mSubtitle;
        boolean adapterJavaLangObjectNull = false;

        // A click that arrives before any adapter is set does nothing.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {

            adapter.notifyOccupationUrlClicked(subtitle);
        }
    }
    // one bit per variable that still has to be bound; all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
