/*
 * Supplies a String label; DataSourceProvider kind 2 passes one to RecordingStarter.
 */
package app.sensor;

public interface LabelSource {

   String getLabel();
}
