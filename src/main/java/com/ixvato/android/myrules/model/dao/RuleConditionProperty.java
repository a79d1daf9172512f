/*
 * An entity holding one key/value pair that belongs to a rule condition through ruleConditionId;
 * RuleConditionPropertyDao turns it into rows of RULE_CONDITION_PROPERTY and back. The constructor
 * takes the fields in column order (id, key, value, ruleConditionId), which readEntity relies on.
 */
package com.ixvato.android.myrules.model.dao;

import com.ixvato.android.myrules.business.rule.RuleComponentProperty;

/**
 * Entity mapped to table "RULE_CONDITION_PROPERTY".
 */
public class RuleConditionProperty extends RuleComponentProperty {

    private Long id;
    private String key;
    private String value;
    /**
     * Foreign key matched by RuleConditionPropertyDao._queryRuleCondition_Properties; null means
     * the property belongs to no condition.
     */
    private Long ruleConditionId;

    public RuleConditionProperty(Long id, String key, String value, Long ruleConditionId) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.ruleConditionId = ruleConditionId;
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

    public Long getRuleConditionId() {
        return ruleConditionId;
    }

    public void setRuleConditionId(Long ruleConditionId) {
        this.ruleConditionId = ruleConditionId;
    }

}
