/*
 * Binds a job list layout made of a title text, four clickable views, a count line, a loading
 * animation and an Epoxy recycler view, driven by seven variables. Each setter stores its value
 * and ORs in its own dirty bit (count 0x1, tertiary 0x2, secondary 0x4, primary 0x8, quaternary
 * 0x10, text 0x20, enabled 0x40), then notifies its property id and requests a rebind;
 * invalidateAll sets 0x80. executeBindings snapshots and clears the bits under the lock and
 * updates only the views whose mask overlaps them. Every mask includes 0x80, so a full
 * invalidation refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class JobListBindingImpl extends LottieListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 9 and 10 are found by id. Slots 0 to 8 are the root and the tagged views, which
        // makes the eleven slots passed to mapBindings.
        sViewsWithIds.put(R.id.job_list_view, 9);
        sViewsWithIds.put(R.id.job_list_linear_layout, 10);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;

    public JobListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private JobListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[8]
                , (LinearLayout) bindings[10]
                , (EpoxyRecyclerView) bindings[4]
                , (View) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (CommonMultiLanguageTextView) bindings[1]
        );
        this.animationView.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Setting 0x80 here means the first pass also runs the one-time setHasFixedSize call and
        // applies every variable, including those still at their defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Each setter notifies a distinct property id that matches the id setVariable routes to
        // it.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setTertiaryClickListener(@Nullable View.OnClickListener TertiaryClickListener) {
        this.tertiaryClickListener = TertiaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setQuaternaryClickListener(@Nullable View.OnClickListener QuaternaryClickListener) {
        this.quaternaryClickListener = QuaternaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setCount((Integer) variable);
        } else if (45 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        } else if (47 == variableId) {
            setTertiaryClickListener((View.OnClickListener) variable);
        } else if (43 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        } else if (49 == variableId) {
            setQuaternaryClickListener((View.OnClickListener) variable);
        } else if (68 == variableId) {
            setText((String) variable);
        } else if (64 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            // An unknown id leaves every field and flag untouched and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every view update in this pass uses the same
        // snapshot even if a setter runs meanwhile; that setter's bit is picked up by the next
        // pass.
        int count = this.count;
        View.OnClickListener tertiaryClickListener = this.tertiaryClickListener;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        View.OnClickListener quaternaryClickListener = this.quaternaryClickListener;
        String text = this.text;
        Boolean enabled = this.enabled;
        boolean countKnown = false;
        int animationVisibility = 0;
        int countTextVisibility = 0;
        String countFormatText = null;
        String countText = null;

        // a count of -1 shows the fallback text instead of the formatted count
        if ((dirtyFlags & 0x81L) != 0) {
            // Worked case: setCount(12) sets bit 0x1, countKnown becomes true and bit 0x800 is
            // added, so the formatted string is built with 12; a count of 0 takes the same path.
            // setCount(-1) adds 0x400 instead, and the unknown-count resource is used.
            countKnown = count != -1;
            if ((dirtyFlags & 0x81L) != 0) {
                if (countKnown) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // safeUnbox turns a null Boolean into false, so before setEnabled is called the
            // animation is GONE and the count text is VISIBLE. An enabled value of true swaps the
            // two.
            boolean enabledBooleanValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0xc0L) != 0) {
                if (enabledBooleanValue) {
                    dirtyFlags |= 0x2200L;
                } else {
                    dirtyFlags |= 0x1100L;
                }
            }
            animationVisibility = enabledBooleanValue ? View.VISIBLE : View.GONE;
            countTextVisibility = enabledBooleanValue ? View.GONE : View.VISIBLE;
        }
        // Bit 0x800 is only set earlier in this same pass when the count is known, so the format
        // resource is never looked up for -1.
        if ((dirtyFlags & 0x800L) != 0) {
            countFormatText = mboundView7.getResources().getString(R.string.job_count_format, Integer.valueOf(count));
        }
        if ((dirtyFlags & 0x81L) != 0) {
            countText = countKnown ? countFormatText : mboundView7.getResources().getString(R.string.job_count_unknown);
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            this.animationView.setVisibility(animationVisibility);
            this.mboundView7.setVisibility(countTextVisibility);
        }
        // Each listener is reapplied when its own bit or the full-invalidation bit is set: primary
        // goes to the view in slot 2, tertiary to slot 3, secondary to the text in slot 5 and
        // quaternary to slot 6.
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView2.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView3.setOnClickListener(tertiaryClickListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView5.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView6.setOnClickListener(quaternaryClickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, countText);
        }
        // Fixed size is set only on a full invalidation, so ordinary variable changes never repeat
        // it.
        if ((dirtyFlags & 0x80L) != 0) {
            this.recyclerView.setHasFixedSize(true);
        }
        // 0xa0 combines the text bit 0x20 with 0x80, so the title refreshes only on setText or
        // invalidateAll, and a null text is passed through to the adapter unchanged.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }
}
