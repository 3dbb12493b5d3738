/*
 * Abstract data-binding base whose subclass supplies the views, including a RecyclerView and a
 * back ImageButton, through the protected constructor. The fields are public and final, so callers
 * read the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * Abstract binding holding six views of a list-with-button layout. It declares no variables and
 * no bind or inflate factory.
 */
public abstract class RecyclerButtonBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout container;

    public final CommonMultiLanguageTextView titleText;

    public final Button actionButton;

    /**
     * This class sets no adapter or layout manager on the RecyclerView.
     */
    public final RecyclerView recyclerView;

    public final LinearLayout footerRow;

    public final ImageButton backBtn;

    /**
     * Calls the ViewDataBinding constructor first, then stores each view once. A subclass must
     * pass the views in this parameter order.
     */
    protected RecyclerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView titleText
        , android.widget.Button actionButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout footerRow
        , android.widget.ImageButton backBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.footerRow = footerRow;
        this.backBtn = backBtn;
    }

}
