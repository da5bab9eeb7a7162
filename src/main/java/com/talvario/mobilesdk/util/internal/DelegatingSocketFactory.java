/*
 * Wraps another SocketFactory so that every socket from any of the five createSocket overloads
 * passes through configureSocket before it is returned. The delegate does the actual creation and
 * connecting. The overloads are final, so subclasses can change socket setup only by overriding
 * configureSocket.
 */
package com.talvario.mobilesdk.util.internal;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.SocketFactory;

import app.sensor.Intrinsics;

public class DelegatingSocketFactory extends SocketFactory {
    private final SocketFactory delegate;

    public DelegatingSocketFactory(SocketFactory delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * The default hook leaves the socket unchanged. The createSocket overloads ignore its return
     * value, so an override has to change the given socket in place; returning a replacement has
     * no effect.
     */
    public Socket configureSocket(Socket socket) throws SocketException {
        Intrinsics.checkNotNullParameter(socket, "socket");
        return socket;
    }

    @Override
    public final Socket createSocket() throws IOException {
        Socket socket = this.delegate.createSocket();
        // Throws if the delegate returns null, so configureSocket never receives null.
        Intrinsics.checkNotNull(socket);
        configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Intrinsics.checkNotNullParameter(host, "host");
        // The delegate returns this socket already connected, so options that must be set before
        // connecting cannot be applied by configureSocket here; only the no-argument overload
        // yields an unconnected socket.
        Socket socket = this.delegate.createSocket(host, port);
        Intrinsics.checkNotNull(socket);
        configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(localAddress, "localAddress");
        Socket socket = this.delegate.createSocket(host, port, localAddress, localPort);
        Intrinsics.checkNotNull(socket);
        configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Intrinsics.checkNotNullParameter(host, "host");
        Socket socket = this.delegate.createSocket(host, port);
        Intrinsics.checkNotNull(socket);
        configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port, InetAddress localAddress, int localPort) throws IOException {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(localAddress, "localAddress");
        Socket socket = this.delegate.createSocket(host, port, localAddress, localPort);
        Intrinsics.checkNotNull(socket);
        configureSocket(socket);
        return socket;
    }
}
