/*
 * Groups one DAO per rule entity type over a single SQLite database. The constructor clones each
 * entity's DaoConfig from the supplied map so this session gets its own identity scope of the
 * requested type. It then builds each DAO on its config and registers it under its entity class,
 * so the base session can route generic entity operations to the right DAO. Attached entities
 * reach sibling DAOs through the getters to resolve relations, and clear empties every identity
 * scope.
 */
package com.ixvato.android.myrules.model.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session config copies, and each carries the identity scope that clear empties.
     */
    private final DaoConfig ruleConditionDaoConfig;
    private final DaoConfig ruleConditionPropertyDaoConfig;
    private final DaoConfig ruleConditionTreeDaoConfig;
    private final DaoConfig ruleActionDaoConfig;
    private final DaoConfig ruleActionPropertyDaoConfig;
    private final DaoConfig ruleRecordDaoConfig;
    private final DaoConfig ruleActionLinkDaoConfig;

    private final RuleConditionDao ruleConditionDao;
    private final RuleConditionPropertyDao ruleConditionPropertyDao;
    private final RuleConditionTreeDao ruleConditionTreeDao;
    private final RuleActionDao ruleActionDao;
    private final RuleActionPropertyDao ruleActionPropertyDao;
    private final RuleRecordDao ruleRecordDao;
    private final RuleActionLinkDao ruleActionLinkDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up here private to this session rather than placing
        // it on the shared config in the map. The map needs an entry for each of the seven DAO
        // classes, or get returns null and the clone call throws.
        ruleConditionDaoConfig = daoConfigMap.get(RuleConditionDao.class).clone();
        ruleConditionDaoConfig.initIdentityScope(type);

        ruleConditionPropertyDaoConfig = daoConfigMap.get(RuleConditionPropertyDao.class).clone();
        ruleConditionPropertyDaoConfig.initIdentityScope(type);

        ruleConditionTreeDaoConfig = daoConfigMap.get(RuleConditionTreeDao.class).clone();
        ruleConditionTreeDaoConfig.initIdentityScope(type);

        ruleActionDaoConfig = daoConfigMap.get(RuleActionDao.class).clone();
        ruleActionDaoConfig.initIdentityScope(type);

        ruleActionPropertyDaoConfig = daoConfigMap.get(RuleActionPropertyDao.class).clone();
        ruleActionPropertyDaoConfig.initIdentityScope(type);

        ruleRecordDaoConfig = daoConfigMap.get(RuleRecordDao.class).clone();
        ruleRecordDaoConfig.initIdentityScope(type);

        ruleActionLinkDaoConfig = daoConfigMap.get(RuleActionLinkDao.class).clone();
        ruleActionLinkDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its identity scope. Each one receives this
        // session so that the entities it loads can be attached to it.
        ruleConditionDao = new RuleConditionDao(ruleConditionDaoConfig, this);
        ruleConditionPropertyDao = new RuleConditionPropertyDao(ruleConditionPropertyDaoConfig, this);
        ruleConditionTreeDao = new RuleConditionTreeDao(ruleConditionTreeDaoConfig, this);
        ruleActionDao = new RuleActionDao(ruleActionDaoConfig, this);
        ruleActionPropertyDao = new RuleActionPropertyDao(ruleActionPropertyDaoConfig, this);
        ruleRecordDao = new RuleRecordDao(ruleRecordDaoConfig, this);
        ruleActionLinkDao = new RuleActionLinkDao(ruleActionLinkDaoConfig, this);

        // Registration maps each entity class to its DAO, which the base session's generic calls
        // use to pick the DAO for an entity type.
        registerDao(RuleCondition.class, ruleConditionDao);
        registerDao(RuleConditionProperty.class, ruleConditionPropertyDao);
        registerDao(RuleConditionTree.class, ruleConditionTreeDao);
        registerDao(RuleAction.class, ruleActionDao);
        registerDao(RuleActionProperty.class, ruleActionPropertyDao);
        registerDao(RuleRecord.class, ruleRecordDao);
        registerDao(RuleActionLink.class, ruleActionLinkDao);
    }

    /**
     * Dropping the cached identities means later loads build fresh objects from the database
     * instead of returning ones already handed out. Rows in the database are not touched.
     */
    public void clear() {
        ruleConditionDaoConfig.getIdentityScope().clear();
        ruleConditionPropertyDaoConfig.getIdentityScope().clear();
        ruleConditionTreeDaoConfig.getIdentityScope().clear();
        ruleActionDaoConfig.getIdentityScope().clear();
        ruleActionPropertyDaoConfig.getIdentityScope().clear();
        ruleRecordDaoConfig.getIdentityScope().clear();
        ruleActionLinkDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the same DAO instance, built in the constructor, for the whole life of
     * the session.
     */
    public RuleConditionDao getRuleConditionDao() {
        return ruleConditionDao;
    }

    public RuleConditionPropertyDao getRuleConditionPropertyDao() {
        return ruleConditionPropertyDao;
    }

    public RuleConditionTreeDao getRuleConditionTreeDao() {
        return ruleConditionTreeDao;
    }

    public RuleActionDao getRuleActionDao() {
        return ruleActionDao;
    }

    public RuleActionPropertyDao getRuleActionPropertyDao() {
        return ruleActionPropertyDao;
    }

    public RuleRecordDao getRuleRecordDao() {
        return ruleRecordDao;
    }

    public RuleActionLinkDao getRuleActionLinkDao() {
        return ruleActionLinkDao;
    }

}
