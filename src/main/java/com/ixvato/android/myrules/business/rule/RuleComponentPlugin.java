package com.ixvato.android.myrules.business.rule;

import android.support.annotation.NonNull;

import java.util.List;
import java.util.Set;

/**
 * Plugin half of a rule component. Its state round-trips through getProperties and initialize, so
 * both must agree on property keys and value format.
 */
public interface RuleComponentPlugin {

    /**
     * Gets the identifier the app uses to recognize this component.
     *
     * @return component identifier
     */
    int getType();

    /**
     * Initializes an plugin with a list of properties. The properties restore the state of the plugin.
     *
     * @param properties The properties for initialization.
     */
    void initialize(List<? extends RuleComponentProperty> properties);

    /**
     * Returns all the Properties of the RuleComponent. The Properties have to be in a standardized format because they are synchronized with a server and
     * parsed again for the initialization.
     *
     * @return properties of this RuleComponent
     */
    List<? extends RuleComponentProperty> getProperties();

    /**
     * Returns the required Android permissions for a plugin.
     *
     * @return the permissions
     */
    @NonNull
    Set<String> getRequiredPermissions();
}
