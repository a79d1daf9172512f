/*
 * Maps RuleConditionTree nodes to the RULE_CONDITION_TREE table for greenDAO. Nodes are linked to
 * their parent through PARENT_ID, to a rule condition through RULE_CONDITION_ID, and carry an
 * integer OPERATOR. Besides schema creation, binding and cursor reading, the DAO attaches its
 * session to every entity it manages, so that RuleConditionTree.getRuleCondition and
 * getChildConditions can load related rows. _queryRuleConditionTree_ChildConditions supplies those
 * children. Column positions are shared by the Properties ordinals, the CREATE TABLE order, the
 * bind indices (ordinal + 1) and the cursor offsets, so they must change together.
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
 * DAO for table "RULE_CONDITION_TREE".
 */
public class RuleConditionTreeDao extends AbstractDao<RuleConditionTree, Long> {

    public static final String TABLENAME = "RULE_CONDITION_TREE";

    /**
     * Properties of entity RuleConditionTree.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Holds the parent node's _id; the child query filters on this column.
         */
        public final static Property ParentId = new Property(1, Long.class, "parentId", false, "PARENT_ID");
        public final static Property RuleConditionId = new Property(2, Long.class, "ruleConditionId", false, "RULE_CONDITION_ID");
        /**
         * Stored as INTEGER and read with getInt, so values must fit in a Java int.
         */
        public final static Property Operator = new Property(3, Integer.class, "operator", false, "OPERATOR");
    };

    /**
     * Kept so that attachEntity can hand it to each entity; the base class does not expose it to
     * RuleConditionTree.
     */
    private DaoSession daoSession;

    /**
     * Compiled once, on first use, by _queryRuleConditionTree_ChildConditions and reused for every
     * parent id.
     */
    private Query<RuleConditionTree> ruleConditionTree_ChildConditionsQuery;

    public RuleConditionTreeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here defines the positions that bindValues and readEntity assume.
        db.execSQL("CREATE TABLE " + constraint + "\"RULE_CONDITION_TREE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PARENT_ID\" INTEGER," + // 1: parentId
                "\"RULE_CONDITION_ID\" INTEGER," + // 2: ruleConditionId
                "\"OPERATOR\" INTEGER);"); // 3: operator
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RULE_CONDITION_TREE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, RuleConditionTree entity) {
        // Clears values left from the previous entity bound to this reused statement; null fields
        // below stay unbound and are stored as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound so SQLite assigns the rowid on insert, which
            // updateKeyAfterInsert then copies back.
            stmt.bindLong(1, id);
        }

        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }

        Long ruleConditionId = entity.getRuleConditionId();
        if (ruleConditionId != null) {
            stmt.bindLong(3, ruleConditionId);
        }

        Integer operator = entity.getOperator();
        if (operator != null) {
            // The Integer is unboxed and widened to long for binding.
            stmt.bindLong(4, operator);
        }
    }

    @Override
    protected void attachEntity(RuleConditionTree entity) {
        // The base attach step must run first; the session is then set so the entity's lazy
        // relation getters work instead of throwing "detached".
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at the given offset; a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public RuleConditionTree readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order: id, parentId, ruleConditionId, operator.
        RuleConditionTree entity = new RuleConditionTree( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // ruleConditionId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // operator
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RuleConditionTree entity, int offset) {
        // Overwrites every field of an existing instance; cached relations in the entity are not
        // touched here.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRuleConditionId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setOperator(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(RuleConditionTree entity, long rowId) {
        // The new rowId becomes the node's id, which is also the value its children store in
        // PARENT_ID.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(RuleConditionTree entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets update() write nodes back to the table.
        return true;
    }

    /** Internal query to resolve the "childConditions" to-many relationship of RuleConditionTree. */
    public List<RuleConditionTree> _queryRuleConditionTree_ChildConditions(Long parentId) {
        synchronized (this) {
            // Built under the DAO lock so that concurrent first calls compile only one query.
            if (ruleConditionTree_ChildConditionsQuery == null) {
                QueryBuilder<RuleConditionTree> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; each call sets the parent id there. For
                // example, passing 5 returns every node whose PARENT_ID is 5.
                queryBuilder.where(Properties.ParentId.eq(null));
                // Ordering by _id ascending keeps children in key order.
                queryBuilder.orderRaw("T.\"_id\" ASC");
                ruleConditionTree_ChildConditionsQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own query copy, so parameter values do not leak between threads.
        Query<RuleConditionTree> query = ruleConditionTree_ChildConditionsQuery.forCurrentThread();
        query.setParameter(0, parentId);
        return query.list();
    }

}
