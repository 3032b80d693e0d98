/*
 * A RecyclerView adapter that shows video items, binding each medium thumbnail URL into the image
 * view and each description into the heading view. It reuses the news_item layout and its news
 * view ids. Taps on a row are forwarded by position to the context, which is cast to OnItemClick.
 * setData must supply the list before the adapter is attached, since getItemCount reads it
 * directly.
 */
package project.com.k_live_truzt.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.ui.ResponseModel.ChannelResponseModel;
import project.com.k_live_truzt.ui.listener.OnItemClick;

public class VideoListAdpater extends RecyclerView.Adapter {

    private Context mContext;
    private List<ChannelResponseModel.Items> mVideos;
    private OnItemClick videoItemClick;

    public VideoListAdpater(Context mContext) {
        this.mContext = mContext;
        // The context has to implement OnItemClick, or this cast throws ClassCastException while
        // the adapter is being built.
        videoItemClick = (OnItemClick) mContext;
    }

    /**
     * Keeps the list reference without notifying the adapter.
     */
    public void setData(List<ChannelResponseModel.Items> videos) {
        mVideos = videos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the context from the constructor rather than the parent's.
        View view = LayoutInflater.from(mContext).inflate(R.layout.news_item, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoHolder videoHolder = (VideoHolder) holder;

        // Follows snippet, then thumbnails, then medium, then url; a null anywhere along that
        // chain throws NullPointerException during binding.
        Glide.with(mContext)
                .load(mVideos.get(position).snippet.thumbnails.medium.url)
                .into(videoHolder.mVideoImg);

        // The video description is placed in the view with the news_heading id.
        videoHolder.mHead.setText(mVideos.get(position).snippet.description);

    }

    @Override
    public int getItemCount() {
        return mVideos.size();
    }

    class VideoHolder extends RecyclerView.ViewHolder {

        private ImageView mVideoImg;
        private TextView mHead, mDuration;
        private LinearLayout newsItemLayout;

        public VideoHolder(View itemView) {
            super(itemView);

            mVideoImg = (ImageView) itemView.findViewById(R.id.news_thumb);
            mHead = (TextView) itemView.findViewById(R.id.news_heading);
            mDuration = (TextView) itemView.findViewById(R.id.news_date);
            newsItemLayout = (LinearLayout) itemView.findViewById(R.id.news_item_layout);

            // Reports the position at click time to the context listener, which then has to
            // resolve it against the same list.
            newsItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoItemClick.onItemClick(getAdapterPosition());
                }
            });


        }
    }

}
