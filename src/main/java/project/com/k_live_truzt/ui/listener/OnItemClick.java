/*
 * Reports a tapped list row to its owner by adapter position.
 */
package project.com.k_live_truzt.ui.listener;

public interface OnItemClick {
    void onItemClick(int position);
}
