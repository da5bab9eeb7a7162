package app.sensor;

import session.SessionSpec;

public abstract interface SessionFactory5 {
    /**
     * Builds a Session from the given spec.
     */
    abstract Session create(SessionSpec spec);
}
