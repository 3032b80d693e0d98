/*
 * Wraps a list of location-based entries; it stays null until setList is called.
 */
package project.com.k_live_truzt.ui.ResponseModel;

import java.util.List;

public class ResponseModel1 {


    private List<LocationBasedResponseModel> list;

    public List<LocationBasedResponseModel> getList() {
        return list;
    }

    public void setList(List<LocationBasedResponseModel> list) {
        this.list = list;
    }
}
