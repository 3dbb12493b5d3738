/*
 * Data binding for a title block that renders a title and a subtitle into one text view through
 * JobDetailBindingAdapter.setTitleWithSubTitle. setTitle ORs bit 0x1 and setSubTitle ORs bit 0x2
 * into the dirty mask, while invalidateAll assigns 0x4. executeBindings copies and clears the mask
 * and, when any of the three bits is set, hands both current strings to the adapter together. Both
 * views come from tagged slots, since no id map is used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleTextBinding extends CompanyStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;
        VIEW_ID_MAP = null;
    }
    // views
    @NonNull
    private final LinearLayout titleContainer;
    @NonNull
    private final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView titleView;
    private long dirtyFlags = -1;

    public TitleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the container at 0 and the title view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.titleContainer = (android.widget.LinearLayout) bindings[0];
        this.titleContainer.setTag(null);
        this.titleView = (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 55 is the title id and 53 the subtitle id, matching the setters'
            // notifyPropertyChanged calls; any other id returns false.
            if (55 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (53 == variableId) {
                setSubTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.subTitle = SubTitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String title = null;
        java.lang.String subTitle = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both fields are read on every pass, so a change to one still passes the other's stored
        // value; for example, setSubTitle alone gives mask 0x2, and the adapter gets the stored
        // title plus the new subtitle.
        title = this.title;
        subTitle = this.subTitle;
        // 0x7 covers the title bit (0x1), the subtitle bit (0x2) and the full invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

            bindingadapter.JobDetailBindingAdapter.setTitleWithSubTitle(this.titleView, title, subTitle);
        }
    }
}
