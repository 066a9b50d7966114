/*
 * Base that keeps the ten views of the how-to panel as public final fields, so screens can show,
 * hide or fill them. A subclass finds the views by id and passes them in constructor order: the
 * panel, title, step one, step two, extra step text, extra hint, then screenshots one to four.
 * Each field is assigned once here and never changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the how-to-download panel: its title, two step texts, four screenshots, and an extra step
 * text and hint that some screens hide.
 */
public abstract class HowToBaseBinding extends ViewDataBinding {

    public final LinearLayout guideLayout;
    public final TextView guideTitleText;
    public final TextView stepOneText;
    public final TextView stepTwoText;
    public final TextView stepExtraText;
    public final TextView guideExtraView;
    public final ImageView screenshotOne;
    public final ImageView screenshotTwo;
    public final ImageView screenshotThree;
    public final ImageView screenshotFour;

    protected HowToBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout guideLayout
            , TextView guideTitleText
            , TextView stepOneText
            , TextView stepTwoText
            , TextView stepExtraText
            , TextView guideExtraView
            , ImageView screenshotOne
            , ImageView screenshotTwo
            , ImageView screenshotThree
            , ImageView screenshotFour
    ) {
        // localFieldCount is forwarded unchanged; HowToBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.guideLayout = guideLayout;
        this.guideTitleText = guideTitleText;
        this.stepOneText = stepOneText;
        this.stepTwoText = stepTwoText;
        this.stepExtraText = stepExtraText;
        this.guideExtraView = guideExtraView;
        this.screenshotOne = screenshotOne;
        this.screenshotTwo = screenshotTwo;
        this.screenshotThree = screenshotThree;
        this.screenshotFour = screenshotFour;
    }
}
