/*
 * Returns resultData typed as Int, the type it uses for the hitched invite count.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData

fun MainViewModel.hitchedInviteCountInfo() = resultData<Int>()
