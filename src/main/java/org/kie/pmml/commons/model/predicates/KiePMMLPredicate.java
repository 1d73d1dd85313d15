/*
 * Base of every predicate: decides whether an input map matches.
 */
package org.kie.pmml.commons.model.predicates;

import java.util.Map;

public abstract class KiePMMLPredicate {

    public abstract boolean evaluate(Map<String, Object> values);
}
