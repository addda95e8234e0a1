/*
 * Pairs an optional evaluation level with its text, both defaulting to null.
 */
package com.lornetix.model

data class StarInfo(
    var evaluateLevel: Int? = null,
    var evaluateText: String? = null
)
