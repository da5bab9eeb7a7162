package components;

/**
 * The engine's ingest part.
 */
public interface IngestComponent {
}
