/*
 * A key/value row stored in RULE_ACTION_PROPERTY and tied to one action through ruleActionId.
 * RuleActionPropertyDao reads and writes its fields in the order of its constructor arguments.
 */
package com.ixvato.android.myrules.model.dao;

import com.ixvato.android.myrules.business.rule.RuleComponentProperty;

/**
 * Entity mapped to table "RULE_ACTION_PROPERTY".
 */
public class RuleActionProperty extends RuleComponentProperty {

    private Long id;
    private String key;
    private String value;
    /**
     * Holds the owning RULE_ACTION row's _id. RuleAction.getProperties loads every row whose value
     * equals the action's id, so a changed value shows up under another action once that action's
     * list is reset.
     */
    private Long ruleActionId;

    public RuleActionProperty(Long id, String key, String value, Long ruleActionId) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.ruleActionId = ruleActionId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getRuleActionId() {
        return ruleActionId;
    }

    public void setRuleActionId(Long ruleActionId) {
        this.ruleActionId = ruleActionId;
    }

}
