/*
 * Compares one named input with a fixed value under an operator; the builder writes the value into
 * the instance it already made.
 */
package org.kie.pmml.commons.model.predicates;

import java.util.List;
import java.util.Map;

import org.kie.pmml.api.enums.OPERATOR;

public class KiePMMLSimplePredicate extends KiePMMLPredicate {

    private final String name;
    private final OPERATOR operator;
    /**
     * Set through withValue, which evaluate needs, since a null value cannot answer equals.
     */
    private Object value;

    private KiePMMLSimplePredicate(String name, OPERATOR operator) {
        this.name = name;
        this.operator = operator;
    }

    public static Builder builder(String name, List<?> extensions, OPERATOR operator) {
        return new KiePMMLSimplePredicate(name, operator).new Builder();
    }

    @Override
    public boolean evaluate(Map<String, Object> values) {
        Object input = values.get(name);
        // When both sides are numbers they compare as doubles, so Integer 25 against 30.0 gives a
        // negative result and LESS_THAN holds.
        if (input instanceof Number number && value instanceof Number limit) {
            int comparison = Double.compare(number.doubleValue(), limit.doubleValue());
            return switch (operator) {
                case EQUAL -> comparison == 0;
                case LESS_THAN -> comparison < 0;
                case LESS_OR_EQUAL -> comparison <= 0;
                case GREATER_OR_EQUAL -> comparison >= 0;
            };
        }
        // Otherwise only EQUAL can match, by equals: a missing input is null and never matches,
        // and a String input never equals a numeric limit.
        return operator == OPERATOR.EQUAL && value.equals(input);
    }

    public class Builder {

        public Builder withValue(Object value) {
            KiePMMLSimplePredicate.this.value = value;
            return this;
        }

        public KiePMMLSimplePredicate build() {
            return KiePMMLSimplePredicate.this;
        }
    }
}
