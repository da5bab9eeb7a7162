package com.talvario.sdk;

/** Makes the connection manager that links the phone to one tag at a time. */
interface TagConnectionManagerFactory {
    TagConnectionManager create(TagConnectionListener tagConnectionListener, TagSynchronousAccess tagSynchronousAccess);
}
