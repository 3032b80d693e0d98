/*
 * Lists contacts from LocationBasedResponseModel items, showing each name and number, and dials
 * the number when the call icon of a row is tapped. The list is fixed at construction, and the
 * same context both inflates the rows and places the call through CallUtils.
 */
package project.com.k_live_truzt.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.ui.ResponseModel.LocationBasedResponseModel;
import project.com.k_live_truzt.ui.util.CallUtils;

public class ContentListAdapter extends RecyclerView.Adapter {

    private Context mActivityContext;
    List<LocationBasedResponseModel> data;

    public ContentListAdapter(Context context, List<LocationBasedResponseModel> response) {
        mActivityContext = context;
        data = response;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivityContext).inflate(R.layout.content_list_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.mName.setText(data.get(position).getName());
        // String.valueOf turns the number into text whatever its object type, printing "null" for
        // a missing number instead of failing the bind.
        itemHolder.mNumber.setText(String.valueOf(data.get(position).getNumber()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView mName;
        private TextView mNumber;
        private ImageView mCall;

        public ItemHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.txt_name);
            mNumber = (TextView) itemView.findViewById(R.id.txt_number);
            mCall = (ImageView) itemView.findViewById(R.id.img_call);
            // Only the call icon reacts to taps, and the holder itself is the listener, so no
            // extra object is made per row.
            mCall.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The item is looked up at the row's position at tap time, and its number is passed to
            // CallUtils as text.
            CallUtils.generateCall(mActivityContext, data.get(getAdapterPosition()).getNumber().toString());
        }
    }
}
