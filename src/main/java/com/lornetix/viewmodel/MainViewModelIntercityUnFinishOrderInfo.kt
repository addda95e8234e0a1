/*
 * Returns resultData typed as IntercityUnOrderInfo, the type it uses for the unfinished intercity
 * order.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.IntercityUnOrderInfo

fun MainViewModel.intercityUnFinishOrderInfo() = resultData<IntercityUnOrderInfo>()
