package com.ixvato.android.myrules.model.dao;

import java.util.List;
import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "RULE_ACTION".
 */
public class RuleAction {

    private Long id;
    private String name;
    private Integer type;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private List<RuleActionProperty> properties;

    public RuleAction(Long id, String name, Integer type) {
        this.id = id;
        this.name = name;
        this.type = type;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<RuleActionProperty> getProperties() {
        if (properties == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RuleActionPropertyDao targetDao = daoSession.getRuleActionPropertyDao();
            List<RuleActionProperty> propertiesNew = targetDao._queryRuleAction_Properties(id);
            synchronized (this) {
                if (properties == null) {
                    properties = propertiesNew;
                }
            }
        }
        return properties;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetProperties() {
        properties = null;
    }

}
