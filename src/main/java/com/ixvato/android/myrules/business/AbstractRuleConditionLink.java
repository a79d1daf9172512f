/*
 * An empty class with no fields or methods; it only declares a type.
 */
package com.ixvato.android.myrules.business;

public class AbstractRuleConditionLink {
}
