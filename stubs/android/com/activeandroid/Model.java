package com.activeandroid;

/**
 * Stand-in for ActiveAndroid's Model (com.activeandroid), for this project: a row of its class's
 * table; see {@link ActiveAndroid}.
 */
public abstract class Model {
    Long id;

    /** Inserts the row, or updates it once it has been saved. */
    public final void save() {
        ActiveAndroid.save(this);
    }
}
