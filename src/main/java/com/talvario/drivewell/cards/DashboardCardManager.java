package com.talvario.drivewell.cards;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talvario.drivewell.app.DashboardFragment;
import com.talvario.drivewell.app.DwApp;
import com.talvario.drivewell.app.MarketingMaterialsManager;
import com.talvario.sdk.Model;

/**
 * A card of the dashboard: a child fragment of the dashboard whose view is inflated from the
 * card's layout. The dashboard tells each card when it resumes and pauses.
 */
public class DashboardCardManager extends Fragment {
    protected final int mLayoutResId;
    protected DashboardFragment mDashboard;
    protected DwApp mActivity;
    protected Model mModel;
    protected LayoutInflater mInflater;
    protected ViewGroup mParentlayout;
    protected View mCardView;
    protected MarketingMaterialsManager mMarketing;
    protected boolean mIsInDashboard;

    public DashboardCardManager(int layoutResId) {
        this(layoutResId, null);
    }

    public DashboardCardManager(int layoutResId, DashboardFragment dashboard) {
        mLayoutResId = layoutResId;
        mDashboard = dashboard;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof DashboardFragment) {
            mDashboard = (DashboardFragment) getParentFragment();
        }
        mActivity = (DwApp) requireActivity();
        mModel = mActivity.getDwApplication().getModel();
        mMarketing = MarketingMaterialsManager.get(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        mParentlayout = container;
        return createView();
    }

    /** Builds the card's view from its layout. */
    public View createView() {
        mCardView = mInflater.inflate(mLayoutResId, mParentlayout, false);
        return mCardView;
    }

    /** Builds the card for a dashboard that shows it inside parent without adding it as a fragment. */
    public View onActivityCreated(DashboardFragment dashboard, ViewGroup parent) {
        mDashboard = dashboard;
        mActivity = (DwApp) dashboard.requireActivity();
        mModel = mActivity.getDwApplication().getModel();
        mMarketing = MarketingMaterialsManager.get(mActivity);
        mInflater = LayoutInflater.from(mActivity);
        mParentlayout = parent;
        return createView();
    }

    public void onDashboardResumed() {
    }

    /** Shows the card on the dashboard. */
    public void show() {
        if (mCardView != null) {
            mCardView.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the card; a collapsed card takes no room on the dashboard. */
    public void hide(boolean collapse) {
        if (mCardView != null) {
            mCardView.setVisibility(collapse ? View.GONE : View.INVISIBLE);
        }
    }

    /** An enabled card shows; a disabled one stays off the dashboard until it is enabled. */
    public void setEnable(boolean enabled) {
        if (enabled) {
            show();
        } else {
            hide(true);
        }
    }

    public void onDashboardPaused() {
    }
}
