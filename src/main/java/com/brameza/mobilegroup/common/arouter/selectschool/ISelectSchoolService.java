package com.brameza.mobilegroup.common.arouter.selectschool;

/**
 * Choosing a school, registered under "/selectSchool/selectschool_service".
 */
public interface ISelectSchoolService {

    /** Opens the school list. */
    void toSelectSchool();
}
