/*
 * Shows gallery entries as a heading, a formatted date and a thumbnail loaded by Glide, and opens
 * a dialog with the full image when a thumbnail is tapped. Data arrives through setData rather
 * than the constructor, so setData must run before the list is shown; the list is read again on
 * every bind and every tap. Image paths go through CommonUtils.getImageUrl for both the thumbnail
 * and the dialog, so both load the same address.
 */
package project.com.k_live_truzt.ui.adapter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.ui.ResponseModel.GalleryResponseModel;
import project.com.k_live_truzt.ui.util.CommonUtils;

public class GalleryListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<GalleryResponseModel> mData;

    public GalleryListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Only stores the reference; the caller has to call notifyDataSetChanged for a visible list to
     * redraw.
     */
    public void setData(List<GalleryResponseModel> data) {
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.gallery_item, parent, false);
        return new GalleryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GalleryHolder galleryHolder = (GalleryHolder) holder;
        galleryHolder.mTitle.setText(mData.get(position).getHeading());
        // The entry's raw date is formatted by CommonUtils.convertDate before it is displayed.
        galleryHolder.mDate.setText(CommonUtils.convertDate(mData.get(position).getDate()));
        Glide.with(mContext)
                .load(CommonUtils.getImageUrl(mData.get(position).getImgUrl()))
                .into(galleryHolder.mImageView);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class GalleryHolder extends RecyclerView.ViewHolder {

        private TextView mTitle;
        private TextView mDate;
        private ImageView mImageView;

        public GalleryHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.gallery_head);
            mDate = (TextView) itemView.findViewById(R.id.gallery_date);
            mImageView = (ImageView) itemView.findViewById(R.id.img_gallery_item);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is taken at tap time, so the dialog shows the image of the row
                    // as it stands now.
                    showDialog(getAdapterPosition());
                }
            });
        }
    }

    private void showDialog(int pos) {
        // Inflated with a null parent because the dialog supplies its own container once setView
        // attaches this view.
        View imageDialogView = LayoutInflater.from(mContext).inflate(R.layout.gallery_image_view, null);
        ImageView imageView = (ImageView) imageDialogView.findViewById(R.id.img);
        Glide.with(mContext)
                .load(CommonUtils.getImageUrl(mData.get(pos).getImgUrl()))
                .into(imageView);
        // A new dialog is built for every tap and no reference is kept, so nothing here dismisses
        // it; the user closes it.
        final AlertDialog imageDialog = new AlertDialog.Builder(mContext).create();

        imageDialog.setView(imageDialogView);
        imageDialog.show();
    }
}
