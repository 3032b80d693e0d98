/*
 * Shows a list of category names, each with an icon taken from a parallel array of drawable
 * resource ids, and reports the name of a tapped row to a listener. It reuses the home row layout
 * and the listener type declared in HomeListAdapter, so one click handler can serve both lists. A
 * caller builds the adapter with names and icons, then sets the listener through one of the two
 * setters before any row can be tapped.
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

public class BloodCategoryListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<String> menuList;
    /**
     * Drawable resource ids matched to menuList by index; it needs at least as many entries as
     * menuList, because each bind reads the entry at the row's position.
     */
    private int[] mContentImage;
    private HomeListAdapter.OnHomeCategoryItemClickListner mHomeCategoryItemClickListner;

    public BloodCategoryListAdapter(List<String> menuList, Context context, int[] contentImage) {
        this.menuList = menuList;
        mContext = context;
        mContentImage = contentImage;
    }

    /**
     * This assignment compiles only because GenericFragment implements
     * HomeListAdapter.OnHomeCategoryItemClickListner; whichever setter runs last decides who gets
     * the clicks.
     */
    public void setCategoryItemListner(GenericFragment fragment) {
        mHomeCategoryItemClickListner = fragment;
    }

    /**
     * The cast throws ClassCastException right here if the given context does not implement the
     * listener interface, rather than on the first tap.
     */
    public void setCategoryItemListner(Context context) {
        mHomeCategoryItemClickListner = (HomeListAdapter.OnHomeCategoryItemClickListner) context;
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
                    // The position is read when the row is tapped, not when it is bound, so the
                    // reported name follows the row's current place in the list.
                    mHomeCategoryItemClickListner.onCategoryItemClick(menuList.get(getAdapterPosition()));
                }
            });
        }
    }

    public interface OnHomeCategoryItemClickListner {
        void onCategoryItemClick(String categoryItem);
    }
}
