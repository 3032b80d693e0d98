/*
 * Lays out BaseResponseModel items as grid cells, each with a name and a cropped image, and
 * reports the index of a tapped cell to a listener given at construction. The context Glide needs
 * is taken from the parent in onCreateViewHolder, so binding relies on a holder having been
 * created first, which RecyclerView ensures. setData must be called before the grid is displayed.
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
import project.com.k_live_truzt.ui.ResponseModel.BaseResponseModel;
import project.com.k_live_truzt.ui.util.CommonUtils;

public class GridListAdapter extends RecyclerView.Adapter {

    private GridClickListener mListener;
    private List<BaseResponseModel> mData;
    private Context mActivityContext;


    public GridListAdapter(GridClickListener listener) {
        mListener = listener;
    }

    public void setData(List<BaseResponseModel> data) {
        mData = data;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder, which has no parent of its own to ask for a context.
        mActivityContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
        return new GridHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridHolder gridHolder = (GridHolder) holder;
        gridHolder.mName.setText(mData.get(position).getName());
        Glide.with(mActivityContext)
                .load(CommonUtils.getImageUrl(mData.get(position).getPanchayathImage()))
                .override(100, 100)
                .centerCrop()
                .into(gridHolder.background);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class GridHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView mName;
        private ImageView background;


        public GridHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.panchayath_name);
            background = (ImageView) itemView.findViewById(R.id.img_panchayath);
            // The whole cell is clickable, not only the picture.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Only the index is passed, so the receiver has to resolve it against the same list it
            // gave to setData.
            mListener.onGridItemClick(getAdapterPosition());
        }
    }

    public interface GridClickListener {
        void onGridItemClick(int pos);
    }

}
