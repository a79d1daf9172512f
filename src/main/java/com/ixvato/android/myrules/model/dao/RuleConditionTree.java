package com.ixvato.android.myrules.model.dao;

import java.util.List;
import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "RULE_CONDITION_TREE".
 */
public class RuleConditionTree {

    private Long id;
    private Long parentId;
    private Long ruleConditionId;
    private Integer operator;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private RuleCondition ruleCondition;
    private Long ruleCondition__resolvedKey;

    private List<RuleConditionTree> childConditions;

    public RuleConditionTree(Long id, Long parentId, Long ruleConditionId, Integer operator) {
        this.id = id;
        this.parentId = parentId;
        this.ruleConditionId = ruleConditionId;
        this.operator = operator;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getRuleConditionId() {
        return ruleConditionId;
    }

    public void setRuleConditionId(Long ruleConditionId) {
        this.ruleConditionId = ruleConditionId;
    }

    public Integer getOperator() {
        return operator;
    }

    public void setOperator(Integer operator) {
        this.operator = operator;
    }

    /** To-one relationship, resolved on first access. */
    public RuleCondition getRuleCondition() {
        Long __key = this.ruleConditionId;
        if (ruleCondition__resolvedKey == null || !ruleCondition__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RuleConditionDao targetDao = daoSession.getRuleConditionDao();
            RuleCondition ruleConditionNew = targetDao.load(__key);
            synchronized (this) {
                ruleCondition = ruleConditionNew;
                ruleCondition__resolvedKey = __key;
            }
        }
        return ruleCondition;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<RuleConditionTree> getChildConditions() {
        if (childConditions == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RuleConditionTreeDao targetDao = daoSession.getRuleConditionTreeDao();
            List<RuleConditionTree> childConditionsNew = targetDao._queryRuleConditionTree_ChildConditions(id);
            synchronized (this) {
                if (childConditions == null) {
                    childConditions = childConditionsNew;
                }
            }
        }
        return childConditions;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetChildConditions() {
        childConditions = null;
    }

}
