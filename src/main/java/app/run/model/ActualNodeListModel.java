/*
 * Typed model for actual-node-list responses. ActualNodeListCallback takes one when relaying
 * request results.
 */
package app.run.model;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.run.net.bean.GetRecordRunActualNodeListBean;

public class ActualNodeListModel extends MvvmBaseModel<GetRecordRunActualNodeListBean> {

    public ActualNodeListModel() {
        super(null);
    }
}
