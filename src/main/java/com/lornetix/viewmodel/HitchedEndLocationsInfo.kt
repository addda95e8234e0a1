/*
 * A callable object: each invocation runs resultData to make LiveData for a ResultState of a
 * HitchEndLocationInfo list, the payload type hitchedEndLocations returns.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.HitchEndLocationInfo

object HitchedEndLocationsInfo : () -> MutableLiveData<ResultState<List<HitchEndLocationInfo>>> by { resultData<List<HitchEndLocationInfo>>() }
