/*
 * Shows the home menu as a list of category names, each with an icon from a parallel array of
 * drawable resource ids, and reports the name of a tapped row to OnHomeCategoryItemClickListner.
 * The listener is set after construction through one of two setters, one taking a GenericFragment
 * and one casting a Context, and it must be set before any row is tapped. BloodCategoryListAdapter
 * also uses this interface, so one handler can serve both lists.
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

import java.util.List;

import project.com.k_live_truzt.R;
import project.com.k_live_truzt.ui.fragment.GenericFragment;

public class HomeListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<String> menuList;
    /**
     * Matched to menuList by index, so it needs at least as many entries as there are names; with
     * fewer, binding a later row goes out of bounds.
     */
    private int[] mContentImage;
    private OnHomeCategoryItemClickListner mHomeCategoryItemClickListner;
    private boolean isSubGroup;

    public HomeListAdapter(List<String> menuList, Context context, int[] contentImage) {
        this.menuList = menuList;
        mContext = context;
        mContentImage = contentImage;
    }

    /**
     * This compiles because GenericFragment implements OnHomeCategoryItemClickListner; a later
     * call to either setter replaces the listener.
     */
    public void setCategoryItemListner(GenericFragment fragment) {
        mHomeCategoryItemClickListner = fragment;
    }

    public void setCategoryItemListner(Context context) {
        // Throws ClassCastException here if the context does not implement the interface.
        mHomeCategoryItemClickListner = (OnHomeCategoryItemClickListner) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_list_item, parent, false);
        return new MenuItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItemHolder menuItemHolder = (MenuItemHolder) holder;
        menuItemHolder.mMenuHeading.setText(menuList.get(position));
        // setBackgroundResource places the drawable behind the view's content instead of setting
        // it as the image source.
        menuItemHolder.mContentIcon.setBackgroundResource(mContentImage[position]);
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    class MenuItemHolder extends RecyclerView.ViewHolder {
        private TextView mMenuHeading;
        private ImageView mContentIcon;
        private LinearLayout mCategoryItemLayout;

        public MenuItemHolder(View itemView) {
            super(itemView);
            mMenuHeading = (TextView) itemView.findViewById(R.id.sub_category);
            mContentIcon = (ImageView) itemView.findViewById(R.id.img_content_image);
            mCategoryItemLayout = (LinearLayout) itemView.findViewById(R.id.category_item_layout);
            mCategoryItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the text, not the index, taken from the row's position at tap time.
                    mHomeCategoryItemClickListner.onCategoryItemClick(menuList.get(getAdapterPosition()));
                }
            });
        }
    }

    public interface OnHomeCategoryItemClickListner {
        void onCategoryItemClick(String categoryItem);
    }

}
