package com.activeandroid.query;

import com.activeandroid.Model;

/** Stand-in for ActiveAndroid's Delete (com.activeandroid), for this project: removes saved models. */
public final class Delete {
    public From from(Class<? extends Model> type) {
        return new From(type, true);
    }
}
