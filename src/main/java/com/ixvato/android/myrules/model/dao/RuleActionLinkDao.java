/*
 * Maps RuleActionLink objects to RULE_ACTION_LINK, a table with a row id and four other id
 * columns, and runs the lookup behind a rule record's list of action links. Binding and reading
 * follow the Properties ordinals. _queryRuleRecord_RuleActionLinks builds its query once, caches
 * it, and runs a per-thread copy with the record id filled in.
 */
package com.ixvato.android.myrules.model.dao;

import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

/**
 * DAO for table "RULE_ACTION_LINK".
 */
public class RuleActionLinkDao extends AbstractDao<RuleActionLink, Long> {

    public static final String TABLENAME = "RULE_ACTION_LINK";

    /**
     * Properties of entity RuleActionLink.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 give the column order shared by createTable, bindValues and readEntity,
         * so all four must change together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RuleId = new Property(1, Long.class, "ruleId", false, "RULE_ID");
        public final static Property RuleRecordId = new Property(2, Long.class, "ruleRecordId", false, "RULE_RECORD_ID");
        public final static Property ActionId = new Property(3, Long.class, "actionId", false, "ACTION_ID");
        public final static Property RuleActionId = new Property(4, Long.class, "ruleActionId", false, "RULE_ACTION_ID");
    };

    private DaoSession daoSession;

    /**
     * Built on the first lookup and reused after that. Access is guarded by the DAO's own lock.
     */
    private Query<RuleActionLink> ruleRecord_RuleActionLinksQuery;

    /**
     * daoSession stays null with this constructor, so attachEntity hands loaded links a null
     * session.
     */
    public RuleActionLinkDao(DaoConfig config) {
        super(config);
    }

    public RuleActionLinkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Apart from _id, no column has a constraint, so any of the four id columns may hold NULL
        // or an id that matches no row.
        db.execSQL("CREATE TABLE " + constraint + "\"RULE_ACTION_LINK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"RULE_ID\" INTEGER," + // 1: ruleId
                "\"RULE_RECORD_ID\" INTEGER," + // 2: ruleRecordId
                "\"ACTION_ID\" INTEGER," + // 3: actionId
                "\"RULE_ACTION_ID\" INTEGER);"); // 4: ruleActionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RULE_ACTION_LINK\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, RuleActionLink entity) {
        // The statement is reused, so clearing it keeps a null field from inheriting the previous
        // entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long ruleId = entity.getRuleId();
        if (ruleId != null) {
            stmt.bindLong(2, ruleId);
        }

        // Each field binds one above its ordinal: ruleRecordId (ordinal 2) at 3, and ruleActionId
        // (ordinal 4) at 5.
        Long ruleRecordId = entity.getRuleRecordId();
        if (ruleRecordId != null) {
            stmt.bindLong(3, ruleRecordId);
        }

        Long actionId = entity.getActionId();
        if (actionId != null) {
            stmt.bindLong(4, actionId);
        }

        Long ruleActionId = entity.getRuleActionId();
        if (ruleActionId != null) {
            stmt.bindLong(5, ruleActionId);
        }
    }

    @Override
    protected void attachEntity(RuleActionLink entity) {
        super.attachEntity(entity);
        // Passes this DAO's session to each attached link. It is null when the DAO was built with
        // the one-argument constructor.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public RuleActionLink readEntity(Cursor cursor, int offset) {
        // With offset k, id through ruleActionId come from columns k to k+4. For k = 0 that is
        // columns 0 to 4, in createTable's order.
        RuleActionLink entity = new RuleActionLink( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // ruleId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // ruleRecordId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // actionId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // ruleActionId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RuleActionLink entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRuleId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRuleRecordId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setActionId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setRuleActionId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(RuleActionLink entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the row id SQLite returns is the key. Writing it back
        // makes the entity's id match its row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(RuleActionLink entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "ruleActionLinks" to-many relationship of RuleRecord. */
    public List<RuleActionLink> _queryRuleRecord_RuleActionLinks(Long ruleRecordId) {
        // Locking on the DAO means two threads arriving together build the query only once.
        synchronized (this) {
            if (ruleRecord_RuleActionLinksQuery == null) {
                QueryBuilder<RuleActionLink> queryBuilder = queryBuilder();
                // eq(null) only puts a placeholder in the WHERE clause. The actual id is supplied
                // as parameter 0 on each call.
                queryBuilder.where(Properties.RuleRecordId.eq(null));
                // Sorting by _id ascending gives the same order of links on every call.
                queryBuilder.orderRaw("T.\"_id\" ASC");
                ruleRecord_RuleActionLinksQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy of the cached query, so the parameter
        // set next does not affect a copy another thread is running.
        Query<RuleActionLink> query = ruleRecord_RuleActionLinksQuery.forCurrentThread();
        query.setParameter(0, ruleRecordId);
        return query.list();
    }

}
