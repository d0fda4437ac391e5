/*
 * Drives one CompassView at a time inside the activity given to setActivity, which must be set
 * before presenting. present builds and prepares a fresh view, routes its close button back to
 * this presenter, then shows it over the activity's root layout and sizes it for the current
 * orientation. A back press closes a non-modal view. For a modal view it leaves the view open. In
 * both cases it returns the modal flag.
 */
package com.adcolony.sdk;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;

import com.adcolony.sdk.ICompassViewPresentable.RotationType;

class PubServicesViewPresenter implements View.OnClickListener {
    AdColonyPubServicesViewActivity activity;
    CompassView activeView;
    boolean modal;

    void setActivity(AdColonyPubServicesViewActivity activity) {
        this.activity = activity;
    }

    CompassView getActiveView() {
        return activeView;
    }

    void presentModal() {
        present(true);
    }

    void presentNonModal() {
        present(false);
    }

    void present(boolean isModal) {
        modal = isModal;
        activeView = new CompassView(activity);
        activeView.prepare();
        activeView.getCloseButton().setOnClickListener(this);
        resumePresentation();
    }

    @Override
    public void onClick(View closeButton) {
        activity.close();
    }

    void resumePresentation() {
        // showAtLocation returns without doing anything on a window that is already showing.
        // Dismissing first makes resume always re-show the view at the origin.
        activeView.dismiss();
        activeView.showAtLocation(activity.getRootLayout(), Gravity.NO_GRAVITY, 0, 0);
        onConfigurationChanged(activity.getResources().getConfiguration());
    }

    void hide() {
        activeView.hideView();
    }

    void resume() {
        resumePresentation();
    }

    boolean handleBackPressed() {
        // A modal view closes by its close button alone.
        if (!modal) {
            onClose();
        }
        return modal;
    }

    void onClose() {
        activeView.dismiss();
        // After this, hide, resume and configuration changes need present to run again first.
        activeView = null;
    }

    void onConfigurationChanged(Configuration config) {
        RotationType rotation = config.orientation == Configuration.ORIENTATION_LANDSCAPE ? RotationType.LANDSCAPE : RotationType.PORTRAIT;
        // Portrait on a 1080x1920 screen sizes the view 1080 by 1920, and landscape sizes it 1920
        // by 1080.
        activeView.update(activeView.getRotatedWidth(rotation), activeView.getRotatedHeight(rotation));
    }
}
