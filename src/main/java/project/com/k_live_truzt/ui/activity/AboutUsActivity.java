/*
 * Opens BaseActivity's plain page with the About Us label as its title; it loads nothing from the
 * backend.
 */
package project.com.k_live_truzt.ui.activity;

import android.os.Bundle;

import project.com.k_live_truzt.ui.util.Constants;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPlainPage(Constants.ABOUT);
    }
}
