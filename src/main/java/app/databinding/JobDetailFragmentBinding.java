/*
 * Data binding for the job detail screen that shows or hides an included sign-in layout from a
 * checked flag. setChecked ORs bit 0x2 into the dirty mask, while invalidateAll assigns 0x4 and
 * also invalidates the included binding. executeBindings unboxes the flag, maps true to GONE and
 * false to VISIBLE, applies that to the included root, then runs the included binding's pending
 * work. The lifecycle owner is passed down to the included binding, and an optional extra view is
 * bound separately through TitleIconBinding.bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;

public class JobDetailFragmentBinding extends CheckableIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Seven slots: slot 1 holds an include whose binding goes to slot 4, and slots 5 and 6 are
        // the id-mapped views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1, new String[] {"view_interested_for_login"}, new int[] {4}, new int[] {R.layout.view_interested_for_login});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.message_text, 5);
        VIEW_ID_MAP.put(R.id.icon_image, 6);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final LinearLayout linearLayout;
    @Nullable
    private final TitleIconBinding loginPrompt;
    private long dirtyFlags = -1;

    public JobDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    private JobDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (TextPairBinding) bindings[4]
                , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[5]
        );
        // Routes rebinds requested by the included sign-in binding through this binding.
        this.setContainedBinding(this.signInLayout);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        // Slot 3 can be null, in which case loginPrompt stays null instead of being bound.
        this.loginPrompt = bindings[3] != null ? TitleIconBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, dropping pending bits; 0x4 lies inside 0x6, so a full invalidate
                // recomputes the visibility.
                dirtyFlags = 0x4L;
        }
        signInLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (signInLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the checked variable id, as passed to notifyPropertyChanged in setChecked; any
        // other id returns false.
        if (27 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        signInLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((TextPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(TextPairBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x1 lies outside 0x6, so a change reported by the included binding leads
                    // only to executeBindingsOn for it, not to a visibility update.
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean checked = this.mChecked;
        int viewGoneViewVisible = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // read checked
                boolean checked_1 = ViewDataBinding.safeUnbox(checked);
                if((dirtyFlags & 0x6L) != 0) {
                    if(checked_1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read checked ? View.GONE : View.VISIBLE
                viewGoneViewVisible = ((checked_1) ? (8) : (0));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.signInLayout.getRoot().setVisibility(viewGoneViewVisible);
        }
        // Runs on every pass so the included binding flushes its own pending work, even when the
        // visibility did not change.
        executeBindingsOn(signInLayout);
    }
}
