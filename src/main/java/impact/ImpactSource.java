package impact;

/**
 * The source of the HTTP client of the crash module's impact uploads.
 */
public interface ImpactSource {
}
