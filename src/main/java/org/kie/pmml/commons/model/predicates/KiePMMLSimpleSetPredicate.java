/*
 * Tests whether one named input lies inside, or outside, a fixed list of values that the builder
 * writes into the instance.
 */
package org.kie.pmml.commons.model.predicates;

import java.util.List;
import java.util.Map;

import org.kie.pmml.api.enums.ARRAY_TYPE;
import org.kie.pmml.api.enums.IN_NOTIN;

public class KiePMMLSimpleSetPredicate extends KiePMMLPredicate {

    private final String name;
    private final IN_NOTIN inNotIn;
    /**
     * evaluate's parameter has the same name, hence this.values there; contains uses equals, so
     * Integer 1 does not match Double 1.0.
     */
    private List<Object> values;

    private KiePMMLSimpleSetPredicate(String name, IN_NOTIN inNotIn) {
        this.name = name;
        this.inNotIn = inNotIn;
    }

    // The generated code writes the values in their array type
    public static Builder builder(String name, List<?> extensions, ARRAY_TYPE arrayType, IN_NOTIN inNotIn) {
        return new KiePMMLSimpleSetPredicate(name, inNotIn).new Builder();
    }

    @Override
    public boolean evaluate(Map<String, Object> values) {
        Object input = values.get(name);
        // A missing input fails both IN and NOT_IN; otherwise IN needs the input in the list and
        // NOT_IN needs it absent.
        return input != null && this.values.contains(input) == (inNotIn == IN_NOTIN.IN);
    }

    public class Builder {

        public Builder withValues(List<Object> values) {
            KiePMMLSimpleSetPredicate.this.values = values;
            return this;
        }

        public KiePMMLSimpleSetPredicate build() {
            return KiePMMLSimpleSetPredicate.this;
        }
    }
}
