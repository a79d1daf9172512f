/*
 * Persisted link row that ties a rule and a rule record to an action and a rule action by their
 * ids. It gives lazy to-one access to the RuleRecord and RuleAction those ids point to.
 * __setDaoSession must run first, or the relation getters and delete, update and refresh throw
 * DaoException. Each relation caches the loaded object with the key it was loaded for, and the
 * setters keep object, id and cached key in step under the entity's lock.
 */
package com.ixvato.android.myrules.model.dao;

import de.greenrobot.dao.DaoException;

public class RuleActionLink {

    /**
     * These are plain key columns. Only ruleRecordId and ruleActionId drive object relations here,
     * while ruleId and actionId are stored values only.
     */
    private Long id;
    private Long ruleId;
    private Long ruleRecordId;
    private Long actionId;
    private Long ruleActionId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RuleActionLinkDao myDao;

    private RuleRecord ruleRecord;
    /**
     * Holds the key the cached ruleRecord was loaded for. Null means not yet resolved, and each
     * get compares it with ruleRecordId.
     */
    private Long ruleRecord__resolvedKey;

    private RuleAction ruleAction;
    private Long ruleAction__resolvedKey;

    public RuleActionLink() {
    }

    public RuleActionLink(Long id) {
        this.id = id;
    }

    public RuleActionLink(Long id, Long ruleId, Long ruleRecordId, Long actionId, Long ruleActionId) {
        this.id = id;
        this.ruleId = ruleId;
        this.ruleRecordId = ruleRecordId;
        this.actionId = actionId;
        this.ruleActionId = ruleActionId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity. isAttached then turns false, and both the relation
        // loads and the delete, update and refresh calls throw.
        myDao = daoSession != null ? daoSession.getRuleActionLinkDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getRuleRecordId() {
        return ruleRecordId;
    }

    public void setRuleRecordId(Long ruleRecordId) {
        this.ruleRecordId = ruleRecordId;
    }

    public Long getActionId() {
        return actionId;
    }

    public void setActionId(Long actionId) {
        this.actionId = actionId;
    }

    public Long getRuleActionId() {
        return ruleActionId;
    }

    public void setRuleActionId(Long ruleActionId) {
        this.ruleActionId = ruleActionId;
    }

    /** To-one relationship, resolved on first access. */
    public RuleRecord getRuleRecord() {
        Long __key = this.ruleRecordId;
        // Reloads when the relation was never resolved or when ruleRecordId has changed. For
        // example, a record cached for key 3 with ruleRecordId now 7 triggers load(7). A null
        // ruleRecordId never counts as resolved, so every call goes back to the DAO.
        if (ruleRecord__resolvedKey == null || !ruleRecord__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RuleRecordDao targetDao = daoSession.getRuleRecordDao();
            // The load runs outside the lock, and only the paired assignment of object and key is
            // synchronized so that both change together.
            RuleRecord ruleRecordNew = targetDao.load(__key);
            synchronized (this) {
                ruleRecord = ruleRecordNew;
            	ruleRecord__resolvedKey = __key;
            }
        }
        return ruleRecord;
    }

    public void setRuleRecord(RuleRecord ruleRecord) {
        synchronized (this) {
            this.ruleRecord = ruleRecord;
            // The id is taken from the object and marked resolved, so the next get returns this
            // object without a load when it has an id. Passing null clears the object, the id and
            // the key.
            ruleRecordId = ruleRecord == null ? null : ruleRecord.getId();
            ruleRecord__resolvedKey = ruleRecordId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public RuleAction getRuleAction() {
        Long __key = this.ruleActionId;
        // Same resolution rule as getRuleRecord, keyed on ruleActionId.
        if (ruleAction__resolvedKey == null || !ruleAction__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RuleActionDao targetDao = daoSession.getRuleActionDao();
            RuleAction ruleActionNew = targetDao.load(__key);
            synchronized (this) {
                ruleAction = ruleActionNew;
            	ruleAction__resolvedKey = __key;
            }
        }
        return ruleAction;
    }

    public void setRuleAction(RuleAction ruleAction) {
        synchronized (this) {
            this.ruleAction = ruleAction;
            // Same as setRuleRecord: the id and the resolved key follow the given object's id.
            ruleActionId = ruleAction == null ? null : ruleAction.getId();
            ruleAction__resolvedKey = ruleActionId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set in this class only through __setDaoSession, so an entity that was never
        // given a session fails here.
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

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }

    /** returns true if this entity is still attached to an entity context */
    public boolean isAttached() {
        return myDao != null;
    }

}
