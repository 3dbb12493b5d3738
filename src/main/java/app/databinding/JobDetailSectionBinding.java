/*
 * Binds a job detail section: an item count shown as text, an expanded flag that switches between
 * a loading animation and the count text, and four click listeners attached to four clickable
 * views. Each setter stores its value in a superclass field, ORs its own dirty bit under the lock,
 * notifies its property id and requests a rebind. executeBindings takes and clears the flags, and
 * each view update runs only when its bit or the full-pass bit 64 is set. The listener setters
 * reach views through differently named fields: first to layoutFirst, second to textFirst, third
 * to layoutSecond, fourth to layoutThird.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class JobDetailSectionBinding extends LottieEpoxyListBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    /**
     * These five views are held only here; the other mapped views reach the superclass through its
     * constructor.
     */
    private final TextView textFirst;
    private final TextView textSecond;
    private final LinearLayout layoutFirst;
    private final LinearLayout layoutSecond;
    private final LinearLayout layoutThird;
    /**
     * Bits are 1 count, 2 third listener, 4 second listener, 8 first listener, 16 fourth listener,
     * 32 expanded, and 64 full pass from invalidateAll().
     */
    private long dirtyFlags = -1;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();

        // Id-mapped views fill slots 8 to 10; the other eight of the eleven slots are found by
        // binding tags, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.job_detail_section_title, 8);
        sViewsWithIds.put(R.id.job_detail_section_divider, 9);
        sViewsWithIds.put(R.id.job_detail_section_button_layout, 10);
    }

    public JobDetailSectionBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, INCLUDES, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            // The Integer is unboxed for setItemCount(int), so a null value throws a
            // NullPointerException.
            setItemCount((Integer) variable);
        } else if (47 == variableId) {
            setThirdClickListener((View.OnClickListener) variable);
        } else if (45 == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        } else if (43 == variableId) {
            setFirstClickListener((View.OnClickListener) variable);
        } else if (49 == variableId) {
            setFourthClickListener((View.OnClickListener) variable);
        } else if (64 == variableId) {
            // The Boolean stays boxed here; executeBindings() turns null into false with
            // safeUnbox.
            setExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstClickListener(View.OnClickListener firstClickListener) {
        this.onFirstClick = firstClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setSecondClickListener(View.OnClickListener secondClickListener) {
        // Stored in onThirdClick, which executeBindings() attaches to textFirst when bit 4 or 64
        // is set.
        this.onThirdClick = secondClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setThirdClickListener(View.OnClickListener thirdClickListener) {
        // Stored in onSecondClick, which executeBindings() attaches to layoutSecond when bit 2 or
        // 64 is set.
        this.onSecondClick = thirdClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setFourthClickListener(View.OnClickListener fourthClickListener) {
        this.onFourthClick = fourthClickListener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setItemCount(int count) {
        // No range check: -1 selects the empty text, and any other value, negative ones included,
        // is formatted.
        this.itemCount = count;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelCount = this.itemCount;
        // All six inputs are read after the flags were taken, so a setter that runs meanwhile sets
        // a bit for the next pass.
        View.OnClickListener viewModelFirstClick = this.onSecondClick;
        View.OnClickListener viewModelSecondClick = this.onThirdClick;
        View.OnClickListener viewModelThirdClick = this.onFirstClick;
        View.OnClickListener viewModelFourthClick = this.onFourthClick;
        Boolean viewModelExpanded = this.expanded;
        boolean viewModelCountGreaterThan = false;
        // A count of -1 means no count is available.
        if ((dirtyFlags & 65) != 0) {
            viewModelCountGreaterThan = viewModelCount != -1;
            if ((dirtyFlags & 65) != 0) {
                if (viewModelCountGreaterThan) {
                    // Bit 1024 is a local marker read below to decide whether to format the count.
                    // Example: count 3 with bit 1 set gives 1024 and the count format filled with
                    // 3, while count -1 gives 512 and the empty text.
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        }
        int loadingViewVisibility = 0;
        int textSecondVisibility = 0;
        if ((dirtyFlags & 96) != 0) {
            // safeUnbox turns a null expanded into false, so null gives the collapsed layout.
            boolean isExpanded = ViewDataBinding.safeUnbox(viewModelExpanded);
            if ((dirtyFlags & 96) != 0) {
                if (isExpanded) {
                    dirtyFlags |= 4352;
                } else {
                    dirtyFlags |= 2176;
                }
            }
            // Example: expanded true shows loadingView (0) and hides textSecond (8); false or null
            // hides the loading view and shows the count text.
            if (isExpanded) {
                loadingViewVisibility = 0;
            } else {
                loadingViewVisibility = 8;
            }
            if (isExpanded) {
                textSecondVisibility = 8;
            } else {
                textSecondVisibility = 0;
            }
        }
        String viewModelCountText = null;
        // Formatted only when the count is not -1, so the resource is never filled with a count
        // that will not be shown.
        if ((dirtyFlags & 1024) != 0) {
            viewModelCountText = this.textSecond.getResources().getString(R.string.job_detail_section_count_format, viewModelCount);
        }
        String textSecondText = null;
        // Same mask 65 as the count check above, so viewModelCountGreaterThan is always fresh
        // whenever this branch runs.
        if ((dirtyFlags & 65) != 0) {
            if (viewModelCountGreaterThan) {
                textSecondText = viewModelCountText;
            } else {
                textSecondText = this.textSecond.getResources().getString(R.string.job_detail_section_count_empty);
            }
        }
        if ((dirtyFlags & 96) != 0) {
            this.loadingView.setVisibility(loadingViewVisibility);
            this.textSecond.setVisibility(textSecondVisibility);
        }
        // Each mask pairs one listener bit with 64: 72 for the first setter, 66 for the third, 68
        // for the second and 80 for the fourth.
        if ((dirtyFlags & 72) != 0) {
            this.layoutFirst.setOnClickListener(viewModelThirdClick);
        }
        if ((dirtyFlags & 66) != 0) {
            this.layoutSecond.setOnClickListener(viewModelFirstClick);

        }

        if ((dirtyFlags & 68) != 0) {
            this.textFirst.setOnClickListener(viewModelSecondClick);
        }
        if ((dirtyFlags & 80) != 0) {
            this.layoutThird.setOnClickListener(viewModelFourthClick);
        }
        if ((dirtyFlags & 65) != 0) {
            TextViewBindingAdapter.setText(this.textSecond, textSecondText);
        }
        // Only the full pass from invalidateAll() reaches this, since no setter sets bit 64.
        if ((dirtyFlags & 64) != 0) {
            this.epoxyList.setHasFixedSize(true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 64. Every mask in executeBindings() includes 64, so this pass rebinds everything.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentType) {
        return false;
    }

    private JobDetailSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order; a view of
        // another type at any of these slots fails here.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[7], (LinearLayout) bindings[10], (EpoxyRecyclerView) bindings[3], (View) bindings[9], (ConstraintLayout) bindings[0], (CommonMultiLanguageTextView) bindings[8]);
        this.loadingView.setTag(null);
        this.layoutFirst = (LinearLayout) bindings[1];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[2];
        this.layoutSecond.setTag(null);
        this.textFirst = (TextView) bindings[4];
        this.textFirst.setTag(null);
        this.layoutThird = (LinearLayout) bindings[5];
        this.layoutThird.setTag(null);
        this.textSecond = (TextView) bindings[6];
        this.textSecond.setTag(null);
        this.epoxyList.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Runs after every local view field is assigned, so the first pass can touch all of them.
        invalidateAll();
    }
}
