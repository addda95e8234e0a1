/*
 * Keeps one shared stack of live Activity instances so that screens can be found or closed from
 * anywhere. The newest entry sits at the last index. Every method reads or changes the same
 * companion field mStack. That field is assigned only inside the lazy initializer of instance, so
 * instance must be read before anything touches mStack.
 */
package com.teltedor.common.utils

import android.app.Activity
import java.util.ArrayList
import java.util.Stack

class ActivityStack private constructor() {
    companion object {
        //懒汉单例模式，首次取用时创建栈
        val instance: ActivityStack by lazy {
            mStack = Stack()
            ActivityStack()
        }

        lateinit var mStack: Stack<Activity>
    }

    fun addActivity(activity: Activity) {
        mStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        mStack.remove(activity)
    }

    /**
     * 关闭所有activity
     */
    fun finishAllActivity() {
        // Pops from the top, so the newest activity finishes first, and the loop ends with the
        // stack empty.
        while (!mStack.empty()) {
            val activity: Activity = mStack.pop()
            activity.finish()
        }
    }

    /**
     * 关闭指定类名activity，如果有多个同名类，结束所有
     */
    fun finishActivity(cls: Class<*>) {
        // 遍历副本，避免在遍历时移除元素
        for (activity in mStack.toList()) {
            // Uses exact class equality, so subclasses of cls do not match.
            if (activity.javaClass == cls) {
                finishActivity(activity)
            }
        }
    }

    /**
     * 关闭指定的activity
     */
    fun finishActivity(activity: Activity) {
        mStack.remove(activity)
        activity.finish()
    }

    /**
     * Activity是否已经存在
     */
    fun checkActivity(cls: Class<*>): Boolean {
        for (activity in mStack) {
            if (activity.javaClass == cls) {
                return true
            }
        }
        return false
    }

    /**
     * 查找指定类名的activity，不存在时返回null
     */
    fun <T : Activity> findActivity(cls: Class<T>): T? {
        for (activity in mStack) {
            if (activity.javaClass == cls) {
                return activity as T
            }
        }
        return null
    }

    /**
     * 查找当前最顶部activity
     */
    fun findTopActivity(): Activity? {
        var activity: Activity? = null
        try {
            // On an empty stack lastIndex is -1, so the lookup throws and the catch leaves null as
            // the result.
            activity = mStack[mStack.lastIndex]
        } catch (e: Exception) {
        }
        return activity
    }

    /**
     * 关闭当前activity，直到该activity
     */
    fun <T : Activity> finishToActivity(actCls: Class<T>, isIncludeSelf: Boolean): Boolean {
        val buf: MutableList<Activity> = ArrayList()
        for (i in mStack.lastIndex downTo 0) {
            val activity = mStack[i]
            // Walks down from the top and stops at the first entry where
            // activity.javaClass.isAssignableFrom(actCls) holds. It then finishes the entries
            // collected above that entry, but never the matching entry itself.
            if (activity.javaClass.isAssignableFrom(actCls)) {
                for (a in buf) {
                    a.finish()
                }
                return true
            }
            // The top entry is collected only when isIncludeSelf is true, and every lower entry
            // passed before a match is collected. For example, with stack [A, B, C], C on top and
            // A matching, true finishes C and B, while false finishes only B.
            if (i == mStack.lastIndex && isIncludeSelf) {
                buf.add(activity)
            } else if (i != mStack.lastIndex) {
                buf.add(activity)
            }
        }
        // With no match nothing is finished, even the collected entries.
        return false
    }
}
