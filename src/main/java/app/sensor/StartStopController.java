package app.sensor;

/**
 * Two argument-free commands; neither reports a result back.
 */
public interface StartStopController {

  void start();

  void stop();
}
