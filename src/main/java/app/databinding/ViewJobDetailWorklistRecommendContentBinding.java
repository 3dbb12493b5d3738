/*
 * Binds one recommended-work row of the job-detail work list: texts, employment icons and three
 * visibilities come from a JobDetailWorkListModel, and a CompanyDetailProperty is handed on to an
 * included item layout. Each setter ORs its own dirty bit and requests a rebind; executeBindings
 * reads the model only when its bit or the invalidateAll bit is set, writes the views, then runs
 * the included binding's pending work at once. hasPendingBindings and invalidateAll also reach
 * into that included binding, so the two behave as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailWorkListModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconListView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconUtilsKt;

import app.model.companydetail.CompanyDetailProperty;

import java.util.List;

public class ViewJobDetailWorklistRecommendContentBinding extends JobDetailWorkListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Twelve slots; the included item layout sits inside the view in slot 1 and its binding
        // fills slot 10.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(
                1,
                new String[]{"view_custom_company_detail_patter_2"},
                new int[]{10},
                new int[]{R.layout.view_custom_company_detail_patter_2}
        );
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 9 and 11 are found by id; slot 9 is then wrapped by LinearLayoutBinding.bind, or
        // passed as null when that view is absent.
        VIEWS_WITH_IDS.put(R.id.work_list_include_layout, 9);
        VIEWS_WITH_IDS.put(R.id.work_list_footer_layout, 11);
    }

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ViewJobDetailWorklistRecommendContentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private ViewJobDetailWorklistRecommendContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed-field slot, which onFieldChange routes to
        // onChangeItemBinding.
        super(bindingComponent, root, 1,
                (AbstractItemBinding) bindings[10],
                (CommonMultiLanguageTextView) bindings[5],
                (EmploymentTypeIconListView) bindings[6],
                (bindings[9] != null) ? LinearLayoutBinding.bind((View) bindings[9]) : null,
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2],
                (RelativeLayout) bindings[1],
                (CommonMultiLanguageTextView) bindings[4],
                (CommonMultiLanguageTextView) bindings[8],
                (LinearLayout) bindings[11]);
        this.dirtyFlags = -1L;
        // Makes this binding the container of the included one, so rebind requests from the
        // include go through this binding.
        setContainedBinding(this.tagLayout);
        this.titleText.setTag(null);
        this.employmentTypeIcons.setTag(null);
        this.infoIconFirst.setTag(null);
        this.infoIconSecond.setTag(null);
        this.infoRow.setTag(null);
        // The root FrameLayout and the ConstraintLayout in slot 7 are held in this class's own
        // fields rather than passed to the base constructor.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[7];
        this.rootLayout.setTag(null);
        this.detailText.setTag(null);
        this.subText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeItemBinding(AbstractItemBinding ItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is in neither mask used by executeBindings, so it only marks this
                // binding pending; the included views refresh through executeBindingsOn.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 38 selects the work-list model and id 9 the tag item; any other id returns false.
        if (38 == variableId) {
            setWorkListModel((JobDetailWorkListModel) variable);
        } else if (9 == variableId) {
            setTagItem((CompanyDetailProperty) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTagItem(@Nullable CompanyDetailProperty TagItem) {
        this.tagItem = TagItem;
        synchronized (this) {
            // Bit 0x4; together with invalidateAll's 0x8 it forms the 0xc mask that pushes the tag
            // item into the include.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setWorkListModel(@Nullable JobDetailWorkListModel WorkListModel) {
        this.workListModel = WorkListModel;
        synchronized (this) {
            // Bit 0x2; together with 0x8 it forms the 0xa mask that rereads the model.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Defaults used when the model is null: every text becomes null and the three visibility
        // targets get 0, View.VISIBLE.
        int closeSoonFlg = 0;
        String occupationName = null;
        String companyName = null;
        int newFlg = 0;
        JobDetailWorkListModel workListModel = this.workListModel;
        String publicationDate = null;
        List<String> employmentType = null;
        List<String> topicsData = null;
        int visible = 0;
        CompanyDetailProperty tagItem = this.tagItem;

        // Example: after setWorkListModel alone the flags are 0x2, so 0x2 & 0xa is nonzero and the
        // model is read, while 0x2 & 0xc is zero and the tag item is not pushed again.
        if ((dirtyFlags & 0xaL) != 0L) {
            if (workListModel != null) {
                occupationName = workListModel.getOccupationName();
                companyName = workListModel.getCompanyName();
                closeSoonFlg = workListModel.getCloseSoonFlg();
                publicationDate = workListModel.getPublicationDate();
                employmentType = workListModel.getEmploymentType();
                topicsData = workListModel.getTopicsData();
                newFlg = workListModel.getNewFlg();
                visible = workListModel.getVisible();
            }
        }

        if ((dirtyFlags & 0xcL) != 0L) {
            this.tagLayout.setViewModel(tagItem);
        }

        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, companyName);
            EmploymentTypeIconUtilsKt.bindIconLists(this.employmentTypeIcons, employmentType, topicsData);
            // The model's flags go straight to setVisibility, so they must hold View visibility
            // values; 8, View.GONE, would hide the icon.
            this.infoIconFirst.setVisibility(closeSoonFlg);
            this.infoIconSecond.setVisibility(newFlg);
            this.rootFrame.setVisibility(visible);
            TextViewBindingAdapter.setText(this.detailText, occupationName);
            TextViewBindingAdapter.setText(this.subText, publicationDate);
        }
        // Runs the include's pending bindings now, in the same pass, whatever this binding's flags
        // were.
        ViewDataBinding.executeBindingsOn(this.tagLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        if (this.tagLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x8 alone, which both masks contain, and invalidates the include so both sides
            // rebind fully.
            dirtyFlags = 0x8L;
        }
        this.tagLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 is handled; any other id returns false and sets no flag.
            case 0:
                return onChangeItemBinding((AbstractItemBinding) object, fieldId);
        }
        return false;
    }
}
