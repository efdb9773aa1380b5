/*
 * Binds the 22 views of the fragment_register_3 layout to public final fields. They come as
 * ConstraintLayout and TextView pairs for birthplace city, birthplace country, residence city,
 * residence country, language and timezone, plus eight LinearLayout rows, a next button and tv_1.
 * inflate produces a detached root and optionally adds it to a parent before calling bind. bind
 * must find every id or it throws, so a partly bound instance is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.rensania.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; each field is set once and
 * never reassigned.
 */
public final class RegisterLocationBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Each ConstraintLayout field pairs with the TextView whose id shares its prefix, such as
     * birthplace_country_cl with birthplace_country_tv.
     */
    public final ConstraintLayout birthplaceCityLayout;

    public final TextView birthplaceCityText;

    public final ConstraintLayout birthplaceCountryLayout;

    public final TextView birthplaceCountryText;

    public final ConstraintLayout languageLayout;

    public final TextView languageText;

    /**
     * row1 through row8 map to ll_1 through ll_8 in order, the number in the field matching the
     * number in the id.
     */
    public final LinearLayout row1;

    public final LinearLayout row2;

    public final LinearLayout row3;

    public final LinearLayout row4;

    public final LinearLayout row5;

    public final LinearLayout row6;

    public final LinearLayout row7;

    public final LinearLayout row8;

    /**
     * next_btn is also looked up by RegisterFourthBinding; the ids do not clash because each bind
     * searches only under the root it is given.
     */
    public final TextView nextButton;

    public final ConstraintLayout residenceCityLayout;

    public final TextView residenceCityText;

    public final ConstraintLayout residenceCountryLayout;

    public final TextView residenceCountryText;

    public final ConstraintLayout timezoneLayout;

    public final TextView timezoneText;

    /**
     * summaryText comes from tv_1, the same id RegisterFourthBinding uses for its own summaryText.
     */
    public final TextView summaryText;

    /**
     * The constructor takes 23 arguments in the same order as the fields; many share a type, so a
     * misordered call still compiles and silently crosses views.
     */
    private RegisterLocationBinding(RelativeLayout rootView,
                                    ConstraintLayout birthplaceCityLayout, TextView birthplaceCityText, ConstraintLayout birthplaceCountryLayout, TextView birthplaceCountryText,
                                    ConstraintLayout languageLayout, TextView languageText, LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5, LinearLayout row6, LinearLayout row7, LinearLayout row8, TextView nextButton,
                                    ConstraintLayout residenceCityLayout, TextView residenceCityText, ConstraintLayout residenceCountryLayout, TextView residenceCountryText,
                                    ConstraintLayout timezoneLayout, TextView timezoneText, TextView summaryText) {
        this.rootView = rootView;
        this.birthplaceCityLayout = birthplaceCityLayout;
        this.birthplaceCityText = birthplaceCityText;
        this.birthplaceCountryLayout = birthplaceCountryLayout;
        this.birthplaceCountryText = birthplaceCountryText;
        this.languageLayout = languageLayout;
        this.languageText = languageText;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.nextButton = nextButton;
        this.residenceCityLayout = residenceCityLayout;
        this.residenceCityText = residenceCityText;
        this.residenceCountryLayout = residenceCountryLayout;
        this.residenceCountryText = residenceCountryText;
        this.timezoneLayout = timezoneLayout;
        this.timezoneText = timezoneText;
        this.summaryText = summaryText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RegisterLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the root by hand means the returned tree is always the
        // layout's root, which bind then casts to RelativeLayout.
        View root = inflater.inflate(R.layout.fragment_register_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical id order from birthplace_city_cl to tv_1, and that order decides
     * which missing view gets reported when several are absent.
     */
    public static RegisterLocationBinding bind(View rootView) {
        int id;
        // id always holds the last id tried; for example, if ll_3 is absent the block exits with
        // id set to R.id.ll_3 and the thirteen ids after it are never searched.
        missingId:
        {
            id = R.id.birthplace_city_cl;
            ConstraintLayout birthplaceCityLayout = ViewBindings.findChildViewById(rootView, id);
            if (birthplaceCityLayout == null) {
                break missingId;
            }

            id = R.id.birthplace_city_tv;
            TextView birthplaceCityText = ViewBindings.findChildViewById(rootView, id);
            if (birthplaceCityText == null) {
                break missingId;
            }

            id = R.id.birthplace_country_cl;
            ConstraintLayout birthplaceCountryLayout = ViewBindings.findChildViewById(rootView, id);
            if (birthplaceCountryLayout == null) {
                break missingId;
            }

            id = R.id.birthplace_country_tv;
            TextView birthplaceCountryText = ViewBindings.findChildViewById(rootView, id);
            if (birthplaceCountryText == null) {
                break missingId;
            }

            id = R.id.language_cl;
            ConstraintLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
            if (languageLayout == null) {
                break missingId;
            }

            id = R.id.language_tv;
            TextView languageText = ViewBindings.findChildViewById(rootView, id);
            if (languageText == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
            if (row2 == null) {
                break missingId;
            }

            id = R.id.ll_3;
            LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
            if (row3 == null) {
                break missingId;
            }

            id = R.id.ll_4;
            LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
            if (row4 == null) {
                break missingId;
            }

            id = R.id.ll_5;
            LinearLayout row5 = ViewBindings.findChildViewById(rootView, id);
            if (row5 == null) {
                break missingId;
            }

            id = R.id.ll_6;
            LinearLayout row6 = ViewBindings.findChildViewById(rootView, id);
            if (row6 == null) {
                break missingId;
            }

            id = R.id.ll_7;
            LinearLayout row7 = ViewBindings.findChildViewById(rootView, id);
            if (row7 == null) {
                break missingId;
            }

            id = R.id.ll_8;
            LinearLayout row8 = ViewBindings.findChildViewById(rootView, id);
            if (row8 == null) {
                break missingId;
            }

            // Typed as TextView, so the view under next_btn must be a TextView or a subclass for
            // the assignment from the generic lookup to succeed.
            id = R.id.next_btn;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.residence_city_cl;
            ConstraintLayout residenceCityLayout = ViewBindings.findChildViewById(rootView, id);
            if (residenceCityLayout == null) {
                break missingId;
            }

            id = R.id.residence_city_tv;
            TextView residenceCityText = ViewBindings.findChildViewById(rootView, id);
            if (residenceCityText == null) {
                break missingId;
            }

            id = R.id.residence_country_cl;
            ConstraintLayout residenceCountryLayout = ViewBindings.findChildViewById(rootView, id);
            if (residenceCountryLayout == null) {
                break missingId;
            }

            id = R.id.residence_country_tv;
            TextView residenceCountryText = ViewBindings.findChildViewById(rootView, id);
            if (residenceCountryText == null) {
                break missingId;
            }

            id = R.id.timezone_cl;
            ConstraintLayout timezoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (timezoneLayout == null) {
                break missingId;
            }

            id = R.id.timezone_tv;
            TextView timezoneText = ViewBindings.findChildViewById(rootView, id);
            if (timezoneText == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout, matching getRoot's return type;
            // any other root throws ClassCastException after all 22 lookups have succeeded.
            return new RegisterLocationBinding((RelativeLayout) rootView, birthplaceCityLayout,
                    birthplaceCityText, birthplaceCountryLayout, birthplaceCountryText, languageLayout,
                    languageText, row1, row2, row3, row4, row5, row6, row7, row8,
                    nextButton, residenceCityLayout, residenceCityText, residenceCountryLayout,
                    residenceCountryText, timezoneLayout, timezoneText, summaryText);
        }
        // Reached only through a break; the resource name in the message, such as one ending in
        // id/timezone_tv, points straight at the id the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
