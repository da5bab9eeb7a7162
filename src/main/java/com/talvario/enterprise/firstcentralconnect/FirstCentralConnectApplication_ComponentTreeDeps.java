/*
 * Empty final class with no members, fields or behavior of its own.
 */
package com.talvario.enterprise.firstcentralconnect;

public final class FirstCentralConnectApplication_ComponentTreeDeps {
}
