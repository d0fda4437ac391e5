/*
 * Takes one modal activity through hide, resume, a pause and resume, a back press, a rotation to
 * landscape and a close-button click. It then checks that a fresh activity started without the
 * extra finishes on back.
 */
package com.adcolony.sdk;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdColonyPubServicesViewActivityTest {
    @Test
    public void presentsModalThenNonModal() {
        var controller = Robolectric.buildActivity(AdColonyPubServicesViewActivity.class, new Intent().putExtra("isModalRequest", true)).setup();
        var activity = controller.get();
        var view = activity.presenter.getActiveView();
        activity.hide();
        // Runs queued main-looper work before checking that the view is gone.
        ShadowLooper.idleMainLooper();
        assertTrue(!view.isShowing());
        activity.resume();
        assertTrue(view.isShowing());
        controller.pause().resume();
        activity.onBackPressed();
        // A modal back press must leave the same view showing and the activity running.
        assertTrue(view.isShowing() && !activity.isFinishing() && activity.presenter.getActiveView() == view);
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertTrue(view.getWidth() == view.getRotatedWidth(ICompassViewPresentable.RotationType.LANDSCAPE));
        view.getCloseButton().performClick();
        assertTrue(activity.isFinishing() && !view.isShowing());
        activity = Robolectric.buildActivity(AdColonyPubServicesViewActivity.class).setup().get();
        activity.onBackPressed();
        // With no modal extra set, a back press is expected to finish the activity.
        assertTrue(activity.isFinishing());
    }
}
