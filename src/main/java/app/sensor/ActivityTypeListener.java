/*
 * Callback contract that receives an activity type as a plain int.
 */
package app.sensor;

public interface ActivityTypeListener {
    void onActivityType(int type);
}
