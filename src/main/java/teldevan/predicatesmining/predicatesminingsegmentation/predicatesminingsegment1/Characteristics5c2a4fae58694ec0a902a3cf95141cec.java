/*
 * Builds a fixed set of four scorecard characteristics at construction time. Each characteristic
 * is a list of attributes, and each attribute pairs a predicate on one input field with a constant
 * partial score. The constructor calls four private static factory methods in a fixed order and
 * passes their results to the parent class, so the class holds no state of its own. The fields
 * read are age, occupation, residenceState and validLicense. Every characteristic has a baseline
 * score of 0.0, and all but the last carry a reason code.
 */
package teldevan.predicatesmining.predicatesminingsegmentation.predicatesminingsegment1;

import java.util.Arrays;
import java.util.Collections;

import org.kie.pmml.api.enums.ARRAY_TYPE;
import org.kie.pmml.api.enums.BOOLEAN_OPERATOR;
import org.kie.pmml.api.enums.IN_NOTIN;
import org.kie.pmml.api.enums.OPERATOR;
import org.kie.pmml.commons.model.predicates.KiePMMLCompoundPredicate;
import org.kie.pmml.commons.model.predicates.KiePMMLPredicate;
import org.kie.pmml.commons.model.predicates.KiePMMLSimplePredicate;
import org.kie.pmml.commons.model.predicates.KiePMMLSimpleSetPredicate;
import org.kie.pmml.models.scorecard.model.KiePMMLAttribute;
import org.kie.pmml.models.scorecard.model.KiePMMLCharacteristic;
import org.kie.pmml.models.scorecard.model.KiePMMLCharacteristics;

/**
 * Has no fields or overrides; the parent receives everything it needs through the constructor.
 */
public class Characteristics5c2a4fae58694ec0a902a3cf95141cec extends KiePMMLCharacteristics {

    public Characteristics5c2a4fae58694ec0a902a3cf95141cec() {
        // The factory methods are static because they run inside the super call, before the
        // instance exists. The class name is used as the identifier, the second argument is an
        // empty list, and the characteristics appear in this order: age, occupation, residence,
        // licence. For example, with age 30, occupation TEACHER, residenceState KN and
        // validLicense true, the matching attributes carry partial scores 40.0, 10.0, 10.0 and
        // 1.0.
        super("Characteristics5c2a4fae58694ec0a902a3cf95141cec", Collections.emptyList(), 
              Arrays.asList(getCharacteristics5c2a4fae58694ec0a902a3cf95141cec_0(),
                    getCharacteristics5c2a4fae58694ec0a902a3cf95141cec_1(),
                    getCharacteristics5c2a4fae58694ec0a902a3cf95141cec_2(),
                    getCharacteristics5c2a4fae58694ec0a902a3cf95141cec_3()));
    }
    
    /**
     * Builds the age characteristic from four attributes over the numeric field age. Each
     * attribute gets its name by appending an index to the characteristic name, such as _0_0 to
     * _0_3.
     */
    private static KiePMMLCharacteristic getCharacteristics5c2a4fae58694ec0a902a3cf95141cec_0() {
        // A single upper bound needs only one simple predicate: age <= 5.0 scores 10.0, so an age
        // of 3 matches here.
        KiePMMLSimplePredicate Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_0_Predicate = (KiePMMLSimplePredicate) KiePMMLSimplePredicate.builder("age", Collections.emptyList(), OPERATOR.LESS_OR_EQUAL).withValue(5.0).build();
        KiePMMLAttribute Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_0 = org.kie.pmml.models.scorecard.model.KiePMMLAttribute.builder("Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_0", Collections.emptyList(), Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_0_Predicate).withPartialScore(10.0).withComplexPartialScore(null).build();
        // This range has two bounds, so two simple predicates are built first and joined by an AND
        // compound predicate two lines down. Age 8 satisfies both 8 >= 5 and 8 < 12 and scores
        // 30.0.
        KiePMMLSimplePredicate Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_1_Predicate_0 = (KiePMMLSimplePredicate) KiePMMLSimplePredicate.builder("age", Collections.emptyList(), OPERATOR.GREATER_OR_EQUAL).withValue(5.0).build();
                KiePMMLSimplePredicate Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_1_Predicate_1 = (KiePMMLSimplePredicate) KiePMMLSimplePredicate.builder("age", Collections.emptyList(), OPERATOR.LESS_THAN).withValue(12.0).build();
            // The compound predicate holds only when both inner predicates hold, so the attribute
            // matches just inside the 5-to-12 band.
            KiePMMLCompoundPredicate Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_1_Predicate = KiePMMLCompoundPredicate.builder(Collections.emptyList(), BOOLEAN_OPERATOR.AND).withKiePMMLPredicates(Arrays.asList(Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_1_Predicate_0, Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_1_Predicate_1)).build();
        KiePMMLAttribute Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_1 = org.kie.pmml.models.scorecard.model.KiePMMLAttribute.builder("Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_1", Collections.emptyList(), Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_1_Predicate).withPartialScore(30.0).withComplexPartialScore(null).build();
        // Same two-bound pattern for 13 <= age < 44, which scores 40.0. Age 30 passes both checks,
        // 30 >= 13 and 30 < 44.
        KiePMMLSimplePredicate Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_2_Predicate_0 = (KiePMMLSimplePredicate) KiePMMLSimplePredicate.builder("age", Collections.emptyList(), OPERATOR.GREATER_OR_EQUAL).withValue(13.0).build();
                KiePMMLSimplePredicate Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_2_Predicate_1 = (KiePMMLSimplePredicate) KiePMMLSimplePredicate.builder("age", Collections.emptyList(), OPERATOR.LESS_THAN).withValue(44.0).build();
            KiePMMLCompoundPredicate Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_2_Predicate = KiePMMLCompoundPredicate.builder(Collections.emptyList(), BOOLEAN_OPERATOR.AND).withKiePMMLPredicates(Arrays.asList(Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_2_Predicate_0, Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_2_Predicate_1)).build();
        KiePMMLAttribute Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_2 = org.kie.pmml.models.scorecard.model.KiePMMLAttribute.builder("Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_2", Collections.emptyList(), Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_2_Predicate).withPartialScore(40.0).withComplexPartialScore(null).build();
        // The top range is open-ended and uses one predicate: age >= 45 scores 25.0, so age 60
        // matches.
        KiePMMLSimplePredicate Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_3_Predicate = (KiePMMLSimplePredicate) KiePMMLSimplePredicate.builder("age", Collections.emptyList(), OPERATOR.GREATER_OR_EQUAL).withValue(45.0).build();
        KiePMMLAttribute Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_3 = org.kie.pmml.models.scorecard.model.KiePMMLAttribute.builder("Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_3", Collections.emptyList(), Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_3_Predicate).withPartialScore(25.0).withComplexPartialScore(null).build();
        // The attributes are listed in the order they were built. The baseline score 0.0 and
        // reason code ABZ belong to the whole characteristic, not to a single attribute.
        KiePMMLCharacteristic Characteristics5c2a4fae58694ec0a902a3cf95141cec_0 = org.kie.pmml.models.scorecard.model.KiePMMLCharacteristic.builder("Characteristics5c2a4fae58694ec0a902a3cf95141cec_0", Collections.emptyList(), Arrays.asList(Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_0, Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_1, Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_2, Characteristics5c2a4fae58694ec0a902a3cf95141cec_0_3)).withBaselineScore(0.0).withReasonCode("ABZ").build();
                    return Characteristics5c2a4fae58694ec0a902a3cf95141cec_0;
    }
        
    /**
     * Builds the occupation characteristic. Each attribute uses a set predicate that tests whether
     * occupation is one of two listed strings, instead of chaining two equality predicates with
     * OR.
     */
    private static KiePMMLCharacteristic getCharacteristics5c2a4fae58694ec0a902a3cf95141cec_1() {
                // IN with ARRAY_TYPE.STRING treats the listed values as strings. An occupation of
                // SKYDIVER or ASTRONAUT gives a partial score of -10.0.
                KiePMMLSimpleSetPredicate Characteristics5c2a4fae58694ec0a902a3cf95141cec_1_0_Predicate = (KiePMMLSimpleSetPredicate) KiePMMLSimpleSetPredicate.builder("occupation", Collections.emptyList(), ARRAY_TYPE.STRING, IN_NOTIN.IN).withValues(
                        Arrays.asList("SKYDIVER","ASTRONAUT")).build();
        KiePMMLAttribute Characteristics5c2a4fae58694ec0a902a3cf95141cec_1_0 = org.kie.pmml.models.scorecard.model.KiePMMLAttribute.builder("Characteristics5c2a4fae58694ec0a902a3cf95141cec_1_0", Collections.emptyList(), Characteristics5c2a4fae58694ec0a902a3cf95141cec_1_0_Predicate).withPartialScore(-10.0).withComplexPartialScore(null).build();
                // TEACHER or INSTRUCTOR gives a partial score of 10.0.
                KiePMMLSimpleSetPredicate Characteristics5c2a4fae58694ec0a902a3cf95141cec_1_1_Predicate = (KiePMMLSimpleSetPredicate) KiePMMLSimpleSetPredicate.builder("occupation", Collections.emptyList(), ARRAY_TYPE.STRING, IN_NOTIN.IN).withValues(
                        Arrays.asList("TEACHER","INSTRUCTOR")).build();
        KiePMMLAttribute Characteristics5c2a4fae58694ec0a902a3cf95141cec_1_1 = org.kie.pmml.models.scorecard.model.KiePMMLAttribute.builder("Characteristics5c2a4fae58694ec0a902a3cf95141cec_1_1", Collections.emptyList(), Characteristics5c2a4fae58694ec0a902a3cf95141cec_1_1_Predicate).withPartialScore(10.0).withComplexPartialScore(null).build();
                // PROGRAMMER or STUDENT gives 5.0, so an occupation of STUDENT contributes 5.0
                // through this attribute.
                KiePMMLSimpleSetPredicate Characteristics5c2a4fae58694ec0a902a3cf95141cec_1_2_Predicate = (KiePMMLSimpleSetPredicate) KiePMMLSimpleSetPredicate.builder("occupation", Collections.emptyList(), ARRAY_TYPE.STRING, IN_NOTIN.IN).withValues(
                        Arrays.asList("PROGRAMMER","STUDENT")).build();
        KiePMMLAttribute Characteristics5c2a4fae58694ec0a902a3cf95141cec_1_2 = org.kie.pmml.models.scorecard.model.KiePMMLAttribute.builder("Characteristics5c2a4fae58694ec0a902a3cf95141cec_1_2", Collections.emptyList(), Characteristics5c2a4fae58694ec0a902a3cf95141cec_1_2_Predicate).withPartialScore(5.0).withComplexPartialScore(null).build();
        // Three attributes with baseline score 0.0 and reason code OCC.
        KiePMMLCharacteristic Characteristics5c2a4fae58694ec0a902a3cf95141cec_1 = org.kie.pmml.models.scorecard.model.KiePMMLCharacteristic.builder("Characteristics5c2a4fae58694ec0a902a3cf95141cec_1", Collections.emptyList(), Arrays.asList(Characteristics5c2a4fae58694ec0a902a3cf95141cec_1_0, Characteristics5c2a4fae58694ec0a902a3cf95141cec_1_1, Characteristics5c2a4fae58694ec0a902a3cf95141cec_1_2)).withBaselineScore(0.0).withReasonCode("OCC").build();
                    return Characteristics5c2a4fae58694ec0a902a3cf95141cec_1;
    }
        
    /**
     * Builds the residence characteristic from three equality tests on residenceState, each
     * against a single string code.
     */
    private static KiePMMLCharacteristic getCharacteristics5c2a4fae58694ec0a902a3cf95141cec_2() {
                // residenceState equal to AP scores -10.0.
                KiePMMLSimplePredicate Characteristics5c2a4fae58694ec0a902a3cf95141cec_2_0_Predicate = (KiePMMLSimplePredicate) KiePMMLSimplePredicate.builder("residenceState", Collections.emptyList(), OPERATOR.EQUAL).withValue("AP").build();
        KiePMMLAttribute Characteristics5c2a4fae58694ec0a902a3cf95141cec_2_0 = org.kie.pmml.models.scorecard.model.KiePMMLAttribute.builder("Characteristics5c2a4fae58694ec0a902a3cf95141cec_2_0", Collections.emptyList(), Characteristics5c2a4fae58694ec0a902a3cf95141cec_2_0_Predicate).withPartialScore(-10.0).withComplexPartialScore(null).build();
                // KN scores 10.0.
                KiePMMLSimplePredicate Characteristics5c2a4fae58694ec0a902a3cf95141cec_2_1_Predicate = (KiePMMLSimplePredicate) KiePMMLSimplePredicate.builder("residenceState", Collections.emptyList(), OPERATOR.EQUAL).withValue("KN").build();
        KiePMMLAttribute Characteristics5c2a4fae58694ec0a902a3cf95141cec_2_1 = org.kie.pmml.models.scorecard.model.KiePMMLAttribute.builder("Characteristics5c2a4fae58694ec0a902a3cf95141cec_2_1", Collections.emptyList(), Characteristics5c2a4fae58694ec0a902a3cf95141cec_2_1_Predicate).withPartialScore(10.0).withComplexPartialScore(null).build();
                // TN scores 5.0.
                KiePMMLSimplePredicate Characteristics5c2a4fae58694ec0a902a3cf95141cec_2_2_Predicate = (KiePMMLSimplePredicate) KiePMMLSimplePredicate.builder("residenceState", Collections.emptyList(), OPERATOR.EQUAL).withValue("TN").build();
        KiePMMLAttribute Characteristics5c2a4fae58694ec0a902a3cf95141cec_2_2 = org.kie.pmml.models.scorecard.model.KiePMMLAttribute.builder("Characteristics5c2a4fae58694ec0a902a3cf95141cec_2_2", Collections.emptyList(), Characteristics5c2a4fae58694ec0a902a3cf95141cec_2_2_Predicate).withPartialScore(5.0).withComplexPartialScore(null).build();
        // Three attributes with baseline score 0.0 and reason code RES.
        KiePMMLCharacteristic Characteristics5c2a4fae58694ec0a902a3cf95141cec_2 = org.kie.pmml.models.scorecard.model.KiePMMLCharacteristic.builder("Characteristics5c2a4fae58694ec0a902a3cf95141cec_2", Collections.emptyList(), Arrays.asList(Characteristics5c2a4fae58694ec0a902a3cf95141cec_2_0, Characteristics5c2a4fae58694ec0a902a3cf95141cec_2_1, Characteristics5c2a4fae58694ec0a902a3cf95141cec_2_2)).withBaselineScore(0.0).withReasonCode("RES").build();
                    return Characteristics5c2a4fae58694ec0a902a3cf95141cec_2;
    }
        
    /**
     * Builds the licence characteristic over the boolean field validLicense, with one attribute
     * for each truth value.
     */
    private static KiePMMLCharacteristic getCharacteristics5c2a4fae58694ec0a902a3cf95141cec_3() {
                // Boolean.valueOf("true") gives Boolean.TRUE, so the predicate compares against a
                // Boolean object, not the text "true". A match scores 1.0.
                KiePMMLSimplePredicate Characteristics5c2a4fae58694ec0a902a3cf95141cec_3_0_Predicate = (KiePMMLSimplePredicate) KiePMMLSimplePredicate.builder("validLicense", Collections.emptyList(), OPERATOR.EQUAL).withValue(Boolean.valueOf("true")).build();
        KiePMMLAttribute Characteristics5c2a4fae58694ec0a902a3cf95141cec_3_0 = org.kie.pmml.models.scorecard.model.KiePMMLAttribute.builder("Characteristics5c2a4fae58694ec0a902a3cf95141cec_3_0", Collections.emptyList(), Characteristics5c2a4fae58694ec0a902a3cf95141cec_3_0_Predicate).withPartialScore(1.0).withComplexPartialScore(null).build();
                // Boolean.valueOf("false") gives Boolean.FALSE, and a match scores -1.0, so the
                // two licence outcomes are 2.0 apart.
                KiePMMLSimplePredicate Characteristics5c2a4fae58694ec0a902a3cf95141cec_3_1_Predicate = (KiePMMLSimplePredicate) KiePMMLSimplePredicate.builder("validLicense", Collections.emptyList(), OPERATOR.EQUAL).withValue(Boolean.valueOf("false")).build();
        KiePMMLAttribute Characteristics5c2a4fae58694ec0a902a3cf95141cec_3_1 = org.kie.pmml.models.scorecard.model.KiePMMLAttribute.builder("Characteristics5c2a4fae58694ec0a902a3cf95141cec_3_1", Collections.emptyList(), Characteristics5c2a4fae58694ec0a902a3cf95141cec_3_1_Predicate).withPartialScore(-1.0).withComplexPartialScore(null).build();
        // This characteristic is built with a null reason code, unlike ABZ, OCC and RES on the
        // other three. It keeps the same 0.0 baseline.
        KiePMMLCharacteristic Characteristics5c2a4fae58694ec0a902a3cf95141cec_3 = org.kie.pmml.models.scorecard.model.KiePMMLCharacteristic.builder("Characteristics5c2a4fae58694ec0a902a3cf95141cec_3", Collections.emptyList(), Arrays.asList(Characteristics5c2a4fae58694ec0a902a3cf95141cec_3_0, Characteristics5c2a4fae58694ec0a902a3cf95141cec_3_1)).withBaselineScore(0.0).withReasonCode(null).build();
                    return Characteristics5c2a4fae58694ec0a902a3cf95141cec_3;
    }
        
}
