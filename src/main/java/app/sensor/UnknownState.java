/*
 * A ServiceState for an unrecognized integer code. The parent gets a label made by
 * HashHelper.concat from "unknown: " and the code. Equality and hashing use only the code, so two
 * UnknownState(7) values are equal and share Integer.hashCode(7).
 */
package app.sensor;

import util.HashHelper;

public final class UnknownState extends ServiceState {
    public final int code;

    public UnknownState(int code) {
        super(HashHelper.concat("unknown: ", code));
        this.code = code;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof UnknownState)) {
            return false;
        }
        UnknownState other = (UnknownState) that;
        return this.code == other.code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        StringBuilder StringBuilder = new StringBuilder("UnknownState(code=");
        StringBuilder.append(this.code);
        StringBuilder.append(')');
        return StringBuilder.toString();
    }
}
