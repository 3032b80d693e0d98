/*
 * Shows ItemDescriptionResponseModel entries as a heading, a description and an image that Glide
 * loads from the address built by CommonUtils.getImageUrl. Rows do not respond to taps. The list
 * arrives through setData after construction and is read on every bind, so it must be set before
 * the adapter is attached.
 */
package project.com.k_live_truzt.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.ui.ResponseModel.ItemDescriptionResponseModel;
import project.com.k_live_truzt.ui.util.CommonUtils;

public class ItemDescriptionAdapter extends RecyclerView.Adapter {

    private Context mActivityContext;
    List<ItemDescriptionResponseModel> data;

    public ItemDescriptionAdapter(Context context) {
        mActivityContext = context;
    }

    /**
     * Keeps the caller's list by reference, so changes the caller makes to it appear once the list
     * is told to refresh.
     */
    public void setData(List<ItemDescriptionResponseModel> response) {
        data = response;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivityContext).inflate(R.layout.image_desc_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.mHeading.setText(data.get(position).getName());
        itemHolder.mSubHeading.setText(data.get(position).getDescription());
        // Glide loads in the background, and on a recycled row it replaces the earlier request for
        // the same ImageView, so an old image does not land in a reused row.
        Glide.with(mActivityContext).load(CommonUtils.getImageUrl(data.get(position).getImgUrl())).into(itemHolder.mImg);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private TextView mHeading;
        private TextView mSubHeading;
        private ImageView mImg;

        public ItemHolder(View itemView) {
            super(itemView);
            mHeading = (TextView) itemView.findViewById(R.id.heading);
            mSubHeading = (TextView) itemView.findViewById(R.id.subHeading);
            mImg = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
