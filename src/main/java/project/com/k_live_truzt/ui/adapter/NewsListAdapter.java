/*
 * A RecyclerView adapter that shows news and event items, each with a thumbnail, a heading and a
 * formatted date. The list comes in through setData, and onBindViewHolder reads it by position.
 * The click listener given to the constructor receives the adapter position of the row that was
 * tapped. setData has to run before the adapter is attached, because getItemCount reads mData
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
import project.com.k_live_truzt.ui.ResponseModel.NewsAndEventsResponseModel;
import project.com.k_live_truzt.ui.listener.OnItemClick;
import project.com.k_live_truzt.ui.util.CommonUtils;

public class NewsListAdapter extends RecyclerView.Adapter {

    /**
     * Captured from the parent in onCreateViewHolder, which always runs before any bind, so Glide
     * in onBindViewHolder has a context to use.
     */
    private Context mContext;
    /**
     * Held by reference, and its indices are the positions that are bound and reported to the
     * listener.
     */
    private List<NewsAndEventsResponseModel> mData;
    private OnItemClick newsItemClick;

    public NewsListAdapter(OnItemClick listener) {
        newsItemClick = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.news_events_item, parent, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsHolder newsHolder = (NewsHolder) holder;
        // CommonUtils.getImageUrl builds the image address from the item's stored image value, and
        // Glide scales the result to 100x100 and center-crops it.
        Glide.with(mContext).load(CommonUtils.getImageUrl(mData.get(position).getImgUrl()))
                .override(100, 100)
                .centerCrop()
                .into(newsHolder.mImg);

        newsHolder.mHead.setText(mData.get(position).getHeading());
        // The raw date goes through CommonUtils.convertDate before it is shown.
        newsHolder.mDate.setText(CommonUtils.convertDate(mData.get(position).getDate()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Stores the reference only and does not call notifyDataSetChanged, so a new list shows up
     * only when the adapter is attached again or notified.
     */
    public void setData(List<NewsAndEventsResponseModel> response) {
        mData = response;
    }

    class NewsHolder extends RecyclerView.ViewHolder {
        private ImageView mImg;
        private TextView mHead, mDate;
        private LinearLayout newsItemLayout;

        public NewsHolder(View itemView) {
            super(itemView);

            mImg = (ImageView) itemView.findViewById(R.id.news_thumb);
            mHead = (TextView) itemView.findViewById(R.id.news_heading);
            mDate = (TextView) itemView.findViewById(R.id.news_date);
            newsItemLayout = (LinearLayout) itemView.findViewById(R.id.news_item_layout);

            // The listener sits on the item layout, and the position is read when the click
            // happens, so it matches the row's current place in the list.
            newsItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newsItemClick.onItemClick(getAdapterPosition());
                }
            });

        }
    }


}
