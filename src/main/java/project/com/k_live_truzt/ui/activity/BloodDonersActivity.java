/*
 * Shows the blood groups as a three-column grid with an image per group. The page title comes from
 * the SELECT extra of the starting intent and is kept as the category. This activity is the
 * adapter's click listener; tapping a group starts SubGroupListActivity with the group as SELECT
 * and the kept category as SELECT_CATEGORY.
 */
package project.com.k_live_truzt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.ui.adapter.HomeListAdapter;
import project.com.k_live_truzt.ui.util.Constants;

public class BloodDonersActivity extends BaseActivity implements HomeListAdapter.OnHomeCategoryItemClickListner {

    private RecyclerView mBloodGroupListView;
    private HomeListAdapter mHomeListAdapter;
    /**
     * Eight drawables in group order, A positive through O negative, handed to the adapter
     * together with the names from R.array.Blood_group.
     */
    int mContentImage[] = {R.drawable.a_positive,R.drawable.a_negative,R.drawable.ab_positive,R.drawable.ab_negative,
            R.drawable.b_positive,R.drawable.b_neg,R.drawable.o_positive,R.drawable.o_negative};
    private List<String> mMenuList=new ArrayList<>();
    /**
     * Set once in initListView and reused when a group is tapped.
     */
    private String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_doners);
        initListView();
    }

    private void initListView() {
        TextView title=(TextView)findViewById(R.id.page_title);
        // May be null if the caller did not put SELECT; then the title is blank and null is
        // forwarded on click.
        category=getIntent().getStringExtra(Constants.SELECT);
        title.setText(category);
        // Replaces the initial empty ArrayList with a fixed-size list backed by the resource
        // array.
        mMenuList = Arrays.asList(getResources().getStringArray(R.array.Blood_group));
        mBloodGroupListView=(RecyclerView)findViewById(R.id.recycler_blood_group);
        mHomeListAdapter = new HomeListAdapter(mMenuList,BloodDonersActivity.this,mContentImage);
        // Three columns, so the eight groups fill two full rows and two cells of a third.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(BloodDonersActivity.this, 3);
        mBloodGroupListView.setLayoutManager(mLayoutManager);
        // The listener is attached before the adapter goes on the view, so clicks reach
        // onCategoryItemClick from the first layout.
        mHomeListAdapter.setCategoryItemListner(BloodDonersActivity.this);
        mBloodGroupListView.setAdapter(mHomeListAdapter);
    }

    @Override
    public void onCategoryItemClick(String item) {
        Intent bloodTypesIntent=new Intent(BloodDonersActivity.this,SubGroupListActivity.class);
        bloodTypesIntent.putExtra(Constants.SELECT,item);
        bloodTypesIntent.putExtra(Constants.SELECT_CATEGORY,category);
        startActivity(bloodTypesIntent);
    }
}
