/*
 * Holds two sets of numeric state codes: one for individual bookings, from 2010 to 2025, and one
 * for company bookings, from 105 to 130.
 */
package com.zennezo.plamexam.view.healthexam;

public interface IExamConstants {
    //申请中
    int STATE_SHENQING = 2010;
    // 预定成功
    int STATE_BOOK = 2015;

    // 已完成
    int STATE_COMPLETE = 2020;

    //已取消
    int STATE_CANCLE = 2025;

    //ent待审核
    int COMPANY_STATE_WATING_SUCESS = 105;

    //ent已通过
    int COMPANY_STATE_SUCESS = 120;

    //ent已完成
    int COMPANY_STATE_COMPLETE = 125;

    //已取消
    int COMPANY_STATE_CANCLE = 130;
}
