/*
 * Binds a clickable row of three views (root layout, selection icon and expandable text) to a
 * click listener and a DesiredExpandableNestedState. Each setter stores its value, marks a dirty
 * bit (1 for the listener, 2 for the state) and requests a rebind. executeBindings then snapshots
 * and clears the bits under the instance lock and pushes only the affected values into views.
 * invalidateAll sets bit 4, which both masks in executeBindings include, so the first pass after
 * construction applies listener and state together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.extension.ViewExtensionsKt2;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableTextView;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredNameCountState;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.SelectedType;

public class DesiredConditionBinding6 extends ImageClickBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final DesiredExpandableTextView expandableText;
    private final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public DesiredConditionBinding6(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills three slots from the view tree: 0 is the root layout, 1 the image and
        // 2 the expandable text. With no id map, every slot is located by binding tag.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private DesiredConditionBinding6(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1]);
        this.mDirtyFlags = -1;
        // The tags used to find the views are cleared once the references are held.
        this.imageView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.expandableText = (DesiredExpandableTextView) objArr[2];
        this.expandableText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids other than 44 and 65 return false, telling the caller this binding has no such
        // variable.
        if (44 == i) {
            setClickListener((View.OnClickListener) obj);
        } else if (65 != i) {
            return false;
        } else {
            setConditionState((DesiredExpandableNestedState) obj);
        }
        return true;
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setConditionState(DesiredExpandableNestedState desiredExpandableNestedState) {
        this.mViewModel = desiredExpandableNestedState;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        SelectedType selectedType;
        DesiredNameCountState desiredNameCountState;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        DesiredExpandableNestedState desiredExpandableNestedState = this.mViewModel;
        // Mask 5 is bits 1 and 4, and mask 6 is bits 2 and 4. Setting only the listener gives j =
        // 1, so 1 & 5 = 1 rebinds the click target while 1 & 6 = 0 leaves icon and text untouched.
        long listenerChanged = j & 5;
        long stateChanged = j & 6;
        // A dirty but null state still reaches the views below, with null type and item, rather
        // than leaving the old values in place.
        if (stateChanged == 0 || desiredExpandableNestedState == null) {
            selectedType = null;
            desiredNameCountState = null;
        } else {
            selectedType = desiredExpandableNestedState.getSelectedType();
            desiredNameCountState = desiredExpandableNestedState.getItem();
        }
        if (stateChanged != 0) {
            ViewExtensionsKt2.setSelectionIcon(this.imageView, selectedType);
            this.expandableText.setState(desiredNameCountState);
        }
        if (listenerChanged != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits 1 and 2 are dropped; nothing is lost
            // because the pass that follows rebinds both listener and state.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
