/*
 * A dialog fragment that shows one news or event item, using STYLE_NO_FRAME with the Holo Light
 * theme. It reads the item as a Parcelable under the key "value" from its arguments, then fills in
 * the image, heading, converted date and description. The caller has to set those arguments before
 * showing the dialog, as CurrentEvents does.
 */
package project.com.k_live_truzt.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.ui.ResponseModel.NewsAndEventsResponseModel;
import project.com.k_live_truzt.ui.util.CommonUtils;

public class DetailFragment extends DialogFragment {

    private NewsAndEventsResponseModel mNewsItem;
    private TextView mTitle;
    private TextView mDate;
    private TextView mDesc;
    private ImageView mImage;

    public DetailFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_detail_page, container, false);
        // If the arguments are missing, or "value" is absent, mNewsItem is null and initializeView
        // throws when it reads the item.
        mNewsItem = getArguments().getParcelable("value");
        initializeView(view);
        return view;
    }

    private void initializeView(View view) {
        mImage = (ImageView) view.findViewById(R.id.img_detail);
        mTitle = (TextView) view.findViewById(R.id.detail_heading);
        mDate = (TextView) view.findViewById(R.id.detail_date);
        mDesc = (TextView) view.findViewById(R.id.detail_desc);

        // The image address goes through CommonUtils.getImageUrl, as in the list, but here Glide
        // is given no fixed size.
        Glide.with(getContext()).load(CommonUtils.getImageUrl(mNewsItem.getImgUrl())).into(mImage);
        mTitle.setText(mNewsItem.getHeading());
        // The date is formatted with CommonUtils.convertDate, so it matches the list row.
        mDate.setText(CommonUtils.convertDate(mNewsItem.getDate()));
        mDesc.setText(mNewsItem.getDescription());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
