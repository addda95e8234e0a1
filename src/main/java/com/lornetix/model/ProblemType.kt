/*
 * Describes a problem type whose nextList holds nested Next entries, while in Next itself nextList
 * is only a String.
 */
package com.lornetix.model

data class ProblemType(var id: String?,
                       var nextList: List<Next>?,
                       var typeText: String?) {


    data class Next(var id: String?,
                    var nextList: String?,
                    var typeText: String?)

}
