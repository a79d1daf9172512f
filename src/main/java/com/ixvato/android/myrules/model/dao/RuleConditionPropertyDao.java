/*
 * Maps RuleConditionProperty to the RULE_CONDITION_PROPERTY SQLite table for greenDAO. createTable
 * and dropTable manage the schema, bindValues copies an entity into a prepared statement for
 * insert or update, and readKey and both readEntity overloads rebuild entities from cursor rows.
 * _queryRuleCondition_Properties loads every property of one condition. One column order is shared
 * by the Properties ordinals, the CREATE TABLE statement, the bind indices (ordinal + 1) and the
 * cursor offsets, so changing a column means changing all four together.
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
 * DAO for table "RULE_CONDITION_PROPERTY".
 */
public class RuleConditionPropertyDao extends AbstractDao<RuleConditionProperty, Long> {

    public static final String TABLENAME = "RULE_CONDITION_PROPERTY";

    /**
     * Properties of entity RuleConditionProperty.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; the column is named _id, not ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        public final static Property RuleConditionId = new Property(3, Long.class, "ruleConditionId", false, "RULE_CONDITION_ID");
    };

    /**
     * Compiled once, on first use, by _queryRuleCondition_Properties and then reused for every
     * condition id.
     */
    private Query<RuleConditionProperty> ruleCondition_PropertiesQuery;

    public RuleConditionPropertyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists, so it
        // can run on every start.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RULE_CONDITION_PROPERTY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"VALUE\" TEXT," + // 2: value
                "\"RULE_CONDITION_ID\" INTEGER);"); // 3: ruleConditionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RULE_CONDITION_PROPERTY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, RuleConditionProperty entity) {
        // A statement may be reused for many entities, so old values are cleared first; each null
        // field below is then left unbound, which SQLite stores as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // When id is null, _id stays unbound, and because an INTEGER PRIMARY KEY aliases the
            // rowid, SQLite assigns a new one; updateKeyAfterInsert copies it back.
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

        Long ruleConditionId = entity.getRuleConditionId();
        if (ruleConditionId != null) {
            stmt.bindLong(4, ruleConditionId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset lets this table's columns start anywhere in the cursor, so _id is read at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public RuleConditionProperty readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps SQL NULL as Java null instead of the primitive default the
        // cursor getters would return.
        RuleConditionProperty entity = new RuleConditionProperty( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // value
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // ruleConditionId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RuleConditionProperty entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets as the constructor-based
        // overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRuleConditionId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(RuleConditionProperty entity, long rowId) {
        // For example, an insert that returns rowId 42 sets id to 42, so a later update or delete
        // of the same object targets that row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(RuleConditionProperty entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets update() write entities of this type back to the table.
        return true;
    }

    /** Internal query to resolve the "properties" to-many relationship of RuleCondition. */
    public List<RuleConditionProperty> _queryRuleCondition_Properties(Long ruleConditionId) {
        synchronized (this) {
            // The check runs under the DAO lock, so concurrent first calls build the query only
            // once.
            if (ruleCondition_PropertiesQuery == null) {
                QueryBuilder<RuleConditionProperty> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real condition id is set on each call.
                queryBuilder.where(Properties.RuleConditionId.eq(null));
                // Sorting by _id ascending returns properties in key order, which is normally
                // insertion order.
                queryBuilder.orderRaw("T.\"_id\" ASC");
                ruleCondition_PropertiesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so setParameter in one thread cannot
        // change another thread's query.
        Query<RuleConditionProperty> query = ruleCondition_PropertiesQuery.forCurrentThread();
        query.setParameter(0, ruleConditionId);
        return query.list();
    }

}
