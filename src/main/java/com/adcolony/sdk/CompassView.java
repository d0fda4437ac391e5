/*
 * A popup window that holds a full-size web view with a square close button pinned to its
 * top-right corner. prepare builds that content and must run before the web view or close button
 * getters return anything but null. The rotated-size methods read the display metrics without
 * regard to the current rotation, so landscape width is always the longer side and landscape
 * height the shorter. The two maps are returned as the same instances each time, so callers fill
 * and read shared state.
 */
package com.adcolony.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import java.util.HashMap;
import java.util.Map;

class CompassView extends PopupWindow implements ICompassViewPresentable {
    final Activity activity;
    WebView webView;
    ImageView closeButton;
    final Map<String, Object> requestParams = new HashMap<>();
    final Map<String, Object> metadata = new HashMap<>();

    CompassView(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void prepare() {
        FrameLayout layout = new FrameLayout(activity);
        webView = new WebView(activity);
        layout.addView(webView);
        closeButton = new ImageView(activity);
        closeButton.setBackgroundColor(Color.DKGRAY);
        // The button is 48 density-independent pixels square, so a density of 2.0 gives 96 by 96
        // pixels.
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        layout.addView(closeButton, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT));
        setContentView(layout);
    }

    @Override
    public void hideView() {
        dismiss();
    }

    @Override
    public int getRotatedWidth(RotationType rotationType) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int shorter = Math.min(metrics.widthPixels, metrics.heightPixels);
        return rotationType == RotationType.LANDSCAPE ? Math.max(metrics.widthPixels, metrics.heightPixels) : shorter;
    }

    @Override
    public int getRotatedHeight(RotationType rotationType) {
        // Height in one orientation is the width in the other: on a 1080x1920 screen, landscape
        // height asks for portrait width and gets 1080.
        return getRotatedWidth(rotationType == RotationType.LANDSCAPE ? RotationType.PORTRAIT : RotationType.LANDSCAPE);
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public ImageView getCloseButton() {
        return closeButton;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return requestParams;
    }

    @Override
    public Map<String, Object> getMetadata() {
        return metadata;
    }
}
