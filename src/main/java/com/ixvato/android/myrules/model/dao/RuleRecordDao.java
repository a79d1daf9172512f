/*
 * Maps RuleRecord to the RULE_RECORD table for greenDAO: a name, an integer event type and
 * RULE_CONDITION_TREE_ID, which RuleRecord.getRuleConditionTree resolves through
 * RuleConditionTreeDao. Writes go through bindValues and reads through readKey and readEntity, all
 * using one column order shared with the Properties ordinals and CREATE TABLE. attachEntity hands
 * the session to every managed record, which RuleRecord needs for lazy relations and for its own
 * delete() and update().
 */
package com.ixvato.android.myrules.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "RULE_RECORD".
 */
public class RuleRecordDao extends AbstractDao<RuleRecord, Long> {

    public static final String TABLENAME = "RULE_RECORD";

    /**
     * Properties of entity RuleRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property EventType = new Property(2, Integer.class, "eventType", false, "EVENT_TYPE");
        /**
         * Holds the _id of a RULE_CONDITION_TREE row; it is stored only as an INTEGER, with no
         * foreign-key constraint in the table definition.
         */
        public final static Property RuleConditionTreeId = new Property(3, Long.class, "ruleConditionTreeId", false, "RULE_CONDITION_TREE_ID");
    };

    /**
     * Kept so that attachEntity can pass it to each record.
     */
    private DaoSession daoSession;

    public RuleRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, creation is skipped when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RULE_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"EVENT_TYPE\" INTEGER," + // 2: eventType
                "\"RULE_CONDITION_TREE_ID\" INTEGER);"); // 3: ruleConditionTreeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RULE_RECORD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, RuleRecord entity) {
        // Clears bindings from the previous use of this statement; null fields below are then left
        // unbound and stored as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound so that SQLite picks the rowid; updateKeyAfterInsert
            // writes it back into the record.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Integer eventType = entity.getEventType();
        if (eventType != null) {
            // eventType is unboxed and bound as a long.
            stmt.bindLong(3, eventType);
        }

        Long ruleConditionTreeId = entity.getRuleConditionTreeId();
        if (ruleConditionTreeId != null) {
            stmt.bindLong(4, ruleConditionTreeId);
        }
    }

    @Override
    protected void attachEntity(RuleRecord entity) {
        // After the base attach, the record receives the session; without it, RuleRecord's
        // relation getters, delete and update throw DaoException.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at the given offset, or null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public RuleRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order: id, name, eventType, ruleConditionTreeId.
        RuleRecord entity = new RuleRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // eventType
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // ruleConditionTreeId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RuleRecord entity, int offset) {
        // Refreshes an existing record in place; cached relations keep their values until their
        // getter notices a changed key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEventType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setRuleConditionTreeId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(RuleRecord entity, long rowId) {
        // The insert's rowId becomes the record's id, so update() and delete() find the new row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(RuleRecord entity) {
        // A null record gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true allows update(), which RuleRecord.update() relies on.
        return true;
    }

}
