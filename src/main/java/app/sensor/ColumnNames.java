package app.sensor;

/**
 * The columns of a tick file: the base columns every tick has, then the extra ones.
 */
public final class ColumnNames {
    public static final String[] base = {"time_unix_epoch", "tracking_state"};
    public static final String[] extra = {"id"};

    private ColumnNames() {
    }
}
