/*
 * Saves and reads back a user name and a password as strings.
 */
package com.fenrivo.zhev.data.source;

public interface LocalDataSource {
    String getUserName();
    String getPassword();
    void saveUserName(String userName);
    void savePassword(String password);
}
