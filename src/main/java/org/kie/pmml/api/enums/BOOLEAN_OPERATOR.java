package org.kie.pmml.api.enums;

/**
 * Boolean operators for compound predicates; AND is the only one evaluated.
 */
public enum BOOLEAN_OPERATOR {
    AND
}
