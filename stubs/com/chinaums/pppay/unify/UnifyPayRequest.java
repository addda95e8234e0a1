// Stand-in for the ChinaUMS pay plugin (com.chinaums.pppay.unify): a payment request, its channel and the server's
// payment data.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
