/*
 * Checks runtime permissions against the stored context.
 */
package app.sensor;

import android.content.Context;

import compat.ContextPermissions;

import org.jetbrains.annotations.NotNull;

public final class PermissionChecker2 implements PermissionChecker3 {

    @NotNull
    public final Context context;

    public PermissionChecker2(@NotNull Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    @Override
    public boolean hasPermission(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "permission");
        // Only a result of exactly 0 counts as granted; every other result gives false.
        return ContextPermissions.checkSelfPermission(this.context, str) == 0;
    }
}
