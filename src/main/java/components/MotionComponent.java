package components;

/**
 * The engine's motion part.
 */
public interface MotionComponent {
}
