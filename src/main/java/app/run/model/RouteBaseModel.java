/*
 * Typed model for route base-info responses. RouteBaseCallback takes one in its constructor.
 */
package app.run.model;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.run.net.bean.NetRouteBaseModelBean;

public class RouteBaseModel extends MvvmBaseModel<NetRouteBaseModelBean> {

    public RouteBaseModel() {
        super(null);
    }
}
