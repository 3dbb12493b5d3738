/*
 * Abstract data binding base for a home screen with five tab buttons, four text labels, five
 * FrameLayouts and a bottom bar, plus a save-condition button view and a scout banner view. It
 * holds final references to these views, each set once in the constructor from the views a
 * subclass maps out of the inflated layout. It also declares two protected model fields whose
 * setters are abstract, so storing and binding those models is left entirely to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.core.BadgeViewModel;
import com.dralara.employment.ui.HomeTabViewModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.CommonTabButton;
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredSaveConditionButtonView;
import com.dralara.employment.ui.tabs.home.categories.home.SecretScoutBannerView;

public abstract class HomeCategoriesBinding extends ViewDataBinding {

    public final CommonMultiLanguageTextView firstLabel;

    public final CommonMultiLanguageTextView secondLabel;

    public final CommonMultiLanguageTextView thirdLabel;

    public final CommonMultiLanguageTextView fourthLabel;

    public final CommonTabButton firstTabButton;

    public final CommonTabButton secondTabButton;


    public final ConstraintLayout firstContainer;


    public final CommonTabButton thirdTabButton;


    public final ConstraintLayout secondContainer;


    public final ConstraintLayout thirdContainer;


    public final CommonTabButton fourthTabButton;


    public final ConstraintLayout fifthContainer;


    public final CommonTabButton fifthTabButton;


    public final View divider;


    public final FrameLayout frameOne;


    public final FrameLayout frameTwo;


    public final FrameLayout frameThree;


    public final FrameLayout frameFour;


    public final FrameLayout frameFive;


    public final Guideline guideLeft;


    public final Guideline guideRight;


    public final Guideline guideTop;


    public final Guideline guideBottom;


    public final ConstraintLayout bottomBar;


    @NonNull
    public final DesiredSaveConditionButtonView conditionButtonView;


    @NonNull
    public final SecretScoutBannerView secretScoutBanner;



    /**
     * Holds the model meant for setSearchCondition. Nothing in this class assigns it, so it stays
     * null until a subclass does.
     */
    protected BadgeViewModel searchCondition;

    /**
     * Holds the model meant for setSearchOption. Like searchCondition, it is only assigned by a
     * subclass.
     */
    protected HomeTabViewModel searchOption;

    protected HomeCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonMultiLanguageTextView firstLabel, CommonMultiLanguageTextView secondLabel,
            CommonMultiLanguageTextView thirdLabel, CommonMultiLanguageTextView fourthLabel,
            CommonTabButton firstTabButton, CommonTabButton secondTabButton,
            ConstraintLayout firstContainer, CommonTabButton thirdTabButton,
            ConstraintLayout secondContainer, ConstraintLayout thirdContainer,
            CommonTabButton fourthTabButton, ConstraintLayout fifthContainer,
            CommonTabButton fifthTabButton, View divider, FrameLayout frameOne,
            FrameLayout frameTwo, FrameLayout frameThree, FrameLayout frameFour,
            FrameLayout frameFive, Guideline guideLeft, Guideline guideRight, Guideline guideTop,
            Guideline guideBottom, ConstraintLayout bottomBar,
            @NonNull DesiredSaveConditionButtonView conditionButtonView,
            @NonNull SecretScoutBannerView secretScoutBanner) {
        // The local field count is passed on to ViewDataBinding, which uses it to size its table
        // of observed fields; the view references are then stored in the order they are received.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.firstTabButton = firstTabButton;
        this.secondTabButton = secondTabButton;
        this.firstContainer = firstContainer;
        this.thirdTabButton = thirdTabButton;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthTabButton = fourthTabButton;
        this.fifthContainer = fifthContainer;
        this.fifthTabButton = fifthTabButton;
        this.divider = divider;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.guideTop = guideTop;
        this.guideBottom = guideBottom;
        this.bottomBar = bottomBar;
        this.conditionButtonView = conditionButtonView;
        this.secretScoutBanner = secretScoutBanner;
    }

    public abstract void setSearchCondition(@Nullable BadgeViewModel searchCondition);

    public abstract void setSearchOption(@Nullable HomeTabViewModel searchOption);

}
