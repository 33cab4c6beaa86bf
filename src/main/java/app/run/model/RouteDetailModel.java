/*
 * Typed model for route detail responses. RouteDetailCallback takes one in its constructor.
 */
package app.run.model;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.run.net.bean.NetRouteDetailModelBean;

public class RouteDetailModel extends MvvmBaseModel<NetRouteDetailModelBean> {

    public RouteDetailModel() {
        super(null);
    }
}
