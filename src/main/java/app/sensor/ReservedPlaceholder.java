/*
 * Empty final class with no fields or methods; nothing is stored or computed here.
 */
package app.sensor;

public final class ReservedPlaceholder {
}
