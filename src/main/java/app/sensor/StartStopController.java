package app.sensor;

/**
 * The foreground service's start retries: a started service resets the attempts, and a failed start
 * asks for another; neither reports a result back.
 */
public interface StartStopController {

  void resetAttempts();

  void retryStart();
}
