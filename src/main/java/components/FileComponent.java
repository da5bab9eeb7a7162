package components;

/**
 * The engine's file part.
 */
public interface FileComponent {
}
