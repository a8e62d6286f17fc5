package com.activeandroid;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ActiveAndroid library (com.activeandroid), for this project: models kept in the
 * app's SQLite database, one table per {@link Table} with an Id key and one column per String
 * {@link Column}; values always go to SQLite as parameters.
 */
public final class ActiveAndroid {
    private static Context context;
    private static SQLiteDatabase database;

    /** Remembers the app; its database is opened at the first use. */
    public static void initialize(Context context) {
        ActiveAndroid.context = context.getApplicationContext();
        database = null;
    }

    /** The model's table, made when it is not there yet. */
    static String table(Class<?> type) {
        if (database == null) database = context.openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
        String name = type.getAnnotation(Table.class).name();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) sql.append(", ").append(field.getAnnotation(Column.class).name()).append(" TEXT");
        database.execSQL(sql.append(')').toString());
        return name;
    }

    static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static void save(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) values.put(field.getAnnotation(Column.class).name(), (String) field.get(model));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = table(model.getClass());
        if (model.id == null) model.id = database.insertOrThrow(table, null, values);
        else database.update(table, values, "Id = ?", new String[]{String.valueOf(model.id)});
    }

    /** For the query classes: deletes the rows of the type that match, or reads them as models. */
    @SuppressWarnings("unchecked")
    public static <T extends Model> List<T> execute(Class<? extends Model> type, boolean delete, String where, Object[] args) {
        String table = table(type);
        String[] params = null;
        if (args != null) {
            params = new String[args.length];
            for (int i = 0; i < args.length; i++) params[i] = String.valueOf(args[i]);
        }
        List<T> models = new ArrayList<>();
        if (delete) {
            database.delete(table, where, params);
            return models;
        }
        try (Cursor cursor = database.query(table, null, where, params, null, null, "Id")) {
            while (cursor.moveToNext()) {
                T model = (T) type.getDeclaredConstructor().newInstance();
                model.id = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
                for (Field field : columns(type)) {
                    field.set(model, cursor.getString(cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name())));
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }
}
