package app.sensor;

import java.io.IOException;

/**
 * Packs one JSON element into an upload chunk, under a field name or none.
 */
public interface ElementPacker {
    void write(Object element, String name) throws IOException;
}
