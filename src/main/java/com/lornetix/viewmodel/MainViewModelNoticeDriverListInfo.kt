/*
 * Returns resultData typed as a List of ActivitiesOrder for the driver notice list.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.ActivitiesOrder

fun MainViewModel.noticeDriverListInfo() = resultData<List<ActivitiesOrder>>()
