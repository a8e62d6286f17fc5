package com.normenia.Sqlite;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * A saved account: the login answer of one user, kept as JSON.
 */
@Table(name = "Accounts")
public class Account extends Model {
    @Column(name = "detail")
    public String detail;
}
