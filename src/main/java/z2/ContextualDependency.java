package z2;

/**
 * A dependency that needs a context.
 */
public interface ContextualDependency {
}
