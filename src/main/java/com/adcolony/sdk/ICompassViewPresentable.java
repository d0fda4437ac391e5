/*
 * Contract for a presentable banner, modal or overlay view that can be prepared, hidden or
 * dismissed and asked whether it is showing. It also exposes its content view, web view, close
 * button, request parameters and metadata, plus its width and height for a given rotation.
 */
package com.adcolony.sdk;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import java.util.Map;

interface ICompassViewPresentable {
    void prepare();

    void dismiss();

    void hideView();

    boolean isShowing();

    // Rotation //
    int getRotatedWidth(RotationType rotationType);

    int getRotatedHeight(RotationType rotationType);

    // Asset getters //
    View getContentView();

    WebView getWebView();

    ImageView getCloseButton();

    Map<String, Object> getRequestParams();

    Map<String, Object> getMetadata();

    // Enums //
    enum CompassViewType {
        BANNER, MODAL, OVERLAY
    }

    enum RotationType {
        PORTRAIT, LANDSCAPE, NONE
    }
}
