/*
 * Holds one scorecard characteristic: its attributes in order, a baseline score and an optional
 * reason code. KiePMMLCharacteristics reads these fields directly.
 */
package org.kie.pmml.models.scorecard.model;

import java.util.List;
import java.util.Map;

public class KiePMMLCharacteristic {

    private final String name;
    private final List<KiePMMLAttribute> attributes;
    /**
     * Package-private for KiePMMLCharacteristics; the baseline defaults to 0.0, and a reason code
     * left null keeps the characteristic out of the ranking.
     */
    double baselineScore;
    String reasonCode;

    private KiePMMLCharacteristic(String name, List<KiePMMLAttribute> attributes) {
        this.name = name;
        this.attributes = attributes;
    }

    public static Builder builder(String name, List<?> extensions, List<KiePMMLAttribute> attributes) {
        return new KiePMMLCharacteristic(name, attributes).new Builder();
    }

    /**
     * Returns the partial score of the first attribute whose predicate matches, in list order.
     * With none, the IllegalArgumentException names the characteristic and reaches the caller as a
     * 400.
     */
    double partialScore(Map<String, Object> values) {
        return attributes.stream().filter(attribute -> attribute.predicate.evaluate(values)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No attribute of characteristic " + name + " matches"))
                .partialScore;
    }

    public class Builder {

        public Builder withBaselineScore(double baselineScore) {
            KiePMMLCharacteristic.this.baselineScore = baselineScore;
            return this;
        }

        public Builder withReasonCode(String reasonCode) {
            KiePMMLCharacteristic.this.reasonCode = reasonCode;
            return this;
        }

        public KiePMMLCharacteristic build() {
            return KiePMMLCharacteristic.this;
        }
    }
}
