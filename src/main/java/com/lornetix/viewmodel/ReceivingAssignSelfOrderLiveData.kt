/*
 * Declares a package-level resultData holder that carries a String result.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData

val receivingAssignSelfOrderLiveData = resultData<String>()
