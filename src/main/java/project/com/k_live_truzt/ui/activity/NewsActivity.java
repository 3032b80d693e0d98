/*
 * Fills a ViewPager from one ViewPagerAdapter whose pages depend on an intent extra. It then links
 * a TabLayout to the pager, so each tab is labelled with the title given to addFragment.
 */
package project.com.k_live_truzt.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.ui.adapter.ViewPagerAdapter;
import project.com.k_live_truzt.ui.fragment.CurrentEvents;
import project.com.k_live_truzt.ui.fragment.GalleryFragment;
import project.com.k_live_truzt.ui.fragment.NewsFragment;
import project.com.k_live_truzt.ui.util.Constants;

/**
 * News and events as two tabs, or, when started with the boolean extra Constants.GALLERY, the
 * gallery alone. Each fragment requests its own data.
 */
public class NewsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        TextView title = (TextView) findViewById(R.id.page_title);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // A missing extra reads as false, so a plain start shows the news and events pages.
        if (getIntent().getBooleanExtra(Constants.GALLERY, false)) {
            title.setText(Constants.GALLERY);
            // There is only one page, so the tab strip is hidden; it is still linked to the pager
            // below.
            tabLayout.setVisibility(View.GONE);
            viewPagerAdapter.addFragment(new GalleryFragment(), Constants.GALLERY);
        } else {
            title.setText("News and Events");
            viewPagerAdapter.addFragment(new NewsFragment(), "News");
            viewPagerAdapter.addFragment(new CurrentEvents(), "Events");
        }
        viewPager.setAdapter(viewPagerAdapter);
        // Called after setAdapter so the tabs are built from the adapter's titles: News and
        // Events, or Gallery alone.
        tabLayout.setupWithViewPager(viewPager);
    }
}
