/*
 * Routes three kinds of click through one listener. The constructor stores three values and a
 * kind, and onClick casts the values to the types that kind expects and calls the matching
 * handler. The values must match the kind they are paired with, or the casts throw
 * ClassCastException when the click happens.
 */
package com.talvario.drivewell.features.challenges.ui.list;

import android.view.View;

import com.talvario.drivewell.app.MoreFragment;
import com.talvario.drivewell.features.challenges.data.model.Challenge;
import com.talvario.drivewell.features.discount.data.model.DiscountConfig;
import com.talvario.drivewell.features.discount.ui.details.DiscountCategoryAdapter;
import com.talvario.drivewell.widgets.StandardButtonHelper;
import com.talvario.enterprise.firstcentralconnect.FirstCentralConnectMoreFragment;

import kotlin.jvm.functions.Function1;

// Shared click listener; kind selects which handler receives the three captured values.
public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchingClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Only kinds 0 and 1 are matched exactly; every other value, not just 2, falls to the
        // default branch.
        switch (kind) {
            // The button helper is set to loading before the callback receives the challenge id,
            // so the loading state stays set even if the callback throws.
            case 0:
                ((StandardButtonHelper) first).setLoading(true);
                ((Function1) second).invoke(((Challenge) third).getId());
                break;
            case 1:
                DiscountCategoryAdapter.onCategoryClick((DiscountConfig.DiscountRiskCategoryConfig) first, (DiscountCategoryAdapter.CategoryViewHolder) second, (DiscountCategoryAdapter) third, view);
                break;
            default:
                ((FirstCentralConnectMoreFragment.MoreAdapter) third).handleItemClick((MoreFragment.MoreItem) first, (FirstCentralConnectMoreFragment) second, (FirstCentralConnectMoreFragment.MoreAdapter) third, view);
                break;
        }
    }
}
