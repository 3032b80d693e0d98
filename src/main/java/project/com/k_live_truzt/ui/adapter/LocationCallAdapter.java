/*
 * Lists LocationBasedResponseModel contacts by name and number, and each row offers a locate icon
 * and a call icon. A tap on either icon passes the row's index to the ItemClickListener given at
 * construction, which decides what locating or calling does. Data comes through setData and must
 * be set before the list is shown; rows are inflated with the parent's context, so no context is
 * stored.
 */
package project.com.k_live_truzt.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.ui.ResponseModel.LocationBasedResponseModel;

public class LocationCallAdapter extends RecyclerView.Adapter {

    private ItemClickListener mListener;
    private List<LocationBasedResponseModel> mData;

    public LocationCallAdapter(ItemClickListener listener) {
        mListener = listener;
    }

    public void setData(List<LocationBasedResponseModel> data) {
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_call_item, parent, false);
        return new CustomHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomHolder customHolder = (CustomHolder) holder;
        customHolder.mName.setText(mData.get(position).getName());
        // toString is called on the number, so each item needs a number for its row to bind.
        customHolder.mNumber.setText(mData.get(position).getNumber().toString());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class CustomHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView mNumber;
        private TextView mName;
        private ImageView mLoaction;
        private ImageView mCall;

        public CustomHolder(View itemView) {
            super(itemView);
            mNumber = (TextView) itemView.findViewById(R.id.txt_number);
            mName = (TextView) itemView.findViewById(R.id.txt_name);
            mLoaction = (ImageView) itemView.findViewById(R.id.img_location);
            mCall = (ImageView) itemView.findViewById(R.id.img_call);
            // Both icons share this holder as their listener, and onClick tells them apart by view
            // id.
            mLoaction.setOnClickListener(this);
            mCall.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Switching on R.id values requires them to be compile-time constants, as they are in
            // an app module.
            switch (view.getId()) {
                case R.id.img_location:
                    mListener.onLocateItem(getAdapterPosition());
                    break;
                case R.id.img_call:
                    mListener.onItemCall(getAdapterPosition());
                default:
                    break;


            }
        }
    }

    /**
     * Both methods receive the adapter position at tap time; the implementer maps it back to the
     * list it passed to setData.
     */
    public interface ItemClickListener {
        void onLocateItem(int position);

        void onItemCall(int position);
    }
}
