/*
 * Typed model for date-unit statistics responses. DateUnitStatCallback takes one when relaying
 * request results.
 */
package app.run.model;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.run.net.bean.GetRecordStatisticInfoDateUnitResultBean;

public class DateUnitStatModel extends MvvmBaseModel<GetRecordStatisticInfoDateUnitResultBean> {

    public DateUnitStatModel() {
        super("null");
    }
}
