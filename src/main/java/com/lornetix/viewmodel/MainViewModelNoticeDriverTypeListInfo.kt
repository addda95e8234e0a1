/*
 * Returns resultData typed as a List of ActivitiesOrder, the same element type
 * noticeDriverListInfo uses.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.ActivitiesOrder

fun MainViewModel.noticeDriverTypeListInfo() = resultData<List<ActivitiesOrder>>()
