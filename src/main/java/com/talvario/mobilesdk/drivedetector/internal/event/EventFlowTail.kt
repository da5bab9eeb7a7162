package com.talvario.mobilesdk.drivedetector.internal.event

import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

/**
 * A helper method for tracking the last published events and grabbing
 * the published values related to the accumulation of the events.
 * Defaults to just getting the last N events.
 */
internal fun <T : Event> Flow<T>.tail(
  maxCount: Int = Int.MAX_VALUE,
  maxAge: Duration = Duration.INFINITE,
  accumulator: (List<T>, T) -> List<T> = { acc: List<T>, event: T -> acc + event }
): Flow<List<T>> {
  // The seed is emitted first, so collectors always see an empty list before any event.
  return scan(emptyList()) { list: List<T>, value: T ->
    val unfiltered = accumulator(list, value).takeLast(maxCount)
    // A negative maxCount makes takeLast throw.
    if (unfiltered.isNotEmpty()) {
      // second-pass to filter out very old events
      // create an iterator at end of list
      val it = unfiltered.listIterator(unfiltered.size)
      // keep track of index of start of valid "tail" of list
      var startIndex = -1
      // loop through elements (backwards)
      while (it.hasPrevious()) {
        // take previous item (NOTE: this moves iterator backwards)
        val prev = it.previous()
        // validate event's age doesn't exceed our max age
        if (value.time - prev.time >= maxAge) {
          // step forward past the too-old event
          it.next()
          // Index just past the newest too-old event; everything before it is dropped. Times
          // [0,5,9,10], maxAge 5: 5 fails, startIndex 2, result [9,10].
          startIndex = it.nextIndex()
          break
        }
      }
      // -1 means no event reached maxAge.
      if (startIndex != -1) {
        // Count of kept events; 0 when even the newest fails, as with a zero maxAge.
        val startIndex2 = unfiltered.size - startIndex
        when (startIndex2) {
          // no "tail" section of list
          0 -> emptyList()
          // grab sublist from index
          else -> ArrayList<T>(startIndex2).apply {
            // The iterator already sits at startIndex, so this copies only the kept tail.
            while (it.hasNext()) {
              add(it.next())
            }
          }
        }
      } else unfiltered.toList() // every event is recent enough
    } else emptyList()
  }
}
