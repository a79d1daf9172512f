package com.ixvato.android.myrules.business.rule;

/**
 * Common root for rule parts; getType tells component kinds apart.
 */
public interface RuleComponent {

    /**
     * Gets the identifier the app uses to recognize this component.
     *
     * @return component identifier
     */
    int getType();


}
