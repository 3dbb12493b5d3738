/*
 * Binds a walkthrough layout that includes a header and a footer layout, passing the mapped views
 * up to WalkThroughListBinding. mapBindings fills five slots from the include table and id map
 * built in the static block. The header and footer bindings are then wired in, so setting the
 * lifecycle owner, invalidating, checking for pending bindings and executing all pass through to
 * them. A whole-binding change reported by either one sets its own dirty bit here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

public class WalkThroughBinding13 extends WalkThroughListBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Five slots: 0 root layout, 1 header, 2 footer, 3 text view, 4 recycler view, matching
        // the casts in the private constructor.
        includedLayouts = new IncludedLayouts(5);
        // Includes found under slot 0 go into slots 1 and 2, in the order of the layout names.
        includedLayouts.setIncludes(0, new String[]{"view_walk_through_header", "view_walk_through_footer"}, new int[]{1, 2}, new int[]{R.layout.view_walk_through_header, R.layout.view_walk_through_footer});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.walk_through_text, 3);
        viewIdMap.put(R.id.walk_through_recycler_view, 4);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() reports pending changes before anything else has run.
     */
    private long dirtyFlags = -1L;

    public WalkThroughBinding13(DataBindingComponent c, View v) {
        this(c, v, mapBindings(c, v, 5, includedLayouts, viewIdMap));
    }

    private WalkThroughBinding13(DataBindingComponent c, View v, Object[] o) {
        // localFieldCount 2 gives the header and footer observed field ids 0 and 1, which
        // onFieldChange switches on.
        super(c, v, 2, (CommonMultiLanguageTextView) o[3], (OpacityButtonBinding) o[2], (WalkThroughPartBindingBase) o[1], (WalkThroughConstraintLayout) o[0], (RecyclerView) o[4]);
        setContainedBinding(mFooter);
        setContainedBinding(mHeader);
        mWalkThroughLayout.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        mHeader.setLifecycleOwner(owner);
        mFooter.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Own flags are cleared before the includes run, so a change they report during execution
        // sets a fresh bit that stays pending.
        executeBindingsOn(mHeader);
        executeBindingsOn(mFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include also counts, even when this binding's own flags are zero.
        if (mHeader.hasPendingBindings()) {
            return true;
        }
        if (mFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is neither the header bit 0x1 nor the footer bit 0x2; the includes are
            // invalidated separately below.
            dirtyFlags =4L;
        }
        mHeader.invalidateAll();
        mFooter.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onHeaderChanged((WalkThroughPartBindingBase) object, fieldId);
        case 1 :
            return onFooterChanged((OpacityButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: fieldId 0 from the header sets bit 0x1 and returns true, so a rebind is requested;
     * any other fieldId returns false and changes nothing.
     */
    private boolean onHeaderChanged(WalkThroughPartBindingBase Header, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the header handler, but sets bit 0x2 for the footer.
     */
    private boolean onFooterChanged(OpacityButtonBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
