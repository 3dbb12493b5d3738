/*
 * Concrete binding that fills a job-detail image cell from a cell model. It sets a label's text,
 * takes the root frame's visibility straight from the model, and shows or hides a top view and two
 * dividers according to the model's last-image and second-image flags. setCellModel stores the
 * model, sets a dirty bit and requests a rebind. executeBindings copies and clears the bits under
 * the lock and reapplies every value when the model changes or a full refresh is pending. There
 * are no included layouts and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;

public class JobDetailCellBindingImpl extends JobDetailCellWithThumbBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and the views found by id go into slots 5 and 6 of the
        // seven-slot bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_layout, 5);
        sViewsWithIds.put(R.id.thumbnail_image, 6);
    }
    // views
    private final android.widget.FrameLayout layoutFrame;

    public JobDetailCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private JobDetailCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[3]
            , (com.dralara.employment.ui.common.customview.CoilImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.layoutFrame = (android.widget.FrameLayout) bindings[0];
        this.layoutFrame.setTag(null);
        this.leftDivider.setTag(null);
        this.rightDivider.setTag(null);
        this.topView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and 0x1 marks a new cell model.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 38 matches the id that setCellModel passes to notifyPropertyChanged, and any other id
        // returns false.
        if (38 == variableId) {
            setCellModel((com.dralara.employment.domain.model.jobdetail.JobDetailCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCellModel(com.dralara.employment.domain.model.jobdetail.JobDetailCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
        boolean lastImage = false;
        java.lang.String text = null;
        int visible = 0;
        boolean secondImage = false;
        com.dralara.employment.domain.model.jobdetail.JobDetailCellModel cellModel = mCellModel;
        int lastImageVisibility = 0;
        int flagVisible4Visible8 = 0;
        boolean flagFlagSecondImage = false;
        boolean flagFlagLastImage5 = false;
        int flagSecondImage160ViewVisible80 = 0;

        // 0x3 means either the model bit or the full-refresh bit is set. All values are recomputed
        // together because they all come from the one model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stand: no text, both flags false, and a
                // visibility of 0, which equals View.VISIBLE. The frame is then shown with its top
                // view and right divider, and the left divider is GONE.
                if (cellModel != null) {
                    // read cellModel.lastImage
                    lastImage = cellModel.isLastImage();
                    // read cellModel.text1
                    text = cellModel.getText1();
                    // read cellModel.secondImage
                    secondImage = cellModel.isSecondImage();
                    // read cellModel.visible
                    visible = cellModel.getVisible();
                }


                // read safeUnbox(cellModel.lastImage)
                flagFlagLastImage5 = androidx.databinding.ViewDataBinding.safeUnbox(lastImage);
                // read safeUnbox(cellModel.secondImage)
                flagFlagSecondImage = androidx.databinding.ViewDataBinding.safeUnbox(secondImage);
            if((dirtyFlags & 0x3L) != 0) {
                if(flagFlagLastImage5) {
                        // The added bits only record which branch was taken for lastImage; 0xa0
                        // and 0x50 below do the same for secondImage.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(flagFlagSecondImage) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
                // For example, lastImage true hides the top view with GONE, and false leaves it
                // VISIBLE.
                lastImageVisibility = flagFlagLastImage5 ? android.view.View.GONE : android.view.View.VISIBLE;
                flagVisible4Visible8 = flagFlagSecondImage ? android.view.View.GONE : android.view.View.VISIBLE;
                // The dividers always end up in opposite states. With secondImage true the left
                // divider is VISIBLE and the right one GONE, and with it false the reverse holds.
                flagSecondImage160ViewVisible80 = flagFlagSecondImage ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.leftDivider.setVisibility(flagSecondImage160ViewVisible80);
            this.rightDivider.setVisibility(flagVisible4Visible8);
            this.topView.setVisibility(lastImageVisibility);
            TextViewBindingAdapter.setText(this.labelText, text);
            // The model's value is passed unchanged to setVisibility, so it must be one of the
            // View visibility constants.
            this.layoutFrame.setVisibility(visible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
