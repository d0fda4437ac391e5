/*
 * Keeps one process-wide instance that owns a single view presenter and a handler that posts work
 * to the main looper, so every caller shares the same presenter and UI-thread runner.
 */
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

class PubServicesManager {
    static final PubServicesManager instance = new PubServicesManager();
    final PubServicesViewPresenter viewPresenter = new PubServicesViewPresenter();
    final Handler taskRunner = new Handler(Looper.getMainLooper());

    static PubServicesManager getInstance() {
        return instance;
    }

    PubServicesViewPresenter getViewPresenter() {
        return viewPresenter;
    }

    Handler getTaskRunner() {
        return taskRunner;
    }
}
