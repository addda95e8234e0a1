/*
 * Checks the safety centre and passenger calls for a signed-in driver, judging success by the
 * requests logged on StandIns.shared and by the dial intents recorded in phone.events. The stand
 * is reset both before and after each test, so a stand left down cannot leak into the next one.
 */
package com.lornetix.ui.fragment.safety

import com.lornetix.run.AppRunner
import com.lornetix.run.Phone
import com.lornetix.run.signedIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandIns

/** J72 safety centre and emergency alarm, J73 calling a passenger through a masked number. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class SafetyTest {
    private val stand = StandIns.shared
    private lateinit var phone: Phone

    @Before
    fun start() {
        stand.reset()
        phone = signedIn()
    }

    @After
    fun close() {
        phone.close()
        stand.reset()
    }

    /**
     * Matches the end of the recorded intent text, so a number that is only a suffix of a longer
     * dialled number would also match.
     */
    private fun dialled(number: String) = phone.events.any { it.endsWith("DIAL tel:$number]") }

    @Test
    fun theAlarmIsRecordedThenDialled() {
        // Taken first, so calls(from) lists only the requests this test made.
        val from = stand.callCount()
        phone.tap("btn_safety").tap("btn_police")
        // The alarm record must be posted and answered with 200; the dial to 110 is checked
        // afterwards.
        assertTrue(stand.calls(from).any { it.startsWith("POST alarm/record/insertAlarmRecord -> 200") })
        assertTrue(dialled("110"))
        phone.tap("btn_service")
        assertTrue(dialled("4000000050"))
    }

    @Test
    fun thePassengerIsCalledThroughAVirtualNumberOrDirectlyWhenThatFails() {
        phone.grant("ACCESS_FINE_LOCATION", "RECORD_AUDIO").tap("btn_info").tap("btn_phone")
        assertTrue(dialled("17000001101"))
        // With the stand down, the masked-number lookup fails and the call falls back to the
        // passenger's own number; up restores the stand.
        phone.act("down")
        phone.tap("btn_phone")
        phone.act("up")
        assertTrue(dialled("13900001101"))
    }
}
