package org.kie.pmml.api.enums;

/**
 * Comparisons a simple predicate supports; any other PMML operator fails to load.
 */
public enum OPERATOR {
    EQUAL, LESS_THAN, LESS_OR_EQUAL, GREATER_OR_EQUAL
}
