/*
 * Event carrying a payment outcome code and its message, set once in the constructor and exposed
 * only through getters.
 */
package com.waquan.entity.eventbusBean;

/**
 * 支付结果: 1 success, -1 cancel, 0 failure.
 */
public class PayResultMsg {

    private int payResult;
    private String resultMsg;

    public PayResultMsg(int payResult, String resultMsg) {
        this.payResult = payResult;
        this.resultMsg = resultMsg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
