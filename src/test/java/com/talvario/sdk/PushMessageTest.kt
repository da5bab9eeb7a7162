package com.talvario.sdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The back end's push data become the message the app shows. */
class PushMessageTest {
    @Test
    fun readsTargetsTextAndNoteId() {
        val msg = PushMessage.fromData(
            mapOf("target_view" to "ACHIEVEMENTS", "target_friend_id" to " 12 ", "custom_text" to "Well done", "note_id" to "45020"),
            "dev", 5L,
        )!!
        assertEquals("ACHIEVEMENTS", msg.targetView)
        assertEquals(12, msg.targetFriendId)
        assertEquals("Well done", msg.customText)
        assertEquals(45020, msg.noteId)
        assertNull(msg.targetUrl)
        // A copy for another target keeps the note id the service sets afterwards apart.
        val copy = msg.copy(targetView = null)
        assertEquals(PushMessage.DEFAULT_NOTE_ID, copy.noteId)
    }

    @Test
    fun aPushWithoutDataIsNoMessage() {
        assertNull(PushMessage.fromData(emptyMap(), null, null))
        assertNull(PushMessage.fromData(mapOf("target_friend_id" to "x"), null, null)!!.targetFriendId)
    }
}
