// Stand-in for Anko (anko-support-v4-commons 0.10.8, org.jetbrains.anko.support.v4): the Fragment helpers the app
// calls, on the androidx Fragment.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.app.Service
import android.widget.Toast
import androidx.fragment.app.Fragment
import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.toast

fun Fragment.dip(value: Int): Int = requireActivity().dip(value)

fun Fragment.toast(message: CharSequence): Toast = requireActivity().toast(message)

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(requireActivity(), T::class.java, params)

inline fun <reified T : Service> Fragment.stopService(vararg params: Pair<String, Any?>): Boolean =
    requireActivity().stopService(AnkoInternals.createIntent(requireActivity(), T::class.java, params))
