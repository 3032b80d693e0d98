/*
 * Shows the single-person detail layout, with no data loading or click handling of its own.
 */
package project.com.k_live_truzt.ui.activity;

import android.os.Bundle;

import project.com.k_live_truzt.R;

public class SinglePersonDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_person_detail);
    }
}
