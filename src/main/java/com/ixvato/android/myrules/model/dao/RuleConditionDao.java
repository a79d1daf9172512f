/*
 * Maps RuleCondition objects to the RULE_CONDITION table for greenDAO. It uses the same
 * three-column layout as the action table: id, name and type. Properties sets the column order
 * that bindValues and both readEntity methods follow. attachEntity hands loaded conditions the
 * session that RuleCondition.getProperties needs to fetch its property rows through
 * RuleConditionPropertyDao.
 */
package com.ixvato.android.myrules.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "RULE_CONDITION".
 */
public class RuleConditionDao extends AbstractDao<RuleCondition, Long> {

    public static final String TABLENAME = "RULE_CONDITION";

    /**
     * Properties of entity RuleCondition.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's place in the table and in the cursor, and the boolean marks
         * the primary key. Changing one means changing createTable and readEntity as well.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
    };

    /**
     * Stored only so that attachEntity can pass it to the entities it attaches.
     */
    private DaoSession daoSession;

    public RuleConditionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is an INTEGER PRIMARY KEY, so SQLite makes it the row id and fills it in whenever
        // the bound value is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RULE_CONDITION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"TYPE\" INTEGER);"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RULE_CONDITION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, RuleCondition entity) {
        // The compiled statement is shared across entities, so clearing it keeps a null name or
        // type from reusing the previous entity's binding.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Parameters start at 1 and ordinals at 0: id binds at 1, name at 2 and type at 3.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }
    }

    @Override
    protected void attachEntity(RuleCondition entity) {
        super.attachEntity(entity);
        // A condition left without a session throws DaoException as soon as its properties are
        // first requested.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public RuleCondition readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward. With offset 0, id comes from column 0, name from 1
        // and type from 2. NULL columns stay null.
        RuleCondition entity = new RuleCondition( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // type
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RuleCondition entity, int offset) {
        // Fills an existing object using the same column order as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(RuleCondition entity, long rowId) {
        // Copies the new row id into the entity, so after an insert with a null id the entity
        // carries the id SQLite chose.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(RuleCondition entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Always true. RuleCondition has a setter for each column, which is what the
        // three-argument readEntity uses.
        return true;
    }

}
