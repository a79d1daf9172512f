package com.ixvato.android.myrules.business.rule;

/**
 * Lifecycle contract for components that must be initialized before use.
 */
public interface Buildable {

    /**
     * Checks if the component is built.
     *
     * @return true if the component is built, else false.
     */
    boolean isBuilt();

    /**
     * Does the initialization of the component.
     */
    void build();

    /**
     * Undoes the initialization of the component and initializes it again.
     */
    void rebuild();

}
