/*
 * An exception that carries the message of a failed geocode.
 */
package com.talvario.drivewell.common.data.model

class GeocodeException(message: String) : Exception(message)
