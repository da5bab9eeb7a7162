/*
 * Wraps each given source in a new FlowDelegate; the provider is only touched through getClass.
 */
package app.sensor;

import session.SessionProvider;

public final class SessionFactoryAdapter implements ScreenStateSpyFactory {

    public final SessionProvider provider;

    public SessionFactoryAdapter(SessionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final FlowDelegate createSession(FlowSource3 source) {
        // A null provider throws NullPointerException here, not at construction.
        provider.getClass();
        return new FlowDelegate(source);
    }
}
