package com.activeandroid.query;

import com.activeandroid.Model;

/** Stand-in for ActiveAndroid's Select (com.activeandroid), for this project: reads saved models. */
public final class Select {
    public From from(Class<? extends Model> type) {
        return new From(type, false);
    }
}
