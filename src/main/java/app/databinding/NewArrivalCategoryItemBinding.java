package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.ClickBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.extension.ImageViewExtensionKt;
import com.dralara.employment.generated.callback.OnClickListener;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconListView;
import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryRecyclerViewAdapter;
import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryViewModel;
import com.dralara.employment.ui.tabs.home.categories.newarrival.WidModel;

import app.model.companydetail.CompanyDetailProperty;

/**
 * Dirty bits are 0x1 for a change in the included child, 0x2 widModel, 0x4 adapter, 0x8
 * categoryItem, 0x10 viewModel, 0x20 title, 0x40 subtitle and 0x80 for a full rebind. Each binding
 * step tests its own bit together with 0x80.
 */
public class NewArrivalCategoryItemBinding extends NewArrivalCategoryBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Ten binding slots (0 to 9). Slot 1 holds the included company detail layout, whose
        // binding lands in slot 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(1,
                new String[]{"view_custom_company_detail_patter_2"},
                new int[]{5},
                new int[]{R.layout.view_custom_company_detail_patter_2});
        // Views that have an id but no binding expression take slots 6 to 9, so the constructor
        // can hand them to the base class.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.new_arrival_employment_type_icon_list, 6);
        viewIdMap.put(R.id.new_arrival_view, 7);
        viewIdMap.put(R.id.new_arrival_layout, 8);
        viewIdMap.put(R.id.new_arrival_text, 9);
    }

    /**
     * Starts with every bit set, so any pass before invalidateAll runs treats everything as dirty.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;

    public NewArrivalCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    /**
     * fieldId 0 means the whole child binding changed. Returning true makes the library schedule a
     * rebind.
     */
    private boolean onChildChanged(AbstractItemBinding child, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each numeric id matches the one its setter passes to notifyPropertyChanged. An unknown
        // id returns false and stores nothing.
        boolean handled = true;
        if (76 == variableId) {
            setWidModel((WidModel) variable);
        } else if (1 == variableId) {
            setAdapter((NewArrivalCategoryRecyclerViewAdapter) variable);
        } else if (9 == variableId) {
            setCategoryItem((CompanyDetailProperty) variable);
        } else if (74 == variableId) {
            setViewModel((NewArrivalCategoryViewModel) variable);
        } else if (10 == variableId) {
            setTitle((String) variable);
        } else if (54 == variableId) {
            setSubtitle((String) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify,
     * then request a rebind. The views only change later, in executeBindings.
     */
    @Override
    public void setAdapter(NewArrivalCategoryRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCategoryItem(CompanyDetailProperty CategoryItem) {
        this.categoryItem = CategoryItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setViewModel(NewArrivalCategoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setWidModel(WidModel WidModel) {
        this.widModel = WidModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor: 1 goes to footerLayout
     * and 2 to subtitleLayout. Fields are read at click time, so values set after binding still
     * apply.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                // widModel
                WidModel widModel = this.widModel;
                // adapter
                NewArrivalCategoryRecyclerViewAdapter adapter = this.adapter;
                // Does nothing until both the adapter and widModel have been set.
                if (adapter != null && widModel != null) {
                    adapter.openUrl(widModel.getUrl());
                }
                break;
            }
            case 2: {
                // viewModel
                NewArrivalCategoryViewModel viewModel = this.viewModel;
                // widModel
                WidModel widModel = this.widModel;
                // title
                String title = this.title;
                // Only the view model is required here; widModel and title are passed on even when
                // null.
                if (viewModel != null) {
                    viewModel.onInterestedClicked(widModel, title);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // widModel {@link WidModel}
        WidModel widModel = this.widModel;
        // categoryItem {@link CompanyDetailProperty}
        CompanyDetailProperty categoryItem = this.categoryItem;
        // subtitle
        String subtitle = this.subtitle;
        // widModel.alreadyInterestedFlg
        String widModelAlreadyInterestedFlg = null;
        // widModel.occupationName
        String widModelOccupationName = null;

        // 0x82 means widModel changed or a full rebind is pending. A null widModel leaves both
        // values null, which clears the text.
        if ((dirtyFlags & 0x82L) != 0) {
            if (widModel != null) {
                // read widModel.alreadyInterestedFlg
                widModelAlreadyInterestedFlg = widModel.getAlreadyInterestedFlg();
                // read widModel.occupationName
                widModelOccupationName = widModel.getOccupationName();
            }
        }

        // 0x88 means categoryItem changed or a full rebind is pending.
        if ((dirtyFlags & 0x88L) != 0) {
            this.includedLayout.setViewModel(categoryItem);
        }
        // The two listeners are final and never replaced, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.subtitleLayout.setOnClickListener(clickListener2);
            ClickBindingAdapter.setOnClickListener(this.footerLayout, clickListener1);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ImageViewExtensionKt.setActivatedFromFlag(this.subtitleLayout, widModelAlreadyInterestedFlg);
            TextViewBindingAdapter.c(this.subtitleView, widModelOccupationName);
        }
        // 0xc0 means subtitle changed or a full rebind is pending.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.c(this.footerView, subtitle);
        }
        // Runs the included layout's pending work in the same pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included child counts as pending here too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; the child is invalidated as well so its next pass
            // covers everything.
            mDirtyFlags = 0x80L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChildChanged((AbstractItemBinding) object, fieldId);
        }
        return false;
    }

    /**
     * The array indices must match the maps above: 0 is the root, 1 to 4 are bound views, 5 is the
     * included binding and 6 to 9 are id-only views. The single local field is the included
     * binding.
     */
    private NewArrivalCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[8]
                , (CommonMultiLanguageTextView) bindings[9]
                , (AbstractItemBinding) bindings[5]
                , (EmploymentTypeIconListView) bindings[6]
                , (LinearLayout) bindings[4]
                , (CommonMultiLanguageTextView) bindings[2]
                , (LinearLayout) bindings[1]
                , (CommonMultiLanguageTextView) bindings[3]
                , (View) bindings[7]
        );
        // Registers the child so its changes arrive in onFieldChange as local field 0.
        this.setContainedBinding(includedLayout);
        // Clears the binding tags that mapBindings used to find these views.
        this.subtitleLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.footerLayout.setTag(null);
        this.footerView.setTag(null);
        this.setRootTag(root);
        // listeners
        clickListener1 = new OnClickListener(this, 1);
        clickListener2 = new OnClickListener(this, 2);
        // initialize invalidate all
        this.invalidateAll();
    }

}
