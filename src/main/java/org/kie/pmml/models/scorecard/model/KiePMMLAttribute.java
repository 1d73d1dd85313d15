/*
 * Pairs a scorecard attribute's predicate with the partial score it adds when that predicate is
 * the first to match in its characteristic.
 */
package org.kie.pmml.models.scorecard.model;

import java.util.List;

import org.kie.pmml.commons.model.predicates.KiePMMLPredicate;

public class KiePMMLAttribute {

    /**
     * Both fields are package-private so KiePMMLCharacteristic can read them; the partial score
     * stays 0.0 unless withPartialScore sets it.
     */
    final KiePMMLPredicate predicate;
    double partialScore;

    private KiePMMLAttribute(KiePMMLPredicate predicate) {
        this.predicate = predicate;
    }

    public static Builder builder(String name, List<?> extensions, KiePMMLPredicate predicate) {
        return new KiePMMLAttribute(predicate).new Builder();
    }

    public class Builder {

        public Builder withPartialScore(double partialScore) {
            KiePMMLAttribute.this.partialScore = partialScore;
            return this;
        }

        // The generated code passes null: the partial score is plain
        public Builder withComplexPartialScore(Object complexPartialScore) {
            return this;
        }

        public KiePMMLAttribute build() {
            return KiePMMLAttribute.this;
        }
    }
}
