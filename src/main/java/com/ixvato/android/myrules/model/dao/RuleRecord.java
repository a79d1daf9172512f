package com.ixvato.android.myrules.model.dao;

import java.util.List;
import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "RULE_RECORD".
 */
public class RuleRecord {

    private Long id;
    private String name;
    private Integer eventType;
    private Long ruleConditionTreeId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RuleRecordDao myDao;

    private RuleConditionTree ruleConditionTree;
    private Long ruleConditionTree__resolvedKey;

    private List<RuleActionLink> ruleActionLinks;

    public RuleRecord(Long id, String name, Integer eventType, Long ruleConditionTreeId) {
        this.id = id;
        this.name = name;
        this.eventType = eventType;
        this.ruleConditionTreeId = ruleConditionTreeId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getRuleRecordDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public Long getRuleConditionTreeId() {
        return ruleConditionTreeId;
    }

    public void setRuleConditionTreeId(Long ruleConditionTreeId) {
        this.ruleConditionTreeId = ruleConditionTreeId;
    }

    /** To-one relationship, resolved on first access. */
    public RuleConditionTree getRuleConditionTree() {
        Long __key = this.ruleConditionTreeId;
        if (ruleConditionTree__resolvedKey == null || !ruleConditionTree__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RuleConditionTreeDao targetDao = daoSession.getRuleConditionTreeDao();
            RuleConditionTree ruleConditionTreeNew = targetDao.load(__key);
            synchronized (this) {
                ruleConditionTree = ruleConditionTreeNew;
                ruleConditionTree__resolvedKey = __key;
            }
        }
        return ruleConditionTree;
    }

    public void setRuleConditionTree(RuleConditionTree ruleConditionTree) {
        synchronized (this) {
            this.ruleConditionTree = ruleConditionTree;
            ruleConditionTreeId = ruleConditionTree == null ? null : ruleConditionTree.getId();
            ruleConditionTree__resolvedKey = ruleConditionTreeId;
        }
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<RuleActionLink> getRuleActionLinks() {
        if (ruleActionLinks == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RuleActionLinkDao targetDao = daoSession.getRuleActionLinkDao();
            List<RuleActionLink> ruleActionLinksNew = targetDao._queryRuleRecord_RuleActionLinks(id);
            synchronized (this) {
                if (ruleActionLinks == null) {
                    ruleActionLinks = ruleActionLinksNew;
                }
            }
        }
        return ruleActionLinks;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetRuleActionLinks() {
        ruleActionLinks = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

}
