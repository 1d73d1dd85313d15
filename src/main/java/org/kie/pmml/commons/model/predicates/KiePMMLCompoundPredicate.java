/*
 * Combines child predicates with a boolean operator. The builder creates the predicate at once and
 * writes the child list straight into it, so build returns that same object.
 */
package org.kie.pmml.commons.model.predicates;

import java.util.List;
import java.util.Map;

import org.kie.pmml.api.enums.BOOLEAN_OPERATOR;

public class KiePMMLCompoundPredicate extends KiePMMLPredicate {

    private final BOOLEAN_OPERATOR booleanOperator;
    /**
     * Stays null until withKiePMMLPredicates is called, and evaluate needs it set.
     */
    private List<KiePMMLPredicate> kiePMMLPredicates;

    private KiePMMLCompoundPredicate(BOOLEAN_OPERATOR booleanOperator) {
        this.booleanOperator = booleanOperator;
    }

    public static Builder builder(List<?> extensions, BOOLEAN_OPERATOR booleanOperator) {
        return new KiePMMLCompoundPredicate(booleanOperator).new Builder();
    }

    @Override
    public boolean evaluate(Map<String, Object> values) {
        return switch (booleanOperator) {
            // allMatch stops at the first child that fails, and it is true for an empty list.
            case AND -> kiePMMLPredicates.stream().allMatch(predicate -> predicate.evaluate(values));
        };
    }

    public class Builder {

        public Builder withKiePMMLPredicates(List<KiePMMLPredicate> kiePMMLPredicates) {
            KiePMMLCompoundPredicate.this.kiePMMLPredicates = kiePMMLPredicates;
            return this;
        }

        public KiePMMLCompoundPredicate build() {
            return KiePMMLCompoundPredicate.this;
        }
    }
}
