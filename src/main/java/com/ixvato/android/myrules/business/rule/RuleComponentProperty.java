package com.ixvato.android.myrules.business.rule;

/**
 * Key/value pair holding one piece of a plugin's saved state.
 */
public abstract class RuleComponentProperty {

    /**
     * Returns the key of this property.
     *
     * @return the key
     */
    public abstract String getKey();

    public abstract String getValue();

    /**
     * Sets the key of this property.
     *
     * @param key the key to be set
     */
    public abstract void setKey(String key);

    public abstract void setValue(String value);

}
