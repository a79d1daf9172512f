package com.ixvato.android.myrules.business.database;

import android.content.Context;

import com.ixvato.android.myrules.model.dao.DaoMaster;
import com.ixvato.android.myrules.model.dao.DaoSession;

/**
 * Opens the "rules-db" database, creating its tables, and holds the greenDAO session on it.
 */
public class DaoManager {

    private static final String DB_NAME = "rules-db";

    private final DaoSession mSession;

    public DaoManager(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        mSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public DaoSession getSession() {
        return mSession;
    }

    /**
     * Drops the cached entities, so the next reads load the rows again.
     */
    public void clearSession() {
        mSession.clear();
    }
}
