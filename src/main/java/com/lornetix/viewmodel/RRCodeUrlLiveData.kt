/*
 * Declares a package-level resultData holder typed for a String result.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData

val rRCodeUrlLiveData = resultData<String>()
