/*
 * Shows one place received from the launching intent under the key value: its image, name and
 * description, plus icons to phone it or locate it on a map. onCreate reads that parcelable into
 * mData before initView, because initView and both click actions read it.
 */
package project.com.k_live_truzt.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.ui.ResponseModel.DescriptiveResponseModel;
import project.com.k_live_truzt.ui.util.CallUtils;
import project.com.k_live_truzt.ui.util.CommonUtils;
import project.com.k_live_truzt.ui.util.MapUtils;

public class PlaceLIstDetailActivity extends BaseActivity
implements View.OnClickListener {

    private DescriptiveResponseModel mData;
    private ImageView mImage;
    private TextView mPlaceName;
    private TextView mDesc;
    private ImageView mCall;
    private ImageView mLocate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_list_detail);
        // This must happen before initView. PlaceNameListingActivity.nameOnItemClick puts the
        // chosen DescriptiveResponseModel under this same key.
        mData = getIntent().getParcelableExtra("value");
        initView();
    }

    private void initView() {
        mPlaceName = findViewById(R.id.place_name);
        mDesc = findViewById(R.id.desc);
        mImage = findViewById(R.id.img);
        mCall = findViewById(R.id.img_call);
        mLocate = findViewById(R.id.img_location);

        mCall.setOnClickListener(this);
        mLocate.setOnClickListener(this);

        // The stored image path is passed through CommonUtils.getImageUrl before Glide loads it
        // into mImage.
        Glide.with(this).load(CommonUtils.getImageUrl(mData.getImageUrl())).
                                into(mImage);
        mDesc.setText(mData.getDescription());
        mPlaceName.setText(mData.getName());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the call and location icons get this listener in initView; any other id falls to
        // default and does nothing.
        switch (id) {
            case R.id.img_location:
                locateOnMap();
                break;
            case R.id.img_call:
                generateCall();
                break;

            default:
                break;
        }
    }

    private void locateOnMap() {
        // Does nothing when Google Maps is not reported as installed.
        if (CommonUtils.isGoogleMapsInstalled(this)) {
           MapUtils.locateOnMap(this, mData);
        }
    }

    private void generateCall() {
        // The stored number is converted with String.valueOf before it is passed to CallUtils.
        CallUtils.generateCall(this, String.valueOf(mData.getNumber()));
    }
}
