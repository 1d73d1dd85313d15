package org.kie.pmml.api.enums;

/**
 * Whether a set predicate matches inputs inside its value list or outside it.
 */
public enum IN_NOTIN {
    IN, NOT_IN
}
