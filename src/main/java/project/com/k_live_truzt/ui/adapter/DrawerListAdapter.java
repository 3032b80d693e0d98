/*
 * Fills the navigation drawer with plain text menu entries and hands the text of a tapped entry
 * back to the hosting context. The context given to the constructor does double duty: it inflates
 * the rows and, cast to OnMenuItemClick, receives the clicks, so it must implement that interface.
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

public class DrawerListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<String> mMenuList;
    private OnMenuItemClick mMenuItemClick;

    public DrawerListAdapter(Context context, List<String> menuList) {
        mContext = context;
        mMenuList = menuList;
        // Casting here makes a host without OnMenuItemClick fail with ClassCastException when the
        // adapter is built, not on the first tap.
        mMenuItemClick = (OnMenuItemClick) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.drawer_menu_list_item, parent, false);
        return new DrawerItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DrawerItemHolder drawerItemHolder = (DrawerItemHolder) holder;
        drawerItemHolder.mMenu.setText(mMenuList.get(position));
    }

    @Override
    public int getItemCount() {
        return mMenuList.size();
    }

    class DrawerItemHolder extends RecyclerView.ViewHolder {
        TextView mMenu;
        LinearLayout mMenuItem;

        public DrawerItemHolder(View itemView) {
            super(itemView);
            mMenu = (TextView) itemView.findViewById(R.id.txt_menu_item);
            mMenuItem = (LinearLayout) itemView.findViewById(R.id.lyt_menu_item);
            // The whole row layout takes the tap, not just the text label.
            mMenuItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mMenuItemClick.onMenuItemClick(mMenuList.get(getAdapterPosition()));
                }
            });
        }

    }

    /**
     * Implemented by the constructor's context; the argument is the menu text itself, so a handler
     * has to tell entries apart by their label strings.
     */
    public interface OnMenuItemClick {
        void onMenuItemClick(String item);
    }
}
