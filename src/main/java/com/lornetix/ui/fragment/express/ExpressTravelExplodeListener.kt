/*
 * Writes one fixed line to standard output for each transition callback (start, end, cancel,
 * pause, resume) and does nothing else with the transition it is given.
 */
package com.lornetix.ui.fragment.express

import androidx.transition.Transition

/**
 * The internal constructor means only code in the same module can create it, and every callback
 * ignores its argument.
 */
class ExpressTravelExplodeListener internal constructor() : Transition.TransitionListener {
	override fun onTransitionStart(transition: Transition) {
		println("ExpressTravelFragment.onTransitionStart")
	}

	override fun onTransitionEnd(transition: Transition) {
		println("ExpressTravelFragment.onTransitionEnd")
	}

	override fun onTransitionCancel(transition: Transition) {
		println("ExpressTravelFragment.onTransitionCancel")
	}

	override fun onTransitionPause(transition: Transition) {
		println("ExpressTravelFragment.onTransitionPause")
	}

	override fun onTransitionResume(transition: Transition) {
		println("ExpressTravelFragment.onTransitionResume")
	}
}
