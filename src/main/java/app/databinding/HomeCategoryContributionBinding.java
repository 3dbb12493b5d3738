/*
 * Binds one contribution item in a home category list. The divider and title text follow the
 * ContributionModel, and a tap on the item layout is forwarded to the list adapter. setModel and
 * setAdapter store their values and set dirty bits; executeBindings applies the model and, on a
 * full rebind, installs a single reusable click callback. handleClick reads whatever model and
 * adapter are stored at click time, so changing the adapter needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.generated.callback.OnClickListener;
import com.dralara.employment.infra.api.model.common.ContributionModel;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.tabs.home.categories.home.contribution.HomeCategoryContributionItemLayout;
import com.dralara.employment.ui.tabs.home.categories.home.contribution.HomeCategoryContributionRecyclerViewAdapter;

public class HomeCategoryContributionBinding extends HomeCategoryBindingBase implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, at slot 3. The layout, divider and title fill slots 0 to
        // 2 of the 4-slot array.
        sViewsWithIds.put(R.id.contribution_image, 3);
    }
    // listeners
    private final View.OnClickListener mCallback;

    public HomeCategoryContributionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeCategoryContributionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (HomeCategoryContributionItemLayout) bindings[0]
            , (CoilImageView) bindings[3]
            , (View) bindings[1]
            , (CommonMultiLanguageTextView) bindings[2]
            );
        this.layout.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The callback wraps this binding with source id 1. It is assigned before invalidateAll,
        // whose 0x4 bit makes executeBindings install it on the layout.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag in the mapping below. It matches both the 0x5 and 0x4
                // masks in executeBindings(), so a full rebind sets the click listener and refreshes the divider
                // and title.
                mDirtyFlags = 0x4L;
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
            // Id 11 is the model and id 1 is the adapter. Any other id returns false and stores
            // nothing.
            if (11 == variableId) {
                setModel((ContributionModel) variable);
            }
            else if (1 == variableId) {
                setAdapter((HomeCategoryContributionRecyclerViewAdapter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ContributionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 matches the 0x5 mask but not the 0x4 one, so a new model refreshes the divider
            // and title without reinstalling the click callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable HomeCategoryContributionRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // No mask in executeBindings() tests 0x2. The adapter is read only when a click happens, so changing
            // it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the title text and the divider visibility both come from the
        // same model value.
        ContributionModel model = mModel;
        String modelContributeTagText = null;
        int modelIsNullVisibleGone = 0;
        boolean modelIsNull = false;

        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.contributeTagText
                    modelContributeTagText = model.getContributeTagText();
                }

                // read model == null
                modelIsNull = (model) == (null);
            // Bits 0x10 and 0x8 are set only in the local copy, and no later check reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read model == null ? View.GONE : View.VISIBLE
                modelIsNullVisibleGone = ((modelIsNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: setModel(null) leaves a snapshot of 0x1. Since 0x1 & 0x5 is nonzero, the
        // divider goes GONE and the title is set to null. Since 0x1 & 0x4 is zero, the click
        // listener stays as it was.
        if ((0x4L & dirtyFlags) != 0) {
            this.layout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.divider.setVisibility(modelIsNullVisibleGone);
            TextViewBindingAdapter.setText(this.titleText, modelContributeTagText);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked, since this binding creates only one callback. A null adapter
        // makes the tap do nothing, while a null model is still passed to the adapter.
        ContributionModel model = mModel;
        HomeCategoryContributionRecyclerViewAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;

        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {

            adapter.notifyContributionClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
