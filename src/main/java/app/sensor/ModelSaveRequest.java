/*
 * Immutable value describing one model save: an id, the model's descriptor, a temporary directory,
 * a destination directory and a file name. equals, hashCode and toString each cover all five
 * fields in that order.
 */
package app.sensor;

public final class ModelSaveRequest {
    public final int id;
    public final ModelDescriptor modelDescriptor;
    public final String tempDirectory;
    public final String destinationDirectory;
    public final String fileName;

    public ModelSaveRequest(int id, ModelDescriptor modelDescriptor_, String tempDirectory_, String destinationDirectory_, String fileName_) {
        this.id = id;
        this.modelDescriptor = modelDescriptor_;
        this.tempDirectory = tempDirectory_;
        this.destinationDirectory = destinationDirectory_;
        this.fileName = fileName_;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelSaveRequest)) {
            return false;
        }
        ModelSaveRequest saveRequest_ = (ModelSaveRequest) other;
        // id is compared as an int and the four object fields through Checks.areEqual; any single
        // difference makes the requests unequal.
        if (this.id != saveRequest_.id || !Checks.areEqual(this.modelDescriptor, saveRequest_.modelDescriptor) || !Checks.areEqual(this.tempDirectory, saveRequest_.tempDirectory) || !Checks.areEqual(this.destinationDirectory, saveRequest_.destinationDirectory) || !Checks.areEqual(this.fileName, saveRequest_.fileName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash_ = Integer.hashCode(this.id);
        // Starts from id's hash, multiplies by 31 and adds the descriptor's hash, multiplies by 31
        // again, folds in tempDirectory and then destinationDirectory with hashWithString, and
        // adds fileName's hash last; modelDescriptor and fileName are dereferenced directly, so
        // both must be non-null here.
        return this.fileName.hashCode() + Preconditions.hashWithString(Preconditions.hashWithString((this.modelDescriptor.hashCode() + (hash_ * 31)) * 31, this.tempDirectory), this.destinationDirectory);
    }

    public final String toString() {
        StringBuilder str_ = new StringBuilder("ModelSaveRequest(id=");
        str_.append(this.id);
        str_.append(", modelDescriptor=");
        str_.append(this.modelDescriptor);
        str_.append(", tempDirectory=");
        str_.append(this.tempDirectory);
        str_.append(", destinationDirectory=");
        str_.append(this.destinationDirectory);
        str_.append(", fileName=");
        return androidx.compose.foundation.text.modifiers.i_2.n(str_, this.fileName, ')');
    }
}
