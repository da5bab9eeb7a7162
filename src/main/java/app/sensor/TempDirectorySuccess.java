/*
 * One StateBase variant, a success result that carries the path of a temporary directory. The
 * constructor rejects a null path, and equality and hashing depend only on that string, so two
 * results with the same path compare equal.
 */
package app.sensor;

public final class TempDirectorySuccess extends StateBase {
    public final String tempDirectory;

    public TempDirectorySuccess(String tempDirectory) {
        super();
        Intrinsics.checkNotNullParameter(tempDirectory, "tempDirectory");
        this.tempDirectory = tempDirectory;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TempDirectorySuccess)) {
            return false;
        }
        TempDirectorySuccess tempDirectorySuccess = (TempDirectorySuccess) other;
        if (!Intrinsics.areEqual(tempDirectory, tempDirectorySuccess.tempDirectory)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return tempDirectory.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Success(");
        sb.append("tempDirectory=");
        // The builder, the path and the closing character are handed to a shared helper that
        // completes the text.
        return androidx.compose.foundation.text.modifiers.i_2.n(sb, tempDirectory, ')');
    }
}
