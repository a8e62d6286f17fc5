package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.List;

/**
 * Stand-in for ActiveAndroid's From (com.activeandroid), for this project: the rows of one model
 * class, narrowed by a where clause whose values are parameters.
 */
public final class From {
    private final Class<? extends Model> type;
    private final boolean delete;
    private String where;
    private Object[] args;

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public From where(String clause, Object... args) {
        this.where = clause;
        this.args = args;
        return this;
    }

    /** The matching models for a Select; a Delete removes them and returns an empty list. */
    public <T extends Model> List<T> execute() {
        return ActiveAndroid.execute(type, delete, where, args);
    }
}
