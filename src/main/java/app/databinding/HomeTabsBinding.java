/*
 * Binds a five-tab bottom bar to two view models: one supplies five boolean LiveData tab states,
 * the other supplies four label visibilities and three label texts. Setters and LiveData change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, re-reads only the sources whose bits are set, re-registers each LiveData
 * under its fixed local field number, and writes to the matching views. Each local field number is
 * tied to one bit, so the setVariable ids, onFieldChange cases, updateLiveDataRegistration numbers
 * and bit masks must stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.core.BadgeViewModel;
import com.dralara.employment.ui.HomeTabViewModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.CommonTabButton;
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredSaveConditionButtonView;
import com.dralara.employment.ui.tabs.home.categories.home.SecretScoutBannerView;

public class HomeTabsBinding extends HomeCategoriesBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create and
     * hasPendingBindings only needs this class's own flags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry only an id to fixed slots 15 to 25 of the bindings array; slots 0 to
     * 14 are the views the layout tags for binding, which the constructor later untags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.secret_scout_banner, 15);
        sViewsWithIds.put(R.id.desired_save_condition_button, 16);
        sViewsWithIds.put(R.id.tab_divider, 17);
        sViewsWithIds.put(R.id.first_tab_container, 18);
        sViewsWithIds.put(R.id.first_guideline, 19);
        sViewsWithIds.put(R.id.second_tab_container, 20);
        sViewsWithIds.put(R.id.second_guideline, 21);
        sViewsWithIds.put(R.id.third_tab_container, 22);
        sViewsWithIds.put(R.id.third_guideline, 23);
        sViewsWithIds.put(R.id.fourth_tab_container, 24);
        sViewsWithIds.put(R.id.fourth_guideline, 25);
    }

    // Bits 0x1-0x800 mark the observed values, 0x1000 the search option, 0x2000 the search condition
    private long mDirtyFlags = -1L;

    /**
     * Collects the 26 views of the layout (slots 0 to 25) into an array before delegating to the
     * private constructor.
     */
    public HomeTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 12 as the local field count, one per observed LiveData (fields 0 to 11). Each array
     * slot is cast to the type the parent constructor expects at that position, so reordering
     * either side binds the wrong view or fails the cast at run time.
     */
    private HomeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (CommonMultiLanguageTextView) bindings[14]
            , (CommonMultiLanguageTextView) bindings[7]
            , (CommonMultiLanguageTextView) bindings[10]
            , (CommonMultiLanguageTextView) bindings[12]
            , (CommonTabButton) bindings[13]
            , (CommonTabButton) bindings[6]
            , (ConstraintLayout) bindings[18]
            , (CommonTabButton) bindings[9]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[24]
            , (CommonTabButton) bindings[11]
            , (ConstraintLayout) bindings[22]
            , (CommonTabButton) bindings[8]
            , (View) bindings[17]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (Guideline) bindings[25]
            , (Guideline) bindings[19]
            , (Guideline) bindings[21]
            , (Guideline) bindings[23]
            , (ConstraintLayout) bindings[0]
            , (DesiredSaveConditionButtonView) bindings[16]
            , (SecretScoutBannerView) bindings[15]
        );
        // Clears the binding tags that mapBindings used to find these views, so they hold no
        // leftover tag values.
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.firstTabButton.setTag(null);
        this.secondTabButton.setTag(null);
        this.thirdTabButton.setTag(null);
        this.fourthTabButton.setTag(null);
        this.fifthTabButton.setTag(null);
        this.frameOne.setTag(null);
        this.frameTwo.setTag(null);
        this.frameThree.setTag(null);
        this.frameFour.setTag(null);
        this.frameFive.setTag(null);
        this.bottomBar.setTag(null);
        // Tags the root so the binding can be looked up from it, then marks everything dirty so
        // the first executeBindings sets every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites, rather than ORs, the flags with 0x4000. Since 0x4000 is in every check in
     * executeBindings, one pass recomputes all tabs and labels.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is from any setter, LiveData change or
     * invalidateAll, until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 37 stores the tab model and 3 the badge model. Any other id returns
     * false so the caller knows this layout has no such variable. The cast throws if the object is
     * of the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (37 == variableId) {
                setSearchOption((HomeTabViewModel) variable);
            }
            else if (3 == variableId) {
                setSearchCondition((BadgeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the model first, because executeBindings reads the field, then sets 0x2000. Only the
     * label masks (0x6xxx) contain that bit, so a new badge model recomputes labels but leaves the
     * tabs alone. Several calls before the rebind runs merge into one pass.
     */
    @Override
    public void setSearchCondition(BadgeViewModel SearchCondition) {
        this.searchCondition = SearchCondition;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets 0x1000, which is present in each tab mask (0x5xxx) but not in the label block's 0x6e93.
     * All five tabs therefore re-read their state from the new model and re-register fields 2, 3,
     * 5, 6 and 8, while the labels stay untouched.
     */
    @Override
    public void setSearchOption(HomeTabViewModel SearchOption) {
        this.searchOption = SearchOption;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits; localFieldId is the number used in
     * updateLiveDataRegistration, and each case sets one bit, 1 shifted left by that number.
     * Returning true asks for a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTabCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeTabContent((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeTabSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeTabSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeTabColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeTabState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeTabIcon((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeTabBadge((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeTabLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeTabEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeTabTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 is the LiveData from getInterestedVisible, so bit 0x1 drives the second label's
     * visibility. A LiveData listener reports field id 0 for a value change; any other id is
     * ignored.
     */
    private boolean onChangeTabVisible(androidx.lifecycle.MutableLiveData TabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 holds getAgentVisible; bit 0x2 drives the first label's visibility.
     */
    private boolean onChangeTabCount(androidx.lifecycle.MutableLiveData TabCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 holds the tab model's getSearchTabState; bit 0x4 drives the fifth tab button and
     * frameFive.
     */
    private boolean onChangeTabContent(androidx.lifecycle.MutableLiveData TabContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 holds getScoutTabState; bit 0x8 drives the fourth tab button and frameFour.
     */
    private boolean onChangeTabSubtitle(androidx.lifecycle.MutableLiveData TabSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4 holds getMessageCount; bit 0x10 drives the third label's text.
     */
    private boolean onChangeTabSelected(androidx.lifecycle.MutableLiveData TabSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5 holds getInterestedTabState; bit 0x20 drives the third tab button and frameThree.
     */
    private boolean onChangeTabColor(androidx.lifecycle.MutableLiveData TabColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 holds getHomeTabState; bit 0x40 drives the second tab button and frameTwo.
     */
    private boolean onChangeTabState(androidx.lifecycle.MutableLiveData TabState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7 holds getScoutCount; bit 0x80 drives the fourth label's text.
     */
    private boolean onChangeTabIcon(androidx.lifecycle.MutableLiveData TabIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8 holds getAgentTabState; bit 0x100 drives the first tab button and frameOne.
     */
    private boolean onChangeTabBadge(androidx.lifecycle.MutableLiveData TabBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9 holds getInterestedCount; bit 0x200 drives the second label's text.
     */
    private boolean onChangeTabLabel(androidx.lifecycle.MutableLiveData TabLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10 holds getScoutVisible; bit 0x400 drives the fourth label's visibility.
     */
    private boolean onChangeTabEnabled(androidx.lifecycle.MutableLiveData TabEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11 holds getMessageVisible; bit 0x800 drives the third label's visibility.
     */
    private boolean onChangeTabTitle(androidx.lifecycle.MutableLiveData TabTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending work in two compute blocks and then one apply block. Each is guarded by
     * masks built from the bits of its sources plus 0x4000 (full rebind) and the model-setter bit
     * (0x1000 for tabs, 0x2000 for labels). The apply masks equal the compute masks, so the
     * else-branch defaults of false, 0 and null are never written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being set raises a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the models once into locals so the whole pass uses the same pair even if a setter
        // runs meanwhile.
        HomeTabViewModel searchOption = this.searchOption;
        BadgeViewModel searchCondition = this.searchCondition;
        boolean thirdTabEnabled;
        boolean secondTabEnabled;
        int frameTwoVisibility;
        boolean firstTabEnabled;
        int frameOneVisibility;
        int frameFiveVisibility;
        boolean fifthTabEnabled;
        boolean fourthTabEnabled;
        int frameFourVisibility;
        int frameThreeVisibility;
        // 0x516c is the union of the five tab masks below.
        if ((0x516cL & dirtyFlags) != 0L) {
            // Example: getSearchTabState emits true, so field 2 sets 0x4 and 0x5004 matches.
            // fifthTabEnabled becomes true and frameFive gets 8 (View.GONE). The apply step then
            // enables fifthTabButton and hides frameFive, while the other four tabs skip.
            long fifthTabFlags = dirtyFlags & 0x5004L;
            if (fifthTabFlags != 0L) {
                androidx.lifecycle.LiveData fifthTabEnabledData;
                // A null tab model yields null LiveData, which drops any old registration at field
                // 2 and unboxes to false: the button is disabled and the frame is visible (0,
                // View.VISIBLE).
                if (searchOption != null) {
                    fifthTabEnabledData = searchOption.getSearchTabState();
                } else {
                    fifthTabEnabledData = null;
                }
                // Re-pointing field 2 at this LiveData is what makes a later emission reach
                // onFieldChange case 2; registering the same object again keeps the existing
                // observer.
                updateLiveDataRegistration(2, fifthTabEnabledData);
                fifthTabEnabled = safeUnbox(fifthTabEnabledData != null ? (Boolean) fifthTabEnabledData.getValue() : null);
                if (fifthTabFlags != 0L) {
                    dirtyFlags |= fifthTabEnabled ? 4294967296L : 2147483648L;
                }
                // An enabled tab hides its frame (8) and a disabled one shows it (0); the four
                // tabs below follow the same rule with their own field numbers.
                if (fifthTabEnabled) {
                    frameFiveVisibility = 8;
                } else {
                    frameFiveVisibility = 0;
                }
            } else {
                frameFiveVisibility = 0;
                fifthTabEnabled = false;
            }
            long fourthTabFlags = dirtyFlags & 0x5008L;
            if (fourthTabFlags != 0L) {
                androidx.lifecycle.LiveData fourthTabEnabledData;
                if (searchOption != null) {
                    fourthTabEnabledData = searchOption.getScoutTabState();
                } else {
                    fourthTabEnabledData = null;
                }
                updateLiveDataRegistration(3, fourthTabEnabledData);
                fourthTabEnabled = safeUnbox(fourthTabEnabledData != null ? (Boolean) fourthTabEnabledData.getValue() : null);
                if (fourthTabFlags != 0L) {
                    dirtyFlags |= fourthTabEnabled ? 67108864L : 33554432L;
                }
                if (fourthTabEnabled) {
                    frameFourVisibility = 8;
                } else {
                    frameFourVisibility = 0;
                }
            } else {
                frameFourVisibility = 0;
                fourthTabEnabled = false;
            }
            long thirdTabFlags = dirtyFlags & 0x5020L;
            if (thirdTabFlags != 0L) {
                androidx.lifecycle.LiveData thirdTabEnabledData;
                if (searchOption != null) {
                    thirdTabEnabledData = searchOption.getInterestedTabState();
                } else {
                    thirdTabEnabledData = null;
                }
                updateLiveDataRegistration(5, thirdTabEnabledData);
                thirdTabEnabled = safeUnbox(thirdTabEnabledData != null ? (Boolean) thirdTabEnabledData.getValue() : null);
                if (thirdTabFlags != 0L) {
                    dirtyFlags |= thirdTabEnabled ? 262144L : 131072L;
                }
                if (thirdTabEnabled) {
                    frameThreeVisibility = 8;
                } else {
                    frameThreeVisibility = 0;
                }
            } else {
                thirdTabEnabled = false;
                frameThreeVisibility = 0;
            }
            // The second tab reads getHomeTabState into field 6, so it reacts to bit 0x40.
            long secondTabFlags = dirtyFlags & 0x5040L;
            if (secondTabFlags != 0L) {
                androidx.lifecycle.LiveData secondTabEnabledData;
                if (searchOption != null) {
                    secondTabEnabledData = searchOption.getHomeTabState();
                } else {
                    secondTabEnabledData = null;
                }
                updateLiveDataRegistration(6, secondTabEnabledData);
                secondTabEnabled = safeUnbox(secondTabEnabledData != null ? (Boolean) secondTabEnabledData.getValue() : null);
                if (secondTabFlags != 0L) {
                    dirtyFlags |= secondTabEnabled ? 16777216L : 8388608L;
                }
                if (secondTabEnabled) {
                    frameTwoVisibility = 8;
                } else {
                    frameTwoVisibility = 0;
                }
            } else {
                secondTabEnabled = false;
                frameTwoVisibility = 0;
            }
            // The first tab reads getAgentTabState into field 8, so its bit is 0x100 even though
            // it is the first tab; field numbers follow registration, not tab order.
            long firstTabFlags = dirtyFlags & 0x5100L;
            if (firstTabFlags != 0L) {
                androidx.lifecycle.LiveData firstTabEnabledData;
                if (searchOption != null) {
                    firstTabEnabledData = searchOption.getAgentTabState();
                } else {
                    firstTabEnabledData = null;
                }
                updateLiveDataRegistration(8, firstTabEnabledData);
                firstTabEnabled = safeUnbox(firstTabEnabledData != null ? (Boolean) firstTabEnabledData.getValue() : null);
                if (firstTabFlags != 0L) {
                    dirtyFlags |= firstTabEnabled ? 4194304L : 2097152L;
                }
                if (firstTabEnabled) {
                    frameOneVisibility = 8;
                } else {
                    frameOneVisibility = 0;
                }
            } else {
                firstTabEnabled = false;
                frameOneVisibility = 0;
            }
        } else {
            firstTabEnabled = false;
            frameOneVisibility = 0;
            frameFiveVisibility = 0;
            fifthTabEnabled = false;
            frameFourVisibility = 0;
            secondTabEnabled = false;
            frameTwoVisibility = 0;
            thirdTabEnabled = false;
            frameThreeVisibility = 0;
            fourthTabEnabled = false;
        }
        int fourthLabelVisibility;
        int thirdLabelVisibility;
        int secondLabelVisibility;
        int firstLabelVisibility;
        String fourthLabelText;
        String secondLabelText;
        String thirdLabelText;
        // 0x6e93 is the union of the label masks: 0x2000 and 0x4000 plus bits 0x1, 0x2, 0x10,
        // 0x80, 0x200, 0x400 and 0x800.
        if ((dirtyFlags & 0x6e93L) != 0L) {
            long secondLabelVisibleFlags = dirtyFlags & 0x6001L;
            if (secondLabelVisibleFlags != 0L) {
                androidx.lifecycle.LiveData secondLabelVisibleData;
                if (searchCondition != null) {
                    secondLabelVisibleData = searchCondition.getInterestedVisible();
                } else {
                    secondLabelVisibleData = null;
                }
                updateLiveDataRegistration(0, secondLabelVisibleData);
                boolean visible = safeUnbox(secondLabelVisibleData != null ? (Boolean) secondLabelVisibleData.getValue() : null);
                if (secondLabelVisibleFlags != 0L) {
                    dirtyFlags |= visible ? 65536L : 32768L;
                }
                // Label visibility is the inverse of the tab rule: true shows the label (0), while
                // false or a missing value hides it (8).
                if (!visible) {
                    secondLabelVisibility = 8;
                } else {
                    secondLabelVisibility = 0;
                }
            } else {
                secondLabelVisibility = 0;
            }
            long firstLabelVisibleFlags = dirtyFlags & 0x6002L;
            if (firstLabelVisibleFlags != 0L) {
                androidx.lifecycle.LiveData firstLabelVisibleData;
                if (searchCondition != null) {
                    firstLabelVisibleData = searchCondition.getAgentVisible();
                } else {
                    firstLabelVisibleData = null;
                }
                updateLiveDataRegistration(1, firstLabelVisibleData);
                boolean visible = safeUnbox(firstLabelVisibleData != null ? (Boolean) firstLabelVisibleData.getValue() : null);
                if (firstLabelVisibleFlags != 0L) {
                    dirtyFlags |= visible ? 268435456L : 134217728L;
                }
                if (!visible) {
                    firstLabelVisibility = 8;
                } else {
                    firstLabelVisibility = 0;
                }
            } else {
                firstLabelVisibility = 0;
            }
            // The count LiveData must hold a String, as its value is cast to String before being
            // set on thirdLabel.
            if ((dirtyFlags & 0x6010L) != 0L) {
                androidx.lifecycle.LiveData thirdLabelTextData;
                if (searchCondition != null) {
                    thirdLabelTextData = searchCondition.getMessageCount();
                } else {
                    thirdLabelTextData = null;
                }
                updateLiveDataRegistration(4, thirdLabelTextData);
                thirdLabelText = String.valueOf(thirdLabelTextData != null ? (String) thirdLabelTextData.getValue() : null);
            } else {
                thirdLabelText = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                androidx.lifecycle.LiveData fourthLabelTextData;
                if (searchCondition != null) {
                    fourthLabelTextData = searchCondition.getScoutCount();
                } else {
                    fourthLabelTextData = null;
                }
                updateLiveDataRegistration(7, fourthLabelTextData);
                fourthLabelText = String.valueOf(fourthLabelTextData != null ? (String) fourthLabelTextData.getValue() : null);
            } else {
                fourthLabelText = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                androidx.lifecycle.LiveData secondLabelTextData;
                if (searchCondition != null) {
                    secondLabelTextData = searchCondition.getInterestedCount();
                } else {
                    secondLabelTextData = null;
                }
                updateLiveDataRegistration(9, secondLabelTextData);
                secondLabelText = String.valueOf(secondLabelTextData != null ? (String) secondLabelTextData.getValue() : null);
            } else {
                secondLabelText = null;
            }
            long fourthLabelVisibleFlags = dirtyFlags & 0x6400L;
            if (fourthLabelVisibleFlags != 0L) {
                androidx.lifecycle.LiveData fourthLabelVisibleData;
                if (searchCondition != null) {
                    fourthLabelVisibleData = searchCondition.getScoutVisible();
                } else {
                    fourthLabelVisibleData = null;
                }
                updateLiveDataRegistration(10, fourthLabelVisibleData);
                boolean visible = safeUnbox(fourthLabelVisibleData != null ? (Boolean) fourthLabelVisibleData.getValue() : null);
                if (fourthLabelVisibleFlags != 0L) {
                    dirtyFlags |= visible ? 1048576L : 524288L;
                }
                if (!visible) {
                    fourthLabelVisibility = 8;
                } else {
                    fourthLabelVisibility = 0;
                }
            } else {
                fourthLabelVisibility = 0;
            }
            // The third label uses field 11 for visibility and field 4 for text, so its two
            // properties refresh independently.
            long thirdLabelVisibleFlags = dirtyFlags & 0x6800L;
            if (thirdLabelVisibleFlags != 0L) {
                androidx.lifecycle.LiveData thirdLabelVisibleData;
                if (searchCondition != null) {
                    thirdLabelVisibleData = searchCondition.getMessageVisible();
                } else {
                    thirdLabelVisibleData = null;
                }
                updateLiveDataRegistration(11, thirdLabelVisibleData);
                boolean visible = safeUnbox(thirdLabelVisibleData != null ? (Boolean) thirdLabelVisibleData.getValue() : null);
                if (thirdLabelVisibleFlags != 0L) {
                    dirtyFlags |= visible ? 1073741824L : 536870912L;
                }
                thirdLabelVisibility = visible ? 0 : 8;
            } else {
                thirdLabelVisibility = 0;
            }
        } else {
            thirdLabelText = null;
            fourthLabelText = null;
            firstLabelVisibility = 0;
            secondLabelVisibility = 0;
            thirdLabelVisibility = 0;
            fourthLabelVisibility = 0;
            secondLabelText = null;
        }

        // Each view is written only when its own mask matches, so one emitted value touches one
        // view; 0x2000 or 0x4000 rewrites all seven label properties.
        if ((dirtyFlags & 0x6002L) != 0L) {
            firstLabel.setVisibility(firstLabelVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            TextViewBindingAdapter.setText(secondLabel, secondLabelText);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            secondLabel.setVisibility(secondLabelVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            TextViewBindingAdapter.setText(thirdLabel, thirdLabelText);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            thirdLabel.setVisibility(thirdLabelVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(fourthLabel, fourthLabelText);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            fourthLabel.setVisibility(fourthLabelVisibility);
        }
        // A tab's enabled state and frame visibility share one mask and are always written
        // together.
        if ((0x5100L & dirtyFlags) != 0L) {
            firstTabButton.setEnabled(firstTabEnabled);
            frameOne.setVisibility(frameOneVisibility);
        }
        if ((0x5040L & dirtyFlags) != 0L) {
            secondTabButton.setEnabled(secondTabEnabled);
            frameTwo.setVisibility(frameTwoVisibility);
        }
        if ((0x5020L & dirtyFlags) != 0L) {
            thirdTabButton.setEnabled(thirdTabEnabled);
            frameThree.setVisibility(frameThreeVisibility);
        }
        if ((0x5008L & dirtyFlags) != 0L) {
            fourthTabButton.setEnabled(fourthTabEnabled);
            frameFour.setVisibility(frameFourVisibility);
        }
        if ((dirtyFlags & 0x5004L) != 0L) {
            fifthTabButton.setEnabled(fifthTabEnabled);
            frameFive.setVisibility(frameFiveVisibility);
        }
    }

}
