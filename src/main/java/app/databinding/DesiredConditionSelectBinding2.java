/*
 * Binds the desired-condition selection screen. The constructor unpacks 35 views found in the
 * layout. Four setters store the items list, expandable state, click listener and view model, and
 * each one raises one dirty bit. executeBindings later writes into the views only the values whose
 * bits are set. Salary and educational-status text combine the state with masters read from the
 * view model, while the other texts come from the state alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.desired.DesiredConditionExpandableStateParameter;
import com.dralara.employment.domain.model.home.DesiredMasters;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.DesiredConditionSelectViewModel;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredAreaNameTextView;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableState;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredKeywordView;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.top.employment.DesiredEmploymentStatusGridView;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.top.employment.DesiredEmploymentStatusState;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.top.topics.DesiredTopicsGridView;

import java.util.List;

public class DesiredConditionSelectBinding2 extends DesiredConditionSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Puts the views reached by id into slots 15 to 34 of the 35-entry array built by mapBindings,
     * while slots 0 to 14 hold the bound views and slot 0 is the root. A slot changed here must
     * match the cast at that index in the constructor, or construction fails or hands the parent
     * the wrong view.
     */
    private static final SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put( R.id.educationalStatusGrid, 15 );
        idToIndexMap.put( R.id.educationalStatusIcon, 16 );
        idToIndexMap.put( R.id.educationalStatusText, 17 );
        idToIndexMap.put( R.id.educationalStatusTitle, 18 );
        idToIndexMap.put( R.id.employmentIcon, 19 );
        idToIndexMap.put( R.id.employmentStatusGrid, 20 );
        idToIndexMap.put( R.id.employmentStatusTitle, 21 );
        idToIndexMap.put( R.id.jobTypeGrid, 22 );
        idToIndexMap.put( R.id.jobTypeIcon, 23 );
        idToIndexMap.put( R.id.jobTypeText, 24 );
        idToIndexMap.put( R.id.jobTypeTitle, 25 );
        idToIndexMap.put( R.id.keywordIcon, 26 );
        idToIndexMap.put( R.id.keywordTitle, 27 );
        idToIndexMap.put( R.id.salaryIcon, 28 );
        idToIndexMap.put( R.id.salaryText, 29 );
        idToIndexMap.put( R.id.salaryTitle, 30 );
        idToIndexMap.put( R.id.topicIcon, 31 );
        idToIndexMap.put( R.id.topicSubtitle, 32 );
        idToIndexMap.put( R.id.topicText, 33 );
        idToIndexMap.put( R.id.topicTitle, 34 );
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public DesiredConditionSelectBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includedLayouts, idToIndexMap));
    }

    private DesiredConditionSelectBinding2(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // The parent takes the views in its own parameter order, so the indices are not
        // sequential. The 0 before them is the count of observed fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (CommonMultiLanguageTextView) bindings[27]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[19]
            , (CommonMultiLanguageTextView) bindings[21]
            , (DesiredAreaNameTextView) bindings[4]
            , (CommonMultiLanguageTextView) bindings[20]
            , (ConstraintLayout) bindings[3]
            , (DesiredEmploymentStatusGridView) bindings[11]
            , (ImageView) bindings[31]
            , (CommonMultiLanguageTextView) bindings[32]
            , (ConstraintLayout) bindings[30]
            , (ImageView) bindings[28]
            , (CommonMultiLanguageTextView) bindings[10]
            , (CommonMultiLanguageTextView) bindings[29]
            , (ConstraintLayout) bindings[9]
            , (DesiredKeywordView) bindings[12]
            , (ImageView) bindings[16]
            , (CommonMultiLanguageTextView) bindings[18]
            , (CommonMultiLanguageTextView) bindings[2]
            , (CommonMultiLanguageTextView) bindings[17]
            , (ConstraintLayout) bindings[1]
            , (CommonMultiLanguageTextView) bindings[15]
            , (ImageView) bindings[22]
            , (CommonMultiLanguageTextView) bindings[6]
            , (CommonMultiLanguageTextView) bindings[23]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[33]
            , (CommonMultiLanguageTextView) bindings[14]
            , (CommonMultiLanguageTextView) bindings[34]
            , (ConstraintLayout) bindings[13]
            , (DesiredTopicsGridView) bindings[7]
            , (ImageView) bindings[25]
            , (CommonMultiLanguageTextView) bindings[26]
            , (ConstraintLayout) bindings[24]
        );
        // Clears the tags that mapBindings used to locate the fifteen bound views held in slots 0
        // to 14.
        this.titleContainer.setTag(null);
        this.areaNameView.setTag(null);
        this.areaContainer.setTag(null);
        this.employmentStatusGrid.setTag(null);
        this.industryNameText.setTag(null);
        this.industryContainer.setTag(null);
        this.keywordView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.occupationNameText.setTag(null);
        this.occupationContainer.setTag(null);
        this.salaryNameText.setTag(null);
        this.salaryContainer.setTag(null);
        this.educationalStatusNameText.setTag(null);
        this.educationalStatusContainer.setTag(null);
        this.topicsGrid.setTag(null);
        // invalidateAll sets the invalidate-all bit, so the first pass runs every branch and
        // writes even the values that are still null.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough here, because 0x10 is in every mask tested in
            // executeBindings and forces all four branches whatever the other bits are.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged. An unknown id changes
        // nothing and returns false.
        if (70 == variableId) {
            setItems((List) variable);
        }
        else if (12 == variableId) {
            setExpandableStateParameter((DesiredConditionExpandableStateParameter) variable);
        }
        else if (46 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (74 == variableId) {
            setModel((DesiredConditionSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the DesiredConditionExpandableStateParameter variable value.
     * @param expandableStateParameter The variable value to be set
     */
    public void setExpandableStateParameter(@Nullable DesiredConditionExpandableStateParameter expandableStateParameter) {
        // Bit 0x2 selects both the 0x12 branch (area, keyword, employment, occupation, industry)
        // and the 0x1a branch (salary and educational-status text), since both groups read this
        // state.
        this.expandableState = expandableStateParameter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        // requestRebind schedules executeBindings rather than updating the views inside this call.
        super.requestRebind();
    }

    /**
     * Sets the click listener variable value.
     * @param clickListener The variable value to be set
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0x14, so a new listener reaches the six containers
            // without recomputing any text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Sets the items variable value.
     * @param items The variable value to be set
     */
    public void setItems(@Nullable List items) {
        this.items = items;
        synchronized(this) {
            // Bit 0x1 feeds only mask 0x11, which passes the list to topicsGrid, even when the
            // list is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Sets the model variable value.
     * @param model The variable value to be set
     */
    public void setModel(@Nullable DesiredConditionSelectViewModel model) {
        // Bit 0x8 is in mask 0x1a only. With flags 0x8, the tests against 0x1a, 0x14, 0x12 and
        // 0x11 give 0x8, 0, 0 and 0. So the masters are read again and only the salary and
        // educational-status texts are rewritten.
        this.viewModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step. A setter that runs during this pass
        // then sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List items = this.items;
        DesiredConditionExpandableStateParameter expandableState = this.expandableState;
        View.OnClickListener clickListener = this.clickListener;
        DesiredConditionSelectViewModel viewModel = this.viewModel;
        // Each derived value stays null when its source is null, so a missing state or model
        // clears those views instead of leaving old content.
        DesiredExpandableState areasState = null;
        String keyword = null;
        String salaryName = null;
        String educationalStatusName = null;
        List<DesiredEmploymentStatusState> employmentStatusList = null;
        String occupationName = null;
        String industryName = null;

        if ((dirtyFlags & 0x1aL) != 0) {

            // These five values depend on the state alone, so they are read only for bit 0x2 or
            // 0x10 and not for a model change.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (expandableState != null) {
                        areasState = expandableState.getAreas();
                        keyword = expandableState.getKeyword();
                        employmentStatusList = expandableState.getEmploymentStatus();
                        occupationName = expandableState.getOccupationName();
                        industryName = expandableState.getIndustryName();
                    }
            }

            DesiredMasters masters = null;
            // A null model gives null masters, and that null is still passed to both lookups
            // below.
            if (viewModel != null) {
                masters = viewModel.getMasters();
            }

                if (expandableState != null) {
                    educationalStatusName = expandableState.getEducationalStatusName(masters);
                    salaryName = expandableState.getSalaryName(masters);
                }

        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleContainer.setOnClickListener(clickListener);
            this.areaContainer.setOnClickListener(clickListener);
            this.industryContainer.setOnClickListener(clickListener);
            this.occupationContainer.setOnClickListener(clickListener);
            this.salaryContainer.setOnClickListener(clickListener);
            this.educationalStatusContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.areaNameView.setState(areasState);
            this.employmentStatusGrid.setItems(employmentStatusList);
            TextViewBindingAdapter.setText(this.industryNameText, industryName);
            this.keywordView.setKeyword(keyword);
            TextViewBindingAdapter.setText(this.occupationNameText, occupationName);
        }
        // Uses the same mask as the block that fills salaryName and educationalStatusName, so the
        // texts are written only in passes where those locals were computed.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.salaryNameText, salaryName);
            TextViewBindingAdapter.setText(this.educationalStatusNameText, educationalStatusName);
        }
        // Runs only for the items bit or for invalidate-all.
        if ((dirtyFlags & 0x11L) != 0) {

            this.topicsGrid.setItems(items);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): expandableState
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
