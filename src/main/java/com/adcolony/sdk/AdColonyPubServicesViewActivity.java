/*
 * Hosts a full-screen, untitled activity with a transparent RelativeLayout root that the shared
 * view presenter from PubServicesManager draws into. onCreate builds the root and reads whether
 * the launch intent asked for a modal presentation. onResume hands the activity to the presenter
 * and either resumes an active view or starts a fresh presentation. Presenting and hiding are
 * posted to the manager's task runner, while back presses, configuration changes and closing go to
 * the presenter directly.
 */
package com.adcolony.sdk;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

public class AdColonyPubServicesViewActivity extends Activity {
    PubServicesViewPresenter presenter;
    ViewGroup rootLayout;
    private boolean modal = false;
    static final String modalRequestKey = "isModalRequest";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = PubServicesManager.getInstance().getViewPresenter();

        // Make content view for this activity
        {
            // requestFeature has to run before setContentView below, since Android rejects window
            // features once content has been added.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            rootLayout = new RelativeLayout(this);
            rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootLayout.setBackgroundColor(Color.TRANSPARENT);
            setContentView(rootLayout);
        }

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras or this key, modal stays false, so the presentation is non-modal by
            // default.
            modal = extras.getBoolean(modalRequestKey, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.setActivity(this);
        // A view still active on the presenter is resumed rather than presented a second time.
        if (presenter.getActiveView() != null) {
            presenter.resumePresentation();
        } else {
            present(modal);
        }
    }

    ViewGroup getRootLayout() {
        return rootLayout;
    }

    void present(final boolean isModal) {
        PubServicesManager.getInstance().getTaskRunner().post(new PubServicesTask() {
            @Override
            public void run() {
                // The activity is bound again inside the task because the task runs later on the
                // task runner, not inline.
                presenter.setActivity(AdColonyPubServicesViewActivity.this);
                if (isModal) {
                    presenter.presentModal();
                } else {
                    presenter.presentNonModal();
                }
            }
        });
    }

    void hide() {
        PubServicesManager.getInstance().getTaskRunner().post(new PubServicesTask() {
            @Override
            public void run() {
                presenter.hide();
            }
        });
    }

    void resume() {
        presenter.resume();
    }

    @Override
    public void onBackPressed() {
        // A true result means the presenter consumed the back press; only otherwise does the
        // activity handle it normally.
        if (!presenter.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    void close() {
        presenter.onClose();
        finish();
    }

    String getServiceName() {
        return "AdColonyPubServices";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        presenter.onConfigurationChanged(newConfig);
    }
}
