/*
 * Lists DescriptiveResponseModel entries by name only and reports the index of a tapped row to the
 * context that built the adapter. The constructor takes the data and casts the context to
 * NameListClickListner, so the host must implement that interface; the same context also inflates
 * the rows.
 */
package project.com.k_live_truzt.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.ui.ResponseModel.DescriptiveResponseModel;

public class NameListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    List<DescriptiveResponseModel> data;
    private NameListClickListner nameListClickListner;

    public NameListAdapter(Context context, List<DescriptiveResponseModel> response) {
        mContext = context;
        data = response;
        // Fails at construction with ClassCastException if the context does not implement
        // NameListClickListner.
        nameListClickListner = (NameListClickListner) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.name_list_item, parent, false);
        return new NameListItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NameListItem itemHolder = (NameListItem) holder;
        itemHolder.mName.setText(data.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class NameListItem extends RecyclerView.ViewHolder {

        TextView mName;
        LinearLayout mNameListLayout;

        public NameListItem(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.name);
            mNameListLayout = (LinearLayout) itemView.findViewById(R.id.lyt_name_list_item);
            // The surrounding layout takes the tap, not the text view alone, so the whole row
            // responds.
            mNameListLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it matches the row's current place even
                    // after the list shifts.
                    nameListClickListner.nameOnItemClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Receives an index into the list passed to the constructor, which the host resolves to an
     * item.
     */
    public interface NameListClickListner {
        void nameOnItemClick(int position);
    }
}
