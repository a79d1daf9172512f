/*
 * Contract for persisted entities to report whether they are still bound to a data access session.
 */
package com.ixvato.android.myrules.model;

public interface GreenDaoEntity {
    public boolean isAttached();
}
