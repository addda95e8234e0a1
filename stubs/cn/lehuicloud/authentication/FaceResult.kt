// Stand-in for the face-check SDK (cn.lehuicloud.authentication): the outcome of a face check.
package cn.lehuicloud.authentication

data class FaceResult(val isPass: Boolean, val reason: String?)
