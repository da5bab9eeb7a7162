package com.talvario.drivewell.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;

import com.talvario.drivewell.common.data.service.ImageDownloadService;
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever;
import com.talvario.drivewell.common.navigation.Navigator;
import com.talvario.drivewell.features.account.data.service.ProfileManager;
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsService;
import com.talvario.drivewell.util.AppAnalyticsLogger;
import com.talvario.sdk.AppConfiguration;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Base of the app's screens. A screen names its layout (mLayoutResId) and title (mTitleResId);
 * the view is inflated from the layout unless the screen makes its own, and the title goes to the
 * action bar when the screen resumes.
 */
@AndroidEntryPoint
public class DwFragment extends Hilt_DwFragment {
    public Navigator navigator;
    public CrashAssistSettingsService crashAssistSettingsService;
    public ProfileManager profileManager;
    public DeviceContactsRetriever deviceContactsRetriever;
    public ImageDownloadService imageDownloadService;

    protected int mLayoutResId;
    protected int mTitleResId;
    protected View mFragmentView;
    protected DwApp mActivity;
    protected AppConfiguration mConfig;
    protected AppAnalyticsLogger analyticsLogger;

    private boolean shouldPopBackOnBackPressed = false;

    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (!onBackPressed()) {
                setEnabled(false);
                mActivity.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (DwApp) requireActivity();
        mConfig = AppConfiguration.getConfiguration(context);
        analyticsLogger = mActivity.getAnalyticsLogger();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mLayoutResId != 0) {
            mFragmentView = inflater.inflate(mLayoutResId, container, false);
        }
        return mFragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFragmentView = view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTitleResId != 0) {
            setFragmentTitle(mTitleResId);
        }
    }

    public void setFragmentTitle(int titleResId) {
        mActivity.setActionBarTitle(titleResId);
    }

    public void setFragmentTitle(String title) {
        mActivity.setActionBarTitle(title);
    }

    public void setShouldPopBackOnBackPressed(boolean shouldPopBack) {
        shouldPopBackOnBackPressed = shouldPopBack;
    }

    /**
     * True when this screen handled the back press itself; by default the screen pops back only
     * when asked to by setShouldPopBackOnBackPressed.
     */
    public boolean onBackPressed() {
        if (shouldPopBackOnBackPressed) {
            getParentFragmentManager().popBackStack();
            return true;
        }
        return false;
    }
}
