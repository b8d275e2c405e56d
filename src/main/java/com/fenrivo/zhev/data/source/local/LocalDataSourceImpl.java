/*
 * Serves the LocalDataSource calls from one lazily created shared instance. User names go to and
 * come from SPUtils under the "UserName" key, while the password lives in a field of that same
 * instance.
 */
package com.fenrivo.zhev.data.source.local;

import com.fenrivo.zhev.data.source.LocalDataSource;

import me.goldze.mvvm.utils.SPUtils;

/**
 * 本地数据源：用户名存在 SPUtils 中；密码只留在内存里，不写入存储
 */
public class LocalDataSourceImpl implements LocalDataSource {
    private volatile static LocalDataSourceImpl INSTANCE = null;
    private volatile String password = "";

    /**
     * Double-checked locking: the volatile INSTANCE lets the unlocked first check see a fully
     * built object, and the second check inside the lock stops two threads from both creating one.
     */
    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    private LocalDataSourceImpl() {
    }

    @Override
    public void saveUserName(String userName) {
        SPUtils.getInstance().put("UserName", userName);
    }

    @Override
    public void savePassword(String password) {
        this.password = password;
    }

    @Override
    public String getUserName() {
        return SPUtils.getInstance().getString("UserName");
    }

    @Override
    public String getPassword() {
        return password;
    }
}
