/*
 * Shared resultData holder for HitchRuleInfo, created on first read and shared by every later
 * reader.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.HitchRuleInfo

val infoByAgreementTypeInfo by lazy { resultData<HitchRuleInfo>() }
