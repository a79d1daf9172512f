/*
 * Maps RuleActionProperty key/value rows to RULE_ACTION_PROPERTY and serves the query that
 * RuleAction.getProperties uses to load an action's properties by RULE_ACTION_ID. The Properties
 * ordinals set each column's place for binding and reading. The relation query is built once,
 * cached, and run as a per-thread copy with the action id as its only parameter.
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
 * DAO for table "RULE_ACTION_PROPERTY".
 */
public class RuleActionPropertyDao extends AbstractDao<RuleActionProperty, Long> {

    public static final String TABLENAME = "RULE_ACTION_PROPERTY";

    /**
     * Properties of entity RuleActionProperty.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        /**
         * The relation query below filters on this column.
         */
        public final static Property RuleActionId = new Property(3, Long.class, "ruleActionId", false, "RULE_ACTION_ID");
    };

    /**
     * Built on the first call of _queryRuleAction_Properties and reused after that, under the
     * DAO's lock.
     */
    private Query<RuleActionProperty> ruleAction_PropertiesQuery;

    public RuleActionPropertyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // KEY and VALUE are plain TEXT with no uniqueness rule, so one action can hold several
        // rows with the same key.
        db.execSQL("CREATE TABLE " + constraint + "\"RULE_ACTION_PROPERTY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"VALUE\" TEXT," + // 2: value
                "\"RULE_ACTION_ID\" INTEGER);"); // 3: ruleActionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RULE_ACTION_PROPERTY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, RuleActionProperty entity) {
        // The statement is reused between entities, so clearing it makes a null field bind as NULL
        // instead of as the previous value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        Long ruleActionId = entity.getRuleActionId();
        if (ruleActionId != null) {
            // ruleActionId has ordinal 3 and binds at parameter 4, one above its ordinal like
            // every column here.
            stmt.bindLong(4, ruleActionId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public RuleActionProperty readEntity(Cursor cursor, int offset) {
        // Reads four columns starting at offset. With offset 2, id comes from column 2, key from
        // 3, value from 4 and ruleActionId from 5.
        RuleActionProperty entity = new RuleActionProperty( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // value
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // ruleActionId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RuleActionProperty entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRuleActionId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(RuleActionProperty entity, long rowId) {
        // Because _id is the row id, this stores the key SQLite assigned when the entity had no
        // id.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(RuleActionProperty entity) {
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

    /** Internal query to resolve the "properties" to-many relationship of RuleAction. */
    public List<RuleActionProperty> _queryRuleAction_Properties(Long ruleActionId) {
        // Locking on the DAO means simultaneous first calls build the cached query only once.
        synchronized (this) {
            if (ruleAction_PropertiesQuery == null) {
                QueryBuilder<RuleActionProperty> queryBuilder = queryBuilder();
                // eq(null) only sets up a placeholder. The action id is bound as parameter 0 on
                // every call.
                queryBuilder.where(Properties.RuleActionId.eq(null));
                // Sorting by _id ascending gives the same property order on every load.
                queryBuilder.orderRaw("T.\"_id\" ASC");
                ruleAction_PropertiesQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own copy of the cached query, so the parameter set next stays local
        // to this call's thread.
        Query<RuleActionProperty> query = ruleAction_PropertiesQuery.forCurrentThread();
        query.setParameter(0, ruleActionId);
        // The list returned here is what RuleAction.getProperties stores and keeps until
        // resetProperties.
        return query.list();
    }

}
