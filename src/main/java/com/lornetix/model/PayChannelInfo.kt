package com.lornetix.model

import com.google.gson.annotations.Expose

/**
 * Description: 支付方式
 */
data class PayChannelInfo(@Expose
                          val payChannelKey: String,
                          @Expose
                          val payChannelName: String,
                          var isChecked: Boolean = false)
