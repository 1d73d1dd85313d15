package org.kie.pmml.api.enums;

/**
 * Array type passed to the set predicate's builder; strings are the only kind.
 */
public enum ARRAY_TYPE {
    STRING
}
