/*
 * Binds a CompanyDetailProperty to a card whose root LinearLayout holds an included header binding
 * plus 26 views looked up by id. setViewModel sets bit 0x2, invalidateAll resets the bits to 0x4
 * and invalidates the header, and a change reported by the header sets bit 0x1. executeBindings
 * hands the model to the header's own setViewModel when 0x2 or 0x4 is set, then runs the header's
 * pending bindings. All bound data therefore reaches the screen through the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.model.companydetail.CompanyDetailProperty;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.CommonStyleTextView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconListView;
import com.google.android.material.card.MaterialCardView;

public class JobDetailFullBinding extends JobCardBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // 29 slots, matching the count given to mapBindings(). Slot 0 is the root, slot 1 contains the include
    // whose binding fills slot 2, and slots 3 to 28 are views found by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
    sIncludes.setIncludes(1, 
          new String[] {"view_custom_company_detail_patter_2"},
          new int[] {2},
          new int[] {R.layout.view_custom_company_detail_patter_2});
    // Keys are view ids and values are slot indexes. mapBindings stores each view it finds with a
    // listed id in that slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.b0, 3);
    sViewsWithIds.put(R.id.M, 4);
    sViewsWithIds.put(R.id.U7, 5);
    sViewsWithIds.put(R.id.o8, 6);
    sViewsWithIds.put(R.id.c3, 7);
    sViewsWithIds.put(R.id.t3, 8);
    sViewsWithIds.put(R.id.j3, 9);
    sViewsWithIds.put(R.id.p3, 10);
    sViewsWithIds.put(R.id.h3, 11);
    sViewsWithIds.put(R.id.f1, 12);
    sViewsWithIds.put(R.id.N0, 13);
    sViewsWithIds.put(R.id.N5, 14);
    sViewsWithIds.put(R.id.k3, 15);
    sViewsWithIds.put(R.id.m3, 16);
    sViewsWithIds.put(R.id.l3, 17);
    sViewsWithIds.put(R.id.K1, 18);
    sViewsWithIds.put(R.id.P0, 19);
    sViewsWithIds.put(R.id.L3, 20);
    sViewsWithIds.put(R.id.K3, 21);
    sViewsWithIds.put(R.id.welcome_layout, 22);
    sViewsWithIds.put(R.id.interested_deadlines, 23);
    sViewsWithIds.put(R.id.label_deadline_text, 24);
    sViewsWithIds.put(R.id.interested_entry_btn_desc, 25);
    sViewsWithIds.put(R.id.interested_entry_btn, 26);
    sViewsWithIds.put(R.id.delete_btn, 27);
    sViewsWithIds.put(R.id.btn_job_offer_view, 28);
  }
  // views
  private final LinearLayout rootLayout;

  public JobDetailFullBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private JobDetailFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots by index. Each argument's position must match the parent constructor's
    // parameter order, and its slot must match sViewsWithIds. A wrong index throws
    // ClassCastException or hands over the wrong view.
    super(bindingComponent, root, 1
      , (ConstraintLayout) bindings[4]
      , (MaterialCardView) bindings[3]
      , (AbstractItemBinding) bindings[2]
      , (LinearLayout) bindings[1]
      , (CommonMultiLanguageTextView) bindings[13]
      , (LinearLayout) bindings[19]
      , (EmploymentTypeIconListView) bindings[12]
      , (ConstraintLayout) bindings[18]
      , (ImageView) bindings[7]
      , (CommonMultiLanguageTextView) bindings[11]
      , (ImageView) bindings[9]
      , (LinearLayout) bindings[15]
      , (CommonMultiLanguageTextView) bindings[17]
      , (CommonMultiLanguageTextView) bindings[16]
      , (CommonMultiLanguageTextView) bindings[10]
      , (CommonStyleTextView) bindings[8]
      , (CommonMultiLanguageTextView) bindings[21]
      , (CommonMultiLanguageTextView) bindings[20]
      , (CommonMultiLanguageTextView) bindings[14]
      , (View) bindings[5]
      , (ConstraintLayout) bindings[6]
      , (LinearLayout) bindings[22]
      , (LinearLayout) bindings[23]
      , (CommonMultiLanguageTextView) bindings[24]
      , (CommonMultiLanguageTextView) bindings[25]
      , (LinearLayout) bindings[26]
      , (ImageView) bindings[27]
      , (LinearLayout) bindings[28]
      );
    // Makes this binding the header's container, so rebind requests from the header pass through
    // this binding.
    setContainedBinding(header);
    this.typeContainer.setTag(null);
    // Slot 0 is the root view, and this class keeps it in a private field.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after this binding's lock is released. The header tracks its own dirty state.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x4. Because executeBindings tests 0x6, a full rebind
        // also resends the view model to the header.
        mDirtyFlags = 0x4L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 9 is accepted. Any other id returns false and leaves the variable unset.
    if (9 == variableId) {
      setViewModel((CompanyDetailProperty) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CompanyDetailProperty ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the header include. Other ids are ignored and return false.
        return onChangeHeader((AbstractItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(AbstractItemBinding Header, int fieldId) {
    // Only field id 0 marks this binding dirty, and returning true lets the library request a
    // rebind. Other field ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the bits and clears them under the lock, so a setViewModel call made
    // during binding stays pending for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CompanyDetailProperty viewModel = mViewModel;

    if ((dirtyFlags & 0x6L) != 0) {
      // After invalidateAll, dirtyFlags is 0x4, and 0x4 & 0x6 is 0x4. So the model, possibly null,
      // is forwarded even if setViewModel was never called.
      this.header.setViewModel(viewModel);
    }
    // Runs whatever the dirty bits are, so a header change flagged only by bit 0x1 still reaches
    // the header's views.
    androidx.databinding.ViewDataBinding.executeBindingsOn(header);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
