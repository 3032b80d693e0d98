/*
 * A RecyclerView adapter that lists entries by name and number and places a call when the call
 * icon is tapped. The context and the list both come in through the constructor and are kept for
 * the adapter's lifetime. Binding and clicking read the same list by position, so the number that
 * is shown is the number that gets dialled.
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
import project.com.k_live_truzt.ui.ResponseModel.SubCategoryDataModel;
import project.com.k_live_truzt.ui.util.CallUtils;

public class SubGroupContentListAdapter extends RecyclerView.Adapter {

    private Context mActivityContext;
    /**
     * Read at bind time and again at click time, so changing this list without notifying the
     * adapter can make the row differ from the number called.
     */
    List<SubCategoryDataModel> data;

    public SubGroupContentListAdapter(Context mActivityContext, List<SubCategoryDataModel> response) {
        this.mActivityContext = mActivityContext;
        this.data = response;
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
        // String.valueOf turns the number into text, the same conversion the call handler uses.
        itemHolder.mNumber.setText(String.valueOf(data.get(position).getNumber()));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The holder is its own click listener, and it is registered only on the call icon, not on the
     * whole row.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView mName, mNumber;
        private ImageView mCall;

        public ItemHolder(View itemView) {
            super(itemView);

            mName = (TextView) itemView.findViewById(R.id.txt_name);
            mNumber = (TextView) itemView.findViewById(R.id.txt_number);
            mCall = (ImageView) itemView.findViewById(R.id.img_call);

            mCall.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read when the icon is tapped, and that row's number is handed to
            // CallUtils.generateCall as a string.
            CallUtils.generateCall(mActivityContext,
                    String.valueOf(data.get(getAdapterPosition()).getNumber()));
        }
    }

}
