/*
 * Scores an input map against a list of characteristics, returning the total and the reason codes
 * ranked by how far each fell below its baseline.
 */
package org.kie.pmml.models.scorecard.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KiePMMLCharacteristics {

    private final List<KiePMMLCharacteristic> characteristics;

    public KiePMMLCharacteristics(String name, List<?> extensions, List<KiePMMLCharacteristic> characteristics) {
        this.characteristics = characteristics;
    }

    public Evaluation evaluate(Map<String, Object> values) {
        // The total starts at zero and adds each characteristic's matching partial score; a
        // characteristic with no match aborts the whole evaluation.
        double score = 0;
        Map<String, Double> pointsBelowBaseline = new LinkedHashMap<>();
        for (KiePMMLCharacteristic characteristic : characteristics) {
            double partialScore = characteristic.partialScore(values);
            score += partialScore;
            if (characteristic.reasonCode != null) {
                // Characteristics that share a reason code add their gaps; baseline 10 with
                // partial 4 gives 6, and a partial above the baseline gives a negative gap.
                pointsBelowBaseline.merge(characteristic.reasonCode, characteristic.baselineScore - partialScore, Double::sum);
            }
        }
        // Highest first; the sort is stable, so ties keep the characteristics' order
        List<String> reasonCodes = new ArrayList<>(pointsBelowBaseline.keySet());
        reasonCodes.sort((a, b) -> Double.compare(pointsBelowBaseline.get(b), pointsBelowBaseline.get(a)));
        return new Evaluation(score, reasonCodes);
    }

    public record Evaluation(double score, List<String> reasonCodes) {
    }
}
