package com.lannera.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Contract for a header block: title, subtitle, info row and icon.
 */
public interface HeaderViews {
    public Activity getHostActivity();

    TextView getTitleText();

    TextView getSubtitleText();

    LinearLayout getInfoLayout();

    ImageView getIconView();
}
